/*
 * Stores a single country code string, mapped from the JSON key "isoalpha2" and persisted by
 * Realm. getIsoalpha2 reads it through the accessor so that a managed proxy answers from the
 * store.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.CoCountryRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class CoCountry extends RealmObject implements CoCountryRealmProxyInterface {

    @SerializedName("isoalpha2")
    @Expose
    private String isoalpha2;

    public CoCountry() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns null when the JSON omitted the key.
     */
    public String getIsoalpha2() {
        return realmGet$isoalpha2();
    }

    @Override
    public String realmGet$isoalpha2() {
        return isoalpha2;
    }

    @Override
    public void realmSet$isoalpha2(String value) {
        this.isoalpha2 = value;
    }
}
