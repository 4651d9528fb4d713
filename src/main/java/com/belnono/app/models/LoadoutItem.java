/*
 * Records one loadout entry: a quantity of a Product, a creation time, the driving User, a status
 * code and a type, parsed by Gson and kept in Realm. There are no public getters, so every value
 * is read and written through the realmGet$/realmSet$ accessors, which a managed proxy overrides.
 * Product, ServerDate and User are nested objects that Gson builds from nested JSON and that Realm
 * holds as links.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.LoadoutItemRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class LoadoutItem extends RealmObject implements LoadoutItemRealmProxyInterface {

    @SerializedName("id")
    @Expose
    private long id;

    /**
     * Held as a long, so a missing key gives 0 rather than null.
     */
    @SerializedName("quantity")
    @Expose
    private long quantity;

    @SerializedName("product")
    @Expose
    private Product product;

    @SerializedName("createdOn")
    @Expose
    private ServerDate createdOn;

    @SerializedName("driver")
    @Expose
    private User driver;

    /**
     * An int code from the server; no values are defined or checked in this class, and a missing
     * key leaves 0.
     */
    @SerializedName("status")
    @Expose
    private int status;

    /**
     * Free-form type text as sent; no set of allowed values is checked here.
     */
    @SerializedName("type")
    @Expose
    private String type;

    public LoadoutItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long value) {
        this.id = value;
    }

    @Override
    public long realmGet$quantity() {
        return quantity;
    }

    @Override
    public void realmSet$quantity(long value) {
        this.quantity = value;
    }

    @Override
    public Product realmGet$product() {
        return product;
    }

    @Override
    public void realmSet$product(Product value) {
        this.product = value;
    }

    @Override
    public ServerDate realmGet$createdOn() {
        return createdOn;
    }

    @Override
    public void realmSet$createdOn(ServerDate value) {
        this.createdOn = value;
    }

    @Override
    public User realmGet$driver() {
        return driver;
    }

    @Override
    public void realmSet$driver(User value) {
        this.driver = value;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(int value) {
        this.status = value;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }
}
