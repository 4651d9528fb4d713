/*
 * Describes a discount or promotion as Gson parses it from JSON, stored as a Realm object that
 * links to a Route, a Policy and a DiscountType. Every public getter delegates to its realmGet$
 * accessor, so for a managed object the Realm proxy serves the stored value instead of the Java
 * field. Only getters are public: values arrive through Gson or through the realmSet$ methods,
 * which Realm uses when it copies an object into the database.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.DiscountRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Discount extends RealmObject implements DiscountRealmProxyInterface {

    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Held as text, apart from the numeric amount field; any arithmetic on it needs a parse by the
     * caller, and that parse fails on null or non-numeric text.
     */
    @SerializedName("discount")
    @Expose
    private String discount;

    @SerializedName("promotionCode")
    @Expose
    private String promotionCode;

    /**
     * Gson builds this from a nested JSON object; it stays null when the route key is absent.
     */
    @SerializedName("route")
    @Expose
    private Route route;

    @SerializedName("van")
    @Expose
    private String van;

    @SerializedName("applicable")
    @Expose
    private String applicable;

    @SerializedName("termsAndConditions")
    @Expose
    private String termsAndConditions;

    /**
     * A missing key leaves 0.0, so a zero amount cannot be told apart from an absent one.
     */
    @SerializedName("amount")
    @Expose
    private double amount;

    @SerializedName("policy")
    @Expose
    private Policy policy;

    /**
     * Has no public getter and is read only through realmGet$discountType.
     */
    @SerializedName("discountType")
    @Expose
    private DiscountType discountType;

    /**
     * A numeric flag held as a long rather than a boolean; with no public getter, it is visible
     * only through realmGet$isActive.
     */
    @SerializedName("isActive")
    @Expose
    private long isActive;

    /**
     * The quantity bounds as the server sends them; nothing in this class checks that minQuantity
     * is not above maxQuantity, and both default to 0 when absent.
     */
    @SerializedName("maxQuantity")
    @Expose
    private long maxQuantity;

    @SerializedName("minQuantity")
    @Expose
    private long minQuantity;

    public Discount() {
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

    public String getDiscount() {
        return realmGet$discount();
    }

    public String getPromotionCode() {
        return realmGet$promotionCode();
    }

    public Route getRoute() {
        return realmGet$route();
    }

    public String getVan() {
        return realmGet$van();
    }

    public String getApplicable() {
        return realmGet$applicable();
    }

    public String getTermsAndConditions() {
        return realmGet$termsAndConditions();
    }

    public double getAmount() {
        return realmGet$amount();
    }

    public Policy getPolicy() {
        return realmGet$policy();
    }

    public long getMaxQuantity() {
        return realmGet$maxQuantity();
    }

    public long getMinQuantity() {
        return realmGet$minQuantity();
    }

    /**
     * The realmGet$/realmSet$ pairs below implement the Realm proxy interface; on an unmanaged
     * object they touch the fields directly, while a managed proxy subclass overrides them.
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
    public String realmGet$discount() {
        return discount;
    }

    @Override
    public void realmSet$discount(String value) {
        this.discount = value;
    }

    @Override
    public String realmGet$promotionCode() {
        return promotionCode;
    }

    @Override
    public void realmSet$promotionCode(String value) {
        this.promotionCode = value;
    }

    @Override
    public Route realmGet$route() {
        return route;
    }

    @Override
    public void realmSet$route(Route value) {
        this.route = value;
    }

    @Override
    public String realmGet$van() {
        return van;
    }

    @Override
    public void realmSet$van(String value) {
        this.van = value;
    }

    @Override
    public String realmGet$applicable() {
        return applicable;
    }

    @Override
    public void realmSet$applicable(String value) {
        this.applicable = value;
    }

    @Override
    public String realmGet$termsAndConditions() {
        return termsAndConditions;
    }

    @Override
    public void realmSet$termsAndConditions(String value) {
        this.termsAndConditions = value;
    }

    @Override
    public double realmGet$amount() {
        return amount;
    }

    @Override
    public void realmSet$amount(double value) {
        this.amount = value;
    }

    @Override
    public Policy realmGet$policy() {
        return policy;
    }

    @Override
    public void realmSet$policy(Policy value) {
        this.policy = value;
    }

    @Override
    public DiscountType realmGet$discountType() {
        return discountType;
    }

    @Override
    public void realmSet$discountType(DiscountType value) {
        this.discountType = value;
    }

    @Override
    public long realmGet$isActive() {
        return isActive;
    }

    @Override
    public void realmSet$isActive(long value) {
        this.isActive = value;
    }

    @Override
    public long realmGet$maxQuantity() {
        return maxQuantity;
    }

    @Override
    public void realmSet$maxQuantity(long value) {
        this.maxQuantity = value;
    }

    @Override
    public long realmGet$minQuantity() {
        return minQuantity;
    }

    @Override
    public void realmSet$minQuantity(long value) {
        this.minQuantity = value;
    }
}
