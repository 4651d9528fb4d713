package io.realm;

/**
 * Realm accessors of MeasurementUnit; MeasurementUnitRealmProxyInterface is the same interface under its proxy's name.
 */
public interface a1 {
    long realmGet$id();
    void realmSet$id(long value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$unit();
    void realmSet$unit(String value);
}
