/*
 * A view binding for the live preview layout that looks up each required child by id, throws a
 * NullPointerException naming the first one missing, and keeps the root plus four views. inflate
 * either leaves the root detached or adds it to the given parent, then passes it to bind. bind can
 * also be called on a view inflated elsewhere. The other views it finds are checked and passed to
 * the constructor but not stored.
 */
package com.belnono.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belnono.app.deliveryzone.R;
import com.belnono.app.mlkit.common.CameraSourcePreview;
import com.belnono.app.mlkit.common.GraphicOverlay;

public final class LivePreviewBinding {
  private final RelativeLayout rootView;

  public final ToggleButton facingSwitch;

  public final GraphicOverlay fireFaceOverlay;

  public final CameraSourcePreview firePreview;

  public final Spinner spinner;

  /**
   * Receives all fourteen views found by bind, but keeps only the root and four others in fields.
   */
  private LivePreviewBinding(RelativeLayout rootView, ImageView captue, ImageView close,
      FrameLayout control, CardView cvRetry, ToggleButton facingSwitch,
      GraphicOverlay fireFaceOverlay, CameraSourcePreview firePreview,
      RelativeLayout fireTopLayout, LinearLayout itemList, ImageView retry, RecyclerView rvItemList,
      Spinner spinner, TextView text) {
    this.rootView = rootView;
    this.facingSwitch = facingSwitch;
    this.fireFaceOverlay = fireFaceOverlay;
    this.firePreview = firePreview;
    this.spinner = spinner;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LivePreviewBinding inflate(LayoutInflater inflater) {
    // A null parent inflates the layout without any parent layout params.
    return inflate(inflater, null, false);
  }

  public static LivePreviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, which bind needs for its RelativeLayout cast. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_live_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LivePreviewBinding bind(View rootView) {
    // Each lookup records the view's name so a missing view can be reported.
    String missingName;
    // The labeled block lets any failed lookup jump past the constructor to the throw, with
    // missingName still holding the last name set. The lookups run in a fixed order, so when
    // several views are missing only the first is reported; for example, if both close and retry
    // are missing, close is named.
    missingId: {
      missingName = "captue";
      ImageView captue = rootView.findViewById(R.id.captue);
      if (captue == null) {
        break missingId;
      }

      missingName = "close";
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingName = "control";
      FrameLayout control = rootView.findViewById(R.id.control);
      if (control == null) {
        break missingId;
      }

      missingName = "cvRetry";
      CardView cvRetry = rootView.findViewById(R.id.cvRetry);
      if (cvRetry == null) {
        break missingId;
      }

      missingName = "facingSwitch";
      ToggleButton facingSwitch = rootView.findViewById(R.id.facingSwitch);
      if (facingSwitch == null) {
        break missingId;
      }

      missingName = "fireFaceOverlay";
      GraphicOverlay fireFaceOverlay = rootView.findViewById(R.id.fireFaceOverlay);
      if (fireFaceOverlay == null) {
        break missingId;
      }

      missingName = "firePreview";
      CameraSourcePreview firePreview = rootView.findViewById(R.id.firePreview);
      if (firePreview == null) {
        break missingId;
      }

      missingName = "fireTopLayout";
      RelativeLayout fireTopLayout = rootView.findViewById(R.id.fireTopLayout);
      if (fireTopLayout == null) {
        break missingId;
      }

      missingName = "itemList";
      LinearLayout itemList = rootView.findViewById(R.id.item_list);
      if (itemList == null) {
        break missingId;
      }

      missingName = "retry";
      ImageView retry = rootView.findViewById(R.id.retry);
      if (retry == null) {
        break missingId;
      }

      missingName = "rvItemList";
      RecyclerView rvItemList = rootView.findViewById(R.id.rv_item_list);
      if (rvItemList == null) {
        break missingId;
      }

      missingName = "spinner";
      Spinner spinner = rootView.findViewById(R.id.spinner);
      if (spinner == null) {
        break missingId;
      }

      missingName = "text";
      // This id comes from the com.karumi.dexter R class, not from the app's own R.
      TextView text = rootView.findViewById(com.karumi.dexter.R.id.text);
      if (text == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here instead of the
      // missing-view error.
      return new LivePreviewBinding((RelativeLayout) rootView, captue, close, control, cvRetry,
          facingSwitch, fireFaceOverlay, firePreview, fireTopLayout, itemList, retry, rvItemList,
          spinner, text);
    }
    // Reached only through a break; for example, a missing spinner gives "Missing required view
    // with ID: spinner".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
