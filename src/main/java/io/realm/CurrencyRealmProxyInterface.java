/*
 * Declares the getter and setter pair for the string property currencyCode.
 */
package io.realm;

public interface CurrencyRealmProxyInterface {
    String realmGet$currencyCode();
    void realmSet$currencyCode(String value);
}
