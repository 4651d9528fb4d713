package com.belnono.app.receipt;

import com.google.firebase.ml.vision.g.b_2;

import java.util.Comparator;

/**
 * Orders labels by descending confidence.
 */
public class LabelConfidenceComparator implements Comparator<b_2> {
    /**
     * The larger a() sorts first. Equal values return 0, so a stable sort keeps their input order.
     */
    @Override
    public int compare(b_2 t1, b_2 t2) {
        if (t1.a() > t2.a()) {
            return -1;
        } else if (t1.a() == t2.a()) {
            return 0;
        } else {
            return 1;
        }
    }
}
