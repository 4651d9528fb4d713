/*
 * Wraps the orders key of a response; getOrders returns the list as deserialized, or null when the
 * key is missing.
 */
package com.belnono.app.models.responces;

import com.belnono.app.models.Order;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetDriverLocationsResponce {

    @SerializedName("orders")
    @Expose
    private List<Order> orders;

    public List<Order> getOrders() {
        return orders;
    }
}
