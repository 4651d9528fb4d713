/*
 * Records one logged driver position as a latitude and a longitude, parsed by Gson and kept in
 * Realm; DeliverBy carries a list of these.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.DriverLogsRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class DriverLogs extends RealmObject implements DriverLogsRealmProxyInterface {

    /**
     * Both coordinates are kept as strings exactly as the JSON holds them, so callers must parse
     * them before any numeric use, and a null or non-numeric value makes that parse fail.
     */
    @SerializedName("longitude")
    @Expose
    private String longitude;

    @SerializedName("latitude")
    @Expose
    private String latitude;

    public DriverLogs() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getLongitude() {
        return realmGet$longitude();
    }

    public String getLatitude() {
        return realmGet$latitude();
    }

    @Override
    public String realmGet$longitude() {
        return longitude;
    }

    @Override
    public void realmSet$longitude(String value) {
        this.longitude = value;
    }

    @Override
    public String realmGet$latitude() {
        return latitude;
    }

    @Override
    public void realmSet$latitude(String value) {
        this.latitude = value;
    }
}
