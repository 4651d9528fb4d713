/*
 * Represents one order as a Realm-persisted object that Gson also reads from and writes to JSON.
 * Fields annotated with @Expose and @SerializedName map to server keys, some spelled differently
 * from the field. Unannotated fields hold local state such as the local id, sync flag and list
 * position. An order has two identifiers: a server id and a local mId. Both start at -1, and
 * getIdOrMId picks between them. The payment type is kept twice: as a Realm-ignored enum and as a
 * persisted string that the four-argument constructor and setPaymentType keep in step.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belnono.app.models.dto.OrderDTO;
import com.belnono.app.models.enums.PaymentType;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.io.Serializable;

public class Order extends RealmObject implements Serializable {

    /**
     * Realm builds objects through a public no-argument constructor. Both ids start at -1, the
     * value getIdOrMId treats as unassigned. orderItems and transactions start as empty lists so
     * their getters do not return null on a fresh order. coupons, couponBooks and scan_state are
     * not initialised and stay null until set.
     */
    public Order() {
        mId = -1;
        id = -1;
        orderItems = new RealmList<>();
        transactions = new RealmList<>();
    }

    /**
     * orderItems must not be null, since its items' totals are summed below. The caller's list
     * becomes this order's list rather than a copy, so later changes to that list show up here.
     */
    public Order(long id, RealmList<OrderItem> orderItems, PaymentType paymentType, Customer customer) {
        // These defaults match the no-argument constructor. The id and orderItems assignments
        // below then replace two of them, so only transactions keeps the empty list created here.
        mId = -1;
        this.id = -1;
        this.orderItems = new RealmList<>();
        transactions = new RealmList<>();

        this.id = id;
        this.orderItems = orderItems;
        // payment holds the persisted form of the payment type, since paymentType itself is not
        // stored by Realm.
        this.paymentType = paymentType;
        // A null payment type leaves payment null instead of throwing. setPaymentType, by
        // contrast, calls toString on its argument and so rejects null.
        this.payment = paymentType == null ? null : paymentType.toString();
        this.customer = customer;
        // totalPrice starts at the field default of 0.0, so the result is just the sum of the item
        // totals. For example, items totalling 12.5 and 7.5 give 20.0, and an empty list gives
        // 0.0. No other total, such as tax or quantity, is derived here.
        for (OrderItem item : orderItems) {
            this.totalPrice += item.getTotalPrice();
        }
    }

    private boolean isSynced = true;

    /**
     * The local identifier, used when no server id exists yet. It has no JSON annotation and stays
     * -1 until setmId is called.
     */
    private long mId;
    public long getmId() {
        return mId;
    }
    public void setmId(long mId) {
        this.mId = mId;
    }

    /**
     * The server identifier. -1 means not yet assigned, and getIdOrMId treats any value of 0 or
     * more as present.
     */
    @Expose
    @SerializedName("id")
    private long id;
    public long getId() {
        return id;
    }
    public void setId(long orderId) {
        this.id = orderId;
    }

    @Expose
    @SerializedName("sequence_number")
    private int sequenceNumber;
    public int getSequenceNumber() {
        return sequenceNumber;
    }
    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }


    /**
     * The JSON key is "orderTrackingNo", while the field is spelled orderTrakingNo. The
     * SerializedName keeps the JSON key fixed if the field is renamed, but Realm names its column
     * after the field, so a rename changes the stored schema.
     */
    @Expose
    @SerializedName("orderTrackingNo")
    private String orderTrakingNo;
    public String getOrderTrakingNo() {
        return orderTrakingNo;
    }
    public void setOrderTrakingNo(String orderTrakingNo) {
        this.orderTrakingNo = orderTrakingNo;
    }

    /**
     * After the four-argument constructor this is the caller's own list. Replacing it through
     * setOrderItems does not recompute totalPrice.
     */
    @Expose
    @SerializedName("order_items")
    private RealmList<OrderItem> orderItems;
    public RealmList<OrderItem> getOrderItems() {
        return orderItems;
    }
    public void setOrderItems(RealmList<OrderItem> orderItems) {
        this.orderItems = orderItems;
    }

    /**
     * Local-only position value with no JSON mapping.
     */
    private int indexId;
    public int getIndexId() {
        return indexId;
    }
    public void setIndexId(int indexId) {
        this.indexId = indexId;
    }

    /**
     * This total and several others below are kept as text exactly as the JSON supplies them.
     * Other totals in this class are doubles, so code that does arithmetic on these must parse
     * them first.
     */
    @Expose
    @SerializedName("order_quantity")
    private String order_quantity;
    public String getOrder_quantity() {
        return order_quantity;
    }
    public void setOrder_quantity(String order_quantity) {
        this.order_quantity = order_quantity;
    }

    @Expose
    @SerializedName("order_total_amount")
    private String order_total_amount;
    public String getOrder_total_amount() {
        return order_total_amount;
    }
    public void setOrder_total_amount(String order_total_amount) {
        this.order_total_amount = order_total_amount;
    }

    @Expose
    @SerializedName("order_total_amount_tax")
    private double order_total_amount_tax;
    public double getOrder_total_amount_tax() {
        return order_total_amount_tax;
    }
    public void setOrder_total_amount_tax(double order_total_amount_tax) {
        this.order_total_amount_tax = order_total_amount_tax;
    }

    /**
     * The field says after_tax but the JSON key is "order_total_amount_with_tax".
     */
    @Expose
    @SerializedName("order_total_amount_with_tax")
    private double order_total_amount_after_tax;
    public double getOrder_total_amount_after_tax() {
        return order_total_amount_after_tax;
    }
    public void setOrder_total_amount_after_tax(double order_total_amount_after_tax) {
        this.order_total_amount_after_tax = order_total_amount_after_tax;
    }

    @Expose
    @SerializedName("order_total_discount")
    private String order_total_discount;
    public String getOrder_total_discount() {
        return order_total_discount;
    }
    public void setOrder_total_discount(String order_total_discount) {
        this.order_total_discount = order_total_discount;
    }

    @Expose
    @SerializedName("order_total_after_discount")
    private String order_total_after_discount;
    public String getOrder_total_after_discount() {
        return order_total_after_discount;
    }
    public void setOrder_total_after_discount(String order_total_after_discount) {
        this.order_total_after_discount = order_total_after_discount;
    }

    @Expose
    @SerializedName("order_coupon_payment_with_tax")
    private double order_coupon_payment_with_tax;
    public double getOrder_coupon_payment_with_tax() {
        return order_coupon_payment_with_tax;
    }
    public void setOrder_coupon_payment_with_tax(double order_coupon_payment_with_tax) {
        this.order_coupon_payment_with_tax = order_coupon_payment_with_tax;
    }

    @Expose
    @SerializedName("order_coupon_payment_tax_amount")
    private double order_coupon_payment_tax_amount;
    public double getOrder_coupon_payment_tax_amount() {
        return order_coupon_payment_tax_amount;
    }
    public void setOrder_coupon_payment_tax_amount(double order_coupon_payment_tax_amount) {
        this.order_coupon_payment_tax_amount = order_coupon_payment_tax_amount;
    }

    @Expose
    @SerializedName("order_coupon_payment_without_tax")
    private double order_coupon_payment_without_tax;
    public double getOrder_coupon_payment_without_tax() {
        return order_coupon_payment_without_tax;
    }
    public void setOrder_coupon_payment_without_tax(double order_coupon_payment_without_tax) {
        this.order_coupon_payment_without_tax = order_coupon_payment_without_tax;
    }

    @Expose
    @SerializedName("order_total_Temp_deposit")
    private String order_total_Temp_deposit;
    public String getOrder_total_Temp_deposit() {
        return order_total_Temp_deposit;
    }
    public void setOrder_total_Temp_deposit(String order_total_Temp_deposit) {
        this.order_total_Temp_deposit = order_total_Temp_deposit;
    }

    @Expose
    @SerializedName("order_total_Extra_deposit")
    private String order_total_Extra_deposit;
    public String getOrder_total_Extra_deposit() {
        return order_total_Extra_deposit;
    }
    public void setOrder_total_Extra_deposit(String order_total_Extra_deposit) {
        this.order_total_Extra_deposit = order_total_Extra_deposit;
    }

    /**
     * Persisted text form of paymentType. setPayment alone does not touch paymentType, so the two
     * can disagree. An order read back from Realm has only this string, because paymentType is not
     * persisted.
     */
    private String payment;
    public String getPayment() {
        return payment;
    }
    public void setPayment(String payment) {
        this.payment = payment;
    }

    /**
     * Separate from payment and paymentType. This value travels under the JSON key
     * "payment_method" and is never derived from the enum.
     */
    @Expose
    @SerializedName("payment_method")
    private String paymentMethod;
    public String getPaymentMethod() {
        return paymentMethod;
    }
    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    // Not persisted by Realm; the persisted form is kept in payment
    @Ignore
    private PaymentType paymentType;
    public PaymentType getPaymentType() {
        return paymentType;
    }
    /**
     * The string is written before the enum. A null argument throws a NullPointerException at
     * toString, before either field changes.
     */
    public void setPaymentType(PaymentType paymentType) {
        this.payment = paymentType.toString();
        this.paymentType = paymentType;
    }

    @Expose
    @SerializedName("customer")
    private Customer customer;
    public Customer getCustomer() {
        return customer;
    }
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    @Ignore
    @SerializedName("customer_id")
    private long customerId;
    public long getCustomerId() {
        return customerId;
    }
    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    @Expose
    @SerializedName("lat")
    private String lat;
    public String getLat() {
        return lat;
    }
    public void setLat(String lat) {
        this.lat = lat;
    }

    @Expose
    @SerializedName("lng")
    private String lng;
    public String getLng() {
        return lng;
    }
    public void setLng(String lng) {
        this.lng = lng;
    }

    /**
     * Starts as an empty list from either constructor, but setTransactions can replace it with
     * null.
     */
    @Expose
    @SerializedName("transactions")
    private RealmList<Transaction> transactions;
    public RealmList<Transaction> getTransactions() {
        return transactions;
    }
    public void setTransactions(RealmList<Transaction> transactions) {
        this.transactions = transactions;
    }

    /**
     * The JSON key is "total_discount". This double is separate from the text fields
     * order_total_discount and order_total_after_discount.
     */
    @Expose
    @SerializedName("total_discount")
    private double totalDicount;
    public double getTotalDicount() {
        return totalDicount;
    }
    public void setTotalDicount(double totalDicount) {
        this.totalDicount = totalDicount;
    }

    /**
     * The JSON key is "total_amount". The four-argument constructor also assigns this field.
     */
    @Expose
    @SerializedName("total_amount")
    private double totalPrice;
    public double getTotalPrice() {
        return totalPrice;
    }
    /**
     * Overwrites any sum the four-argument constructor computed, and nothing recomputes it from
     * orderItems afterwards.
     */
    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    @Expose
    @SerializedName("total_tax")
    private double totalTax;
    public double getTotalTax() {
        return totalTax;
    }
    public void setTotalTax(double totalTax) {
        this.totalTax = totalTax;
    }

    @Expose
    @SerializedName("before_tax")
    private double beforeTax;
    public double getBeforeTax() {
        return beforeTax;
    }
    public void setBeforeTax(double beforeTax) {
        this.beforeTax = beforeTax;
    }

    @Expose
    @SerializedName("after_tax")
    private double afterTax;
    public double getAfterTax() {
        return afterTax;
    }
    public void setAfterTax(double afterTax) {
        this.afterTax = afterTax;
    }

    @Expose
    @SerializedName("total_after_discount")
    private double totalAfterDiscount;
    public double getTotalAfterDiscount() {
        return totalAfterDiscount;
    }
    public void setTotalAfterDiscount(double totalAfterDiscount) {
        this.totalAfterDiscount = totalAfterDiscount;
    }

    /**
     * A numeric quantity under the key "quantity", distinct from the text field order_quantity.
     */
    @Expose
    @SerializedName("quantity")
    private long totalQty;
    public long getTotalQty() {
        return totalQty;
    }
    public void setTotalQty(long totalQty) {
        this.totalQty = totalQty;
    }

    @Expose
    @SerializedName("received_payment")
    private double receivedPayment;
    public double getReceivedPayment() {
        return receivedPayment;
    }
    public void setReceivedPayment(double receivedPayment) {
        this.receivedPayment = receivedPayment;
    }

    /**
     * Unlike orderItems and transactions, this list has no default and is null on a new order
     * until set or filled from JSON.
     */
    @Expose
    @SerializedName("coupons")
    private RealmList<Coupon> coupons;
    public RealmList<Coupon> getCoupons() {
        return coupons;
    }
    public void setCoupons(RealmList<Coupon> coupons) {
        this.coupons = coupons;
    }

    /**
     * The JSON key is "books". This list is also null until assigned.
     */
    @Expose
    @SerializedName("books")
    private RealmList<CouponBook> couponBooks;
    public RealmList<CouponBook> getCouponBooks() {
        return couponBooks;
    }
    public void setCouponBooks(RealmList<CouponBook> couponBooks) {
        this.couponBooks = couponBooks;
    }

    /**
     * This and the other date and time text fields default to an empty string, so a freshly built
     * order has "" rather than null.
     */
    @Expose
    @SerializedName("delivery_date")
    private String delivery_date = "";
    public String getDelivery_date() {
        return delivery_date;
    }
    public void setDelivery_date(String delivery_date) {
        this.delivery_date = delivery_date;
    }

    @Expose
    @SerializedName("delivery_time_from")
    private String delivery_time_from = "";
    public String getDelivery_time_from() {
        return delivery_time_from;
    }
    public void setDelivery_time_from(String delivery_time_from) {
        this.delivery_time_from = delivery_time_from;
    }

    @Expose
    @SerializedName("delivery_time_to")
    private String delivery_time_to = "";
    public String getDelivery_time_to() {
        return delivery_time_to;
    }
    public void setDelivery_time_to(String delivery_time_to) {
        this.delivery_time_to = delivery_time_to;
    }

    /**
     * Stored as an int under "is_recursive". isRecurring below reports true only for exactly 1, so
     * values such as 2 or -1 count as not recurring.
     */
    @Expose
    @SerializedName("is_recursive")
    private int recurring;
    public int getRecurring() {
        return recurring;
    }
    public void setRecurring(int recurring) {
        this.recurring = recurring;
    }
    public boolean isRecurring() {
        return recurring == 1;
    }

    @Expose
    @SerializedName("deliver_by")
    private DeliverBy deliverBy;
    public DeliverBy getDeliverBy() {
        return deliverBy;
    }
    public void setDeliverBy(DeliverBy deliverBy) {
        this.deliverBy = deliverBy;
    }

    @Expose
    @SerializedName("status")
    private Status status;
    public Status getStatus() {
        return status;
    }
    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * A second status kept alongside status under its own key. Nothing in this class copies one
     * status into the other.
     */
    @Expose
    @SerializedName("offline_status")
    private Status offlineStatus;
    public Status getOfflineStatus() {
        return offlineStatus;
    }
    public void setOfflineStatus(Status offlineStatus) {
        this.offlineStatus = offlineStatus;
    }

    /**
     * This and the other two ServerDate fields are nested objects, not text, and stay null until
     * set.
     */
    @Expose
    @SerializedName("created_on")
    private ServerDate createdOn;
    public ServerDate getCreatedOn() {
        return createdOn;
    }
    public void setCreatedOn(ServerDate createdOn) {
        this.createdOn = createdOn;
    }

    @Expose
    @SerializedName("deliver_on")
    private ServerDate deliverOn;
    public ServerDate getDeliverOn() {
        return deliverOn;
    }
    public void setDeliverOn(ServerDate deliverOn) {
        this.deliverOn = deliverOn;
    }

    @Expose
    @SerializedName("delivered_on")
    private ServerDate deliveredOn;
    public ServerDate getDeliveredOn() {
        return deliveredOn;
    }
    public void setDeliveredOn(ServerDate deliveredOn) {
        this.deliveredOn = deliveredOn;
    }

    /**
     * Nested DTO carried under the key "update_order_dto". It is null unless assigned.
     */
    @Expose
    @SerializedName("update_order_dto")
    private OrderDTO dto;
    public OrderDTO getDto() {
        return dto;
    }
    public void setDto(OrderDTO dto) {
        this.dto = dto;
    }

    @Expose
    @SerializedName("pickup_date")
    private String pickup_date = "";
    public String getPickup_date() {
        return pickup_date;
    }
    public void setPickup_date(String pickup_date) {
        this.pickup_date = pickup_date;
    }

    @Expose
    @SerializedName("pickup_time_from")
    private String pickup_time_from = "";
    public String getPickup_time_from() {
        return pickup_time_from;
    }
    public void setPickup_time_from(String pickup_time_from) {
        this.pickup_time_from = pickup_time_from;
    }

    @Expose
    @SerializedName("pickup_time_to")
    private String pickup_time_to = "";
    public String getPickup_time_to() {
        return pickup_time_to;
    }
    public void setPickup_time_to(String pickup_time_to) {
        this.pickup_time_to = pickup_time_to;
    }

    @Expose
    @SerializedName("tracking_no")
    private String tracking_no = "";
    public String getTracking_no() {
        return tracking_no;
    }
    public void setTracking_no(String tracking_no) {
        this.tracking_no = tracking_no;
    }

    @Expose
    @SerializedName("tracking_bar_code")
    private String tracking_bar_code = "";
    public String getTracking_bar_code() {
        return tracking_bar_code;
    }
    public void setTracking_bar_code(String tracking_bar_code) {
        this.tracking_bar_code = tracking_bar_code;
    }

    /**
     * An int flag defaulting to 0. It is independent of is_order_pickup below, which has its own
     * key.
     */
    @Expose
    @SerializedName("is_pickup")
    private int ispickup = 0;
    public int getIspickup() {
        return ispickup;
    }
    public void setIspickup(int ispickup) {
        this.ispickup = ispickup;
    }

    /**
     * The coordinate fields default to 0.0, so a stored 0.0 looks the same as a coordinate that
     * was never set.
     */
    @Expose
    @SerializedName("create_latitude")
    private double create_latitude = 0.0;
    public double getCreate_latitude() {
        return create_latitude;
    }
    public void setCreate_latitude(double create_latitude) {
        this.create_latitude = create_latitude;
    }

    @Expose
    @SerializedName("create_longitude")
    private double create_longitude = 0.0;
    public double getCreate_longitude() {
        return create_longitude;
    }
    public void setCreate_longitude(double create_longitude) {
        this.create_longitude = create_longitude;
    }

    @Expose
    @SerializedName("create_address")
    private String create_address = "";
    public String getCreate_address() {
        return create_address;
    }
    public void setCreate_address(String create_address) {
        this.create_address = create_address;
    }

    @Expose
    @SerializedName("receiver_latitude")
    private double receiver_latitude = 0.0;
    public double getReceiver_latitude() {
        return receiver_latitude;
    }
    public void setReceiver_latitude(double receiver_latitude) {
        this.receiver_latitude = receiver_latitude;
    }

    @Expose
    @SerializedName("receiver_longitude")
    private double receiver_longitude = 0.0;
    public double getReceiver_longitude() {
        return receiver_longitude;
    }
    public void setReceiver_longitude(double receiver_longitude) {
        this.receiver_longitude = receiver_longitude;
    }

    @Expose
    @SerializedName("receiver_address")
    private String receiver_address = "";
    public String getReceiver_address() {
        return receiver_address;
    }
    public void setReceiver_address(String receiver_address) {
        this.receiver_address = receiver_address;
    }

    @Expose
    @SerializedName("receiver_phone")
    private String receiver_phone = "";
    /**
     * Unlike the other getters, this one maps a null phone to "". A field set to null through the
     * setter or from JSON therefore still reads as empty text.
     */
    public String getReceiver_phone() {
        return receiver_phone == null ? "" : receiver_phone;
    }
    public void setReceiver_phone(String receiver_phone) {
        this.receiver_phone = receiver_phone;
    }

    /**
     * The field is named for pickup, but its JSON key is "phone_number".
     */
    @Expose
    @SerializedName("phone_number")
    private String pickup_phone = "";
    public String getPickup_phone() {
        return pickup_phone;
    }
    public void setPickup_phone(String pickup_phone) {
        this.pickup_phone = pickup_phone;
    }

    @Expose
    @SerializedName("is_order_pickup")
    private int is_order_pickup = 0;
    public int getIs_order_pickup() {
        return is_order_pickup;
    }
    public void setIs_order_pickup(int is_order_pickup) {
        this.is_order_pickup = is_order_pickup;
    }

    /**
     * A numeric charge defaulting to 0.0. No other total in this class includes it.
     */
    @Expose
    @SerializedName("destination_charges")
    private double destination_charges = 0.0;
    public double getDestination_charges() {
        return destination_charges;
    }
    public void setDestination_charges(double destination_charges) {
        this.destination_charges = destination_charges;
    }

    @Expose
    @SerializedName("pickup_latitude")
    private double pickup_latitude = 0.0;
    public double getPickup_latitude() {
        return pickup_latitude;
    }
    public void setPickup_latitude(double pickup_latitude) {
        this.pickup_latitude = pickup_latitude;
    }

    @Expose
    @SerializedName("pickup_longitude")
    private double pickup_longitude = 0.0;
    public double getPickup_longitude() {
        return pickup_longitude;
    }
    public void setPickup_longitude(double pickup_longitude) {
        this.pickup_longitude = pickup_longitude;
    }

    @Expose
    @SerializedName("pickup_address")
    private String pickup_address = "";
    public String getPickup_address() {
        return pickup_address;
    }
    public void setPickup_address(String pickup_address) {
        this.pickup_address = pickup_address;
    }

    /**
     * The JSON key is the plural "scan_states". The list stays null until set.
     */
    @Expose
    @SerializedName("scan_states")
    private RealmList<OrderStates> scan_state;
    public RealmList<OrderStates> getScan_state() {
        return scan_state;
    }
    public void setScan_state(RealmList<OrderStates> scan_state) {
        this.scan_state = scan_state;
    }

    @Expose
    @SerializedName("type")
    private int type;
    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }

    @Expose
    @SerializedName("load_out_id")
    private int loadOutId;
    public int getLoadOutId() {
        return loadOutId;
    }
    public void setLoadOutId(int loadOutId) {
        this.loadOutId = loadOutId;
    }

    /**
     * An int under "payment_type". It is separate from both the payment string and the PaymentType
     * enum, and nothing here converts between them.
     */
    @Expose
    @SerializedName("payment_type")
    private int payment_type;
    public int getPayment_type() {
        return payment_type;
    }
    public void setPayment_type(int payment_type) {
        this.payment_type = payment_type;
    }

    @Expose
    @SerializedName("checkNo")
    private String checkNo;
    public String getCheckNo() {
        return checkNo;
    }
    public void setCheckNo(String checkNo) {
        this.checkNo = checkNo;
    }

    @Expose
    @SerializedName("address")
    private String address;
    public String getAddress() {
        return address;
    }
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Local-only count with no JSON mapping.
     */
    private int matchQuantity;
    public int getMatchQuantity() {
        return matchQuantity;
    }
    public void setMatchQuantity(int matchQuantity) {
        this.matchQuantity = matchQuantity;
    }

    public boolean isSynced() {
        return isSynced;
    }
    public void setSynced(boolean synced) {
        isSynced = synced;
    }

    /**
     * Returns the server id when it is 0 or more, otherwise the local id. For example, id -1 with
     * mId 42 gives 42, id 7 gives 7, and both at -1 gives -1.
     */
    public long getIdOrMId(){
        return id >= 0 ? id : mId;
    }

}
