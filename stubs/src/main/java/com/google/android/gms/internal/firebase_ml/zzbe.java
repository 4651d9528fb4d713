package com.google.android.gms.internal.firebase_ml;

/**
 * Stand-in for Firebase ML's internal frame size (not served).
 */
public final class zzbe {
    public final int width;
    public final int height;

    public zzbe(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
