/*
 * Sends one customer_id. The boxed Long stays null until set, and Gson leaves null fields out by
 * default.
 */
package com.belnono.app.models.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetHistoryDTO {

    @SerializedName("customer_id")
    @Expose
    private Long customer_id;

    public void setCustomer_id(Long customer_id) {
        this.customer_id = customer_id;
    }
}
