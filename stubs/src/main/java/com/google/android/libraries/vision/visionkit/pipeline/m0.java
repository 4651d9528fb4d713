package com.google.android.libraries.vision.visionkit.pipeline;

import com.google.android.gms.internal.firebase_ml.zzft;

/**
 * Stand-in for the vision pipeline's output packet (not served): the objects found in one frame.
 */
public final class m0 {
    private final zzft objects;

    m0(zzft objects) {
        this.objects = objects;
    }

    public zzft a() {
        return objects;
    }
}
