/*
 * Declares accessor pairs for a sync log entry: id, type, an isSynced flag, the moduleObjectId it
 * refers to, syncMessage, syncedAt as a string and an isIdLocal flag.
 */
package io.realm;

public interface SyncLoggerRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long value);
    String realmGet$type();
    void realmSet$type(String value);
    boolean realmGet$isSynced();
    void realmSet$isSynced(boolean value);
    long realmGet$moduleObjectId();
    void realmSet$moduleObjectId(long value);
    String realmGet$syncMessage();
    void realmSet$syncMessage(String value);
    String realmGet$syncedAt();
    void realmSet$syncedAt(String value);
    boolean realmGet$isIdLocal();
    void realmSet$isIdLocal(boolean value);
}
