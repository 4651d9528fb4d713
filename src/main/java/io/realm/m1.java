package io.realm;

/**
 * Realm accessors of PaymentType; PaymentTypeRealmProxyInterface is the same interface under its proxy's name.
 */
public interface m1 {
    String realmGet$paymenttype();
    void realmSet$paymenttype(String value);
}
