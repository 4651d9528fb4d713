/*
 * Realm get/set pairs for a city name and its long id.
 */
package io.realm;

public interface ChargCitiesRealmProxyInterface {
    String realmGet$city_name();
    void realmSet$city_name(String value);
    long realmGet$id();
    void realmSet$id(long value);
}
