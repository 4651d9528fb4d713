/*
 * Groups one set of Firebase ML Kit vision outputs: the detected objects, a list of image labels,
 * and a length value kept as text. It is a plain mutable holder with no Realm or Gson mapping. All
 * three fields stay null until their setters run, so callers must handle null lists.
 */
package com.belnono.app.models;

import com.google.firebase.ml.vision.label.FirebaseVisionImageLabel;
import com.google.firebase.ml.vision.objects.DetectedObject;

import java.util.List;

public class MLObject {

    private List<DetectedObject> results;
    private List<FirebaseVisionImageLabel> object_labels;
    private String str_length;

    public MLObject() {
    }

    public List<FirebaseVisionImageLabel> getObject_labels() {
        return object_labels;
    }

    public List<DetectedObject> getResults() {
        return results;
    }

    public String getStr_length() {
        return str_length;
    }

    public void setObject_labels(List<FirebaseVisionImageLabel> object_labels) {
        this.object_labels = object_labels;
    }

    public void setResults(List<DetectedObject> results) {
        this.results = results;
    }

    public void setStr_length(String str_length) {
        this.str_length = str_length;
    }
}
