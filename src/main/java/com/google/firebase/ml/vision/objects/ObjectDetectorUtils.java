/*
 * A final, package-private class that declares no members at all.
 */
package com.google.firebase.ml.vision.objects;

final class ObjectDetectorUtils {
}
