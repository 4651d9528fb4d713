/*
 * Declares the three accessor pairs UserRealmProxy implements: long id, mobileNumber and
 * salesmanName.
 */
package io.realm;

public interface UserRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long value);
    String realmGet$mobileNumber();
    void realmSet$mobileNumber(String value);
    String realmGet$salesmanName();
    void realmSet$salesmanName(String value);
}
