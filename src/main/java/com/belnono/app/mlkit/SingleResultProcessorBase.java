/*
 * Wraps one asynchronous detector: each frame becomes an image, the subclass's detectObjects task
 * runs on it, and its result or exception goes to drawResults or onFailure.
 */
package com.belnono.app.mlkit;

import android.graphics.Bitmap;

import com.belnono.app.mlkit.common.FrameMetadata;
import com.belnono.app.mlkit.common.GraphicOverlay;
import com.belnono.app.mlkit.common.VisionImageProcessor;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

/**
 * Runs one detector on each frame and draws its result T. A stopped processor takes no more
 * frames.
 */
public abstract class SingleResultProcessorBase<T> implements VisionImageProcessor {
    /**
     * Set once by stop and never cleared, so a stopped instance must be replaced rather than
     * restarted.
     */
    private boolean stopped = false;

    @Override
    public void process(final Bitmap frame, final FrameMetadata frameMetadata, final GraphicOverlay graphicOverlay) {
        // Checked only when a frame arrives: a detection started before stop still reaches
        // drawResults or onFailure afterwards.
        if (stopped) {
            return;
        }
        detectObjects(FirebaseVisionImage.fromBitmap(frame))
                .addOnSuccessListener(new OnSuccessListener<T>() {
                    @Override
                    public void onSuccess(T results) {
                        // Receives the same bitmap that was detected, so what is drawn matches the
                        // result.
                        drawResults(frame, results, frameMetadata, graphicOverlay);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        SingleResultProcessorBase.this.onFailure(e);
                    }
                });
    }

    @Override
    public void stop() {
        stopped = true;
    }

    protected abstract Task<T> detectObjects(FirebaseVisionImage image);

    protected abstract void drawResults(Bitmap frame, T results, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay);

    protected abstract void onFailure(Exception e);
}
