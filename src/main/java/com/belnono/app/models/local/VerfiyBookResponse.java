/*
 * Reads the isSold key as an int, which is 0 when absent.
 */
package com.belnono.app.models.local;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerfiyBookResponse {

    @SerializedName("isSold")
    @Expose
    private int isSold;

    public int getIsSold() {
        return isSold;
    }
}
