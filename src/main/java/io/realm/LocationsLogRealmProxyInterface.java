/*
 * timestamp and datetime are both held as Strings, not as dates or numbers, while lat and lng are
 * doubles.
 */
package io.realm;

/**
 * Realm accessors of LocationsLog.
 */
public interface LocationsLogRealmProxyInterface {
    String realmGet$timestamp();
    void realmSet$timestamp(String value);
    String realmGet$datetime();
    void realmSet$datetime(String value);
    double realmGet$lat();
    void realmSet$lat(double value);
    double realmGet$lng();
    void realmSet$lng(double value);
}
