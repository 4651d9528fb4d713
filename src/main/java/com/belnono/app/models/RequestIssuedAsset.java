/*
 * Stores one issued-asset entry of a request, both as a Realm object and as a Gson JSON mapping.
 * Values reach Realm only through the realmGet$ and realmSet$ pairs, which on a managed proxy read
 * and write the database directly. SubmitRequest links one instance through its requestIssuedAsset
 * field.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.RequestIssuedAssetRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RequestIssuedAsset extends RealmObject implements RequestIssuedAssetRealmProxyInterface {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * quantity and noOfDays are ints with no range check, so zero or negative values are kept as
     * given.
     */
    @SerializedName("quantity")
    @Expose
    private int quantity;

    /**
     * status and type are free strings; nothing here restricts them to a fixed set of values.
     */
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * depositAmount is a double, so money values are binary approximations; for example, 0.1 plus
     * 0.2 does not equal exactly 0.3.
     */
    @SerializedName("depositAmount")
    @Expose
    private double depositAmount;

    @SerializedName("noOfDays")
    @Expose
    private int noOfDays;

    @SerializedName("type")
    @Expose
    private String type;

    public RequestIssuedAsset() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int value) {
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

    @Override
    public int realmGet$quantity() {
        return quantity;
    }

    @Override
    public void realmSet$quantity(int value) {
        this.quantity = value;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String value) {
        this.status = value;
    }

    @Override
    public double realmGet$depositAmount() {
        return depositAmount;
    }

    @Override
    public void realmSet$depositAmount(double value) {
        this.depositAmount = value;
    }

    @Override
    public int realmGet$noOfDays() {
        return noOfDays;
    }

    @Override
    public void realmSet$noOfDays(int value) {
        this.noOfDays = value;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }
}
