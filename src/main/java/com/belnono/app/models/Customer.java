/*
 * Models a customer as Gson reads it from JSON and Realm stores it. It holds identity, contact
 * details, addresses, coordinates, region ids, account figures, flags and timestamps, plus links
 * to a type, a category and a list of special prices. Every persisted value goes through a
 * realmGet$/realmSet$ pair, which a Realm-generated proxy overrides for managed objects; the
 * public getters and setters only delegate to these pairs. Three fields are marked Ignore: Gson
 * fills them but Realm never stores them, so they hold data only on instances that came straight
 * from JSON.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.CustomerRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

public class Customer extends RealmObject implements CustomerRealmProxyInterface {

    /**
     * Gson overwrites mId and id only when their own keys, "mId" or "id", are present. So a server
     * record that lacks "mId" keeps the constructor's -1.
     */
    @SerializedName("mId")
    @Expose
    private long mId;

    @SerializedName("id")
    @Expose
    private long id;

    /**
     * customer_id has a setter but no public getter, so it is read back only through
     * realmGet$customer_id.
     */
    @SerializedName("customer_id")
    @Expose
    private long customer_id;

    /**
     * username can be read through getUsername but has no public setter, unlike name.
     */
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("username")
    @Expose
    private String username;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;

    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;

    @SerializedName("contactPerson")
    @Expose
    private String contactPerson;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("area")
    @Expose
    private String area;

    @SerializedName("default_address")
    @Expose
    private String default_address;

    @SerializedName("work_address")
    @Expose
    private String work_address;

    /**
     * The work coordinates are kept as Strings, unlike the double latitude and longitude below, so
     * using them as numbers needs parsing first.
     */
    @SerializedName("work_latitude")
    @Expose
    private String work_latitude;

    @SerializedName("work_longitude")
    @Expose
    private String work_longitude;

    /**
     * These are primitive doubles: a missing key leaves 0.0, which cannot be told apart from a
     * real 0.0 coordinate.
     */
    @SerializedName("latitude")
    @Expose
    private double latitude;

    @SerializedName("longitude")
    @Expose
    private double longitude;

    /**
     * country_id and state_id have both getters and setters. emirate_province_state_id has only a
     * setter, so it is read back through its realmGet$ method. emirate_state_province has only a
     * getter.
     */
    @SerializedName("country_id")
    @Expose
    private long country_id;

    @SerializedName("state_id")
    @Expose
    private long state_id;

    @SerializedName("emirate_province_state_id")
    @Expose
    private long emirate_province_state_id;

    @SerializedName("emirate_state_province")
    @Expose
    private String emirate_state_province;

    @SerializedName("payment_currency")
    @Expose
    private String payment_currency;

    /**
     * vatId is read-only from public code, while qrCodeLink has both a getter and a setter.
     */
    @SerializedName("vatId")
    @Expose
    private String vatId;

    @SerializedName("qrCodeLink")
    @Expose
    private String qrCodeLink;

    /**
     * balance is the only account figure with a public setter; total, paid, creditLimit and
     * creditLevel change only through realmSet$ or deserialization. All are doubles, so sums of
     * them can carry binary rounding error.
     */
    @SerializedName("balance")
    @Expose
    private double balance;

    @SerializedName("total")
    @Expose
    private double total;

    @SerializedName("paid")
    @Expose
    private double paid;

    @SerializedName("creditLimit")
    @Expose
    private double creditLimit;

    @SerializedName("creditLevel")
    @Expose
    private double creditLevel;

    /**
     * is_approved is an int flag rather than a boolean, so the JSON must send a number for it.
     */
    @SerializedName("is_approved")
    @Expose
    private int is_approved;

    @SerializedName("avlAssetCustQty")
    @Expose
    private int avlAssetCustQty;

    /**
     * quantity can be set but has no public getter, while avlAssetCustQty is the reverse and is
     * read-only through getAvlAssetCustQty.
     */
    @SerializedName("quantity")
    @Expose
    private int quantity;

    /**
     * Both flags default to false when their keys are absent from the JSON.
     */
    @SerializedName("pet")
    @Expose
    private boolean pet;

    @SerializedName("gallon")
    @Expose
    private boolean gallon;

    /**
     * The JSON key is "isSynced" while the setter is setSynced. The constructor's true default
     * survives any JSON that omits the key, and with no public getter the flag is read through
     * realmGet$isSynced.
     */
    @SerializedName("isSynced")
    @Expose
    private boolean isSynced;

    /**
     * The timestamps are plain Strings set by setmCreated_at and setmSynced_at; nothing here
     * parses or checks their format.
     */
    @SerializedName("mCreated_at")
    @Expose
    private String mCreated_at;

    @SerializedName("mSynced_at")
    @Expose
    private String mSynced_at;

    /**
     * customerType and customerCategory are linked Realm objects, left null when the JSON omits
     * them.
     */
    @SerializedName("customerType")
    @Expose
    private CustomerColor customerType;

    @SerializedName("customerCategory")
    @Expose
    private CustomerCategory customerCategory;

    /**
     * specialPrices is a RealmList, so Realm stores its SpecialPrices with this customer. It stays
     * null, not empty, when the key is absent, so callers must check it before iterating.
     */
    @SerializedName("specialPrices")
    @Expose
    private RealmList<SpecialPrices> specialPrices;

    /**
     * Ignore keeps attachments and assets out of the Realm schema. Gson fills them from JSON, but
     * on an object read back from Realm they are null.
     */
    @Ignore
    @SerializedName("attachments")
    @Expose
    private List<String> attachments;

    @Ignore
    @SerializedName("assets")
    @Expose
    private List<Assets> assets;

    // Login stores the logged-in Customer as "user_pref", which the receipts read back as a User:
    // this carries the User's salesman name across.
    @Ignore
    @SerializedName("salesmanName")
    @Expose
    private String salesmanName;

    /**
     * Gson calls this no-arg constructor before it fills any field, so these defaults are what a
     * deserialized customer keeps for every key the JSON lacks.
     */
    public Customer() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // -1 marks both ids as not yet assigned, as in Order; a customer counts as synced until
        // it is saved offline.
        mId = -1;
        id = -1;
        isSynced = true;
    }

    /**
     * Each public getter returns through its realmGet$ method rather than the field, so a managed
     * proxy answers from the store; the field itself stays at its default on such an object.
     */
    public long getmId() {
        return realmGet$mId();
    }

    public long getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getUsername() {
        return realmGet$username();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public String getPhoneNumber() {
        return realmGet$phoneNumber();
    }

    public String getMobileNumber() {
        return realmGet$mobileNumber();
    }

    public String getContactPerson() {
        return realmGet$contactPerson();
    }

    public String getAddress() {
        return realmGet$address();
    }

    public String getArea() {
        return realmGet$area();
    }

    public String getDefault_address() {
        return realmGet$default_address();
    }

    public String getWork_address() {
        return realmGet$work_address();
    }

    public String getWork_latitude() {
        return realmGet$work_latitude();
    }

    public String getWork_longitude() {
        return realmGet$work_longitude();
    }

    public double getLatitude() {
        return realmGet$latitude();
    }

    public double getLongitude() {
        return realmGet$longitude();
    }

    public long getCountry_id() {
        return realmGet$country_id();
    }

    public long getState_id() {
        return realmGet$state_id();
    }

    public String getEmirate_state_province() {
        return realmGet$emirate_state_province();
    }

    public String getPayment_currency() {
        return realmGet$payment_currency();
    }

    public String getVatId() {
        return realmGet$vatId();
    }

    public String getQrCodeLink() {
        return realmGet$qrCodeLink();
    }

    public double getBalance() {
        return realmGet$balance();
    }

    public double getTotal() {
        return realmGet$total();
    }

    public double getPaid() {
        return realmGet$paid();
    }

    public double getCreditLimit() {
        return realmGet$creditLimit();
    }

    public double getCreditLevel() {
        return realmGet$creditLevel();
    }

    public int getIs_approved() {
        return realmGet$is_approved();
    }

    public int getAvlAssetCustQty() {
        return realmGet$avlAssetCustQty();
    }

    public boolean isPet() {
        return realmGet$pet();
    }

    public boolean isGallon() {
        return realmGet$gallon();
    }

    /**
     * Returns the linked CustomerColor, or null if none was set.
     */
    public CustomerColor getCustomerType() {
        return realmGet$customerType();
    }

    public CustomerCategory getCustomerCategory() {
        return realmGet$customerCategory();
    }

    public RealmList<SpecialPrices> getSpecialPrices() {
        return realmGet$specialPrices();
    }

    /**
     * attachments and assets are returned straight from their fields because Ignore gives them no
     * realmGet$ pair. The caller gets the same list object Gson built, so changes to it show
     * through.
     */
    public List<String> getAttachments() {
        return attachments;
    }

    public List<Assets> getAssets() {
        return assets;
    }

    /**
     * Setters delegate to realmSet$ so that on a managed proxy the write reaches the store. Realm
     * requires such writes inside a write transaction and throws otherwise.
     */
    public void setmId(long mId) {
        realmSet$mId(mId);
    }

    public void setCustomer_id(long customer_id) {
        realmSet$customer_id(customer_id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public void setPhoneNumber(String phoneNumber) {
        realmSet$phoneNumber(phoneNumber);
    }

    public void setMobileNumber(String mobileNumber) {
        realmSet$mobileNumber(mobileNumber);
    }

    public void setContactPerson(String contactPerson) {
        realmSet$contactPerson(contactPerson);
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public void setArea(String area) {
        realmSet$area(area);
    }

    public void setDefault_address(String default_address) {
        realmSet$default_address(default_address);
    }

    public void setWork_address(String work_address) {
        realmSet$work_address(work_address);
    }

    public void setWork_latitude(String work_latitude) {
        realmSet$work_latitude(work_latitude);
    }

    public void setWork_longitude(String work_longitude) {
        realmSet$work_longitude(work_longitude);
    }

    public void setLatitude(double latitude) {
        realmSet$latitude(latitude);
    }

    public void setLongitude(double longitude) {
        realmSet$longitude(longitude);
    }

    public void setCountry_id(long country_id) {
        realmSet$country_id(country_id);
    }

    public void setState_id(long state_id) {
        realmSet$state_id(state_id);
    }

    public void setEmirate_province_state_id(long emirate_province_state_id) {
        realmSet$emirate_province_state_id(emirate_province_state_id);
    }

    public void setQrCodeLink(String qrCodeLink) {
        realmSet$qrCodeLink(qrCodeLink);
    }

    public void setBalance(double balance) {
        realmSet$balance(balance);
    }

    public void setIs_approved(int is_approved) {
        realmSet$is_approved(is_approved);
    }

    public void setQuantity(int quantity) {
        realmSet$quantity(quantity);
    }

    /**
     * setSynced(false) flips the constructor's true default; this class never changes the flag on
     * its own beyond that default.
     */
    public void setSynced(boolean isSynced) {
        realmSet$isSynced(isSynced);
    }

    public void setmCreated_at(String mCreated_at) {
        realmSet$mCreated_at(mCreated_at);
    }

    public void setmSynced_at(String mSynced_at) {
        realmSet$mSynced_at(mSynced_at);
    }

    /**
     * The realmGet$/realmSet$ pairs below are the interface that a Realm proxy overrides; on an
     * unmanaged Customer they simply read and write the fields.
     */
    @Override
    public long realmGet$mId() {
        return mId;
    }

    @Override
    public void realmSet$mId(long value) {
        this.mId = value;
    }

    /**
     * Returns -1 for a customer built here that no JSON or setter has given an id yet.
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
    public long realmGet$customer_id() {
        return customer_id;
    }

    @Override
    public void realmSet$customer_id(long value) {
        this.customer_id = value;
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
    public String realmGet$username() {
        return username;
    }

    @Override
    public void realmSet$username(String value) {
        this.username = value;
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
    public String realmGet$phoneNumber() {
        return phoneNumber;
    }

    @Override
    public void realmSet$phoneNumber(String value) {
        this.phoneNumber = value;
    }

    @Override
    public String realmGet$mobileNumber() {
        return mobileNumber;
    }

    @Override
    public void realmSet$mobileNumber(String value) {
        this.mobileNumber = value;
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
    public String realmGet$address() {
        return address;
    }

    @Override
    public void realmSet$address(String value) {
        this.address = value;
    }

    @Override
    public String realmGet$area() {
        return area;
    }

    @Override
    public void realmSet$area(String value) {
        this.area = value;
    }

    @Override
    public String realmGet$default_address() {
        return default_address;
    }

    @Override
    public void realmSet$default_address(String value) {
        this.default_address = value;
    }

    @Override
    public String realmGet$work_address() {
        return work_address;
    }

    @Override
    public void realmSet$work_address(String value) {
        this.work_address = value;
    }

    @Override
    public String realmGet$work_latitude() {
        return work_latitude;
    }

    @Override
    public void realmSet$work_latitude(String value) {
        this.work_latitude = value;
    }

    @Override
    public String realmGet$work_longitude() {
        return work_longitude;
    }

    @Override
    public void realmSet$work_longitude(String value) {
        this.work_longitude = value;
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
    public long realmGet$country_id() {
        return country_id;
    }

    @Override
    public void realmSet$country_id(long value) {
        this.country_id = value;
    }

    @Override
    public long realmGet$state_id() {
        return state_id;
    }

    @Override
    public void realmSet$state_id(long value) {
        this.state_id = value;
    }

    @Override
    public long realmGet$emirate_province_state_id() {
        return emirate_province_state_id;
    }

    @Override
    public void realmSet$emirate_province_state_id(long value) {
        this.emirate_province_state_id = value;
    }

    @Override
    public String realmGet$emirate_state_province() {
        return emirate_state_province;
    }

    @Override
    public void realmSet$emirate_state_province(String value) {
        this.emirate_state_province = value;
    }

    @Override
    public String realmGet$payment_currency() {
        return payment_currency;
    }

    @Override
    public void realmSet$payment_currency(String value) {
        this.payment_currency = value;
    }

    @Override
    public String realmGet$vatId() {
        return vatId;
    }

    @Override
    public void realmSet$vatId(String value) {
        this.vatId = value;
    }

    @Override
    public String realmGet$qrCodeLink() {
        return qrCodeLink;
    }

    @Override
    public void realmSet$qrCodeLink(String value) {
        this.qrCodeLink = value;
    }

    @Override
    public double realmGet$balance() {
        return balance;
    }

    @Override
    public void realmSet$balance(double value) {
        this.balance = value;
    }

    @Override
    public double realmGet$total() {
        return total;
    }

    @Override
    public void realmSet$total(double value) {
        this.total = value;
    }

    @Override
    public double realmGet$paid() {
        return paid;
    }

    @Override
    public void realmSet$paid(double value) {
        this.paid = value;
    }

    @Override
    public double realmGet$creditLimit() {
        return creditLimit;
    }

    @Override
    public void realmSet$creditLimit(double value) {
        this.creditLimit = value;
    }

    @Override
    public double realmGet$creditLevel() {
        return creditLevel;
    }

    @Override
    public void realmSet$creditLevel(double value) {
        this.creditLevel = value;
    }

    @Override
    public int realmGet$is_approved() {
        return is_approved;
    }

    @Override
    public void realmSet$is_approved(int value) {
        this.is_approved = value;
    }

    @Override
    public int realmGet$avlAssetCustQty() {
        return avlAssetCustQty;
    }

    @Override
    public void realmSet$avlAssetCustQty(int value) {
        this.avlAssetCustQty = value;
    }

    @Override
    public int realmGet$quantity() {
        return quantity;
    }

    @Override
    public void realmSet$quantity(int value) {
        this.quantity = value;
    }

    @Override
    public boolean realmGet$pet() {
        return pet;
    }

    @Override
    public void realmSet$pet(boolean value) {
        this.pet = value;
    }

    @Override
    public boolean realmGet$gallon() {
        return gallon;
    }

    @Override
    public void realmSet$gallon(boolean value) {
        this.gallon = value;
    }

    @Override
    public boolean realmGet$isSynced() {
        return isSynced;
    }

    @Override
    public void realmSet$isSynced(boolean value) {
        this.isSynced = value;
    }

    @Override
    public String realmGet$mCreated_at() {
        return mCreated_at;
    }

    @Override
    public void realmSet$mCreated_at(String value) {
        this.mCreated_at = value;
    }

    @Override
    public String realmGet$mSynced_at() {
        return mSynced_at;
    }

    @Override
    public void realmSet$mSynced_at(String value) {
        this.mSynced_at = value;
    }

    @Override
    public CustomerColor realmGet$customerType() {
        return customerType;
    }

    @Override
    public void realmSet$customerType(CustomerColor value) {
        this.customerType = value;
    }

    @Override
    public CustomerCategory realmGet$customerCategory() {
        return customerCategory;
    }

    @Override
    public void realmSet$customerCategory(CustomerCategory value) {
        this.customerCategory = value;
    }

    /**
     * Returns the field as it is, which is null on an unmanaged customer whose JSON had no
     * "specialPrices".
     */
    @Override
    public RealmList<SpecialPrices> realmGet$specialPrices() {
        return specialPrices;
    }

    @Override
    public void realmSet$specialPrices(RealmList<SpecialPrices> value) {
        this.specialPrices = value;
    }
}
