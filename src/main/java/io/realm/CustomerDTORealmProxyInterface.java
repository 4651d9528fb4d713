/*
 * Declares getter and setter pairs for a flat customer record. It holds two long identifiers, id
 * and custoter_id; contact strings; doubles for the last purchase amount and the coordinates; and
 * ints for pet, gallon, customerType and customerCategory. The Customer proxy in this document
 * stores type and category as linked objects and pet and gallon as booleans, but here every value
 * is a primitive or a string.
 */
package io.realm;

public interface CustomerDTORealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long value);
    long realmGet$custoter_id();
    void realmSet$custoter_id(long value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$phoneNumber();
    void realmSet$phoneNumber(String value);
    String realmGet$email();
    void realmSet$email(String value);
    String realmGet$address();
    void realmSet$address(String value);
    String realmGet$contactPerson();
    void realmSet$contactPerson(String value);
    double realmGet$lastPurchaseAmount();
    void realmSet$lastPurchaseAmount(double value);
    double realmGet$latitude();
    void realmSet$latitude(double value);
    double realmGet$longitude();
    void realmSet$longitude(double value);
    int realmGet$pet();
    void realmSet$pet(int value);
    int realmGet$gallon();
    void realmSet$gallon(int value);
    int realmGet$customerType();
    void realmSet$customerType(int value);
    int realmGet$customerCategory();
    void realmSet$customerCategory(int value);
}
