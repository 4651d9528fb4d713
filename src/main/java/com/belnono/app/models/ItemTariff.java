/*
 * A Realm object that holds only the numeric id from the JSON key id, with no public getter;
 * callers use realmGet$id, and a missing key leaves 0.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.ItemTariffRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class ItemTariff extends RealmObject implements ItemTariffRealmProxyInterface {

    @SerializedName("id")
    @Expose
    private long id;

    public ItemTariff() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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
