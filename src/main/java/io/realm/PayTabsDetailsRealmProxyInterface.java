/*
 * Declares String get/set pairs for the secret_key and name fields.
 */
package io.realm;

/**
 * Realm accessors of PayTabsDetails.
 */
public interface PayTabsDetailsRealmProxyInterface {
    void realmSet$secret_key(String key);
    String realmGet$secret_key();
    String realmGet$name();
    void realmSet$name(String name);
}
