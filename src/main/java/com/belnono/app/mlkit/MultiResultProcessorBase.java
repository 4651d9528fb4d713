/*
 * Runs three detectors concurrently on one image built from each frame, waits for all of them with
 * Tasks.whenAll, and then hands their results to subclass hooks on success or the exception to
 * onFailure. Subclasses supply the three detect tasks and the three ways of presenting results.
 * The stop method of VisionImageProcessor is left to them. This class keeps no state between
 * frames.
 */
package com.belnono.app.mlkit;

import android.graphics.Bitmap;

import com.belnono.app.mlkit.common.FrameMetadata;
import com.belnono.app.mlkit.common.GraphicOverlay;
import com.belnono.app.mlkit.common.VisionImageProcessor;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

/**
 * Runs three detectors on each frame: labels L, barcodes B and objects O. Once all three have
 * answered, the labels are shown first, then the barcodes, then the objects are drawn, so
 * drawResults sees this frame's labels.
 */
public abstract class MultiResultProcessorBase<L, B, O> implements VisionImageProcessor {

    @Override
    public void process(final Bitmap frame, final FrameMetadata frameMetadata, final GraphicOverlay graphicOverlay) {
        // A single image is shared by all three detectors, so they all see the same frame.
        FirebaseVisionImage image = FirebaseVisionImage.fromBitmap(frame);
        final Task<L> labels = detectLabels(image);
        final Task<B> barcodes = detectBarcodes(image);
        final Task<O> objects = detectObjects(image);
        // The combined task succeeds only when all three succeed; if any fails, only onFailure
        // runs and no result of this frame is shown, even the ones that did arrive.
        Tasks.whenAll(labels, barcodes, objects)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void done) {
                        // getResult cannot throw here, since every task has completed successfully
                        // by the time this listener runs.
                        showLabels(labels.getResult());
                        showBarcodes(barcodes.getResult());
                        drawResults(frame, objects.getResult(), frameMetadata, graphicOverlay);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        MultiResultProcessorBase.this.onFailure(e);
                    }
                });
    }

    protected abstract Task<L> detectLabels(FirebaseVisionImage image);

    protected abstract Task<B> detectBarcodes(FirebaseVisionImage image);

    protected abstract Task<O> detectObjects(FirebaseVisionImage image);

    protected abstract void showLabels(L labels);

    protected abstract void showBarcodes(B barcodes);

    protected abstract void drawResults(Bitmap frame, O results, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay);

    protected abstract void onFailure(Exception e);
}
