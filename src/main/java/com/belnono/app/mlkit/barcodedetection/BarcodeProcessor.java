/*
 * Feeds each frame to a barcode detector, redraws the overlay with just that frame, and passes
 * every raw barcode value to the listener; failures are only logged. The detector is opened when
 * the processor is built and closed in stop.
 */
package com.belnono.app.mlkit.barcodedetection;

import android.graphics.Bitmap;
import android.util.Log;

import com.belnono.app.mlkit.SingleResultProcessorBase;
import com.belnono.app.mlkit.common.BitmapGraphic;
import com.belnono.app.mlkit.common.FrameMetadata;
import com.belnono.app.mlkit.common.GraphicOverlay;
import com.belnono.app.mlkit.listener.BarcodeListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.objects.ObjectDetectorOptions;

import java.io.IOException;
import java.util.List;

/**
 * Runs only the barcode detector and reports each barcode found to the listener. The options are
 * the object detector's, which the preview hands every processor; the barcode detector takes none.
 */
public class BarcodeProcessor extends SingleResultProcessorBase<List<FirebaseVisionBarcode>> {
    private static final String TAG = "BarcodeProcessor";

    /**
     * One detector per processor instance; once stop closes it, this instance cannot detect again.
     */
    private final FirebaseVisionBarcodeDetector detector = FirebaseVision.getInstance().getVisionBarcodeDetector();
    private final BarcodeListener barcodeListener;

    public BarcodeProcessor(BarcodeListener barcodeListener, ObjectDetectorOptions options) {
        this.barcodeListener = barcodeListener;
    }

    @Override
    public void stop() {
        // Marks the processor stopped first, so no new frame is sent to the detector that is about
        // to be closed.
        super.stop();
        try {
            detector.close();
        } catch (IOException e) {
            Log.e(TAG, "Exception thrown while trying to close barcode detector: " + e);
        }
    }

    @Override
    protected Task<List<FirebaseVisionBarcode>> detectObjects(FirebaseVisionImage image) {
        return detector.detectInImage(image);
    }

    @Override
    protected void drawResults(Bitmap frame, List<FirebaseVisionBarcode> barcodes, FrameMetadata frameMetadata,
            GraphicOverlay graphicOverlay) {
        // Clearing first leaves only this frame on screen; nothing here marks the barcodes on the
        // frame.
        graphicOverlay.clear();
        graphicOverlay.add(new BitmapGraphic(graphicOverlay, frame));
        // Called once per barcode per frame, so a code held in view is reported again on every
        // frame; an empty list reports nothing.
        for (FirebaseVisionBarcode barcode : barcodes) {
            barcodeListener.onBarcodeDetected(barcode.getRawValue());
        }
        graphicOverlay.postInvalidate();
    }

    @Override
    protected void onFailure(Exception e) {
        // Nothing is drawn on failure, so the overlay keeps showing the last successful frame.
        Log.e(TAG, "Barcode detection failed: " + e);
    }
}
