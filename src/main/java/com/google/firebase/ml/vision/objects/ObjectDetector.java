package com.google.firebase.ml.vision.objects;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_ml.zzqf;
import com.google.android.gms.internal.firebase_ml.zzqh;
import com.google.android.gms.internal.firebase_ml.zzrz;
import com.google.android.gms.tasks.Task;
import com.google.firebase.ml.vision.objects.internal.f_2;

import java.io.Closeable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Detect and track objects in an image or a live stream.
 */
public class ObjectDetector extends zzrz<List<DetectedObject>> implements Closeable {

    /**
     * Map to hold ObjectDetector instances, the key is {@link zzqh} that contains the
     * mlkit context persistence key and API options.
     */
    private static final Map<zzqh<ObjectDetectorOptions>, ObjectDetector>
            instances = new HashMap<>();

    /**
     * Constructor for creating {@link ObjectDetector} for given {@link
     * ObjectDetectorOptions}.
     */
    private ObjectDetector(zzqf mlKitContext, ObjectDetectorOptions options) {
        super(mlKitContext, new f_2(mlKitContext, options));
    }

    /**
     * Gets the cached {@link ObjectDetector} instance for the given context and options,
     * creating it if needed.
     */
    public static synchronized com.google.firebase.ml.vision.objects.ObjectDetector getClient(
            zzqf mlKitContext, ObjectDetectorOptions options) {
        // All four checks run before the key is built. An invalid argument throws
        // NullPointerException and never reaches the cache.
        Preconditions.checkNotNull(
                mlKitContext, "You must provide a valid MlKitContext.");
        Preconditions.checkNotNull(
                mlKitContext.getPersistenceKey(), "Firebase app name must not be null");
        Preconditions.checkNotNull(
                mlKitContext.getApplicationContext(), "You must provide a valid Context.");
        Preconditions.checkNotNull(
                options,
                "You must provide a valid FirebaseVisionObjectDetectorOptions.");
        // The key combines the persistence key with the options, so lookups depend on
        // ObjectDetectorOptions.equals and hashCode. Two option objects with equal fields share
        // one detector.
        zzqh<ObjectDetectorOptions> apiObjectKey =
                zzqh.zzj(mlKitContext.getPersistenceKey(), options);
        com.google.firebase.ml.vision.objects.ObjectDetector objectDetector =
                instances.get(apiObjectKey);
        // Lookup, creation and insertion all happen inside this static synchronized method.
        // Concurrent callers with the same key therefore get one shared instance, not two.
        if (objectDetector == null) {
            objectDetector = new com.google.firebase.ml.vision.objects.ObjectDetector(mlKitContext, options);
            instances.put(
                    apiObjectKey,
                    objectDetector);
        }
        return objectDetector;
    }

    /**
     * Detects objects in the given {@code image}.
     */
    public Task<List<DetectedObject>> processImage(
            com.google.firebase.ml.vision.common.FirebaseVisionImage image) {
        image.getBitmap();
        return super.zza(image, false, true);
    }
}
