/*
 * Holds a customer colour as an id, a name and a hex code, which Gson reads from JSON and which is
 * stored as a Realm object. The id and name have public getters, but the hex code is reachable
 * only through the realmGet$/realmSet$ pair, which a managed proxy overrides to read and write the
 * database.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.CustomerColorRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class CustomerColor extends RealmObject implements CustomerColorRealmProxyInterface {

    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Kept as text exactly as the JSON gives it; nothing in this class checks or parses its
     * format.
     */
    @SerializedName("hexCode")
    @Expose
    private String hexCode;

    public CustomerColor() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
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

    @Override
    public String realmGet$hexCode() {
        return hexCode;
    }

    @Override
    public void realmSet$hexCode(String value) {
        this.hexCode = value;
    }
}
