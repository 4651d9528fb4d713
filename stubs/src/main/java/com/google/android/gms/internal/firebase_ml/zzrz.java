package com.google.android.gms.internal.firebase_ml;

import android.graphics.Bitmap;
import android.os.SystemClock;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.vision.Frame;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stand-in for Firebase ML's internal detector base (not served): it loads its model on first use,
 * runs each image through it on the caller's thread and hands the outcome on as a Task. close()
 * unloads the model; the next image loads it again.
 */
public class zzrz<T> implements Closeable {

    /**
     * The model a detector runs: the stand-in engine behind it.
     */
    public interface Model<T> {
        void load() throws Exception;

        T run(Frame frame, zzsb metadata) throws Exception;

        void release();
    }

    private final Model<T> model;

    public zzrz(zzqf mlKitContext, Model<T> model) {
        this.model = model;
    }

    /**
     * The two flags are the real engine's frame options; the stand-in always hands the model the
     * image's bitmap, upright (rotation 0).
     */
    public Task<T> zza(FirebaseVisionImage image, boolean grayscaleFrame, boolean bitmapFrame) {
        Bitmap bitmap = image.getBitmap();
        zzsb metadata = new zzsb(bitmap.getWidth(), bitmap.getHeight(), 0, SystemClock.elapsedRealtime());
        try {
            synchronized (model) {
                model.load();
                return Tasks.forResult(model.run(new Frame.Builder().setBitmap(bitmap).build(), metadata));
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (model) {
            model.release();
        }
    }
}
