package com.google.android.gms.maps;

import android.content.Context;
import android.content.res.Resources;

/**
 * Stand-in for Google Maps' MapsInitializer (see MapView): keeps the app's resources for
 * BitmapDescriptorFactory, which (as with the real one) fails before this has run.
 */
public final class MapsInitializer {
    private static Resources resources;

    private MapsInitializer() {
    }

    public static synchronized int initialize(Context context) {
        resources = context.getApplicationContext().getResources();
        return 0;
    }

    /**
     * This has no counterpart in the public class; it throws until initialize has run, which is
     * how fromResource fails early.
     */
    public static synchronized Resources resources() {
        if (resources == null) {
            throw new IllegalStateException("MapsInitializer.initialize has not been called");
        }
        return resources;
    }
}
