/*
 * Turns one wrapped frame into an array of zzj results. The call to a starts the pipeline lazily
 * on first use. It then feeds the pipeline either the frame's bitmap or its grayscale bytes,
 * together with rotation and a microsecond timestamp. Each returned detection becomes a box mapped
 * through the metadata matrix, an optional tracking id, the first classification's score and
 * label, and an integer category. start builds the pipeline field once from the options parcel,
 * choosing one of two configurations by options.c. stop forwards only when the field is set.
 */
package com.google.firebase.ml.vision.objects;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.firebase_ml.zzbe;
import com.google.android.gms.internal.firebase_ml.zzdl;
import com.google.android.gms.internal.firebase_ml.zzea;
import com.google.android.gms.internal.firebase_ml.zzfh;
import com.google.android.gms.internal.firebase_ml.zzfs;
import com.google.android.gms.internal.firebase_ml.zzft;
import com.google.android.gms.internal.firebase_ml.zzmi;
import com.google.android.gms.internal.firebase_ml.zzml;
import com.google.android.gms.internal.firebase_ml.zzn;
import com.google.android.gms.internal.firebase_ml.zzsb;
import com.google.android.gms.internal.firebase_ml.zzsx;
import com.google.android.gms.vision.Frame;
import com.google.android.libraries.vision.visionkit.pipeline.a0;
import com.google.android.libraries.vision.visionkit.pipeline.k_2;
import com.google.android.libraries.vision.visionkit.pipeline.m0;
import com.google.android.libraries.vision.visionkit.pipeline.y;
import com.google.firebase.ml.vision.objects.internal.ObjectDetectorOptionsParcel;
import com.google.firebase.ml.vision.objects.internal.zzj;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs object detection on frames through a vision pipeline.
 */
final class ObjectDetectorImpl extends com.google.firebase.ml.vision.objects.internal.a_2.a_3 {
    private static final String TAG = "ObjectDetectorImpl";

    private final Context context;
    private final ObjectDetectorOptionsParcel options;
    /**
     * Stays null until start builds it. While it is null, stop does nothing and a calls start
     * first.
     */
    private y pipeline = null;

    ObjectDetectorImpl(Context appContext, ObjectDetectorOptionsParcel options) {
        this.context = appContext;
        this.options = options;
    }

    @Override
    public final zzj[] a(IObjectWrapper imageFrameWrapper, zzsb inputImageMetadata) {
        // Lazy start means callers may invoke a without calling start. When the field is already
        // set, start is skipped here, although start itself calls pipeline.a() on every call.
        if (pipeline == null) {
            start();
        }
        List<zzj> results = new ArrayList<>();
        Frame imageFrame = (Frame) ObjectWrapper.unwrap(imageFrameWrapper);

        // A null frame returns an empty array, but only after the pipeline has already been
        // started above.
        if (imageFrame == null) {
            Log.w(TAG, "Input image frame is null");
            return new zzj[0];
        }

        // Starts as an empty optional, so a frame with neither bitmap nor grayscale data falls
        // through to the empty-result return below.
        zzmi<m0> nextPacketOpt = zzmi.zzjf();
        // A bitmap wins over grayscale data when a frame carries both.
        if (imageFrame.getBitmap() != null) {
            // elapsedRealtime is in milliseconds, so multiplying by 1000 gives microseconds. For
            // example, 1500 ms becomes 1,500,000.
            nextPacketOpt =
                    pipeline.a(
                            SystemClock.elapsedRealtime() * 1000L,
                            imageFrame.getBitmap(),
                            zzsx.zzca(inputImageMetadata.rotation));
        } else if (imageFrame.getGrayscaleImageData() != null) {
            ByteBuffer grayscaleImageData = imageFrame.getGrayscaleImageData();
            k_2 frameBuilder = new k_2();
            // ByteBuffer.array() throws for a buffer without an accessible backing array, so
            // grayscale input must be array-backed.
            frameBuilder.a(grayscaleImageData.array());
            frameBuilder.a(zzsx.zzca(inputImageMetadata.rotation));
            // The size comes from the metadata, not from the buffer, so the two must agree.
            frameBuilder.a(
                    new zzbe(
                            inputImageMetadata.width,
                            inputImageMetadata.height));
            // Compute and set the timestamp
            frameBuilder.a(inputImageMetadata.zzbsg * 1000L);
            frameBuilder.a(zzn.NV21);
            nextPacketOpt =
                    pipeline.a(frameBuilder.a());
        } else {
            Log.w(TAG, "Input image frame is invalid.");
        }

        // Both a null result and an absent packet give an empty array rather than an exception.
        if (nextPacketOpt == null || !nextPacketOpt.isPresent()) {
            return new zzj[0];
        } else {
            m0 packet = nextPacketOpt.get();
            zzft detectedObjects = packet.a();

            // Return empty result if no objects detected
            if (detectedObjects.zzew() <= 0) {
                return new zzj[0];
            }

            // May be null, in which case boxes keep the pipeline's coordinates unchanged.
            Matrix matrix =
                    inputImageMetadata.zzqo();

            for (zzfs detectedObject : detectedObjects.zzev()) {
                zzea detectedObjectBox = detectedObject.zzes();
                zzml.checkNotNull(
                        detectedObjectBox, "Bounding box should not be null for detected object");
                // Converts origin-plus-size into edges. For example, x=10, y=20, width=30,
                // height=40 gives left 10, top 20, right 40, bottom 60.
                RectF rectF =
                        new RectF(
                                detectedObjectBox.zzdi(),
                                detectedObjectBox.zzdj(),
                                detectedObjectBox.zzdi() + detectedObjectBox.getWidth(),
                                detectedObjectBox.zzdj() + detectedObjectBox.getHeight());
                if (matrix != null) {
                    // mapRect overwrites rectF in place with the axis-aligned bounds of the
                    // transformed corners.
                    matrix.mapRect(rectF);
                }

                String classification;
                Float confidence;
                // Only the classification at index 0 is read. With none, the empty label matches
                // no case below and lands in category 0.
                if (detectedObject.zzet() > 0) {
                    confidence = detectedObject.zzab(0).getScore();
                    classification = detectedObject.zzab(0).getClassName();
                } else {
                    classification = "";
                    confidence = null;
                }

                // Map the classifier label to a category; unmatched labels get category 0.
                int category;
                switch (classification) {
                    case "/g/11g0srqwrg":
                        category = 1;
                        break;
                    case "/g/11g0srrsqr":
                        category = 2;
                        break;
                    case "/m/02wbm":
                        category = 3;
                        break;
                    case "/g/11fhycwtxg":
                        category = 4;
                        break;
                    case "/m/05s2s":
                        category = 5;
                        break;
                    default:
                        category = 0;
                        break;
                }
                // Any unmatched label, including the empty one, is replaced with a fixed label and
                // loses its confidence. So only the five listed labels ever report a score.
                if (category == 0) {
                    confidence = null;
                    classification = "/m/0bl9f";
                }

                // The float-to-int casts truncate toward zero: 10.7 becomes 10 and -0.5 becomes 0.
                // The tracking id is set only when zzeq() is true, and is otherwise left null.
                results.add(
                        new zzj(
                                new int[]{
                                        (int) rectF.left,
                                        (int) rectF.top,
                                        (int) rectF.right,
                                        (int) rectF.bottom,
                                },
                                detectedObject.zzeq()
                                        ? Integer.valueOf((int) detectedObject.zzer())
                                        : null,
                                confidence,
                                classification,
                                category));
            }

            // Results keep the order in which the pipeline listed the detections.
            return (zzj[]) results.toArray(new zzj[0]);
        }
    }

    @Override
    public final void start() {
        // Builds the pipeline only once; later calls reuse it.
        if (pipeline == null) {
            // The default client options are used when options.e is false, and also when loading
            // them fails. The IOException is logged and not rethrown.
            zzfh clientOptions = zzdl.zztl;
            if (options.e) {
                try {
                    clientOptions = zzdl.zza(context);
                } catch (IOException ioError) {
                    Log.e(TAG, "Failed to get ClassifierClientOptions: ", ioError);
                }
            }

            // Only the value 2 selects the zzb configuration. Every other value takes the zzc
            // path, which also passes 300000L.
            if (options.c == 2) {
                pipeline =
                        createPipeline(
                                zzdl.zzb(
                                        zzdl.zza(
                                                context, options.d, clientOptions)
                                )
                        );
            } else {
                pipeline =
                        createPipeline(
                                zzdl.zzc(
                                        zzdl.zza(
                                                context, options.d, clientOptions,
                                                300000L
                                        )
                                )
                        );
            }
        }
        pipeline.a();
    }

    @Override
    public final void stop() {
        // Stopping before any start is a no-op. The field is not cleared, so a later start reuses
        // the same pipeline.
        if (pipeline != null) {
            pipeline.b();
        }
    }

    /**
     * Every pipeline is created with the same fixed name string.
     */
    private static y createPipeline(a0 calculatorConfig) {
        return new y(calculatorConfig, "mlkitcommonpipeline");
    }
}
