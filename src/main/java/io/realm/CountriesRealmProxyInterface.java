/*
 * Get/set pairs for a country: name, country code and isoalpha2 as String plus a long id; the
 * isoalpha2 pair matches CoCountryRealmProxyInterface.
 */
package io.realm;

/**
 * Realm accessors of Countries.
 */
public interface CountriesRealmProxyInterface {
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$country_code();
    void realmSet$country_code(String value);
    String realmGet$isoalpha2();
    void realmSet$isoalpha2(String value);
    long realmGet$id();
    void realmSet$id(long value);
}
