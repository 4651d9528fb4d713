/*
 * Realm get/set pairs for an asset: boxed Integer id and quantity, which allow null, a name, and a
 * RealmList of its AssetsSerialNo entries.
 */
package io.realm;

import com.belnono.app.models.AssetsSerialNo;

public interface AssetsRealmProxyInterface {
    Integer realmGet$id();
    void realmSet$id(Integer value);
    String realmGet$name();
    void realmSet$name(String value);
    Integer realmGet$quantity();
    void realmSet$quantity(Integer value);
    RealmList<AssetsSerialNo> realmGet$assetsSerialNos();
    void realmSet$assetsSerialNos(RealmList<AssetsSerialNo> value);
}
