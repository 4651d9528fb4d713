package com.google.firebase.ml.vision.barcode;

/**
 * Stand-in for Firebase ML Vision's FirebaseVisionBarcode (not served): a decoded barcode.
 */
public class FirebaseVisionBarcode {
    private final String rawValue;

    public FirebaseVisionBarcode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
