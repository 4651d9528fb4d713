/*
 * Keeps a list of graphics that processors replace each frame through clear and add, and paints
 * them all in onDraw. One lock guards the list and the preview size. Each change posts a redraw
 * with postInvalidate, which works from any thread.
 */
package com.belnono.app.mlkit.common;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the graphics of the latest frame over the preview, scaled from the camera's preview size
 * to this view's size.
 */
public class GraphicOverlay extends View {
    private final Object lock = new Object();
    private final List<Graphic> graphics = new ArrayList<>();
    /**
     * Set by setCameraInfo and zero until then; while it is zero, translateX and translateY pass
     * coordinates through unchanged.
     */
    private int previewWidth;
    private int previewHeight;

    /**
     * One item drawn on the overlay, in frame coordinates that translateX/translateY scale to the
     * view.
     */
    public abstract static class Graphic {
        private final GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        public float translateX(float x) {
            // Scales by view width over preview width: with a 640-wide preview and a 1280-wide
            // view, x = 100 maps to 200.
            return overlay.previewWidth > 0 ? x * overlay.getWidth() / overlay.previewWidth : x;
        }

        public float translateY(float y) {
            return overlay.previewHeight > 0 ? y * overlay.getHeight() / overlay.previewHeight : y;
        }
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clear() {
        synchronized (lock) {
            graphics.clear();
        }
        postInvalidate();
    }

    public void add(Graphic graphic) {
        synchronized (lock) {
            graphics.add(graphic);
        }
        postInvalidate();
    }

    public void setCameraInfo(int previewWidth, int previewHeight) {
        synchronized (lock) {
            this.previewWidth = previewWidth;
            this.previewHeight = previewHeight;
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            // Drawn in insertion order, so a graphic added later paints over earlier ones, such as
            // marks drawn over the frame bitmap.
            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
