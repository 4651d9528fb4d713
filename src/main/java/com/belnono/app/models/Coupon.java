/*
 * Represents a coupon with an id, a code and a double worth, loaded by Gson and stored by Realm.
 * Identity is the id alone: equals and hashCode both ignore code and worth. Two coupons with the
 * same id therefore count as one in sets and maps, even if their codes differ.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.CouponRealmProxyInterface;

public class Coupon extends RealmObject implements CouponRealmProxyInterface {
    public Coupon()
    {
        if(this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    @Expose
    @SerializedName("id")
    private long id;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("worth")
    private double worth;

    @Override
    public boolean equals(Object obj) {
        // The instanceof check also accepts Realm proxy subclasses, so a managed coupon equals an
        // unmanaged one with the same id.
        return obj != null && obj instanceof Coupon && ((Coupon)obj).getId() == realmGet$id();
    }

    @Override
    public int hashCode() {
        long id = realmGet$id();
        // Folds the 64-bit id into 32 bits the way Long.hashCode does. For example, id 5 gives 5,
        // and id 4294967297 gives 4294967297 ^ 1 = 4294967296, which is 0 when cast to int.
        return (int) (id ^ (id >>> 32));
    }

    public String getCode()
    {
        return realmGet$code();
    }

    public long getId()
    {
        return realmGet$id();
    }

    public double getWorth()
    {
        return realmGet$worth();
    }

    public void setCode(String code)
    {
        realmSet$code(code);
    }

    public void setId(long id)
    {
        realmSet$id(id);
    }

    public void setWorth(double worth)
    {
        realmSet$worth(worth);
    }

    @Override
    public String realmGet$code() {
        return this.code;
    }

    @Override
    public long realmGet$id() {
        return this.id;
    }

    @Override
    public double realmGet$worth() {
        return this.worth;
    }

    @Override
    public void realmSet$code(String value) {
        this.code = value;
    }

    @Override
    public void realmSet$id(long value) {
        this.id = value;
    }

    @Override
    public void realmSet$worth(double value) {
        this.worth = value;
    }
}
