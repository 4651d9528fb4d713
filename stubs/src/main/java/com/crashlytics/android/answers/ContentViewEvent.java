package com.crashlytics.android.answers;

/** Stand-in for the Crashlytics Answers library (not served): a screen shown. */
public class ContentViewEvent extends AnswersEvent<ContentViewEvent> {

    public ContentViewEvent putContentName(String contentName) {
        return put("contentName", contentName);
    }
}
