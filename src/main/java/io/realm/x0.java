package io.realm;

/**
 * Realm accessors of LocationsLog; LocationsLogRealmProxyInterface is the same interface under its proxy's name.
 */
public interface x0 {
    String realmGet$timestamp();
    void realmSet$timestamp(String value);
    String realmGet$datetime();
    void realmSet$datetime(String value);
    double realmGet$lat();
    void realmSet$lat(double value);
    double realmGet$lng();
    void realmSet$lng(double value);
}
