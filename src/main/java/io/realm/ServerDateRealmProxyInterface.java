/*
 * Declares accessor pairs for a Date value kept beside a long timestamp.
 */
package io.realm;

import java.util.Date;

public interface ServerDateRealmProxyInterface {
    Date realmGet$date();
    void realmSet$date(Date value);
    long realmGet$timestamp();
    void realmSet$timestamp(long value);
}
