package com.belnono.app.paytabs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.l1;

/**
 * PayTabs merchant details. The primary key secret_key is read and written through getKey and
 * setKey, which the Realm proxy overrides; c() and a(String) are its plain accessors.
 */
public class PayTabsDetails extends RealmObject implements l1 {

    @SerializedName("secret_key")
    @Expose
    private String secret_key;

    @SerializedName("name")
    @Expose
    private String name;

    public PayTabsDetails() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getKey() {
        return c();
    }

    public void setKey(String key) {
        a(key);
    }

    @Override
    public String c() {
        return secret_key;
    }

    @Override
    public void a(String key) {
        this.secret_key = key;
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
