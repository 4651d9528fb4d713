package com.google.android.libraries.vision.visionkit.pipeline;

import android.graphics.Bitmap;

import com.google.android.gms.internal.firebase_ml.zzea;
import com.google.android.gms.internal.firebase_ml.zzfs;
import com.google.android.gms.internal.firebase_ml.zzft;
import com.google.android.gms.internal.firebase_ml.zzmi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the vision pipeline that runs the object-detection model (not served; the real one
 * is a native engine). It finds the frame's one object by the rule in {@link ForegroundRegion} and
 * leaves it unclassified. In stream mode the object keeps its tracking id while it stays in view;
 * a new id starts when it appears after a frame without it.
 */
public final class y {
    private final a0 config;
    private boolean running = false;
    private long trackingId = 0;
    private boolean objectInView = false;

    public y(a0 config, String name) {
        this.config = config;
    }

    /**
     * Starts the pipeline.
     */
    public synchronized void a() {
        running = true;
    }

    /**
     * Stops the pipeline; frames given while stopped yield nothing.
     */
    public synchronized void b() {
        running = false;
    }

    public zzmi<m0> a(long timestampMicros, Bitmap bitmap, int rotationDegrees) {
        return detect(ForegroundRegion.luminance(bitmap), bitmap.getWidth(), bitmap.getHeight());
    }

    public zzmi<m0> a(k_2.Frame frame) {
        int[] luminance = new int[frame.width * frame.height];
        for (int i = 0; i < luminance.length; i++) {
            luminance[i] = frame.data[i] & 0xFF;
        }
        return detect(luminance, frame.width, frame.height);
    }

    private synchronized zzmi<m0> detect(int[] luminance, int width, int height) {
        if (!running) {
            return zzmi.zzjf();
        }
        ForegroundRegion region = ForegroundRegion.find(luminance, width, height);
        List<zzfs> objects = new ArrayList<>();
        if (region != null) {
            if (!objectInView) {
                trackingId++;
            }
            zzea box = new zzea(region.left, region.top, region.width(), region.height());
            objects.add(new zzfs(box, Collections.<zzfs.Classification>emptyList(), config.tracking ? trackingId : null));
        }
        objectInView = region != null;
        return zzmi.of(new m0(new zzft(objects)));
    }
}
