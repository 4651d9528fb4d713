package io.realm;

/**
 * Realm accessors of Countries; CountriesRealmProxyInterface is the same interface under its proxy's name.
 */
public interface u {
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$country_code();
    void realmSet$country_code(String value);
    String realmGet$isoalpha2();
    void realmSet$isoalpha2(String value);
    long realmGet$id();
    void realmSet$id(long value);
}
