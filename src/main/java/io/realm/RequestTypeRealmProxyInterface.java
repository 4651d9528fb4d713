/*
 * Declares realmGet$/realmSet$ pairs for a request type's int id and name.
 */
package io.realm;

public interface RequestTypeRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int value);
    String realmGet$name();
    void realmSet$name(String value);
}
