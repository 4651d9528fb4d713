package com.google.android.libraries.vision.visionkit.pipeline;

import android.graphics.Bitmap;

/**
 * The stand-in vision engine's rule (the real engine is a native model): the background is the
 * mean luminance of the frame's outer edge; a pixel whose luminance differs from it by more than
 * {@link #THRESHOLD} belongs to the object, and the object is the box around those pixels. Fewer
 * than one pixel in {@link #MIN_SHARE} makes no object.
 */
public final class ForegroundRegion {
    static final int THRESHOLD = 48;
    static final int MIN_SHARE = 400;

    /**
     * Edges in pixels; right and bottom are exclusive.
     */
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    private final int pixelCount;

    private ForegroundRegion(int left, int top, int right, int bottom, int pixelCount) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.pixelCount = pixelCount;
    }

    public int width() {
        return right - left;
    }

    public int height() {
        return bottom - top;
    }

    /**
     * The share of the box that the object's pixels fill: 1 for a solid rectangle.
     */
    public float fillRatio() {
        return pixelCount / (float) (width() * height());
    }

    /**
     * Luminance 0-255 of each pixel, row by row.
     */
    public static int[] luminance(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int color = pixels[i];
            pixels[i] = (299 * ((color >> 16) & 0xFF) + 587 * ((color >> 8) & 0xFF) + 114 * (color & 0xFF)) / 1000;
        }
        return pixels;
    }

    public static ForegroundRegion find(int[] luminance, int width, int height) {
        long edgeSum = 0;
        for (int x = 0; x < width; x++) {
            edgeSum += luminance[x] + luminance[(height - 1) * width + x];
        }
        for (int y = 0; y < height; y++) {
            edgeSum += luminance[y * width] + luminance[y * width + width - 1];
        }
        int background = (int) (edgeSum / (2L * (width + height)));

        int left = width, top = height, right = -1, bottom = -1, count = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (Math.abs(luminance[y * width + x] - background) > THRESHOLD) {
                    count++;
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (count == 0 || count * MIN_SHARE < width * height) {
            return null;
        }
        return new ForegroundRegion(left, top, right + 1, bottom + 1, count);
    }
}
