/*
 * Accessor pairs for a DiscountType's long id and String name.
 */
package io.realm;

public interface DiscountTypeRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long value);
    String realmGet$name();
    void realmSet$name(String value);
}
