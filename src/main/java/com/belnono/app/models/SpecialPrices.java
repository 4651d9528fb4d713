/*
 * Stores a price override for one product, keyed by productId, in Realm and as read from JSON by
 * Gson.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.SpecialPricesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SpecialPrices extends RealmObject implements SpecialPricesRealmProxyInterface {

    @SerializedName("productId")
    @Expose
    private long productId;

    /**
     * price is a double, so currency amounts are binary approximations.
     */
    @SerializedName("price")
    @Expose
    private double price;

    public SpecialPrices() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Both public getters go through the realmGet$ accessors, so a managed proxy answers from
     * Realm rather than from the unfilled plain fields.
     */
    public long getProductId() {
        return realmGet$productId();
    }

    public double getPrice() {
        return realmGet$price();
    }

    @Override
    public long realmGet$productId() {
        return productId;
    }

    @Override
    public void realmSet$productId(long value) {
        this.productId = value;
    }

    @Override
    public double realmGet$price() {
        return price;
    }

    @Override
    public void realmSet$price(double value) {
        this.price = value;
    }
}
