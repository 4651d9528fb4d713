/*
 * Declares accessor pairs for a long timezoneType and a timezone string.
 */
package io.realm;

public interface TimezoneRealmProxyInterface {
    long realmGet$timezoneType();
    void realmSet$timezoneType(long value);
    String realmGet$timezone();
    void realmSet$timezone(String value);
}
