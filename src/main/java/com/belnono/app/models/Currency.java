/*
 * Holds one currency code string, mapped from the JSON key "currencyCode" and persisted by Realm.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.CurrencyRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Currency extends RealmObject implements CurrencyRealmProxyInterface {

    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;

    public Currency() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$ so that a managed proxy returns the stored code; the value is null
     * if the JSON omitted the key.
     */
    public String getCurrencyCode() {
        return realmGet$currencyCode();
    }

    @Override
    public String realmGet$currencyCode() {
        return currencyCode;
    }

    @Override
    public void realmSet$currencyCode(String value) {
        this.currencyCode = value;
    }
}
