package com.google.firebase.ml.vision;

import android.content.Context;

import com.google.android.gms.internal.firebase_ml.zzqf;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector;
import com.google.firebase.ml.vision.label.FirebaseVisionImageLabeler;
import com.google.firebase.ml.vision.objects.ObjectDetector;
import com.google.firebase.ml.vision.objects.ObjectDetectorOptions;

/**
 * Stand-in for Firebase ML Vision's entry point (firebase-ml-vision is not served; its detectors
 * are a native engine). The object detector is the app's ObjectDetector, run through the
 * stand-in pipeline; the labeler and barcode detector are stand-ins beside this class. Without a
 * FirebaseApp here, it takes the process's application as its context.
 */
public class FirebaseVision {
    private final zzqf mlKitContext;

    private FirebaseVision(zzqf mlKitContext) {
        this.mlKitContext = mlKitContext;
    }

    public static FirebaseVision getInstance() {
        try {
            Context application = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return new FirebaseVision(new zzqf(application));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application to run Firebase ML Vision in", e);
        }
    }

    public FirebaseVisionImageLabeler getOnDeviceImageLabeler() {
        return new FirebaseVisionImageLabeler();
    }

    public FirebaseVisionBarcodeDetector getVisionBarcodeDetector() {
        return new FirebaseVisionBarcodeDetector();
    }

    public ObjectDetector getOnDeviceObjectDetector(ObjectDetectorOptions options) {
        return ObjectDetector.getClient(mlKitContext, options);
    }
}
