/*
 * Declares accessor pairs pairing a long productId with a double price.
 */
package io.realm;

public interface SpecialPricesRealmProxyInterface {
    long realmGet$productId();
    void realmSet$productId(long value);
    double realmGet$price();
    void realmSet$price(double value);
}
