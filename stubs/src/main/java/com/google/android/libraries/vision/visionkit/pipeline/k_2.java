package com.google.android.libraries.vision.visionkit.pipeline;

import com.google.android.gms.internal.firebase_ml.zzbe;
import com.google.android.gms.internal.firebase_ml.zzn;

/**
 * Stand-in for the vision pipeline's frame builder (not served), for frames given as bytes.
 */
public final class k_2 {

    /**
     * A frame given as bytes: for NV21 the first width x height bytes are the luminance.
     */
    public static final class Frame {
        final byte[] data;
        final int width;
        final int height;

        Frame(byte[] data, int width, int height) {
            this.data = data;
            this.width = width;
            this.height = height;
        }
    }

    private byte[] data;
    private zzbe size;

    public k_2 a(byte[] data) {
        this.data = data;
        return this;
    }

    /**
     * The rotation in degrees. The stand-in pipeline reports boxes in the frame's own coordinates.
     */
    public k_2 a(int rotationDegrees) {
        return this;
    }

    public k_2 a(zzbe size) {
        this.size = size;
        return this;
    }

    public k_2 a(long timestampMicros) {
        return this;
    }

    /**
     * NV21 is the only format the stand-in takes.
     */
    public k_2 a(zzn format) {
        return this;
    }

    public Frame a() {
        return new Frame(data, size.width, size.height);
    }
}
