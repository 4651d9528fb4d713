package com.google.firebase.ml.vision.objects.internal;

/**
 * Stand-in for Firebase ML's internal options parcel (not served): c is the detector mode (1 stream,
 * 2 single image), d multiple objects, e classification.
 */
public class ObjectDetectorOptionsParcel {
    public final int c;
    public final boolean d;
    public final boolean e;

    public ObjectDetectorOptionsParcel(int detectorMode, boolean multipleObjects, boolean classification) {
        this.c = detectorMode;
        this.d = multipleObjects;
        this.e = classification;
    }
}
