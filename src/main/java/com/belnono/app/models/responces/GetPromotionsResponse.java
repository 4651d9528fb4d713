/*
 * Gson maps the promotions response onto this holder: a flat "promotions" list plus a
 * "promotion_sections" object, and each getter returns the parsed value as it is, null when its
 * key was absent.
 */
package com.belnono.app.models.responces;

import com.belnono.app.models.Promotions;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetPromotionsResponse {

    @SerializedName("promotions")
    @Expose
    private ArrayList<Promotions> promotions;

    @SerializedName("promotion_sections")
    @Expose
    private GetPromotionsSection promotion_sections;

    public ArrayList<Promotions> getPromotions() {
        return promotions;
    }

    public GetPromotionsSection getPromotion_sections() {
        return promotion_sections;
    }
}
