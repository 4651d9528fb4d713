package com.google.firebase.ml.vision.objects.internal;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.firebase_ml.zzqf;
import com.google.android.gms.internal.firebase_ml.zzrz;
import com.google.android.gms.internal.firebase_ml.zzsb;
import com.google.android.gms.vision.Frame;
import com.google.firebase.ml.vision.objects.DetectedObject;
import com.google.firebase.ml.vision.objects.ObjectDetectorOptions;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase ML's internal object-detection model (not served). Like the real library,
 * which loads its detector from a separate module, it loads the app's ObjectDetectorImpl
 * by name, starts it before the first frame and stops it on release.
 */
public final class f_2 implements zzrz.Model<List<DetectedObject>> {
    private static final String DETECTOR_CLASS = "com.google.firebase.ml.vision.objects.ObjectDetectorImpl";

    private final zzqf mlKitContext;
    private final ObjectDetectorOptionsParcel options;
    private a_2 detector;
    private boolean started = false;

    public f_2(zzqf mlKitContext, ObjectDetectorOptions options) {
        this.mlKitContext = mlKitContext;
        this.options = new ObjectDetectorOptionsParcel(options.getDetectorMode(),
                options.isMultipleObjectsEnabled(), options.isClassificationEnabled());
    }

    @Override
    public void load() throws Exception {
        if (detector == null) {
            Constructor<?> constructor = Class.forName(DETECTOR_CLASS)
                    .getDeclaredConstructor(Context.class, ObjectDetectorOptionsParcel.class);
            constructor.setAccessible(true);
            detector = (a_2) constructor.newInstance(mlKitContext.getApplicationContext(), options);
        }
        if (!started) {
            detector.start();
            started = true;
        }
    }

    @Override
    public List<DetectedObject> run(Frame frame, zzsb metadata) {
        List<DetectedObject> objects = new ArrayList<>();
        for (zzj found : detector.a(ObjectWrapper.wrap(frame), metadata)) {
            objects.add(new DetectedObject(found));
        }
        return objects;
    }

    @Override
    public void release() {
        if (started) {
            detector.stop();
            started = false;
        }
    }
}
