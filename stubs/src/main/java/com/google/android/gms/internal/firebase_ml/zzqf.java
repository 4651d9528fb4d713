package com.google.android.gms.internal.firebase_ml;

import android.content.Context;

/**
 * Stand-in for Firebase ML's internal context (not served): the application context and the key
 * that detectors are cached under.
 */
public class zzqf {
    private static final String DEFAULT_PERSISTENCE_KEY = "[DEFAULT]";

    private final Context applicationContext;

    public zzqf(Context context) {
        this.applicationContext = context.getApplicationContext();
    }

    public String getPersistenceKey() {
        return DEFAULT_PERSISTENCE_KEY;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
