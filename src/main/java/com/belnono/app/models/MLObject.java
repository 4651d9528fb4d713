package com.belnono.app.models;

import com.google.firebase.ml.vision.g.b_2;
import com.google.firebase.ml.vision.objects.FirebaseVisionObject;

import java.util.List;

/**
 * Plain holder for vision results, not a Realm model. Every field stays null until set. The
 * getters return the stored list itself, so changes made through it show here.
 */
public class MLObject {

    private List<FirebaseVisionObject> results;
    private List<b_2> object_labels;
    private String str_length;

    public MLObject() {
    }

    public List<b_2> getObject_labels() {
        return object_labels;
    }

    public List<FirebaseVisionObject> getResults() {
        return results;
    }

    public String getStr_length() {
        return str_length;
    }

    public void setObject_labels(List<b_2> object_labels) {
        this.object_labels = object_labels;
    }

    public void setResults(List<FirebaseVisionObject> results) {
        this.results = results;
    }

    public void setStr_length(String str_length) {
        this.str_length = str_length;
    }
}
