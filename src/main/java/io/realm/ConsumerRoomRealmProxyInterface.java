/*
 * Get/set pairs for a room's id and name, both held as String.
 */
package io.realm;

/**
 * Realm accessors of ConsumerRoom.
 */
public interface ConsumerRoomRealmProxyInterface {
    String realmGet$room_id();
    void realmSet$room_id(String value);
    String realmGet$room_name();
    void realmSet$room_name(String value);
}
