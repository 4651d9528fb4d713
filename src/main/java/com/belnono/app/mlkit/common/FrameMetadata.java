/*
 * Immutable per-frame record that CameraSource builds from the preview size in effect and the
 * current facing, one of the Camera.CameraInfo facing constants, and passes to the processor
 * alongside each bitmap.
 */
package com.belnono.app.mlkit.common;

/**
 * Size of a camera frame and the facing of the camera that took it.
 */
public class FrameMetadata {
    private final int width;
    private final int height;
    private final int cameraFacing;

    public FrameMetadata(int width, int height, int cameraFacing) {
        this.width = width;
        this.height = height;
        this.cameraFacing = cameraFacing;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getCameraFacing() {
        return cameraFacing;
    }
}
