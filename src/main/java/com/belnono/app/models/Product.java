/*
 * Represents a sellable product with identity, pricing, stock, an image URL, two int flags and
 * links to a Brand and a Category, parsed by Gson and persisted in Realm. The public getters and
 * the single setter delegate to the realmGet$/realmSet$ accessors, so on a managed object they
 * read and write the stored row. LoadoutItem and PreReqData both refer to this type.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.ProductRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Product extends RealmObject implements ProductRealmProxyInterface {

    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("barCode")
    @Expose
    private String barCode;

    /**
     * Price and tax are separate doubles that nothing here combines; a missing key leaves 0.0.
     */
    @SerializedName("price")
    @Expose
    private double price;

    @SerializedName("tax")
    @Expose
    private double tax;

    /**
     * The stock count as a long; it is the only field with a public setter, so it is the one value
     * callers can change through this class's public methods.
     */
    @SerializedName("inStock")
    @Expose
    private long inStock;

    @SerializedName("image_url")
    @Expose
    private String image_url;

    /**
     * An int flag rather than a boolean; no values for it are defined in this class, and a missing
     * key leaves 0.
     */
    @SerializedName("isDistance")
    @Expose
    private int isDistance;

    /**
     * Another int flag, which nothing here reads beyond its getter; a missing key leaves 0.
     */
    @SerializedName("isUnitMultipleByQty")
    @Expose
    private int isUnitMultipleByQty;

    /**
     * Nested Brand and Category objects from the JSON, held as Realm links; either may be null.
     */
    @SerializedName("brand")
    @Expose
    private Brand brand;

    @SerializedName("category")
    @Expose
    private Category category;

    public Product() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getBarCode() {
        return realmGet$barCode();
    }

    public double getPrice() {
        return realmGet$price();
    }

    public double getTax() {
        return realmGet$tax();
    }

    public long getInStock() {
        return realmGet$inStock();
    }

    public String getImage_url() {
        return realmGet$image_url();
    }

    public int getIsDistance() {
        return realmGet$isDistance();
    }

    public int getIsUnitMultipleByQty() {
        return realmGet$isUnitMultipleByQty();
    }

    public Brand getBrand() {
        return realmGet$brand();
    }

    public Category getCategory() {
        return realmGet$category();
    }

    /**
     * Writes through realmSet$inStock; on a managed product Realm throws unless this runs inside a
     * write transaction, and once committed the new count is what later reads of that row return.
     */
    public void setInStock(long inStock) {
        realmSet$inStock(inStock);
    }

    /**
     * The accessors below implement the Realm proxy interface; a managed subclass overrides them,
     * so the fields themselves hold values only for unmanaged instances.
     */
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
    public String realmGet$barCode() {
        return barCode;
    }

    @Override
    public void realmSet$barCode(String value) {
        this.barCode = value;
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
    public double realmGet$tax() {
        return tax;
    }

    @Override
    public void realmSet$tax(double value) {
        this.tax = value;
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
    public String realmGet$image_url() {
        return image_url;
    }

    @Override
    public void realmSet$image_url(String value) {
        this.image_url = value;
    }

    @Override
    public int realmGet$isDistance() {
        return isDistance;
    }

    @Override
    public void realmSet$isDistance(int value) {
        this.isDistance = value;
    }

    @Override
    public int realmGet$isUnitMultipleByQty() {
        return isUnitMultipleByQty;
    }

    @Override
    public void realmSet$isUnitMultipleByQty(int value) {
        this.isUnitMultipleByQty = value;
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
    public Category realmGet$category() {
        return category;
    }

    @Override
    public void realmSet$category(Category value) {
        this.category = value;
    }
}
