/*
 * Declares the String get/set pair for the single paymenttype field.
 */
package io.realm;

/**
 * Realm accessors of PaymentType.
 */
public interface PaymentTypeRealmProxyInterface {
    String realmGet$paymenttype();
    void realmSet$paymenttype(String value);
}
