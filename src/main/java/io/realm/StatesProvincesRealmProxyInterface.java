/*
 * Declares accessor pairs for a state or province record: long id, name and a long country_id.
 */
package io.realm;

public interface StatesProvincesRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long value);
    String realmGet$name();
    void realmSet$name(String value);
    long realmGet$country_id();
    void realmSet$country_id(long value);
}
