/*
 * Describes one state an order has reached: a numeric id, a name, a label and a ServerDate read
 * from the JSON key "date". It is stored in Realm and filled through Gson. The public accessors
 * route through realmGet$/realmSet$ so that a Realm proxy can supply stored values. getName
 * differs from the other getters by never returning null.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.OrderStatesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class OrderStates extends RealmObject implements Serializable, OrderStatesRealmProxyInterface {

    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("label")
    @Expose
    private String label;

    /**
     * The field is named scan_date, but Gson fills it from "date", so renaming either side breaks
     * the mapping.
     */
    @SerializedName("date")
    @Expose
    private ServerDate scan_date;

    /**
     * Realm requires this public no-arg constructor, and injection links a proxy to its context
     * before first use.
     */
    public OrderStates() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getId() {
        return realmGet$id();
    }

    public String getLabel() {
        return realmGet$label();
    }

    /**
     * A missing name becomes "", so callers can compare or display it without a null check.
     * getLabel and getScan_date have no such fallback and can return null.
     */
    public String getName() {

        if(realmGet$name()==null){
            return "";
        }

        return realmGet$name();
    }

    public ServerDate getScan_date() {
        return realmGet$scan_date();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public void setLabel(String label) {
        realmSet$label(label);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setScan_date(ServerDate scanDate) {
        realmSet$scan_date(scanDate);
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public ServerDate realmGet$scan_date() {
        return scan_date;
    }

    @Override
    public void realmSet$id(long value) {
        this.id = value;
    }

    @Override
    public void realmSet$label(String value) {
        this.label = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$scan_date(ServerDate value) {
        this.scan_date = value;
    }
}
