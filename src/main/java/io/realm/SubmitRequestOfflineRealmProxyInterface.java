/*
 * Declares accessor pairs for a queued request: id, an isSynced flag, an int type, and data and
 * orderitems held as strings.
 */
package io.realm;

public interface SubmitRequestOfflineRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long value);
    boolean realmGet$isSynced();
    void realmSet$isSynced(boolean value);
    String realmGet$data();
    void realmSet$data(String value);
    int realmGet$type();
    void realmSet$type(int value);
    String realmGet$orderitems();
    void realmSet$orderitems(String value);
}
