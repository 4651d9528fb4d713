/*
 * Reads the attachmentUrl key from a JSON response; getAttachmentUrl returns null when the key is
 * absent.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadIChatResponse {

    @SerializedName("attachmentUrl")
    @Expose
    private String attachmentUrl;

    public String getAttachmentUrl() {
        return attachmentUrl;
    }
}
