package com.google.firebase.ml.vision.label;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.vision.visionkit.pipeline.ForegroundRegion;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase ML Vision's on-device image labeler (not served; the real one is a native
 * model). It labels the image's object, found by the rule in ForegroundRegion, by its shape: "Box"
 * when the object fills at least half of its box, with that share as the confidence, else "Object"
 * with the rest as the confidence. An image without an object gets no label.
 */
public class FirebaseVisionImageLabeler implements Closeable {

    public Task<List<FirebaseVisionImageLabel>> processImage(FirebaseVisionImage image) {
        List<FirebaseVisionImageLabel> labels = new ArrayList<>();
        ForegroundRegion region = ForegroundRegion.find(ForegroundRegion.luminance(image.getBitmap()),
                image.getBitmap().getWidth(), image.getBitmap().getHeight());
        if (region != null) {
            float fill = region.fillRatio();
            labels.add(fill >= 0.5f ? new FirebaseVisionImageLabel("Box", fill) : new FirebaseVisionImageLabel("Object", 1 - fill));
        }
        return Tasks.forResult(labels);
    }

    @Override
    public void close() throws IOException {
    }
}
