/*
 * Declares getter and setter pairs for the long id and for the string properties name and hexCode.
 */
package io.realm;

public interface CustomerColorRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$hexCode();
    void realmSet$hexCode(String value);
}
