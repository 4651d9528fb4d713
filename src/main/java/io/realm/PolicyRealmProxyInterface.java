/*
 * Declares get/set pairs for a long id and a String name of Policy.
 */
package io.realm;

/**
 * Realm accessors of Policy.
 */
public interface PolicyRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long value);
    String realmGet$name();
    void realmSet$name(String value);
}
