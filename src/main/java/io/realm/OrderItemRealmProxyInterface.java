/*
 * Declares a get/set pair for every OrderItem field, and each setter takes the type its getter
 * returns. The monetary values unitPrice, totalPrice, totalAmount, discountAmount, tax, afterTax
 * and finalPrice are doubles, and quantity and both ids are longs. product, createdAt, discount
 * and order_tariff are single links to other model objects. The names mix camelCase and snake_case
 * and must be used exactly as written.
 */
package io.realm;

import com.belnono.app.models.Discount;
import com.belnono.app.models.ItemTariff;
import com.belnono.app.models.Product;
import com.belnono.app.models.ServerDate;

/**
 * Realm accessors of OrderItem.
 */
public interface OrderItemRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long value);
    long realmGet$mId();
    void realmSet$mId(long value);
    long realmGet$quantity();
    void realmSet$quantity(long value);
    Product realmGet$product();
    void realmSet$product(Product value);
    double realmGet$totalPrice();
    void realmSet$totalPrice(double value);
    ServerDate realmGet$createdAt();
    void realmSet$createdAt(ServerDate value);
    double realmGet$unitPrice();
    void realmSet$unitPrice(double value);
    double realmGet$totalAmount();
    void realmSet$totalAmount(double value);
    double realmGet$discountAmount();
    void realmSet$discountAmount(double value);
    double realmGet$deposit_amount();
    void realmSet$deposit_amount(double value);
    Discount realmGet$discount();
    void realmSet$discount(Discount value);
    double realmGet$finalPrice();
    void realmSet$finalPrice(double value);
    boolean realmGet$isSynced();
    void realmSet$isSynced(boolean value);
    /**
     * is_temp, is_extra, is_regular and no_of_days are ints, while isSynced is a boolean. These
     * accessors therefore accept any int value, not just two states.
     */
    int realmGet$is_temp();
    void realmSet$is_temp(int value);
    int realmGet$is_extra();
    void realmSet$is_extra(int value);
    int realmGet$is_regular();
    void realmSet$is_regular(int value);
    int realmGet$no_of_days();
    void realmSet$no_of_days(int value);
    double realmGet$tax();
    void realmSet$tax(double value);
    double realmGet$afterTax();
    void realmSet$afterTax(double value);
    double realmGet$itemWeight();
    void realmSet$itemWeight(double value);
    double realmGet$itemSize();
    void realmSet$itemSize(double value);
    double realmGet$itemHeight();
    void realmSet$itemHeight(double value);
    double realmGet$itemWidth();
    void realmSet$itemWidth(double value);
    double realmGet$additional_price();
    void realmSet$additional_price(double value);
    int realmGet$promoID();
    void realmSet$promoID(int value);
    /**
     * The linked ItemTariff is held by ItemTariffRealmProxy, which stores only an id column.
     */
    ItemTariff realmGet$order_tariff();
    void realmSet$order_tariff(ItemTariff value);
}
