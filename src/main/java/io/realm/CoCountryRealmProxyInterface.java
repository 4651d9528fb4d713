/*
 * The single accessor pair, for isoalpha2, that CoCountryRealmProxy implements.
 */
package io.realm;

public interface CoCountryRealmProxyInterface {
    String realmGet$isoalpha2();
    void realmSet$isoalpha2(String value);
}
