/*
 * Draws one label text on the overlay: the entry in the given list that ranks highest under
 * LabelConfidenceComparator. It is drawn in white at size 60, a quarter of the way across and
 * halfway down the overlay.
 */
package com.belnono.app.mlkit.labeling;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.belnono.app.receipt.LabelConfidenceComparator;
import com.belnono.app.mlkit.common.GraphicOverlay;

import java.util.Collections;
import java.util.List;

 public class TopLabelGraphic extends GraphicOverlay.Graphic {

  private final Paint textPaint;
  private final List<com.google.firebase.ml.vision.label.FirebaseVisionImageLabel> labels;
  private final GraphicOverlay graphicOverlay;

  public TopLabelGraphic(GraphicOverlay overlay,
      List<com.google.firebase.ml.vision.label.FirebaseVisionImageLabel> labels) {
    super(overlay);

    graphicOverlay = overlay;
    // The list is kept by reference, so each draw uses its contents at that moment.
    this.labels = labels;

    textPaint = new Paint();
    textPaint.setColor(Color.WHITE);
    textPaint.setTextSize(60.0f);
  }

  @Override
  public synchronized void draw(Canvas canvas) {

    // For a 1080×1920 overlay this gives x = 270 and y = 960; y is the text baseline.
    float x = graphicOverlay.getWidth() / 4.0f;
    float y = graphicOverlay.getHeight() / 2.0f;

    // Collections.max throws NoSuchElementException if the list is empty.
    com.google.firebase.ml.vision.label.FirebaseVisionImageLabel label = Collections.max(labels, new LabelConfidenceComparator());
    canvas.drawText(label.getText(), x, y, textPaint);
  }
}
