/*
 * Pairs a city name with its id, mapped from JSON and persisted by Realm. Public code can only
 * read it, since changes go through the realmSet$ methods alone.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.ChargCitiesRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class ChargCities extends RealmObject implements ChargCitiesRealmProxyInterface {

    @SerializedName("city_name")
    @Expose
    private String city_name;

    /**
     * A JSON object without "id" leaves 0 here, because the field is a primitive long.
     */
    @SerializedName("id")
    @Expose
    private long id;

    public ChargCities() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters route through realmGet$ so that a managed instance reads from the store.
     */
    public long getId() {
        return realmGet$id();
    }

    public String getCity_name() {
        return realmGet$city_name();
    }

    @Override
    public String realmGet$city_name() {
        return city_name;
    }

    @Override
    public void realmSet$city_name(String value) {
        this.city_name = value;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long value) {
        this.id = value;
    }
}
