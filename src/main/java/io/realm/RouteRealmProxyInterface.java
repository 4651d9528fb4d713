/*
 * Declares realmGet$/realmSet$ pairs for a route's int id and name.
 */
package io.realm;

public interface RouteRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int value);
    String realmGet$name();
    void realmSet$name(String value);
}
