/*
 * Realm-stored, Gson-filled record of an asset with its bar code, price, stock counts and tax
 * figures. Public getters cover id, name, unit price, bar code and tax percentage, and read
 * through the realmGet$ accessors so a managed Realm proxy answers them from storage. The other
 * fields are reached only through realmGet$ and realmSet$. The constructor injects the Realm
 * context only for proxy instances.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.AssetsBarCodeRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class AssetsBarCode extends RealmObject implements AssetsBarCodeRealmProxyInterface {

    /**
     * Primitive fields: missing JSON keys leave them at zero, unlike the boxed fields in Assets.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("unitPrice")
    @Expose
    private double unitPrice;

    /**
     * inStock and onHold are plain counts with no public getters.
     */
    @SerializedName("inStock")
    @Expose
    private int inStock;

    @SerializedName("onHold")
    @Expose
    private int onHold;

    @SerializedName("barCode")
    @Expose
    private String barCode;

    /**
     * The tax percentage is numeric, while assetTax and assetAfterTax below are kept as text, so
     * any arithmetic on them needs parsing first.
     */
    @SerializedName("assetTaxPercentage")
    @Expose
    private double assetTaxPercentage;

    @SerializedName("assetTax")
    @Expose
    private String assetTax;

    @SerializedName("assetAfterTax")
    @Expose
    private String assetAfterTax;

    /**
     * A Realm proxy needs its object context before any accessor is used; a plain instance built
     * by Gson or by new skips this.
     */
    public AssetsBarCode() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Goes through realmGet$id rather than the field, so the call is answered by the proxy when
     * the object is managed.
     */
    public int getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public double getUnitPrice() {
        return realmGet$unitPrice();
    }

    public String getBarCode() {
        return realmGet$barCode();
    }

    public double getAssetTaxPercentage() {
        return realmGet$assetTaxPercentage();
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
    public double realmGet$unitPrice() {
        return unitPrice;
    }

    @Override
    public void realmSet$unitPrice(double value) {
        this.unitPrice = value;
    }

    @Override
    public int realmGet$inStock() {
        return inStock;
    }

    @Override
    public void realmSet$inStock(int value) {
        this.inStock = value;
    }

    @Override
    public int realmGet$onHold() {
        return onHold;
    }

    @Override
    public void realmSet$onHold(int value) {
        this.onHold = value;
    }

    @Override
    public String realmGet$barCode() {
        return barCode;
    }

    @Override
    public void realmSet$barCode(String value) {
        this.barCode = value;
    }

    @Override
    public double realmGet$assetTaxPercentage() {
        return assetTaxPercentage;
    }

    @Override
    public void realmSet$assetTaxPercentage(double value) {
        this.assetTaxPercentage = value;
    }

    @Override
    public String realmGet$assetTax() {
        return assetTax;
    }

    @Override
    public void realmSet$assetTax(String value) {
        this.assetTax = value;
    }

    @Override
    public String realmGet$assetAfterTax() {
        return assetAfterTax;
    }

    @Override
    public void realmSet$assetAfterTax(String value) {
        this.assetAfterTax = value;
    }
}
