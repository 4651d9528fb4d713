/*
 * Keeps a merchant secret key and name as a Realm object, with both fields annotated for Gson
 * under the JSON names secret_key and name.
 */
package com.belnono.app.paytabs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.PayTabsDetailsRealmProxyInterface;

/**
 * PayTabs merchant details. The primary key secret_key is read and written through getKey and
 * setKey, which the Realm proxy overrides; realmGet$secret_key() and realmSet$secret_key(String) are
 * its plain accessors.
 */
public class PayTabsDetails extends RealmObject implements PayTabsDetailsRealmProxyInterface {

    @SerializedName("secret_key")
    @Expose
    private String secret_key;

    @SerializedName("name")
    @Expose
    private String name;

    public PayTabsDetails() {
        // For a RealmObjectProxy subclass, realm$injectObjectContext runs here, inside the
        // superclass constructor, before the subclass constructor body runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getKey() {
        // Reads through the accessor rather than the field, so a subclass that overrides
        // realmGet$secret_key supplies the value; setKey writes the same way.
        return realmGet$secret_key();
    }

    public void setKey(String key) {
        realmSet$secret_key(key);
    }

    @Override
    public String realmGet$secret_key() {
        return secret_key;
    }

    @Override
    public void realmSet$secret_key(String key) {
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
