package com.google.android.gms.internal.firebase_ml;

/**
 * Stand-in for Firebase ML's internal preconditions (not served).
 */
public final class zzml {
    private zzml() {
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
