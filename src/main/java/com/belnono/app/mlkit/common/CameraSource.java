/*
 * Owns the legacy Camera. start opens the camera with the chosen facing, negotiates a preview size
 * near 640x480 in NV21, and sends preview frames to processFrame. processFrame converts each frame
 * to an ARGB bitmap and passes it, with its FrameMetadata, to the current VisionImageProcessor.
 * stop closes the camera but keeps the processor, while release also stops the processor. Methods
 * that touch the camera or the processor are synchronized on this instance, so a frame is never
 * processed while the processor is being swapped or the camera is being stopped.
 */
package com.belnono.app.mlkit.common;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.Log;

import java.io.IOException;
import java.util.List;

/**
 * Opens the camera facing the chosen way, takes its preview frames in NV21 and hands each one, as
 * a bitmap, to the frame processor. The frames are not shown by the camera itself: the processors
 * draw them on the overlay of the activity it serves.
 */
public class CameraSource {
    private static final String TAG = "CameraSource";
    /**
     * Passed as the texture name of the SurfaceTexture that receives the preview; the camera needs
     * a preview target to deliver frames even though nothing shows this one.
     */
    private static final int DUMMY_TEXTURE_NAME = 100;
    private static final int REQUESTED_PREVIEW_WIDTH = 640;
    private static final int REQUESTED_PREVIEW_HEIGHT = 480;

    private final GraphicOverlay graphicOverlay;
    private Camera camera;
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private Camera.Size previewSize;
    private SurfaceTexture dummySurfaceTexture;
    private VisionImageProcessor frameProcessor;

    public CameraSource(Activity activity, GraphicOverlay overlay) {
        this.graphicOverlay = overlay;
        graphicOverlay.clear();
    }

    /**
     * Opens the camera and starts its preview. Does nothing when it is already open.
     */
    public synchronized void start() throws IOException {
        if (camera != null) {
            return;
        }
        // setFacing rejects unknown facings, so -1 here means no camera with this facing exists;
        // the first matching camera wins.
        int cameraId = cameraIdFor(facing);
        if (cameraId == -1) {
            throw new IOException("Could not find requested camera.");
        }
        camera = Camera.open(cameraId);
        Camera.Parameters parameters = camera.getParameters();
        // closestPreviewSize returns null for a null or empty list, and then the requested 640x480
        // is set as is.
        Camera.Size closest = closestPreviewSize(parameters.getSupportedPreviewSizes());
        if (closest != null) {
            parameters.setPreviewSize(closest.width, closest.height);
        } else {
            parameters.setPreviewSize(REQUESTED_PREVIEW_WIDTH, REQUESTED_PREVIEW_HEIGHT);
        }
        parameters.setPreviewFormat(ImageFormat.NV21);
        camera.setParameters(parameters);
        // Read back from the camera so previewSize holds the size actually in effect, which
        // processFrame and the overlay scaling rely on.
        previewSize = camera.getParameters().getPreviewSize();

        dummySurfaceTexture = new SurfaceTexture(DUMMY_TEXTURE_NAME);
        camera.setPreviewTexture(dummySurfaceTexture);
        camera.setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                processFrame(data);
            }
        });
        camera.startPreview();
    }

    /**
     * Stops the preview and closes the camera; start opens it again.
     */
    public synchronized void stop() {
        if (camera != null) {
            camera.stopPreview();
            // Clearing the callback after stopping the preview ends calls to processFrame before
            // the camera is released.
            camera.setPreviewCallback(null);
            try {
                camera.setPreviewTexture(null);
            } catch (IOException e) {
                Log.e(TAG, "Failed to clear camera preview: " + e);
            }
            camera.release();
            camera = null;
        }
        // The texture is released only after the camera no longer targets it.
        if (dummySurfaceTexture != null) {
            dummySurfaceTexture.release();
            dummySurfaceTexture = null;
        }
    }

    /**
     * Closes the camera and stops the frame processor.
     */
    public void release() {
        synchronized (this) {
            stop();
            if (frameProcessor != null) {
                frameProcessor.stop();
            }
        }
    }

    /**
     * Takes effect at the next start.
     */
    public synchronized void setFacing(int facing) {
        if (facing != Camera.CameraInfo.CAMERA_FACING_BACK && facing != Camera.CameraInfo.CAMERA_FACING_FRONT) {
            throw new IllegalArgumentException("Invalid camera: " + facing);
        }
        this.facing = facing;
    }

    /**
     * Stops the previous processor; the next frame goes to the new one.
     */
    public synchronized void setFrameProcessor(VisionImageProcessor processor) {
        if (frameProcessor != null) {
            frameProcessor.stop();
        }
        frameProcessor = processor;
    }

    public Camera.Size getPreviewSize() {
        return previewSize;
    }

    private synchronized void processFrame(byte[] data) {
        // Frames are dropped until a processor is set and start has recorded the preview size.
        if (frameProcessor == null || previewSize == null) {
            return;
        }
        Bitmap frame = nv21ToBitmap(data, previewSize.width, previewSize.height);
        frameProcessor.process(frame, new FrameMetadata(previewSize.width, previewSize.height, facing), graphicOverlay);
    }

    private static int cameraIdFor(int facing) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); ++i) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Picks the size with the smallest sum of width and height differences from 640x480, and ties
     * keep the earlier entry; for example 720x480 (difference 80) beats 640x360 (difference 120).
     */
    private static Camera.Size closestPreviewSize(List<Camera.Size> sizes) {
        Camera.Size closest = null;
        int minDiff = Integer.MAX_VALUE;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                int diff = Math.abs(size.width - REQUESTED_PREVIEW_WIDTH) + Math.abs(size.height - REQUESTED_PREVIEW_HEIGHT);
                if (diff < minDiff) {
                    closest = size;
                    minDiff = diff;
                }
            }
        }
        return closest;
    }

    /**
     * NV21 (full-range YCbCr: the luminance plane, then interleaved V and U at half resolution) to
     * an ARGB bitmap.
     */
    private static Bitmap nv21ToBitmap(byte[] data, int width, int height) {
        // data must hold width*height luminance bytes followed by width*height/2 chroma bytes.
        int[] colors = new int[width * height];
        for (int row = 0; row < height; row++) {
            // Each chroma row is width bytes long and serves two image rows; for a 640x480 frame,
            // row 5 starts its chroma at 307200 + 2*640 = 308480.
            int uvIndex = width * height + (row >> 1) * width;
            for (int column = 0; column < width; column++) {
                int luminance = data[row * width + column] & 0xFF;
                // column & ~1 rounds down to even, so each pair of columns shares one V,U pair; at
                // column 7, V is read at offset 6 from uvIndex and U at offset 7.
                int v = (data[uvIndex + (column & ~1)] & 0xFF) - 128;
                int u = (data[uvIndex + (column & ~1) + 1] & 0xFF) - 128;
                // Coefficients are fixed point scaled by 1024 (1436/1024 is about 1.402); for
                // luminance 100 and v = 50, red = 100 + (71800 >> 10) = 170.
                int red = clamp(luminance + ((1436 * v) >> 10));
                int green = clamp(luminance - ((352 * u + 731 * v) >> 10));
                int blue = clamp(luminance + ((1814 * u) >> 10));
                // clamp keeps each channel within 0..255 so the shifts cannot spill into
                // neighbouring channels; alpha is always opaque.
                colors[row * width + column] = 0xFF000000 | (red << 16) | (green << 8) | blue;
            }
        }
        return Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }
}
