/*
 * Describes one submitted request of any kind as a single Realm and Gson record. It holds a
 * request type, a status and the users and customer involved, plus field groups for leave,
 * discount, vehicle maintenance, fuel and ordered items. Every field is reached through a
 * realmGet$/realmSet$ pair. A caller fills only the fields that fit the request and leaves the
 * rest at null or zero. Customer, User, ServerDate, Vehicle, Discount and the OrderItem list are
 * stored as Realm links, not copies.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.SubmitRequestRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SubmitRequest extends RealmObject implements SubmitRequestRealmProxyInterface {

    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("requestType")
    @Expose
    private RequestType requestType;

    /**
     * status is a plain int, not a link to a Status object; nothing checks its range.
     */
    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("customer")
    @Expose
    private Customer customer;

    @SerializedName("requestIssuedAsset")
    @Expose
    private RequestIssuedAsset requestIssuedAsset;

    /**
     * createdBy and user are separate User links; both may be null or point to the same User, and
     * nothing here ties them together.
     */
    @SerializedName("createdBy")
    @Expose
    private User createdBy;

    /**
     * createdOn and leaveStartDate are ServerDate links, so each carries its own date and
     * timestamp pair rather than a raw Date.
     */
    @SerializedName("createdOn")
    @Expose
    private ServerDate createdOn;

    @SerializedName("user")
    @Expose
    private User user;

    /**
     * leaveDays is not checked against leaveStartDate or any range; zero or negative counts are
     * stored as given.
     */
    @SerializedName("leaveDays")
    @Expose
    private int leaveDays;

    @SerializedName("leaveReason")
    @Expose
    private String leaveReason;

    @SerializedName("leaveStartDate")
    @Expose
    private ServerDate leaveStartDate;

    @SerializedName("discount")
    @Expose
    private Discount discount;

    /**
     * discountAmount is a whole-number long beside the linked Discount, so a value such as 12.5
     * cannot be held without dropping the fraction.
     */
    @SerializedName("discountAmount")
    @Expose
    private long discountAmount;

    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;

    @SerializedName("maintinanceReason")
    @Expose
    private String maintinanceReason;

    /**
     * feulAmount is a double, while feulGrades and feulLitters are longs, so litres are whole
     * numbers only; 20.7 litres would have to become 20 or 21 before being set.
     */
    @SerializedName("feulAmount")
    @Expose
    private double feulAmount;

    @SerializedName("feulGrades")
    @Expose
    private long feulGrades;

    @SerializedName("feulLitters")
    @Expose
    private long feulLitters;

    /**
     * items is null on a plain instance until set; on a managed proxy Realm supplies a live list.
     */
    @SerializedName("items")
    @Expose
    private RealmList<OrderItem> items;

    /**
     * totalPrice is stored as given; nothing here sums items to compute or check it.
     */
    @SerializedName("totalPrice")
    @Expose
    private double totalPrice;

    public SubmitRequest() {
        // Only Realm's proxy subclass takes the context injection; a plain instance stays
        // unmanaged until it is copied into Realm.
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
    public RequestType realmGet$requestType() {
        return requestType;
    }

    @Override
    public void realmSet$requestType(RequestType value) {
        this.requestType = value;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(int value) {
        this.status = value;
    }

    @Override
    public Customer realmGet$customer() {
        return customer;
    }

    @Override
    public void realmSet$customer(Customer value) {
        this.customer = value;
    }

    @Override
    public RequestIssuedAsset realmGet$requestIssuedAsset() {
        return requestIssuedAsset;
    }

    @Override
    public void realmSet$requestIssuedAsset(RequestIssuedAsset value) {
        this.requestIssuedAsset = value;
    }

    @Override
    public User realmGet$createdBy() {
        return createdBy;
    }

    @Override
    public void realmSet$createdBy(User value) {
        this.createdBy = value;
    }

    @Override
    public ServerDate realmGet$createdOn() {
        return createdOn;
    }

    @Override
    public void realmSet$createdOn(ServerDate value) {
        this.createdOn = value;
    }

    @Override
    public User realmGet$user() {
        return user;
    }

    @Override
    public void realmSet$user(User value) {
        this.user = value;
    }

    @Override
    public int realmGet$leaveDays() {
        return leaveDays;
    }

    @Override
    public void realmSet$leaveDays(int value) {
        this.leaveDays = value;
    }

    @Override
    public String realmGet$leaveReason() {
        return leaveReason;
    }

    @Override
    public void realmSet$leaveReason(String value) {
        this.leaveReason = value;
    }

    @Override
    public ServerDate realmGet$leaveStartDate() {
        return leaveStartDate;
    }

    @Override
    public void realmSet$leaveStartDate(ServerDate value) {
        this.leaveStartDate = value;
    }

    @Override
    public Discount realmGet$discount() {
        return discount;
    }

    @Override
    public void realmSet$discount(Discount value) {
        this.discount = value;
    }

    @Override
    public long realmGet$discountAmount() {
        return discountAmount;
    }

    @Override
    public void realmSet$discountAmount(long value) {
        this.discountAmount = value;
    }

    @Override
    public Vehicle realmGet$vehicle() {
        return vehicle;
    }

    @Override
    public void realmSet$vehicle(Vehicle value) {
        this.vehicle = value;
    }

    @Override
    public String realmGet$maintinanceReason() {
        return maintinanceReason;
    }

    @Override
    public void realmSet$maintinanceReason(String value) {
        this.maintinanceReason = value;
    }

    @Override
    public double realmGet$feulAmount() {
        return feulAmount;
    }

    @Override
    public void realmSet$feulAmount(double value) {
        this.feulAmount = value;
    }

    @Override
    public long realmGet$feulGrades() {
        return feulGrades;
    }

    @Override
    public void realmSet$feulGrades(long value) {
        this.feulGrades = value;
    }

    @Override
    public long realmGet$feulLitters() {
        return feulLitters;
    }

    @Override
    public void realmSet$feulLitters(long value) {
        this.feulLitters = value;
    }

    @Override
    public RealmList<OrderItem> realmGet$items() {
        return items;
    }

    @Override
    public void realmSet$items(RealmList<OrderItem> value) {
        this.items = value;
    }

    @Override
    public double realmGet$totalPrice() {
        return totalPrice;
    }

    @Override
    public void realmSet$totalPrice(double value) {
        this.totalPrice = value;
    }
}
