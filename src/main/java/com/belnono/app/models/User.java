/*
 * Keeps a user's id, mobile number and salesman name as a Realm object that Gson can fill from
 * JSON. The three public getters read through the realmGet$ pairs, so values come from a proxy
 * subclass when one overrides them. The id reads 0 when never set.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.UserRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class User extends RealmObject implements UserRealmProxyInterface {

    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;

    @SerializedName("salesmanName")
    @Expose
    private String salesmanName;

    /**
     * Proxy instances bind their object context before use; a plain new User() skips this branch.
     */
    public User() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getId() {
        return realmGet$id();
    }

    public String getMobileNumber() {
        return realmGet$mobileNumber();
    }

    public String getSalesmanName() {
        return realmGet$salesmanName();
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
    public String realmGet$mobileNumber() {
        return mobileNumber;
    }

    @Override
    public void realmSet$mobileNumber(String value) {
        this.mobileNumber = value;
    }

    @Override
    public String realmGet$salesmanName() {
        return salesmanName;
    }

    @Override
    public void realmSet$salesmanName(String value) {
        this.salesmanName = value;
    }
}
