package com.google.android.libraries.vision.visionkit.pipeline;

/**
 * Stand-in for the vision pipeline's config (not served): whether objects keep a tracking id from
 * frame to frame (stream mode).
 */
public final class a0 {
    final boolean tracking;

    public a0(boolean tracking) {
        this.tracking = tracking;
    }
}
