package com.google.android.gms.internal.firebase_ml;

/**
 * Stand-in for Firebase ML's internal classifier options (not served). The stand-in engine has no
 * classifier model, so these options carry nothing.
 */
public final class zzfh {
}
