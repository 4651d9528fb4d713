/*
 * Declares accessor pairs for a vehicle type: long id, name, and image and volume both held as
 * strings.
 */
package io.realm;

public interface VehicleTypeRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$image();
    void realmSet$image(String value);
    String realmGet$volume();
    void realmSet$volume(String value);
}
