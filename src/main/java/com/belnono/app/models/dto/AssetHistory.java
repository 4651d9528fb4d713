/*
 * Wraps the assetHistoryList key of a response; the getter returns the deserialized list as is, or
 * null when the key is missing.
 */
package com.belnono.app.models.dto;

import com.belnono.app.models.AssetHistoryDetail;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssetHistory {

    @SerializedName("assetHistoryList")
    @Expose
    private List<AssetHistoryDetail> assetHistoryList;

    public List<AssetHistoryDetail> getAssetHistoryList() {
        return assetHistoryList;
    }
}
