/*
 * Get/set pairs for a coupon book: name, long unit price, count, public and record ids, and an int
 * isSold flag.
 */
package io.realm;

public interface CouponBookRealmProxyInterface {
    String realmGet$name();
    void realmSet$name(String value);
    long realmGet$unitPrice();
    void realmSet$unitPrice(long value);
    long realmGet$count();
    void realmSet$count(long value);
    long realmGet$publicId();
    void realmSet$publicId(long value);
    int realmGet$isSold();
    void realmSet$isSold(int value);
    /**
     * Tax and after-tax prices are double, while unitPrice is a long.
     */
    double realmGet$priceTax();
    void realmSet$priceTax(double value);
    double realmGet$priceAfterTax();
    void realmSet$priceAfterTax(double value);
    long realmGet$id();
    void realmSet$id(long value);
}
