/*
 * Realm-stored model that Gson can also fill from JSON. Public getters read through the realmGet$
 * accessors of AssetsRealmProxyInterface, so a managed Realm proxy that overrides them returns its
 * stored values, while a plain instance returns its fields. The constructor injects the Realm
 * object context only when the instance is such a proxy.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.AssetsRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Assets extends RealmObject implements AssetsRealmProxyInterface {

    /**
     * Boxed Integer, so a missing JSON id stays null rather than zero.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * name and quantity have no public getters; other code reaches them only through the realmGet$
     * methods.
     */
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("quantity")
    @Expose
    private Integer quantity;

    /**
     * The serial numbers are linked as AssetsSerialNo records through a RealmList.
     */
    @SerializedName("assetsSerialNos")
    @Expose
    private RealmList<AssetsSerialNo> assetsSerialNos;

    public Assets() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Integer getId() {
        return realmGet$id();
    }

    public RealmList<AssetsSerialNo> getAssetsSerialNos() {
        return realmGet$assetsSerialNos();
    }

    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(Integer value) {
        this.id = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public Integer realmGet$quantity() {
        return quantity;
    }

    @Override
    public void realmSet$quantity(Integer value) {
        this.quantity = value;
    }

    @Override
    public RealmList<AssetsSerialNo> realmGet$assetsSerialNos() {
        return assetsSerialNos;
    }

    @Override
    public void realmSet$assetsSerialNos(RealmList<AssetsSerialNo> value) {
        this.assetsSerialNos = value;
    }
}
