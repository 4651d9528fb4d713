/*
 * Holds one state or province with its id, name and country_id, for Realm storage and Gson
 * mapping. Public getters exist only for id and name.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.StatesProvincesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class StatesProvinces extends RealmObject implements StatesProvincesRealmProxyInterface {

    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * country_id is a plain number, not a Realm link to a country object; with no public getter,
     * other code reads it through realmGet$country_id.
     */
    @SerializedName("country_id")
    @Expose
    private long country_id;

    public StatesProvinces() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Both getters call the realmGet$ accessors, so they also work on a managed proxy.
     */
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
    public long realmGet$country_id() {
        return country_id;
    }

    @Override
    public void realmSet$country_id(long value) {
        this.country_id = value;
    }
}
