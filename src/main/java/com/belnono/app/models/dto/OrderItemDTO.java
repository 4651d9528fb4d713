/*
 * Describes one order line as a plain Gson-mapped object: product, quantity, size and weight,
 * promo and discount ids, a deposit amount, three int flags and a day count. It does not extend
 * RealmObject, and OrderDTO holds these objects only in a transient list. Their values are stored
 * or serialized with an order only through its itemsString. There is no constructor, so numbers
 * start at 0 and order_item_size starts at null.
 */
package com.belnono.app.models.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderItemDTO {

    @SerializedName("product_id")
    @Expose
    private long productId;
    @SerializedName("quantity")
    @Expose
    private long quantity;
    /**
     * size is a double, while order_item_size is a separate String under its own key. Both are
     * serialized independently of each other.
     */
    @SerializedName("size")
    @Expose
    private double size;
    @SerializedName("weight")
    @Expose
    private double weight;

    /**
     * The key is "promo_id", the same as OrderDTO.promoId, but the name here is promoID, so the
     * accessors are getPromoID and setPromoID.
     */
    @SerializedName("promo_id")
    @Expose
    private int promoID;

    @SerializedName("discount_id")
    @Expose
    private long discountId;

    @SerializedName("order_item_size")
    @Expose
    private String order_item_size;


    /**
     * The accessors are named getDepositAmount and setDepositAmount, while the field and its JSON
     * key stay "deposit_amount".
     */
    @SerializedName("deposit_amount")
    @Expose
    private double deposit_amount;

    /**
     * is_regular, is_extra and is_temp are ints rather than booleans. Each starts at 0, and no
     * setter limits them to particular values.
     */
    @SerializedName("is_regular")
    @Expose
    private int is_regular;

    @SerializedName("is_extra")
    @Expose
    private int is_extra;

    @SerializedName("is_temp")
    @Expose
    private int is_temp;


    @SerializedName("no_of_days")
    @Expose
    private int no_of_days;

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public long getQuantity() {
        return quantity;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public double getSize() {
        return size;
    }

    public void setSize(double size) {
        this.size = size;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public int getPromoID() {
        return promoID;
    }

    public void setPromoID(int promoID) {
        this.promoID = promoID;
    }

    public long getDiscountId() {
        return discountId;
    }

    public void setDiscountId(long discountId) {
        this.discountId = discountId;
    }


    public String getOrder_item_size() {
        return order_item_size;
    }

    public void setOrder_item_size(String order_item_size) {
        this.order_item_size = order_item_size;
    }

    public double getDepositAmount() {
        return deposit_amount;
    }

    public void setDepositAmount(double depositAmount) {
        this.deposit_amount = depositAmount;
    }

    public int getIs_regular() {
        return is_regular;
    }

    public void setIs_regular(int is_regular) {
        this.is_regular = is_regular;
    }

    public int getIs_extra() {
        return is_extra;
    }

    public void setIs_extra(int is_extra) {
        this.is_extra = is_extra;
    }

    public int getIs_temp() {
        return is_temp;
    }

    public void setIs_temp(int is_temp) {
        this.is_temp = is_temp;
    }


    public int getNo_of_days() {
        return no_of_days;
    }

    public void setNo_of_days(int no_of_days) {
        this.no_of_days = no_of_days;
    }
}
