/*
 * Read-only Gson model: each field is filled from the JSON key named in its SerializedName, and
 * the class offers getters but no setters. Keys missing from the JSON leave the numbers at zero
 * and the serial list null.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AssetHistoryDetail {

    @SerializedName("assetId")
    @Expose
    private int assetId;

    @SerializedName("assetsName")
    @Expose
    private String assetsName;

    @SerializedName("quantity")
    @Expose
    private int quantity;

    @SerializedName("depositAmount")
    @Expose
    private double depositAmount;

    /**
     * Holds AssetsSerialNo objects, which are Realm types, in a plain list; this class itself is
     * not a Realm object.
     */
    @SerializedName("assetsSerialNos")
    @Expose
    private ArrayList<AssetsSerialNo> assetsSerialNos;

    public int getAssetId() {
        return assetId;
    }

    public String getAssetsName() {
        return assetsName;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getDepositAmount() {
        return depositAmount;
    }

    public ArrayList<AssetsSerialNo> getAssetsSerialNos() {
        return assetsSerialNos;
    }
}
