/*
 * Generic single-method callback, so a caller can pass a lambda typed to the payload it expects.
 */
package com.belnono.app.core.callback;

/**
 * Outcome of a RestClient call: the data (null on failure), whether it succeeded and a message
 * (null, "" or error text).
 */
public interface ResponseCallback<T> {

    void onResult(T data, boolean success, String message);
}
