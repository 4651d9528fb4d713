package com.google.android.gms.maps.model;

/** Stand-in for Google Maps' Dash (see MapView): a drawn stroke of a line's pattern. */
public final class Dash extends PatternItem {
    public Dash(float length) {
        super(length);
    }
}
