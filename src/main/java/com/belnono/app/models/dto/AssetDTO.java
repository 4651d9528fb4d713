/*
 * Collects one asset transaction for a customer and loadout, filled field by field through setters
 * and sent as JSON under the keys in each annotation. Most fields are write-only from Java: only
 * the asset id, transaction type, quantity, deposit, the two serial lists and the sync flag can be
 * read back. Each serial set exists twice, as a list and as a string, and nothing here keeps the
 * two forms in step. Callers must set both when both are sent.
 */
package com.belnono.app.models.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AssetDTO {

    @SerializedName("customer_id")
    @Expose
    private long customer_id;

    @SerializedName("loadout_id")
    @Expose
    private long loadout_id;

    @SerializedName("asset_id")
    @Expose
    private long asset_id;

    @SerializedName("serialNo")
    @Expose
    private String serialNo;

    /**
     * Kept as a raw int code next to transactionTypeText; the setters never derive one from the
     * other, so both must be set together.
     */
    @SerializedName("transactionType")
    @Expose
    private int transactionType;

    @SerializedName("transactionTypeText")
    @Expose
    private String transactionTypeText;

    @SerializedName("assetTypeText")
    @Expose
    private String assetTypeText;

    @SerializedName("coolerSale")
    @Expose
    private int coolerSale;

    /**
     * quantity and count are separate doubles with no link between them; setting one leaves the
     * other at 0 if it was never set.
     */
    @SerializedName("quantity")
    @Expose
    private double quantity;

    @SerializedName("count")
    @Expose
    private double count;

    @SerializedName("deposit")
    @Expose
    private double deposit;

    @SerializedName("assetTax")
    @Expose
    private double assetTax;

    @SerializedName("assetAfterTax")
    @Expose
    private double assetAfterTax;

    @SerializedName("ammountDeducted")
    @Expose
    private double ammountDeducted;

    @SerializedName("noOfDays")
    @Expose
    private int noOfDays;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("address")
    @Expose
    private String address;

    /**
     * Coordinates are strings here, so the caller decides their format and precision before
     * setting them.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;

    @SerializedName("longitude")
    @Expose
    private String longitude;

    /**
     * Starts as an empty list, so getSaleSerial returns non-null unless setSaleSerial was given
     * null. The getter hands back this same list, so adding to it changes what is serialized.
     */
    @SerializedName("saleSerial")
    @Expose
    private ArrayList<String> saleSerial = new ArrayList<>();

    @SerializedName("saleSerialString")
    @Expose
    private String saleSerialString;

    /**
     * Has the same empty start and shared list reference as saleSerial.
     */
    @SerializedName("unsaleSerials")
    @Expose
    private ArrayList<String> unsaleSerials = new ArrayList<>();

    @SerializedName("unsaleSerialsString")
    @Expose
    private String unsaleSerialsString;

    /**
     * The field is named isSynced, so Gson writes it under that key and the accessors are isSynced
     * and setSynced; it is false until set.
     */
    @SerializedName("isSynced")
    @Expose
    private boolean isSynced;

    public long getAsset_id() {
        return asset_id;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public double getQuantity() {
        return quantity;
    }

    public double getDeposit() {
        return deposit;
    }

    public ArrayList<String> getSaleSerial() {
        return saleSerial;
    }

    public ArrayList<String> getUnsaleSerials() {
        return unsaleSerials;
    }

    public void setCustomer_id(long customer_id) {
        this.customer_id = customer_id;
    }

    public void setLoadout_id(long loadout_id) {
        this.loadout_id = loadout_id;
    }

    public void setAsset_id(long asset_id) {
        this.asset_id = asset_id;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    public void setTransactionTypeText(String transactionTypeText) {
        this.transactionTypeText = transactionTypeText;
    }

    public void setAssetTypeText(String assetTypeText) {
        this.assetTypeText = assetTypeText;
    }

    public void setCoolerSale(int coolerSale) {
        this.coolerSale = coolerSale;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public void setAssetTax(double assetTax) {
        this.assetTax = assetTax;
    }

    public void setAssetAfterTax(double assetAfterTax) {
        this.assetAfterTax = assetAfterTax;
    }

    public void setAmmountDeducted(double ammountDeducted) {
        this.ammountDeducted = ammountDeducted;
    }

    public void setNoOfDays(int noOfDays) {
        this.noOfDays = noOfDays;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes by the caller show up here.
     */
    public void setSaleSerial(ArrayList<String> saleSerial) {
        this.saleSerial = saleSerial;
    }

    public void setSaleSerialString(String saleSerialString) {
        this.saleSerialString = saleSerialString;
    }

    public void setUnsaleSerials(ArrayList<String> unsaleSerials) {
        this.unsaleSerials = unsaleSerials;
    }

    public void setUnsaleSerialsString(String unsaleSerialsString) {
        this.unsaleSerialsString = unsaleSerialsString;
    }

    public boolean isSynced() {
        return isSynced;
    }

    public void setSynced(boolean synced) {
        isSynced = synced;
    }
}
