package com.google.android.gms.internal.firebase_ml;

import java.util.NoSuchElementException;

/**
 * Stand-in for Firebase ML's internal optional value (not served).
 */
public final class zzmi<T> {
    private static final zzmi<?> ABSENT = new zzmi<>(null);

    private final T value;

    private zzmi(T value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static <T> zzmi<T> zzjf() {
        return (zzmi<T>) ABSENT;
    }

    public static <T> zzmi<T> of(T value) {
        return new zzmi<>(value);
    }

    public boolean isPresent() {
        return value != null;
    }

    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }
}
