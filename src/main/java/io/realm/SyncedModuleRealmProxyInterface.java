/*
 * Declares accessor pairs for a module's sync record: type, synced_at_date and synced_at_time as
 * separate strings, and a long count.
 */
package io.realm;

public interface SyncedModuleRealmProxyInterface {
    String realmGet$type();
    void realmSet$type(String value);
    String realmGet$synced_at_date();
    void realmSet$synced_at_date(String value);
    String realmGet$synced_at_time();
    void realmSet$synced_at_time(String value);
    long realmGet$count();
    void realmSet$count(long value);
}
