/*
 * Holds one product record for Realm storage and for Gson, which maps each field to the JSON key
 * in its SerializedName annotation. Realm reads and writes the record only through the realmGet$
 * and realmSet$ pairs. On a plain instance these just touch the fields. On a managed instance,
 * Realm's proxy subclass overrides them to go to the database. Brand, Category, Image and the
 * Discount list are held as links to other Realm objects.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.ProductOfflineRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class ProductOffline extends RealmObject implements ProductOfflineRealmProxyInterface {

    /**
     * No primary key annotation is present, so Realm does not stop two records with the same id
     * from both being stored.
     */
    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("skuCode")
    @Expose
    private String skuCode;

    @SerializedName("barCode")
    @Expose
    private String barCode;

    @SerializedName("brand")
    @Expose
    private Brand brand;

    /**
     * price and tax are doubles, so a value such as 0.1 is kept as a binary approximation and sums
     * can drift by tiny fractions.
     */
    @SerializedName("price")
    @Expose
    private double price;

    @SerializedName("category")
    @Expose
    private Category category;

    @SerializedName("productImage")
    @Expose
    private Image productImage;

    @SerializedName("unit")
    @Expose
    private String unit;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * unitQuantity is a String, not a number, so any arithmetic on it needs parsing first.
     */
    @SerializedName("unitQuantity")
    @Expose
    private String unitQuantity;

    /**
     * inStock has no lower bound here, so a negative count is stored as given.
     */
    @SerializedName("inStock")
    @Expose
    private long inStock;

    @SerializedName("tax")
    @Expose
    private double tax;

    /**
     * On a plain instance this list stays null until it is set or filled by Gson; a managed
     * instance returns Realm's live list instead.
     */
    @SerializedName("discounts")
    @Expose
    private RealmList<Discount> discounts;

    /**
     * image_url is a separate JSON key from productImage; both can be present, and nothing here
     * keeps them consistent.
     */
    @SerializedName("image_url")
    @Expose
    private String image_url;

    public ProductOffline() {
        // The check passes only for Realm's proxy subclass, which needs its object context before
        // any accessor runs; a plain new ProductOffline skips it and stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long value) {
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
    public String realmGet$skuCode() {
        return skuCode;
    }

    @Override
    public void realmSet$skuCode(String value) {
        this.skuCode = value;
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
    public Brand realmGet$brand() {
        return brand;
    }

    @Override
    public void realmSet$brand(Brand value) {
        this.brand = value;
    }

    @Override
    public double realmGet$price() {
        return price;
    }

    @Override
    public void realmSet$price(double value) {
        this.price = value;
    }

    @Override
    public Category realmGet$category() {
        return category;
    }

    @Override
    public void realmSet$category(Category value) {
        this.category = value;
    }

    @Override
    public Image realmGet$productImage() {
        return productImage;
    }

    @Override
    public void realmSet$productImage(Image value) {
        this.productImage = value;
    }

    @Override
    public String realmGet$unit() {
        return unit;
    }

    @Override
    public void realmSet$unit(String value) {
        this.unit = value;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public String realmGet$unitQuantity() {
        return unitQuantity;
    }

    @Override
    public void realmSet$unitQuantity(String value) {
        this.unitQuantity = value;
    }

    @Override
    public long realmGet$inStock() {
        return inStock;
    }

    @Override
    public void realmSet$inStock(long value) {
        this.inStock = value;
    }

    @Override
    public double realmGet$tax() {
        return tax;
    }

    @Override
    public void realmSet$tax(double value) {
        this.tax = value;
    }

    @Override
    public RealmList<Discount> realmGet$discounts() {
        return discounts;
    }

    @Override
    public void realmSet$discounts(RealmList<Discount> value) {
        this.discounts = value;
    }

    @Override
    public String realmGet$image_url() {
        return image_url;
    }

    @Override
    public void realmSet$image_url(String value) {
        this.image_url = value;
    }
}
