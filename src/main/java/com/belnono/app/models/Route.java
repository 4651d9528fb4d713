/*
 * Keeps a route's id and name for Realm storage and Gson mapping.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.RouteRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Route extends RealmObject implements RouteRealmProxyInterface {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    public Route() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Goes through realmGet$name rather than the field, so on a managed proxy the value comes from
     * the database; on a managed object the plain field itself is not filled.
     */
    public String getName() {
        return realmGet$name();
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int value) {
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
