/*
 * Declares realmGet$/realmSet$ pairs for a status's long id and name.
 */
package io.realm;

public interface StatusRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long value);
    String realmGet$name();
    void realmSet$name(String value);
}
