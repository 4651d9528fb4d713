/*
 * Plain Gson model of a loadout as an id plus its list of Assets; it is not a Realm object, and
 * the list is null when the JSON omits it.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Loadout {

    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("assets")
    @Expose
    private List<Assets> assets;

    public long getId() {
        return id;
    }

    public List<Assets> getAssets() {
        return assets;
    }
}
