package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for Google Maps' Projection (see MapView): Web Mercator, 256 px for the whole world
 * at zoom 0, doubling with each zoom level, the camera target at the centre of the padded view.
 */
public final class Projection {
    private final GoogleMap map;

    Projection(GoogleMap map) {
        this.map = map;
    }

    /** x of a longitude on the zoom-0 world, 0..256. */
    static double worldX(double longitude) {
        return (longitude + 180) / 360 * 256;
    }

    /** y of a latitude on the zoom-0 world, 0..256, north at the top. */
    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * 256;
    }

    /**
     * Bearing and tilt play no part here, since this CameraPosition carries neither, while the
     * public projection accounts for both.
     */
    public Point toScreenLocation(LatLng location) {
        double scale = Math.pow(2, map.getCameraPosition().zoom);
        LatLng target = map.getCameraPosition().target;
        return new Point((int) Math.round(map.centerX() + (worldX(location.longitude) - worldX(target.longitude)) * scale),
                (int) Math.round(map.centerY() + (worldY(location.latitude) - worldY(target.latitude)) * scale));
    }

    public LatLng fromScreenLocation(Point point) {
        double scale = Math.pow(2, map.getCameraPosition().zoom);
        LatLng target = map.getCameraPosition().target;
        double x = worldX(target.longitude) + (point.x - map.centerX()) / scale;
        double y = worldY(target.latitude) + (point.y - map.centerY()) / scale;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - y / 128))));
        return new LatLng(latitude, x / 256 * 360 - 180);
    }
}
