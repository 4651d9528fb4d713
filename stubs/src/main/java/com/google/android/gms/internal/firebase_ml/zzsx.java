package com.google.android.gms.internal.firebase_ml;

/**
 * Stand-in for Firebase ML's internal rotation helper (not served).
 */
public final class zzsx {
    private zzsx() {
    }

    /**
     * Quarter turns (0-3) to degrees.
     */
    public static int zzca(int rotation) {
        return rotation * 90;
    }
}
