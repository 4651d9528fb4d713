/*
 * Holds a customer record as a Realm object that Gson also fills from JSON, covering identity,
 * contact details, last purchase amount, location, and integer counts and codes. There are no
 * public getters or setters; every field is reached through its realmGet$ and realmSet$ pair. A
 * proxy subclass that overrides a pair is consulted in place of the field. Realm requires the
 * public no-argument constructor, which also binds a proxy's object context.
 */
package com.belnono.app.models.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.CustomerDTORealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class CustomerDTO extends RealmObject implements CustomerDTORealmProxyInterface {

    /**
     * id and custoter_id are two separate longs, each read from its own JSON key; nothing here
     * ties one to the other.
     */
    @SerializedName("id")
    @Expose
    private long id;

    /**
     * The JSON key is the text in SerializedName, so renaming the field keeps the key, but
     * changing the annotation changes what is read.
     */
    @SerializedName("custoter_id")
    @Expose
    private long custoter_id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("contactPerson")
    @Expose
    private String contactPerson;

    /**
     * Defaults to 0.0 when absent, which looks the same as a purchase of zero.
     */
    @SerializedName("lastPurchaseAmount")
    @Expose
    private double lastPurchaseAmount;

    /**
     * latitude and longitude are doubles defaulting to 0.0, so a customer sent without a location
     * reads as point 0,0.
     */
    @SerializedName("latitude")
    @Expose
    private double latitude;

    @SerializedName("longitude")
    @Expose
    private double longitude;

    /**
     * pet and gallon are plain ints, 0 when their keys are missing.
     */
    @SerializedName("pet")
    @Expose
    private int pet;

    @SerializedName("gallon")
    @Expose
    private int gallon;

    /**
     * customerType and customerCategory are raw int codes; this class holds no mapping of their
     * values.
     */
    @SerializedName("customerType")
    @Expose
    private int customerType;

    @SerializedName("customerCategory")
    @Expose
    private int customerCategory;

    public CustomerDTO() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each pair reads or writes only its own field. A subclass may override it, so code that
     * touches the field directly bypasses the override.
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
    public long realmGet$custoter_id() {
        return custoter_id;
    }

    @Override
    public void realmSet$custoter_id(long value) {
        this.custoter_id = value;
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
    public String realmGet$phoneNumber() {
        return phoneNumber;
    }

    @Override
    public void realmSet$phoneNumber(String value) {
        this.phoneNumber = value;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String value) {
        this.email = value;
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public void realmSet$address(String value) {
        this.address = value;
    }

    @Override
    public String realmGet$contactPerson() {
        return contactPerson;
    }

    @Override
    public void realmSet$contactPerson(String value) {
        this.contactPerson = value;
    }

    @Override
    public double realmGet$lastPurchaseAmount() {
        return lastPurchaseAmount;
    }

    @Override
    public void realmSet$lastPurchaseAmount(double value) {
        this.lastPurchaseAmount = value;
    }

    @Override
    public double realmGet$latitude() {
        return latitude;
    }

    @Override
    public void realmSet$latitude(double value) {
        this.latitude = value;
    }

    @Override
    public double realmGet$longitude() {
        return longitude;
    }

    @Override
    public void realmSet$longitude(double value) {
        this.longitude = value;
    }

    @Override
    public int realmGet$pet() {
        return pet;
    }

    @Override
    public void realmSet$pet(int value) {
        this.pet = value;
    }

    @Override
    public int realmGet$gallon() {
        return gallon;
    }

    @Override
    public void realmSet$gallon(int value) {
        this.gallon = value;
    }

    @Override
    public int realmGet$customerType() {
        return customerType;
    }

    @Override
    public void realmSet$customerType(int value) {
        this.customerType = value;
    }

    @Override
    public int realmGet$customerCategory() {
        return customerCategory;
    }

    @Override
    public void realmSet$customerCategory(int value) {
        this.customerCategory = value;
    }
}
