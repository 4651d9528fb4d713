/*
 * Starts the given camera source and then tells the overlay the preview size so graphics scale to
 * this view; stop stops only the source it last started.
 */
package com.belnono.app.mlkit.common;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.IOException;

/**
 * Holds the overlay that shows the camera frames, and starts and stops the camera source behind
 * it.
 */
public class CameraSourcePreview extends FrameLayout {
    private CameraSource cameraSource;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(CameraSource cameraSource, GraphicOverlay overlay) throws IOException {
        this.cameraSource = cameraSource;
        cameraSource.start();
        // Read only after start succeeds, since the size is null until then; if start throws, the
        // overlay keeps its old size.
        Camera.Size size = cameraSource.getPreviewSize();
        overlay.setCameraInfo(size.width, size.height);
    }

    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }
}
