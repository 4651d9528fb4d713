/*
 * The accessor pairs CategoryRealmProxy implements over its columns: a long id, name and
 * image_url.
 */
package io.realm;

public interface CategoryRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$image_url();
    void realmSet$image_url(String value);
}
