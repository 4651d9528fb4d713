package com.google.android.gms.maps.model;

/** Stand-in for Google Maps' PatternItem (see MapView): one stroke of a line's pattern, in pixels. */
public class PatternItem {
    public final float length;

    PatternItem(float length) {
        this.length = length;
    }
}
