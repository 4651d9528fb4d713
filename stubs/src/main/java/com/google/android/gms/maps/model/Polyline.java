package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Google Maps' Polyline (see MapView): a line the map keeps and draws. */
public final class Polyline {
    private final GoogleMap map;
    private final List<LatLng> points;
    /**
     * Colour and points are fixed at creation, because unlike the public Polyline this one has no
     * setColor or setPoints.
     */
    private final int color;
    private float width;
    private final List<PatternItem> pattern;

    public Polyline(GoogleMap map, PolylineOptions options) {
        this.map = map;
        points = new ArrayList<>(options.points);
        color = options.color;
        width = options.width;
        pattern = options.pattern;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
        map.redraw();
    }

    public List<PatternItem> getPattern() {
        return pattern;
    }

    public void remove() {
        map.remove(this);
    }
}
