/*
 * Runs three on-device detectors on each frame: an image labeler, a barcode detector and an object
 * detector built from caller-supplied options. Label results are stored in the shared fields
 * topLabel, topConfidence and labels. drawResults later reads those fields, so each overlay and
 * each listener call uses whatever labels were stored last. Barcode raw values go to the barcode
 * listener one at a time. stop closes all three detectors.
 */
package com.belnono.app.mlkit.labeling;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.ml.vision.label.FirebaseVisionImageLabeler;
import com.belnono.app.mlkit.MultiResultProcessorBase;
import com.belnono.app.mlkit.common.BitmapGraphic;
import com.belnono.app.mlkit.common.FrameMetadata;
import com.belnono.app.mlkit.common.GraphicOverlay;
import com.belnono.app.mlkit.listener.BarcodeListener;
import com.belnono.app.mlkit.listener.LabelingListener;
import com.belnono.app.mlkit.objectdetection.DetectedObjectGraphic;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageLabelingProcessor extends
    MultiResultProcessorBase<List<com.google.firebase.ml.vision.label.FirebaseVisionImageLabel>,
      List<com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode>,
      List<com.google.firebase.ml.vision.objects.DetectedObject>> {
  /**
   * Built in the constructor from the supplied options. The labeler and barcode detector below are
   * created with default settings when their fields are initialised.
   */
  private final com.google.firebase.ml.vision.objects.ObjectDetector objectDetector;

  /**
   * Either listener may be null; every call through them is guarded.
   */
  private BarcodeListener barcodeListener;
  private LabelingListener labelingListener;

  /**
   * Stays empty and zero until a non-empty label list arrives. After that it keeps the last
   * non-empty result, even across frames that return no labels.
   */
  private String topLabel = "";
  private float topConfidence = 0;

  /**
   * The same list object is refilled on each label result, so the reference handed to the labeling
   * listener changes its contents when the next frame's labels arrive.
   */
  private List<com.google.firebase.ml.vision.label.FirebaseVisionImageLabel>  labels = new ArrayList<>();

  private final FirebaseVisionImageLabeler labeler =
      com.google.firebase.ml.vision.FirebaseVision.getInstance().getOnDeviceImageLabeler();
  private final com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector barcodeDetector =
      com.google.firebase.ml.vision.FirebaseVision.getInstance().getVisionBarcodeDetector();

  public ImageLabelingProcessor(BarcodeListener barcodeListener, LabelingListener labelingListener, com.google.firebase.ml.vision.objects.ObjectDetectorOptions options) {
    objectDetector =
        com.google.firebase.ml.vision.FirebaseVision.getInstance().getOnDeviceObjectDetector(options);
    this.barcodeListener = barcodeListener;
    this.labelingListener = labelingListener;
  }

  @Override
  protected Task<List<com.google.firebase.ml.vision.objects.DetectedObject>> detectObjects(com.google.firebase.ml.vision.common.FirebaseVisionImage image) {
    return objectDetector.processImage(image);
  }

  @Override
  public void stop() {
    // All three closes share one try block, so an IOException from an earlier close skips the ones
    // after it.
    try {
      labeler.close();
      barcodeDetector.close();
      objectDetector.close();
    } catch (IOException e) {
      Log.e("ImageLabelingProcessor", "Exception thrown while trying to close Text Detector: " + e);
    }
  }

  @Override
  protected Task<List<com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode>>  detectBarcodes(com.google.firebase.ml.vision.common.FirebaseVisionImage image) {
    return barcodeDetector.detectInImage(image);
  }

  @Override
  protected Task<List<com.google.firebase.ml.vision.label.FirebaseVisionImageLabel>> detectLabels(com.google.firebase.ml.vision.common.FirebaseVisionImage image) {
    return labeler.processImage(image);
  }

  @Override
  protected void showBarcodes(List<com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode> barcode) {
    // Each barcode is reported on its own, in list order, so a frame with three codes triggers
    // three listener calls.
    for (int i = 0; i < barcode.size(); ++i) {
      com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode bar = barcode.get(i);
      Log.d("BarcodeLabel", "---------------------Barcode: " + bar.getRawValue());
      if (barcodeListener != null) {
        barcodeListener.onBarcodeDetected(bar.getRawValue());
      }
    }
  }

  @Override
  protected void showLabels(List<com.google.firebase.ml.vision.label.FirebaseVisionImageLabel> labels) {
    // The list is cleared and refilled in place rather than replaced, which keeps the listener's
    // earlier reference pointing at current data.
    if (this.labels != null) {
      this.labels.clear();
    }
    this.labels.addAll(labels);
    // The first entry is taken as the top label. For example, [("Cup", 0.91), ("Table", 0.40)]
    // sets topLabel "Cup" and topConfidence 0.91. An empty list leaves both unchanged.
    if (labels.size() > 0) {
      com.google.firebase.ml.vision.label.FirebaseVisionImageLabel bestLabel = labels.get(0);
      topLabel = bestLabel.getText();
      topConfidence = bestLabel.getConfidence();
    }
  }

  @Override
  protected void drawResults(Bitmap bitmap, List<com.google.firebase.ml.vision.objects.DetectedObject> results, FrameMetadata frameMetadata,
      GraphicOverlay graphicOverlay) {
    // Clears the previous frame's graphics first; otherwise graphics would pile up on every frame.
    graphicOverlay.clear();
    if (bitmap != null) {
      BitmapGraphic imageGraphic = new BitmapGraphic(graphicOverlay, bitmap);
      graphicOverlay.add(imageGraphic);
    }
    // Only the first detected object gets a box, and the listener fires only when at least one
    // object was found. The confidence is passed as a string by concatenation, so 0.91f becomes
    // "0.91".
    if (results.size() > 0) {
      DetectedObjectGraphic objectGraphic = new DetectedObjectGraphic(graphicOverlay, results.get(0), topLabel, topConfidence);
      if (labelingListener != null) {
        labelingListener.onLabelingResult(topLabel, topConfidence + "", labels, results);
      }
      graphicOverlay.add(objectGraphic);
    }

    // postInvalidate requests a redraw of the overlay and may be called off the UI thread.
    graphicOverlay.postInvalidate();
  }

  @Override
  protected void onFailure(Exception e) {
    Log.w("ImageLabelingProcessor", "Label detection failed." + e);
  }
}
