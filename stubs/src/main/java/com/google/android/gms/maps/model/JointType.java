package com.google.android.gms.maps.model;

/** Stand-in for Google Maps' JointType (see MapView): how a line's segments join. */
public final class JointType {
    public static final int DEFAULT = 0;
    public static final int BEVEL = 1;
    public static final int ROUND = 2;

    private JointType() {
    }
}
