/*
 * Models one line of an order: the product, its quantity, and the price, tax, size, tariff and
 * deposit figures, stored in Realm and mapped to JSON through Gson. Two ids exist side by side: id
 * from JSON "id" and mId from "m_id". Both start at -1, so getIdOrMId can pick whichever has been
 * assigned. isSynced and totalPrice carry no annotations, so they are left out whenever Gson is
 * built to require @Expose. Every public accessor goes through a realmGet$/realmSet$ method,
 * letting a Realm proxy serve the stored row. equals treats two items as the same when their
 * products share an id.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.OrderItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class OrderItem extends RealmObject implements OrderItemRealmProxyInterface, Serializable {

    /**
     * The Java name differs from the JSON key "after_discount", so search payloads by the key, not
     * by finalPrice.
     */
    @SerializedName("after_discount")
    @Expose
    private double finalPrice;

    @SerializedName("after_tax")
    @Expose
    private double afterTax;

    /**
     * discountAmount is a plain number from "discounted_amount", and discount below is a separate
     * nested Discount object. Neither is computed from the other here.
     */
    @SerializedName("discounted_amount")
    @Expose
    private double discountAmount;

    @SerializedName("discount")
    @Expose
    private Discount discount;

    @SerializedName("promo_id")
    @Expose
    private int promoID;

    @SerializedName("tax")
    @Expose
    private double tax;

    @SerializedName("unit_price")
    @Expose
    private double unitPrice;

    /**
     * Width, height, weight and size come from JSON keys without the "item" prefix that the Java
     * fields use.
     */
    @SerializedName("width")
    @Expose
    private double itemWidth;

    @SerializedName("height")
    @Expose
    private double itemHeight;

    @SerializedName("weight")
    @Expose
    private double itemWeight;

    @SerializedName("size")
    @Expose
    private double itemSize;

    /**
     * These three flags are ints, as the JSON sends them, not booleans. The class only stores them
     * and gives them no meaning.
     */
    @SerializedName("is_regular")
    @Expose
    private int is_regular;

    @SerializedName("is_temp")
    @Expose
    private int is_temp;

    @SerializedName("is_extra")
    @Expose
    private int is_extra;

    @SerializedName("additional_price")
    @Expose
    private double additional_price;

    /**
     * Exposed through getDepositAmount/setDepositAmount, while the Realm accessor keeps the
     * snake-case name realmGet$deposit_amount.
     */
    @SerializedName("deposit_amount")
    @Expose
    private double deposit_amount;

    @SerializedName("tariff")
    @Expose
    private ItemTariff order_tariff;

    /**
     * Days count arrives as an int under "no_of_days". Nothing here multiplies it into any price.
     */
    @SerializedName("no_of_days")
    @Expose
    private int no_of_days;

    @SerializedName("total_amount")
    @Expose
    private double totalAmount;

    @SerializedName("id")
    @Expose
    private long id;

    /**
     * Has no JSON mapping, so it never arrives from the server. It changes only through
     * setTotalPrice and is independent of totalAmount.
     */
    private double totalPrice;

    @SerializedName("item")
    @Expose
    private Product product;

    @SerializedName("quantity")
    @Expose
    private long quantity;

    /**
     * Creation time of the item as a ServerDate, read from the JSON key "item_created_on".
     */
    @SerializedName("item_created_on")
    @Expose
    private ServerDate createdAt;

    /**
     * Second identifier from "m_id". It is -1 until assigned and serves as the fallback in
     * getIdOrMId when id is negative.
     */
    @SerializedName("m_id")
    @Expose
    private long mId;

    /**
     * Local flag with no JSON mapping. Both constructors set it to true, so an item counts as
     * synced until setSynced(false) is called.
     */
    private boolean isSynced;

    public boolean isSynced() {
        return realmGet$isSynced();
    }

    public void setSynced(boolean synced) {
        realmSet$isSynced(synced);
    }

    /**
     * Injects the proxy context first, then marks both ids unassigned (-1) and the item synced
     * before storing quantity and product. Every price and size stays 0 and the other object
     * fields stay null.
     */
    public OrderItem(long quantity, Product product) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id(-1);
        this.realmSet$mId(-1);
        this.realmSet$isSynced(true);
        this.realmSet$quantity(quantity);
        this.realmSet$product(product);
    }

    /**
     * Compares only product ids. Quantity, prices and the items' own ids are ignored, so items of
     * product 7 with quantities 1 and 3 are equal. A null argument, an object of another type, or
     * an argument without a product gives false.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj != null) {
            if (obj instanceof OrderItem) {
                OrderItem orderItem = (OrderItem) obj;
                if (orderItem.getProduct() != null) {
                    if (orderItem.getProduct().getId() == this.getProduct().getId()) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public double getAdditional_price() {
        return realmGet$additional_price();
    }

    public double getAfterTax() {
        return realmGet$afterTax();
    }

    public ServerDate getCreatedAt() {
        return realmGet$createdAt();
    }

    public double getDepositAmount() {
        return realmGet$deposit_amount();
    }

    public Discount getDiscount() {
        return realmGet$discount();
    }

    public double getDiscountAmount() {
        return realmGet$discountAmount();
    }

    public double getFinalPrice() {
        return realmGet$finalPrice();
    }

    public long getId() {
        return realmGet$id();
    }

    /**
     * Returns id when it is assigned, otherwise mId. For example, id -1 with mId 42 gives 42, and
     * a fresh item gives -1.
     */
    public long getIdOrMId() {

        // Zero counts as assigned: id 0 returns 0 even if mId holds another value.
        if (realmGet$id() >= 0) {
            return realmGet$id();
        } else {
            return realmGet$mId();
        }
    }

    public int getIs_extra() {
        return realmGet$is_extra();
    }

    public int getIs_regular() {
        return realmGet$is_regular();
    }

    public int getIs_temp() {
        return realmGet$is_temp();
    }

    public double getItemHeight() {
        return realmGet$itemHeight();
    }

    public double getItemSize() {
        return realmGet$itemSize();
    }

    public double getItemWeight() {
        return realmGet$itemWeight();
    }

    public double getItemWidth() {
        return realmGet$itemWidth();
    }

    public int getNo_of_days() {
        return realmGet$no_of_days();
    }

    public ItemTariff getOrder_tariff() {
        return realmGet$order_tariff();
    }

    public Product getProduct() {
        return realmGet$product();
    }

    public int getPromoID() {
        return realmGet$promoID();
    }

    public long getQuantity() {
        return realmGet$quantity();
    }

    public double getTax() {
        return realmGet$tax();
    }

    public double getTotalAmount() {
        return realmGet$totalAmount();
    }

    public double getTotalPrice() {
        return realmGet$totalPrice();
    }

    public double getUnitPrice() {
        return realmGet$unitPrice();
    }

    public long getmId() {
        return realmGet$mId();
    }

    public void setAdditional_price(double additional_price) {
        realmSet$additional_price(additional_price);
    }

    public void setAfterTax(double afterTax) {
        realmSet$afterTax(afterTax);
    }

    public void setCreatedAt(ServerDate createdAt) {
        realmSet$createdAt(createdAt);
    }

    public void setDepositAmount(double depositAmount) {
        realmSet$deposit_amount(depositAmount);
    }

    public void setDiscount(Discount discount) {
        realmSet$discount(discount);
    }

    public void setDiscountAmount(double discountAmount) {
        realmSet$discountAmount(discountAmount);
    }

    public void setFinalPrice(double finalPrice) {
        realmSet$finalPrice(finalPrice);
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public void setIs_extra(int is_extra) {
        realmSet$is_extra(is_extra);
    }

    public void setIs_regular(int is_regular) {
        realmSet$is_regular(is_regular);
    }

    public void setIs_temp(int is_temp) {
        realmSet$is_temp(is_temp);
    }

    public void setItemHeight(double itemHeight) {
        realmSet$itemHeight(itemHeight);
    }

    public void setItemSize(double itemSize) {
        realmSet$itemSize(itemSize);
    }

    public void setItemWeight(double itemWeight) {
        realmSet$itemWeight(itemWeight);
    }

    public void setItemWidth(double itemWidth) {
        realmSet$itemWidth(itemWidth);
    }

    public void setNo_of_days(int no_of_days) {
        realmSet$no_of_days(no_of_days);
    }

    public void setOrder_tariff(ItemTariff orderTariff) {
        realmSet$order_tariff(orderTariff);
    }

    public void setProduct(Product product) {
        realmSet$product(product);
    }

    public void setPromoID(int promoID) {
        realmSet$promoID(promoID);
    }

    public void setQuantity(long quantity) {
        realmSet$quantity(quantity);
    }

    public void setTax(double tax) {
        realmSet$tax(tax);
    }

    public void setTotalAmount(double totalAmount) {
        realmSet$totalAmount(totalAmount);
    }

    public void setTotalPrice(double totalPrice) {
        realmSet$totalPrice(totalPrice);
    }

    public void setUnitPrice(double unitPrice) {
        realmSet$unitPrice(unitPrice);
    }

    public void setmId(long mId) {
        realmSet$mId(mId);
    }

    /**
     * Same defaults as the product constructor (ids -1, synced true) but without quantity or
     * product. Realm needs this public no-arg form.
     */
    public OrderItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id(-1);
        this.realmSet$mId(-1);
        this.realmSet$isSynced(true);
    }

    /**
     * These overrides are the plain-field versions of OrderItemRealmProxyInterface. A Realm proxy
     * replaces them to read and write the stored row, which is why the public getters never touch
     * the fields directly.
     */
    @Override
    public double realmGet$additional_price() {
        return additional_price;
    }

    @Override
    public double realmGet$afterTax() {
        return afterTax;
    }

    @Override
    public ServerDate realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public double realmGet$deposit_amount() {
        return deposit_amount;
    }

    @Override
    public Discount realmGet$discount() {
        return discount;
    }

    @Override
    public double realmGet$discountAmount() {
        return discountAmount;
    }

    @Override
    public double realmGet$finalPrice() {
        return finalPrice;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isSynced() {
        return isSynced;
    }

    @Override
    public int realmGet$is_extra() {
        return is_extra;
    }

    @Override
    public int realmGet$is_regular() {
        return is_regular;
    }

    @Override
    public int realmGet$is_temp() {
        return is_temp;
    }

    @Override
    public double realmGet$itemHeight() {
        return itemHeight;
    }

    @Override
    public double realmGet$itemSize() {
        return itemSize;
    }

    @Override
    public double realmGet$itemWeight() {
        return itemWeight;
    }

    @Override
    public double realmGet$itemWidth() {
        return itemWidth;
    }

    @Override
    public long realmGet$mId() {
        return mId;
    }

    @Override
    public int realmGet$no_of_days() {
        return no_of_days;
    }

    @Override
    public ItemTariff realmGet$order_tariff() {
        return order_tariff;
    }

    @Override
    public Product realmGet$product() {
        return product;
    }

    @Override
    public int realmGet$promoID() {
        return promoID;
    }

    @Override
    public long realmGet$quantity() {
        return quantity;
    }

    @Override
    public double realmGet$tax() {
        return tax;
    }

    @Override
    public double realmGet$totalAmount() {
        return totalAmount;
    }

    @Override
    public double realmGet$totalPrice() {
        return totalPrice;
    }

    @Override
    public double realmGet$unitPrice() {
        return unitPrice;
    }

    /**
     * The setters store values as given, without checks, so negative prices or quantities are
     * kept.
     */
    @Override
    public void realmSet$additional_price(double value) {
        this.additional_price = value;
    }

    @Override
    public void realmSet$afterTax(double value) {
        this.afterTax = value;
    }

    @Override
    public void realmSet$createdAt(ServerDate value) {
        this.createdAt = value;
    }

    @Override
    public void realmSet$deposit_amount(double value) {
        this.deposit_amount = value;
    }

    @Override
    public void realmSet$discount(Discount value) {
        this.discount = value;
    }

    @Override
    public void realmSet$discountAmount(double value) {
        this.discountAmount = value;
    }

    @Override
    public void realmSet$finalPrice(double value) {
        this.finalPrice = value;
    }

    /**
     * A negative value marks id as unassigned, which sends getIdOrMId to mId.
     */
    @Override
    public void realmSet$id(long value) {
        this.id = value;
    }

    @Override
    public void realmSet$isSynced(boolean value) {
        this.isSynced = value;
    }

    @Override
    public void realmSet$is_extra(int value) {
        this.is_extra = value;
    }

    @Override
    public void realmSet$is_regular(int value) {
        this.is_regular = value;
    }

    @Override
    public void realmSet$is_temp(int value) {
        this.is_temp = value;
    }

    @Override
    public void realmSet$itemHeight(double value) {
        this.itemHeight = value;
    }

    @Override
    public void realmSet$itemSize(double value) {
        this.itemSize = value;
    }

    @Override
    public void realmSet$itemWeight(double value) {
        this.itemWeight = value;
    }

    @Override
    public void realmSet$itemWidth(double value) {
        this.itemWidth = value;
    }

    @Override
    public void realmSet$mId(long value) {
        this.mId = value;
    }

    @Override
    public void realmSet$no_of_days(int value) {
        this.no_of_days = value;
    }

    @Override
    public void realmSet$order_tariff(ItemTariff value) {
        this.order_tariff = value;
    }

    @Override
    public void realmSet$product(Product value) {
        this.product = value;
    }

    @Override
    public void realmSet$promoID(int value) {
        this.promoID = value;
    }

    @Override
    public void realmSet$quantity(long value) {
        this.quantity = value;
    }

    @Override
    public void realmSet$tax(double value) {
        this.tax = value;
    }

    @Override
    public void realmSet$totalAmount(double value) {
        this.totalAmount = value;
    }

    @Override
    public void realmSet$totalPrice(double value) {
        this.totalPrice = value;
    }

    @Override
    public void realmSet$unitPrice(double value) {
        this.unitPrice = value;
    }
}
