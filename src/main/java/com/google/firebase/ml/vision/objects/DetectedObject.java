package com.google.firebase.ml.vision.objects;

import android.graphics.Rect;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.ml.vision.objects.internal.zzj;

/**
 * DetectedObject for Object Detection and Tracking.
 */
public class DetectedObject {
    /**
     * Once the constructor has checked its input, every field is set from it and never changed
     * afterwards.
     */
    private final Integer trackingId;
    private final Rect boundingBox;
    private final Float confidence;
    private final int category;

    /**
     * Constructor for build internal zzj.
     */
    public DetectedObject(zzj internalDetectedObject) {
        // This fails with a NullPointerException before any field is read, so a missing result
        // never yields a half-built object.
        Preconditions.checkNotNull(
                internalDetectedObject, "Returned Object Detector Parcel can not be null");

        int[] bbox = internalDetectedObject.c;
        // Exactly four values are required. They are used in Rect's left, top, right, bottom
        // order.
        Preconditions.checkArgument(
                bbox.length == 4);
        this.boundingBox = new Rect(bbox[0], bbox[1], bbox[2], bbox[3]);
        this.trackingId = internalDetectedObject.d;
        this.confidence = internalDetectedObject.e;
        this.category = internalDetectedObject.g;
    }

    /**
     * Returns the Bounding Box of current detected object.
     */
    public Rect getBoundingBox() {
        // Returns the stored Rect itself, not a copy.
        return this.boundingBox;
    }

    /**
     * Returns the category of the detected object.
     */
    public int getCategory() {
        return this.category;
    }

    /**
     * Returns the confidence of the object classification result, or {@code null} if there is
     * none.
     */
    public Float getConfidence() {
        return this.confidence;
    }

    /**
     * Returns the tracking id of the detected object, or {@code null} if there is none.
     */
    public Integer getTrackingId() {
        return this.trackingId;
    }
}
