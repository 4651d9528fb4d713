package com.google.android.gms.vision;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * Stand-in for Play services vision's Frame (play-services-vision-common is not served here): an
 * image handed to a detector. Frames built here carry a bitmap.
 */
public class Frame {
    private Bitmap bitmap;

    private Frame() {
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Grayscale data is given only for frames built from bytes; a bitmap frame has none.
     */
    public ByteBuffer getGrayscaleImageData() {
        return null;
    }

    public static class Builder {
        private final Frame frame = new Frame();

        public Builder setBitmap(Bitmap bitmap) {
            frame.bitmap = bitmap;
            return this;
        }

        /**
         * This builds even with no bitmap set, while the public builder then throws
         * IllegalStateException.
         */
        public Frame build() {
            return frame;
        }
    }
}
