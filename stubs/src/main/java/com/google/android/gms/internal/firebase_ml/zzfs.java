package com.google.android.gms.internal.firebase_ml;

import java.util.List;

/**
 * Stand-in for Firebase ML's internal detected object (not served): its box, its classifications
 * and, in stream mode, a tracking id.
 */
public final class zzfs {

    /**
     * One classification of an object.
     */
    public static final class Classification {
        private final String className;
        private final Float score;

        public Classification(String className, Float score) {
            this.className = className;
            this.score = score;
        }

        public String getClassName() {
            return className;
        }

        public Float getScore() {
            return score;
        }
    }

    private final zzea box;
    private final List<Classification> classifications;
    private final Long trackingId;

    public zzfs(zzea box, List<Classification> classifications, Long trackingId) {
        this.box = box;
        this.classifications = classifications;
        this.trackingId = trackingId;
    }

    public zzea zzes() {
        return box;
    }

    public int zzet() {
        return classifications.size();
    }

    public Classification zzab(int index) {
        return classifications.get(index);
    }

    public boolean zzeq() {
        return trackingId != null;
    }

    public long zzer() {
        return trackingId;
    }
}
