/*
 * CameraSource calls stop when a new processor replaces this one and when the camera source is
 * released.
 */
package com.belnono.app.mlkit.common;

import android.graphics.Bitmap;

/**
 * A frame processor that CameraSource hands each camera frame to.
 */
public interface VisionImageProcessor {

    void process(Bitmap frame, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay);

    void stop();
}
