package com.google.android.gms.internal.firebase_ml;

import java.util.Objects;

/**
 * Stand-in for Firebase ML's internal cache key (not served): a persistence key paired with the
 * options a detector was built with.
 */
public final class zzqh<T> {
    private final Object persistenceKey;
    private final T options;

    private zzqh(Object persistenceKey, T options) {
        this.persistenceKey = persistenceKey;
        this.options = options;
    }

    public static <T> zzqh<T> zzj(Object persistenceKey, T options) {
        return new zzqh<>(persistenceKey, options);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof zzqh)) {
            return false;
        }
        zzqh<?> key = (zzqh<?>) other;
        return Objects.equals(persistenceKey, key.persistenceKey) && Objects.equals(options, key.options);
    }

    @Override
    public int hashCode() {
        return Objects.hash(persistenceKey, options);
    }
}
