package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

/**
 * Stand-in for Google Maps' Marker (see MapView): a marker the map keeps and draws. A tap on it
 * shows its info window (showInfoWindow), and a tap on the window goes to the map's
 * OnInfoWindowClickListener.
 */
public final class Marker {
    private final GoogleMap map;
    private LatLng position;
    private final String title;
    final BitmapDescriptor icon;
    private float anchorU, anchorV;
    private float rotation;
    private boolean flat;
    private boolean visible;
    private Object tag;

    public Marker(GoogleMap map, MarkerOptions options) {
        this.map = map;
        position = options.position;
        title = options.title;
        icon = options.icon;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
        flat = options.flat;
        visible = options.visible;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        map.redraw();
    }

    public String getTitle() {
        return title;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
        map.redraw();
    }

    /**
     * Unlike setPosition, this does not call map.redraw, so the new anchor shows only at the next
     * draw, while the public marker updates at once.
     */
    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
    }

    public void setFlat(boolean flat) {
        this.flat = flat;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        map.redraw();
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /** The stand-in's own, for MapView's drawing: the icon's bitmap, or null for the default pin. */
    public android.graphics.Bitmap getIconBitmap() {
        return icon.bitmap;
    }

    /** The stand-in's own, for MapView's drawing: the default pin's hue. */
    public float getHue() {
        return icon.hue;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    public void remove() {
        map.remove(this);
    }
}
