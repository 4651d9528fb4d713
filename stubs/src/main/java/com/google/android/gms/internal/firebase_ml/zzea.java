package com.google.android.gms.internal.firebase_ml;

/**
 * Stand-in for Firebase ML's internal box (not served): origin and size in pixels.
 */
public final class zzea {
    private final float x;
    private final float y;
    private final float width;
    private final float height;

    public zzea(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public float zzdi() {
        return x;
    }

    public float zzdj() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
