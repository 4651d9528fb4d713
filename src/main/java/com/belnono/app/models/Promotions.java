/*
 * Carries one promotion as Gson reads it from JSON. It is not a Realm object, so it lives only in
 * memory. It has getters but no setters, which leaves Gson, setting fields by reflection, as its
 * only writer.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Promotions {

    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * promotionPrice is text, not a number, so it shows whatever the JSON held and needs parsing
     * before any arithmetic.
     */
    @SerializedName("promotionPrice")
    @Expose
    private String promotionPrice;

    /**
     * default_promo, is_title_enable and is_currency_enable are ints used as flags; nothing here
     * limits them to 0 and 1.
     */
    @SerializedName("default_promo")
    @Expose
    private int default_promo;

    @SerializedName("is_title_enable")
    @Expose
    private int is_title_enable;

    @SerializedName("is_currency_enable")
    @Expose
    private int is_currency_enable;

    @SerializedName("timeInMilliSeconds")
    @Expose
    private long timeInMilliSeconds;

    @SerializedName("product")
    @Expose
    private Product product;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public int getDefault_promo() {
        return default_promo;
    }

    public int getIs_title_enable() {
        return is_title_enable;
    }

    public int getIs_currency_enable() {
        return is_currency_enable;
    }

    public long getTimeInMilliSeconds() {
        return timeInMilliSeconds;
    }

    public Product getProduct() {
        return product;
    }
}
