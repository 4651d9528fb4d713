/*
 * Holds a postal location as separate text parts, from locale down to postal code, parsed by Gson
 * and stored in Realm. There are no public getters, so callers use the realmGet$/realmSet$
 * accessors, which a managed proxy overrides to read and write the stored row.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.LocationRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Location extends RealmObject implements LocationRealmProxyInterface {

    @SerializedName("locale")
    @Expose
    private String locale;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("state")
    @Expose
    private String state;

    /**
     * The state and country are plain strings, not links to Countries or EmiratesStatesProvinces
     * objects, so nothing keeps them in step with those lists.
     */
    @SerializedName("country")
    @Expose
    private String country;

    /**
     * Kept as text; a missing key leaves null.
     */
    @SerializedName("postalCode")
    @Expose
    private String postalCode;

    public Location() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$locale() {
        return locale;
    }

    @Override
    public void realmSet$locale(String value) {
        this.locale = value;
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public void realmSet$address(String value) {
        this.address = value;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public void realmSet$city(String value) {
        this.city = value;
    }

    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public void realmSet$state(String value) {
        this.state = value;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public void realmSet$country(String value) {
        this.country = value;
    }

    @Override
    public String realmGet$postalCode() {
        return postalCode;
    }

    @Override
    public void realmSet$postalCode(String value) {
        this.postalCode = value;
    }
}
