package com.crashlytics.android.answers;

import android.util.Log;

/**
 * Stand-in for the Crashlytics Answers library (not served): the events the app logs are written
 * to the Android log under the tag "Answers" instead of being sent to the analytics service.
 */
public class Answers {
    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logCustom(CustomEvent event) {
        Log.i("Answers", event.toString());
    }

    public void logLogin(LoginEvent event) {
        Log.i("Answers", event.toString());
    }

    public void logContentView(ContentViewEvent event) {
        Log.i("Answers", event.toString());
    }
}
