/*
 * Get and set pairs for five String fields: gateway_name, public_key, private_key, access_token
 * and app_id. All five are plain Strings.
 */
package io.realm;

public interface GatewayRealmProxyInterface {
    String realmGet$gateway_name();
    void realmSet$gateway_name(String value);
    String realmGet$public_key();
    void realmSet$public_key(String value);
    String realmGet$private_key();
    void realmSet$private_key(String value);
    String realmGet$access_token();
    void realmSet$access_token(String value);
    String realmGet$app_id();
    void realmSet$app_id(String value);
}
