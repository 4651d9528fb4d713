/*
 * Holds a customer category as an id and a name, which Gson fills from JSON and which is kept as a
 * Realm object. The public getters read through the realmGet$ accessors, so a managed Realm proxy
 * can answer from the database instead of from the plain fields.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.CustomerCategoryRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * A customer's payment category (e.g. "Cheque"); ids 3 and 4 carry a credit limit.
 */
public class CustomerCategory extends RealmObject implements CustomerCategoryRealmProxyInterface {

    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("name")
    @Expose
    private String name;

    public CustomerCategory() {
        // Only a Realm proxy subclass passes this check and binds its object context here; a plain
        // unmanaged instance skips it and keeps its values in its own fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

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
}
