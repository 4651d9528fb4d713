/*
 * Both fields are Strings, title and description, each with one getter and one setter.
 */
package io.realm;

/**
 * Realm accessors of DispatchOrder.
 */
public interface DispatchOrderRealmProxyInterface {
    String realmGet$title();
    void realmSet$title(String value);
    String realmGet$description();
    void realmSet$description(String value);
}
