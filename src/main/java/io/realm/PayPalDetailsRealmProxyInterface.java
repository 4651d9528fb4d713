/*
 * Declares String get/set pairs for id, public_key, private_key, user_name and user_password.
 * Unlike most models here, id is a String rather than a long.
 */
package io.realm;

/**
 * Realm accessors of PayPalDetails.
 */
public interface PayPalDetailsRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$public_key();
    void realmSet$public_key(String value);
    String realmGet$private_key();
    void realmSet$private_key(String value);
    String realmGet$user_name();
    void realmSet$user_name(String value);
    String realmGet$user_password();
    void realmSet$user_password(String value);
}
