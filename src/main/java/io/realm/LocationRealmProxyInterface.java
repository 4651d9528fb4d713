/*
 * Declares String get/set pairs for six Location fields: locale, address, city, state, country and
 * postalCode. All of them are text, and none is numeric or a link.
 */
package io.realm;

public interface LocationRealmProxyInterface {
    String realmGet$locale();
    void realmSet$locale(String value);
    String realmGet$address();
    void realmSet$address(String value);
    String realmGet$city();
    void realmSet$city(String value);
    String realmGet$state();
    void realmSet$state(String value);
    String realmGet$country();
    void realmSet$country(String value);
    String realmGet$postalCode();
    void realmSet$postalCode(String value);
}
