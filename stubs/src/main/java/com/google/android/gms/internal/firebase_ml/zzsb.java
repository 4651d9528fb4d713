package com.google.android.gms.internal.firebase_ml;

import android.graphics.Matrix;

/**
 * Stand-in for Firebase ML's internal image metadata (not served): size, rotation (0-3, quarter
 * turns) and the capture time in milliseconds.
 */
public class zzsb {
    public final int width;
    public final int height;
    public final int rotation;
    public final long zzbsg;

    public zzsb(int width, int height, int rotation, long timestampMillis) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.zzbsg = timestampMillis;
    }

    /**
     * Maps the pipeline's coordinates back to the image's. The stand-in pipeline reports boxes in
     * the frame's own coordinates, so there is nothing to map.
     */
    public Matrix zzqo() {
        return null;
    }
}
