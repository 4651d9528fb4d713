/*
 * Wraps the JSON reply to a deactivation call and exposes the returned customer, which is null
 * when the key is absent.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeactivateCustomerResponse {

    @SerializedName("customer")
    @Expose
    private Customer customer;

    public Customer getCustomer() {
        return customer;
    }
}
