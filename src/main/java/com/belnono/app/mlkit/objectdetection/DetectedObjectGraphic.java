/*
 * Draws one detected object's bounding box and a label text on the overlay. The box is a 4-pixel
 * outline; the text sits at the box's top-left corner. Both use the colour held in
 * LivePreviewActivity.buttonsBackgroundColor, read once at construction.
 */
package com.belnono.app.mlkit.objectdetection;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.belnono.app.mlkit.LivePreviewActivity;
import com.belnono.app.mlkit.common.GraphicOverlay;

public class DetectedObjectGraphic extends GraphicOverlay.Graphic {

  private final Paint boxPaint;
  private final Paint textPaint;
  private final com.google.firebase.ml.vision.objects.DetectedObject detectedObject;
  private String labelText = "'";

  public DetectedObjectGraphic(GraphicOverlay overlay, com.google.firebase.ml.vision.objects.DetectedObject object, String label, float confidence) {
    super(overlay);

    detectedObject = object;

    boxPaint = new Paint();
    // The colour is copied into the Paint here, so later changes to the static field do not affect
    // an existing graphic.
    boxPaint.setColor(LivePreviewActivity.buttonsBackgroundColor);
    boxPaint.setStyle(Paint.Style.STROKE);
    boxPaint.setStrokeWidth(4.0f);

    textPaint = new Paint();
    textPaint.setColor(LivePreviewActivity.buttonsBackgroundColor);
    textPaint.setStyle(Paint.Style.FILL);
    textPaint.setTextSize(40.0f);

    labelText = label;
  }

  @Override
  public void draw(Canvas canvas) {
    // The integer bounding box is copied into a float RectF so each edge can be mapped with
    // translateX and translateY without changing the detector's own Rect.
    RectF rect = new RectF(detectedObject.getBoundingBox());
    rect.left = translateX(rect.left);
    rect.top = translateY(rect.top);
    rect.right = translateX(rect.right);
    rect.bottom = translateY(rect.bottom);
    canvas.drawRect(rect, boxPaint);
    // The top edge is used as the text baseline, so the label is drawn just above the box.
    canvas.drawText(labelText, rect.left, rect.top, textPaint);
  }
}
