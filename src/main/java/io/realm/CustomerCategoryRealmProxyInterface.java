/*
 * Declares the accessor pairs for the long property id and the string property name.
 */
package io.realm;

public interface CustomerCategoryRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long value);
    String realmGet$name();
    void realmSet$name(String value);
}
