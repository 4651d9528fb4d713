package com.belnono.app.mlkit.listener;

import java.util.List;

/**
 * This is only called when at least one object was detected. The confidence arrives as the float's
 * text form.
 */
public interface LabelingListener {
  /*
   * topResult the top label detected
   * confidence the confidence of the top label detected
   * */
  public void onLabelingResult(String topResult, String confidence, List<com.google.firebase.ml.vision.label.FirebaseVisionImageLabel> labels,
      List<com.google.firebase.ml.vision.objects.DetectedObject> objects);
}
