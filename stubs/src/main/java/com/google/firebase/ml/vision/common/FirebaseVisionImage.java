package com.google.firebase.ml.vision.common;

import android.graphics.Bitmap;

/**
 * Stand-in for Firebase ML Vision's FirebaseVisionImage (firebase-ml-vision is not served): the
 * image a detector runs on.
 */
public class FirebaseVisionImage {
    private final Bitmap bitmap;

    private FirebaseVisionImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static FirebaseVisionImage fromBitmap(Bitmap bitmap) {
        return new FirebaseVisionImage(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
