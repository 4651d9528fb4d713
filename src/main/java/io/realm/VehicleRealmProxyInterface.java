/*
 * Declares accessor pairs for a vehicle record; unlike the truck interface, capacity is a long and
 * there is no vehicle type link.
 */
package io.realm;

public interface VehicleRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long value);
    String realmGet$number();
    void realmSet$number(String value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$modal();
    void realmSet$modal(String value);
    long realmGet$capacity();
    void realmSet$capacity(long value);
}
