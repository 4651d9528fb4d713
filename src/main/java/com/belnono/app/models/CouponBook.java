/*
 * Models a coupon book with its name, unit price, count, sale flag and tax figures, read by Gson
 * and persisted by Realm. The public getters read every field except publicId through the
 * realmGet$ accessors. There are no public setters, so values change only through realmSet$ or
 * deserialization. equals and hashCode depend only on id, so a book can sit in a hash-based
 * collection and still be matched after it is loaded again.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.CouponBookRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class CouponBook extends RealmObject implements CouponBookRealmProxyInterface {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("unitPrice")
    @Expose
    private long unitPrice;

    @SerializedName("count")
    @Expose
    private long count;

    @SerializedName("publicId")
    @Expose
    private long publicId;

    /**
     * isSold is an int, not a boolean, so the JSON must send a number; a true/false value makes
     * Gson fail to parse the object.
     */
    @SerializedName("isSold")
    @Expose
    private int isSold;

    /**
     * The tax and after-tax prices are doubles while unitPrice is a long, so they can carry
     * fractions that unitPrice cannot.
     */
    @SerializedName("priceTax")
    @Expose
    private double priceTax;

    @SerializedName("priceAfterTax")
    @Expose
    private double priceAfterTax;

    @SerializedName("id")
    @Expose
    private long id;

    public CouponBook() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Identity is the id alone, as for Coupon, so a book read again from the store equals the one
     * the order already holds.
     */
    @Override
    public boolean equals(Object obj) {
        return obj != null && obj instanceof CouponBook && ((CouponBook)obj).getId() == realmGet$id();
    }

    /**
     * Folds the 64-bit id into an int the way Long.hashCode does, by XORing the high half into the
     * low half. For id 0x100000002 that gives 1 ^ 2 = 3. It must stay based on id alone to agree
     * with equals.
     */
    @Override
    public int hashCode() {
        long id = realmGet$id();
        return (int) (id ^ (id >>> 32));
    }

    public long getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public long getUnitPrice() {
        return realmGet$unitPrice();
    }

    public long getCount() {
        return realmGet$count();
    }

    public int getIsSold() {
        return realmGet$isSold();
    }

    public double getPriceTax() {
        return realmGet$priceTax();
    }

    public double getPriceAfterTax() {
        return realmGet$priceAfterTax();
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
    public long realmGet$unitPrice() {
        return unitPrice;
    }

    @Override
    public void realmSet$unitPrice(long value) {
        this.unitPrice = value;
    }

    @Override
    public long realmGet$count() {
        return count;
    }

    @Override
    public void realmSet$count(long value) {
        this.count = value;
    }

    @Override
    public long realmGet$publicId() {
        return publicId;
    }

    @Override
    public void realmSet$publicId(long value) {
        this.publicId = value;
    }

    @Override
    public int realmGet$isSold() {
        return isSold;
    }

    @Override
    public void realmSet$isSold(int value) {
        this.isSold = value;
    }

    @Override
    public double realmGet$priceTax() {
        return priceTax;
    }

    @Override
    public void realmSet$priceTax(double value) {
        this.priceTax = value;
    }

    @Override
    public double realmGet$priceAfterTax() {
        return priceAfterTax;
    }

    @Override
    public void realmSet$priceAfterTax(double value) {
        this.priceAfterTax = value;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long value) {
        this.id = value;
    }
}
