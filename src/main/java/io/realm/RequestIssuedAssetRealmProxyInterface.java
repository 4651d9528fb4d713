/*
 * Declares realmGet$/realmSet$ pairs for an issued-asset request: int id, name, quantity, status,
 * a double depositAmount, noOfDays and type.
 */
package io.realm;

public interface RequestIssuedAssetRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int value);
    String realmGet$name();
    void realmSet$name(String value);
    int realmGet$quantity();
    void realmSet$quantity(int value);
    String realmGet$status();
    void realmSet$status(String value);
    double realmGet$depositAmount();
    void realmSet$depositAmount(double value);
    int realmGet$noOfDays();
    void realmSet$noOfDays(int value);
    String realmGet$type();
    void realmSet$type(String value);
}
