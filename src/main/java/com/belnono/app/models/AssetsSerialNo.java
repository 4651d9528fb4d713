/*
 * Realm-stored, Gson-filled record of one serial number of an asset: its type, sale flag,
 * customer, owning asset id and per-unit price with tax. The price fields use snake_case JSON
 * keys, while the rest use camelCase. Public getters read through realmGet$ accessors so a managed
 * Realm proxy answers them from storage.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.AssetsSerialNoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class AssetsSerialNo extends RealmObject implements AssetsSerialNoRealmProxyInterface {

    @SerializedName("serialNo")
    @Expose
    private String serialNo;

    @SerializedName("serialId")
    @Expose
    private int serialId;

    /**
     * Stored as an int rather than a boolean, so the JSON must give a number here.
     */
    @SerializedName("isSale")
    @Expose
    private int isSale;

    @SerializedName("serialType")
    @Expose
    private String serialType;

    /**
     * customerId is text, while the other ids are ints.
     */
    @SerializedName("customerId")
    @Expose
    private String customerId;

    @SerializedName("assetId")
    @Expose
    private int assetId;

    /**
     * unit_price, tax_percentage, tax_amount and unit_price_with_tax are stored independently;
     * nothing here derives one from the others.
     */
    @SerializedName("unit_price")
    @Expose
    private double unit_price;

    @SerializedName("tax_percentage")
    @Expose
    private double tax_percentage;

    @SerializedName("tax_amount")
    @Expose
    private double tax_amount;

    @SerializedName("unit_price_with_tax")
    @Expose
    private double unit_price_with_tax;

    /**
     * Injects the Realm object context only when this is a managed proxy; plain instances from
     * Gson skip it.
     */
    public AssetsSerialNo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Only serialNo, serialType, assetId, unit_price and tax_percentage have public getters;
     * serialId, isSale, customerId, tax_amount and unit_price_with_tax are read through the
     * realmGet$ methods.
     */
    public String getSerialNo() {
        return realmGet$serialNo();
    }

    public String getSerialType() {
        return realmGet$serialType();
    }

    public int getAssetId() {
        return realmGet$assetId();
    }

    /**
     * Getter names keep the snake_case field names.
     */
    public double getUnit_price() {
        return realmGet$unit_price();
    }

    public double getTax_percentage() {
        return realmGet$tax_percentage();
    }

    @Override
    public String realmGet$serialNo() {
        return serialNo;
    }

    @Override
    public void realmSet$serialNo(String value) {
        this.serialNo = value;
    }

    @Override
    public int realmGet$serialId() {
        return serialId;
    }

    @Override
    public void realmSet$serialId(int value) {
        this.serialId = value;
    }

    @Override
    public int realmGet$isSale() {
        return isSale;
    }

    @Override
    public void realmSet$isSale(int value) {
        this.isSale = value;
    }

    @Override
    public String realmGet$serialType() {
        return serialType;
    }

    @Override
    public void realmSet$serialType(String value) {
        this.serialType = value;
    }

    @Override
    public String realmGet$customerId() {
        return customerId;
    }

    @Override
    public void realmSet$customerId(String value) {
        this.customerId = value;
    }

    @Override
    public int realmGet$assetId() {
        return assetId;
    }

    @Override
    public void realmSet$assetId(int value) {
        this.assetId = value;
    }

    @Override
    public double realmGet$unit_price() {
        return unit_price;
    }

    @Override
    public void realmSet$unit_price(double value) {
        this.unit_price = value;
    }

    @Override
    public double realmGet$tax_percentage() {
        return tax_percentage;
    }

    @Override
    public void realmSet$tax_percentage(double value) {
        this.tax_percentage = value;
    }

    @Override
    public double realmGet$tax_amount() {
        return tax_amount;
    }

    @Override
    public void realmSet$tax_amount(double value) {
        this.tax_amount = value;
    }

    @Override
    public double realmGet$unit_price_with_tax() {
        return unit_price_with_tax;
    }

    @Override
    public void realmSet$unit_price_with_tax(double value) {
        this.unit_price_with_tax = value;
    }
}
