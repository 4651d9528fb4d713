/*
 * Paints the whole frame into the canvas bounds, stretching it to the view's size and aspect
 * without using translateX or translateY; processors add it as the background graphic of each
 * frame.
 */
package com.belnono.app.mlkit.common;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * Draws the camera frame itself, filling the overlay.
 */
public class BitmapGraphic extends GraphicOverlay.Graphic {
    private final Bitmap bitmap;

    public BitmapGraphic(GraphicOverlay overlay, Bitmap bitmap) {
        super(overlay);
        this.bitmap = bitmap;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
    }
}
