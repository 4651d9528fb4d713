/*
 * Runs the on-device object detector built from the given options on each frame. Each result draws
 * only the frame bitmap onto a cleared overlay, then requests a redraw. stop runs the parent's
 * shutdown before closing the detector, and failures are logged with their stack trace.
 */
package com.belnono.app.mlkit.objectdetection;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.belnono.app.mlkit.SingleResultProcessorBase;
import com.belnono.app.mlkit.common.BitmapGraphic;
import com.belnono.app.mlkit.common.FrameMetadata;
import com.belnono.app.mlkit.common.GraphicOverlay;

import java.io.IOException;
import java.util.List;

public class ObjectDetectorProcessor extends SingleResultProcessorBase<List<com.google.firebase.ml.vision.objects.DetectedObject>> {

  private final com.google.firebase.ml.vision.objects.ObjectDetector detector;

  public ObjectDetectorProcessor(com.google.firebase.ml.vision.objects.ObjectDetectorOptions options) {
    super();
    detector = com.google.firebase.ml.vision.FirebaseVision.getInstance().getOnDeviceObjectDetector(options);
  }

  @Override
  public void stop() {
    // The parent's stop runs before the detector is closed.
    super.stop();
    try {
      detector.close();
    } catch (IOException e) {
      // The exception is passed as the throwable argument, so the full stack trace is logged
      // rather than just its message.
      Log.e("ObjectDetectorProcessor", "Exception thrown while trying to close object detector!", e);
    }
  }

  @Override
  protected Task<List<com.google.firebase.ml.vision.objects.DetectedObject>> detectObjects(com.google.firebase.ml.vision.common.FirebaseVisionImage image) {
    return detector.processImage(image);
  }

  @Override
  protected void drawResults(Bitmap bitmap, List<com.google.firebase.ml.vision.objects.DetectedObject> results, FrameMetadata frameMetadata,
      GraphicOverlay graphicOverlay) {
    // Removes the previous frame's graphics; the bitmap is added only when one was supplied.
    graphicOverlay.clear();
    if (bitmap != null) {
      BitmapGraphic imageGraphic = new BitmapGraphic(graphicOverlay, bitmap);
      graphicOverlay.add(imageGraphic);
    }
    for (com.google.firebase.ml.vision.objects.DetectedObject object : results) {
    }
    // postInvalidate asks the overlay to redraw and may be called from a worker thread.
    graphicOverlay.postInvalidate();
  }

  @Override
  protected void onFailure(Exception e) {
    Log.e("ObjectDetectorProcessor", "Object detection failed!", e);
  }
}
