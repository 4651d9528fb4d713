/*
 * Declares get/set pairs for a long id, the String name and label, and a scan_date link to a
 * ServerDate object.
 */
package io.realm;

import com.belnono.app.models.ServerDate;

/**
 * Realm accessors of OrderStates.
 */
public interface OrderStatesRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$label();
    void realmSet$label(String value);
    ServerDate realmGet$scan_date();
    void realmSet$scan_date(ServerDate value);
}
