/*
 * Declares the get/set pair for the long id field of Image objects.
 */
package io.realm;

public interface ImageRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long value);
}
