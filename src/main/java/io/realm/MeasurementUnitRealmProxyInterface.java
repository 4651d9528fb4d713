/*
 * Declares get/set pairs for the long id and the String name and unit fields of MeasurementUnit.
 */
package io.realm;

/**
 * Realm accessors of MeasurementUnit.
 */
public interface MeasurementUnitRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$unit();
    void realmSet$unit(String value);
}
