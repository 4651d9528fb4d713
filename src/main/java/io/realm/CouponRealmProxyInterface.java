/*
 * Get/set pairs for a coupon: a String code, long id and double worth.
 */
package io.realm;

/**
 * Realm accessors of Coupon.
 */
public interface CouponRealmProxyInterface {
    String realmGet$code();
    void realmSet$code(String value);
    long realmGet$id();
    void realmSet$id(long value);
    double realmGet$worth();
    void realmSet$worth(double value);
}
