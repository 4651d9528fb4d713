package com.google.firebase.ml.vision.objects.internal;

/**
 * Stand-in for Firebase ML's internal detected-object parcel (not served): c the box (left, top,
 * right, bottom), d the tracking id, e the confidence, f the classification, g the category.
 */
public class zzj {
    public final int[] c;
    public final Integer d;
    public final Float e;
    public final String f;
    public final int g;

    public zzj(int[] boundingBox, Integer trackingId, Float confidence, String classification, int category) {
        this.c = boundingBox;
        this.d = trackingId;
        this.e = confidence;
        this.f = classification;
        this.g = category;
    }
}
