/*
 * Holds one order as a Realm-persisted record whose fields also map to JSON keys through Gson
 * annotations. It covers the creation point, pickup and receiver details, payment data, scheduling
 * windows, and coupon, book and item payloads. The constructor sets every text field except the
 * three payload strings to an empty string and zeroes the numbers, so a fresh instance serializes
 * those as "" or 0 instead of null. Line items are held twice: a transient List of OrderItemDTO
 * for in-memory use, and a String under the "items" key, which is the one actually stored and
 * serialized. All other members are getters and setters that read or assign a field directly.
 */
package com.belnono.app.models.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Extending RealmObject makes every non-transient field a Realm column, so adding, removing or
 * retyping a field changes the stored schema. Realm also needs the public no-arg constructor
 * below.
 */
public class OrderDTO extends RealmObject  {

    /**
     * orderId and orderLocalId are not set in the constructor and start at 0, so an instance whose
     * ids were never set serializes 0 under order_id and order_localId.
     */
    @SerializedName("order_id")
    @Expose
    private long orderId;
    @SerializedName("order_localId")
    @Expose
    private long orderLocalId;

    /**
     * Coordinates are strings, not numbers, and default to "" rather than null, so readers must
     * handle an empty string before parsing; Double.parseDouble("") throws NumberFormatException.
     */
    @SerializedName("create_latitude")
    @Expose
    private String latitude;
    @SerializedName("create_longitude")
    @Expose
    private String longitude;
    @SerializedName("create_address")
    @Expose
    private String address;

    @SerializedName("locality")
    @Expose
    private String locality;
    @SerializedName("sub_locality")
    @Expose
    private String sublocality;

    /**
     * routeId, ispickup, is_p2p and vehicle_type are ints rather than booleans. Each starts at 0,
     * and whatever number a setter stores is serialized as it is, with no range check.
     */
    @SerializedName("route_id")
    @Expose
    private int routeId;
    @SerializedName("is_pickup")
    @Expose
    private int ispickup;
    @SerializedName("is_p2p")
    @Expose
    private int is_p2p;
    @SerializedName("vehicle_type")
    @Expose
    private int vehicle_type;

    @SerializedName("pickup_latitude")
    @Expose
    private String pickup_latitude;
    @SerializedName("pickup_longitude")
    @Expose
    private String pickup_longitude;
    @SerializedName("pickup_address")
    @Expose
    private String pickup_address;

    @SerializedName("receiver_address")
    @Expose
    private String receiver_address;
    @SerializedName("receiver_latitude")
    @Expose
    private String receiver_latitude;
    @SerializedName("receiver_longitude")
    @Expose
    private String receiver_longitude;
    @SerializedName("receiver_phone")
    @Expose
    private String receiver_phone;
    @SerializedName("receiver_name")
    @Expose
    private String receiver_name;

    @SerializedName("amount")
    @Expose
    private double order_amount;
    @SerializedName("destination_city_id")
    @Expose
    private int destination_city_id;
    @SerializedName("payee")
    @Expose
    private String payee;

    @SerializedName("to_be_received_cod")
    @Expose
    private String to_be_received_cod;


    @SerializedName("pickup_date")
    @Expose
    private String pickup_date;
    @SerializedName("pickup_time_from")
    @Expose
    private String pickup_time_from;
    @SerializedName("pickup_time_to")
    @Expose
    private String pickup_time_to;

    /**
     * Unlike the int flags above, this one is a String defaulting to "". When never set it
     * serializes as "" rather than 0.
     */
    @SerializedName("is_online_payment")
    @Expose
    private String isOnlinePayment;

    /**
     * The payment fields default to "" and are plain string columns, so whatever is set here is
     * kept in Realm and written out on every serialization of the order.
     */
    @SerializedName("payment_token")
    @Expose
    private String payment_token;
    @SerializedName("customer_password")
    @Expose
    private String customer_password;
    @SerializedName("payment_transaction_id")
    @Expose
    private String transaction_id;
    @SerializedName("payment_currency")
    @Expose
    private String payment_currency;
    @SerializedName("payment_paypal_transaction_id")
    @Expose
    private String payment_paypal_transaction_id;

    @SerializedName("deliver_on")
    @Expose
    private String deliver_on;

    @SerializedName("available_time_from")
    @Expose
    private String available_time_from;
    @SerializedName("available_time_to")
    @Expose
    private String available_time_to;

    @SerializedName("notes")
    @Expose
    private String notes;

    @SerializedName("is_quote")
    @Expose
    private int is_quote;


    /**
     * couponsJson and booksJson stay null after construction. Gson writes a String field as a JSON
     * string value, so text put here arrives quoted, not as a nested object or array.
     */
    @SerializedName("coupons")
    @Expose
    private String couponsJson;

    @SerializedName("books")
    @Expose
    private String booksJson;

    public String getCouponsJson() {
        return couponsJson;
    }

    public void setCouponsJson(String couponsJson) {
        this.couponsJson = couponsJson;
    }

    public String getBooksJson() {
        return booksJson;
    }

    public void setBooksJson(String booksJson) {
        this.booksJson = booksJson;
    }


    // transient: not persisted by Realm nor serialized by Gson
    @SerializedName("items1")
    @Expose
    private transient List<OrderItemDTO> items = new ArrayList<>();

    /**
     * Line items reach Realm and JSON only through this string under the "items" key, because the
     * list field above is skipped. Calling setItems alone therefore changes nothing stored or
     * serialized. An instance Gson builds from JSON keeps the empty list from the field
     * initializer.
     */
    @SerializedName("items")
    @Expose
    private String itemsString;

    /**
     * The field is named recurring but maps to the JSON key "is_recursive". It is left at 0 unless
     * set.
     */
    @SerializedName("is_recursive")
    @Expose
    private int recurring;

    /**
     * This uses the same "promo_id" key as OrderItemDTO.promoID, so the order and each item carry
     * their own promo id independently.
     */
    @SerializedName("promo_id")
    @Expose
    private int promoId;

    /**
     * Gson uses this no-arg constructor when parsing, so any key missing from the incoming JSON
     * keeps the "" or 0 set here instead of becoming null. couponsJson, booksJson, itemsString,
     * orderId, orderLocalId, recurring and promoId are not touched here, so they keep Java
     * defaults (null or 0).
     */
    public OrderDTO(){
        latitude = "";
        longitude = "";
		address = "";
        routeId = 0;
        ispickup = 0; is_p2p =0;
        pickup_latitude = "";
        pickup_longitude = "";
		pickup_address = "";
        receiver_address = "";
        receiver_latitude = "";
        receiver_longitude = "";
        receiver_phone = "";
		receiver_name = "";
        destination_city_id = 0 ;
        payee = "";
        to_be_received_cod = "";
        locality = "";
		sublocality = "";
        vehicle_type = 0;
        pickup_date = "";
        pickup_time_from = "";
		pickup_time_to = "";
        isOnlinePayment = "";
        payment_token = "";
        customer_password = "";
        transaction_id = "";
		payment_currency = "";
        payment_paypal_transaction_id = "";
        order_amount = 0;
        deliver_on = "";
        available_time_from = "";
		available_time_to = "";
        notes = "";
        is_quote = 0;



    }

    public String getPickup_address() {
        return pickup_address;
    }

    public void setPickup_address(String pickup_address) {
        this.pickup_address = pickup_address;
    }

    public int getIs_p2p() {
        return is_p2p;
    }

    public void setIs_p2p(int is_p2p) {
        this.is_p2p = is_p2p;
    }

    public String getIsOnlinePayment() {
        return isOnlinePayment;
    }

    public void setIsOnlinePayment(String isOnlinePayment) {
        this.isOnlinePayment = isOnlinePayment;
    }

    public String getPayment_token() {
        return payment_token;
    }

    public void setPayment_token(String payment_token) {
        this.payment_token = payment_token;
    }

    public String getAvailable_time_from() {
        return available_time_from;
    }

    public void setAvailable_time_from(String available_time_from) {
        this.available_time_from = available_time_from;
    }

    public String getAvailable_time_to() {
        return available_time_to;
    }

    public void setAvailable_time_to(String available_time_to) {
        this.available_time_to = available_time_to;
    }

    public String getDeliver_on() {
        return deliver_on;
    }

    public void setDeliver_on(String deliver_on) {
        this.deliver_on = deliver_on;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }


    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }



    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setSublocality(String sublocality) {
        this.sublocality = sublocality;
    }

    public void setRouteId(int routeId) {
        this.routeId = routeId;
    }

    public void setIspickup(int ispickup) {
        this.ispickup = ispickup;
    }

    public void setPickup_latitude(String pickup_latitude) {
        this.pickup_latitude = pickup_latitude;
    }

    public void setPickup_longitude(String pickup_longitude) {
        this.pickup_longitude = pickup_longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }



    public String getLocality() {
        return locality;
    }

    public int getRouteId() {
        return routeId;
    }

    public int getIspickup() {
        return ispickup;
    }

    public String getPickup_latitude() {
        return pickup_latitude;
    }

    public String getPickup_longitude() {
        return pickup_longitude;
    }



    /**
     * Keeps the caller's list reference without copying, so the caller's later changes show up
     * here. Passing null makes getItems return null.
     */
    public void setItems(List<OrderItemDTO> items) {
        this.items = items;
    }

    /**
     * Returns the live list, so a caller that adds to it changes this order's in-memory items but
     * not itemsString.
     */
    public List<OrderItemDTO> getItems() {
        return items;
    }

    public String getSublocality() {
        return sublocality;
    }

    public String getReceiver_address() {
        return receiver_address;
    }

    public void setReceiver_address(String receiver_address) {
        this.receiver_address = receiver_address;
    }

    public String getReceiver_latitude() {
        return receiver_latitude;
    }

    public void setReceiver_latitude(String receiver_latitude) {
        this.receiver_latitude = receiver_latitude;
    }

    public String getReceiver_longitude() {
        return receiver_longitude;
    }

    public void setReceiver_longitude(String receiver_longitude) {
        this.receiver_longitude = receiver_longitude;
    }

    public String getReceiver_phone() {
        return receiver_phone;
    }

    public void setReceiver_phone(String receiver_phone) {
        this.receiver_phone = receiver_phone;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public double getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(double order_amount) {
        this.order_amount = order_amount;
    }

    public int getDestination_city_id() {
        return destination_city_id;
    }

    public void setDestination_city_id(int destination_city_id) {
        this.destination_city_id = destination_city_id;
    }

    public String getTo_be_received_cod() {
        return to_be_received_cod;
    }

    public void setTo_be_received_cod(String to_be_received_cod) {
        this.to_be_received_cod = to_be_received_cod;
    }

    public String getPickup_date() {
        return pickup_date;
    }

    public void setPickup_date(String pickup_date) {
        this.pickup_date = pickup_date;
    }

    public String getPickup_time_from() {
        return pickup_time_from;
    }

    public void setPickup_time_from(String pickup_time_from) {
        this.pickup_time_from = pickup_time_from;
    }

    public String getPickup_time_to() {
        return pickup_time_to;
    }

    public void setPickup_time_to(String pickup_time_to) {
        this.pickup_time_to = pickup_time_to;
    }

    public String getCustomer_password() {
        return customer_password;
    }

    public void setCustomer_password(String customer_password) {
        this.customer_password = customer_password;
    }

    public int getVehicle_type() {
        return vehicle_type;
    }

    public void setVehicle_type(int vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    public String getPayee() {
        return payee;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getPayment_currency() {
        return payment_currency;
    }

    public void setPayment_currency(String payment_currency) {
        this.payment_currency = payment_currency;
    }

    public String getPayment_paypal_transaction_id() {
        return payment_paypal_transaction_id;
    }

    public void setPayment_paypal_transaction_id(String payment_paypal_transaction_id) {
        this.payment_paypal_transaction_id = payment_paypal_transaction_id;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public int getIs_quote() {
        return is_quote;
    }

    public void setIs_quote(int is_quote) {
        this.is_quote = is_quote;
    }

    /**
     * Returns null until setItemsString is called, because the constructor never assigns this
     * field.
     */
    public String getItemsString() {
        return itemsString;
    }

    public void setItemsString(String itemsString) {
        this.itemsString = itemsString;
    }

    public long getOrderLocalId() {
        return orderLocalId;
    }

    public void setOrderLocalId(long orderLocalId) {
        this.orderLocalId = orderLocalId;
    }

    public int getRecurring() {
        return recurring;
    }

    public void setRecurring(int recurring) {
        this.recurring = recurring;
    }

    public int getPromoId() {
        return promoId;
    }

    public void setPromoId(int promoId) {
        this.promoId = promoId;
    }
}
