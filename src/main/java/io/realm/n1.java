package io.realm;

/**
 * Realm accessors of Policy; PolicyRealmProxyInterface is the same interface under its proxy's name.
 */
public interface n1 {
    long realmGet$id();
    void realmSet$id(long value);
    String realmGet$name();
    void realmSet$name(String value);
}
