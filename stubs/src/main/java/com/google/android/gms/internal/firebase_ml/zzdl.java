package com.google.android.gms.internal.firebase_ml;

import android.content.Context;

import com.google.android.libraries.vision.visionkit.pipeline.a0;

import java.io.IOException;

/**
 * Stand-in for Firebase ML's internal object-detection pipeline configs (not served).
 */
public final class zzdl {
    /**
     * Options for a pipeline without a classifier.
     */
    public static final zzfh zztl = new zzfh();

    private zzdl() {
    }

    /**
     * The classifier's options. The stand-in has no classifier model: objects come out
     * unclassified.
     */
    public static zzfh zza(Context context) throws IOException {
        return new zzfh();
    }

    /**
     * The stand-in pipeline finds one object per frame, whether or not multiple objects are asked
     * for.
     */
    public static a0 zza(Context context, boolean multipleObjects, zzfh classifierOptions) {
        return new a0(false);
    }

    public static a0 zza(Context context, boolean multipleObjects, zzfh classifierOptions, long trackingTimeoutMillis) {
        return new a0(true);
    }

    /**
     * Single-image mode: no tracking ids.
     */
    public static a0 zzb(a0 config) {
        return new a0(false);
    }

    /**
     * Stream mode: objects keep a tracking id from frame to frame.
     */
    public static a0 zzc(a0 config) {
        return new a0(true);
    }
}
