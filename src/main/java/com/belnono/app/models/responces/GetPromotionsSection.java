/*
 * Gson fills this object from the "promotion_sections" part of the promotions response, one list
 * per placement key (top, middle, bottom); the getters hand back those lists unchanged, so a
 * missing key yields null and callers must check before iterating.
 */
package com.belnono.app.models.responces;

import com.belnono.app.models.Promotions;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetPromotionsSection {

    @SerializedName("top_promotions")
    @Expose
    private ArrayList<Promotions> top_promotions;

    @SerializedName("middle_promotions")
    @Expose
    private ArrayList<Promotions> middle_promotions;

    @SerializedName("bottom_promotions")
    @Expose
    private ArrayList<Promotions> bottom_promotions;

    public ArrayList<Promotions> getTop_promotions() {
        return top_promotions;
    }

    public ArrayList<Promotions> getMiddle_promotions() {
        return middle_promotions;
    }

    public ArrayList<Promotions> getBottom_promotions() {
        return bottom_promotions;
    }
}
