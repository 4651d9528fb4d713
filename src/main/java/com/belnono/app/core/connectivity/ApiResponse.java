/*
 * Generic Gson model of the server reply envelope. Gson fills its fields by reflection from the
 * JSON keys named in SerializedName, and callers read them only through getters. A key missing
 * from the reply leaves its field at the default: false for the flag, null for the rest.
 */
package com.belnono.app.core.connectivity;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every server reply: success flag, message, payload and, after a login or a
 * token refresh, a new access token.
 */
public class ApiResponse<T> {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private T data;

    @SerializedName("access_token")
    private String accessToken;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
