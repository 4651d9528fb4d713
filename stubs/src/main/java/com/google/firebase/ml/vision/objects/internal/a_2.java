package com.google.firebase.ml.vision.objects.internal;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.firebase_ml.zzsb;

/**
 * Stand-in for Firebase ML's internal object-detector interface (not served), implemented by the
 * app's ObjectDetectorImpl through {@link a_3}.
 */
public interface a_2 {
    zzj[] a(IObjectWrapper frame, zzsb metadata);

    void start();

    void stop();

    /**
     * Base class of a detector implementation.
     */
    abstract class a_3 implements a_2 {
    }
}
