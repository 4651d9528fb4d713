package com.belnono.app.receipt;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.belnono.app.deliveryzone.R;

/**
 * Wraps an overlay layout with an image, a sync status icon and a close button. The root is not
 * attached anywhere, so callers must add getRootView to their own hierarchy.
 */
public class ImageOverlayView {
    ImageView imageView;
    ImageView syncStatusIcon;
    ImageView closeButton;
    View rootView;
    OnCloseCallback callback;

    /**
     * Constructs a new instance with the given closeCallback
     *
     * @param activity      the activity whose layout inflater builds the view
     * @param closeCallback callback fired when close button is tapped
     */
    public ImageOverlayView(Activity activity, OnCloseCallback closeCallback) {
        this.callback = closeCallback;
        // With a null parent, the layout params declared on the XML root tag are ignored.
        rootView = activity.getLayoutInflater().inflate(R.layout.image_view_layout, null, false);
        imageView = rootView.findViewById(R.id.imageView);
        closeButton = rootView.findViewById(R.id.close);
        syncStatusIcon = rootView.findViewById(R.id.syncStatus);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null callback is only detected when the button is tapped, not at construction.
                if (callback == null) {
                    throw new RuntimeException("OnCloseCallback is null");
                }
                // The callback receives the overlay's root view, not the tapped button.
                callback.onClose(rootView);
            }
        });
    }

    /**
     * hides the close button
     */
    public void hideCloseButton() {
        closeButton.setVisibility(View.GONE);
    }

    /**
     * gets the loaded image view
     *
     * @return imageview containing the image
     */
    public ImageView getImageView() {
        return this.imageView;
    }

    /**
     * gets the root view
     *
     * @return rootview containing the image and close button elements
     */
    public View getRootView() {
        return this.rootView;
    }

    public void setSyncStatusHidden(boolean isHidden) {
        // GONE removes the icon from layout, not just from sight.
        syncStatusIcon.setVisibility(isHidden ? View.GONE : View.VISIBLE);
    }

    /**
     * Callback fired when the close button is tapped
     */
    public interface OnCloseCallback {
        void onClose(View rootView);
    }
}
