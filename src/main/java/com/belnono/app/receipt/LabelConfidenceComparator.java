/*
 * Sorts image labels so that the highest confidence comes first.
 */
package com.belnono.app.receipt;

import com.google.firebase.ml.vision.label.FirebaseVisionImageLabel;

import java.util.Comparator;

/**
 * Orders labels by descending confidence.
 */
public class LabelConfidenceComparator implements Comparator<FirebaseVisionImageLabel> {
    @Override
    public int compare(FirebaseVisionImageLabel t1, FirebaseVisionImageLabel t2) {
        // For example, comparing 0.9 with 0.6 returns -1, so 0.9 sorts ahead; equal confidences
        // return 0.
        if (t1.getConfidence() > t2.getConfidence()) {
            return -1;
        } else if (t1.getConfidence() == t2.getConfidence()) {
            return 0;
        } else {
            return 1;
        }
    }
}
