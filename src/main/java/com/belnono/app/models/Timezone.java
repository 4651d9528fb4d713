/*
 * Holds a timezone name with a numeric timezoneType, as a Realm object that Gson fills from JSON
 * keys of the same names.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.TimezoneRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Timezone extends RealmObject implements TimezoneRealmProxyInterface {

    /**
     * timezoneType is a long with no range check; this class never interprets it or the timezone
     * string.
     */
    @SerializedName("timezoneType")
    @Expose
    private long timezoneType;

    @SerializedName("timezone")
    @Expose
    private String timezone;

    public Timezone() {
        // Only a Realm proxy instance takes the context injection.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public long realmGet$timezoneType() {
        return timezoneType;
    }

    @Override
    public void realmSet$timezoneType(long value) {
        this.timezoneType = value;
    }

    @Override
    public String realmGet$timezone() {
        return timezone;
    }

    @Override
    public void realmSet$timezone(String value) {
        this.timezone = value;
    }
}
