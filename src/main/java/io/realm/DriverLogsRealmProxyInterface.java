/*
 * Both coordinates are stored as Strings, longitude and latitude, each with a getter and setter.
 */
package io.realm;

public interface DriverLogsRealmProxyInterface {
    String realmGet$longitude();
    void realmSet$longitude(String value);
    String realmGet$latitude();
    void realmSet$latitude(String value);
}
