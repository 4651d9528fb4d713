package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Crashlytics Answers library (not served): base of the events, holding their
 * attributes in the order they were put.
 */
public abstract class AnswersEvent<T extends AnswersEvent> {
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    T put(String key, Object value) {
        // Unchecked here; Answers itself caps how many attributes an event holds and how long they
        // are.
        attributes.put(key, value);
        return (T) this;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + attributes;
    }
}
