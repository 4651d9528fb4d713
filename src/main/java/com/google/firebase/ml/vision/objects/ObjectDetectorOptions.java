/*
 * Immutable holder for a detector mode and two flags, created through the nested Builder. equals
 * and hashCode both cover all three fields, so two equal option sets act as the same key in
 * ObjectDetector's instance cache.
 */
package com.google.firebase.ml.vision.objects;

import com.google.android.gms.common.internal.Objects;

/**
 * Configurations for On-Device object detection and tracking.
 */
public class ObjectDetectorOptions {
    private final int detectorMode;
    private final boolean classificationEnabled;
    private final boolean multipleObjects;

    /**
     * The parameter order is mode, then multipleObjects, then classificationEnabled, unlike the
     * field order. build passes them in this same order.
     */
    private ObjectDetectorOptions(int detectorMode, boolean multipleObjects, boolean classificationEnabled) {
        this.detectorMode = detectorMode;
        this.multipleObjects = multipleObjects;
        this.classificationEnabled = classificationEnabled;
    }

    public final int getDetectorMode() {
        return this.detectorMode;
    }

    public final boolean isClassificationEnabled() {
        return this.classificationEnabled;
    }

    public final boolean isMultipleObjectsEnabled() {
        return this.multipleObjects;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ObjectDetectorOptions)) {
            return false;
        }
        ObjectDetectorOptions firebaseVisionObjectDetectorOptions = (ObjectDetectorOptions) obj;
        // Compares every field, so options built with the same settings are equal even when they
        // are separate instances.
        return firebaseVisionObjectDetectorOptions.detectorMode == this.detectorMode
                && firebaseVisionObjectDetectorOptions.classificationEnabled == this.classificationEnabled
                && firebaseVisionObjectDetectorOptions.multipleObjects == this.multipleObjects;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, keeping equal options in the same
        // hash bucket.
        return Objects.hashCode(
                Integer.valueOf(this.detectorMode),
                Boolean.valueOf(this.classificationEnabled),
                Boolean.valueOf(this.multipleObjects));
    }

    /**
     * Builder for ObjectDetectorOptions.
     */
    public static class Builder {
        /**
         * Defaults are mode 1 with both flags off. setDetectorMode accepts any int without
         * checking it.
         */
        private int detectorMode = 1;
        private boolean classificationEnabled = false;
        private boolean multipleObjects = false;

        public Builder() {
        }

        public Builder setDetectorMode(int detectorMode) {
            this.detectorMode = detectorMode;
            return this;
        }

        /**
         * There is no way to turn a flag back off on the same builder.
         */
        public Builder enableClassification() {
            this.classificationEnabled = true;
            return this;
        }

        public Builder enableMultipleObjects() {
            this.multipleObjects = true;
            return this;
        }

        /**
         * Each call returns a new instance from the builder's current values, so one builder can
         * produce several options.
         */
        public ObjectDetectorOptions build() {
            return new ObjectDetectorOptions(this.detectorMode, this.multipleObjects, this.classificationEnabled);
        }
    }
}
