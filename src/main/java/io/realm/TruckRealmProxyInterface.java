/*
 * Declares accessor pairs for a truck record: long id, number, name, modal, an int capacity, and a
 * link to a stored VehicleType object rather than a plain value.
 */
package io.realm;

import com.belnono.app.models.VehicleType;

public interface TruckRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long value);
    String realmGet$number();
    void realmSet$number(String value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$modal();
    void realmSet$modal(String value);
    int realmGet$capacity();
    void realmSet$capacity(int value);
    VehicleType realmGet$vehicleType();
    void realmSet$vehicleType(VehicleType value);
}
