package com.google.android.gms.internal.firebase_ml;

/**
 * Stand-in for Firebase ML's internal frame formats (not served): NV21 camera frames, whose first
 * width x height bytes are the luminance.
 */
public enum zzn {
    NV21
}
