package com.google.android.gms.internal.firebase_ml;

import java.util.List;

/**
 * Stand-in for Firebase ML's internal list of detected objects (not served).
 */
public final class zzft {
    private final List<zzfs> objects;

    public zzft(List<zzfs> objects) {
        this.objects = objects;
    }

    public int zzew() {
        return objects.size();
    }

    public Iterable<zzfs> zzev() {
        return objects;
    }
}
