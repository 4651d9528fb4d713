/*
 * Realm get/set pairs for an attachment: type, reference id, local path and url as String, plus an
 * int view id.
 */
package io.realm;

public interface AttachmentDTORealmProxyInterface {
    String realmGet$type();
    void realmSet$type(String value);
    String realmGet$refId();
    void realmSet$refId(String value);
    String realmGet$localPath();
    void realmSet$localPath(String value);
    String realmGet$url();
    void realmSet$url(String value);
    int realmGet$viewId();
    void realmSet$viewId(int value);
}
