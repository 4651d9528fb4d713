package com.google.android.gms.maps.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.gms.maps.MapsInitializer;

/**
 * Stand-in for Google Maps' BitmapDescriptorFactory (see MapView). As with the real one, it
 * works only after MapsInitializer.initialize (which gives it the resources to load from).
 */
public final class BitmapDescriptorFactory {
    public static final float HUE_RED = 0f;
    public static final float HUE_GREEN = 120f;

    private BitmapDescriptorFactory() {
    }

    /**
     * Only fromResource needs MapsInitializer in this stub, while the public factory fails on
     * every call before initialization, defaultMarker and fromBitmap included.
     */
    public static BitmapDescriptor defaultMarker() {
        return defaultMarker(HUE_RED);
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(null, hue);
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image, HUE_RED);
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(BitmapFactory.decodeResource(MapsInitializer.resources(), resourceId), HUE_RED);
    }
}
