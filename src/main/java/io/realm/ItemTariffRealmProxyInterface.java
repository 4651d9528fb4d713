/*
 * Declares the long id get/set pair that ItemTariffRealmProxy implements over its single column.
 */
package io.realm;

public interface ItemTariffRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long value);
}
