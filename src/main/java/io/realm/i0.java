package io.realm;

/**
 * Realm accessors of DispatchOrder; DispatchOrderRealmProxyInterface is the same interface under its proxy's name.
 */
public interface i0 {
    String realmGet$title();
    void realmSet$title(String value);
    String realmGet$description();
    void realmSet$description(String value);
}
