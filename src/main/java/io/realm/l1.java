package io.realm;

/**
 * Implementers must provide the name getter and setter, plus a and c.
 */
public interface l1 {
    void a(String key);
    String c();
    String realmGet$name();
    void realmSet$name(String name);
}
