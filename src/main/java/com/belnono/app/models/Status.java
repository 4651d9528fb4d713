/*
 * Represents an order status by id and name for Realm and Gson. Two factory methods build preset,
 * unmanaged statuses.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.StatusRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Status extends RealmObject implements StatusRealmProxyInterface {

    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("name")
    @Expose
    private String name;

    public Status() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Runs this() first so the proxy check happens before the setters; being private, it is
     * reached only through the two factories.
     */
    private Status(long id, String name) {
        this();
        realmSet$id(id);
        realmSet$name(name);
    }

    /**
     * Ids below 3 are open orders; 3 and above are finished (see CreateOrderFragment2).
     */
    public static Status createOpenStatus() {
        // Gives id 1 and name "Open"; each call builds a new unmanaged instance, which Realm
        // stores only once it is copied in.
        return new Status(1, "Open");
    }

    public static Status createDeliverStatus() {
        // Gives id 3 and name "Delivered", which by the threshold of 3 counts as finished.
        return new Status(3, "Delivered");
    }

    public long getId() {
        return realmGet$id();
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
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }
}
