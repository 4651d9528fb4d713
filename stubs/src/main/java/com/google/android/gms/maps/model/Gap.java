package com.google.android.gms.maps.model;

/** Stand-in for Google Maps' Gap (see MapView): a blank stroke of a line's pattern. */
public final class Gap extends PatternItem {
    public Gap(float length) {
        super(length);
    }
}
