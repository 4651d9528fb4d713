/*
 * Queues one request for later handling while offline. Its payload is kept as text in data, with
 * orderitems as a second text field, type as an int tag and isSynced as a flag. Because both
 * payload fields are Strings, any nested objects must be serialized to text before storing and
 * parsed again when read.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.SubmitRequestOfflineRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SubmitRequestOffline extends RealmObject implements SubmitRequestOfflineRealmProxyInterface {

    /**
     * No primary key annotation is present, so Realm does not enforce unique ids for these
     * records.
     */
    @SerializedName("id")
    @Expose
    private long id;

    /**
     * On a new plain instance isSynced starts false, since Java defaults boolean fields to false.
     */
    @SerializedName("isSynced")
    @Expose
    private boolean isSynced;

    @SerializedName("data")
    @Expose
    private String data;

    /**
     * type is a bare int; nothing here defines which numbers are valid.
     */
    @SerializedName("type")
    @Expose
    private int type;

    @SerializedName("orderitems")
    @Expose
    private String orderitems;

    public SubmitRequestOffline() {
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
    public boolean realmGet$isSynced() {
        return isSynced;
    }

    @Override
    public void realmSet$isSynced(boolean value) {
        this.isSynced = value;
    }

    @Override
    public String realmGet$data() {
        return data;
    }

    @Override
    public void realmSet$data(String value) {
        this.data = value;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(int value) {
        this.type = value;
    }

    @Override
    public String realmGet$orderitems() {
        return orderitems;
    }

    @Override
    public void realmSet$orderitems(String value) {
        this.orderitems = value;
    }
}
