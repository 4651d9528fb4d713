package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** Stand-in for Google Maps' CameraUpdateFactory (see MapView). */
public final class CameraUpdateFactory {
    /**
     * A fixed ceiling in this stub, whereas real Google Maps caps zoom at the map's own maximum,
     * which varies with map type and location.
     */
    static final float MAX_ZOOM = 21;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(new CameraPosition(latLng, zoom));
    }

    /** Centres the bounds at the largest zoom that fits them into width x height less padding on each side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        double spanX = Projection.worldX(bounds.northeast.longitude) - Projection.worldX(bounds.southwest.longitude);
        double spanY = Projection.worldY(bounds.southwest.latitude) - Projection.worldY(bounds.northeast.latitude);
        double zoom = MAX_ZOOM;
        if (spanX > 0) {
            zoom = Math.min(zoom, log2((width - 2.0 * padding) / spanX));
        }
        if (spanY > 0) {
            zoom = Math.min(zoom, log2((height - 2.0 * padding) / spanY));
        }
        return new CameraUpdate(new CameraPosition(bounds.getCenter(), (float) Math.max(0, zoom)));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
