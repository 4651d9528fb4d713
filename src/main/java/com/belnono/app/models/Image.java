/*
 * A Realm object that carries only an id parsed from JSON; with no public getter, the id is read
 * through realmGet$id, and the constructor binds a Realm proxy to its context when the instance is
 * managed.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.ImageRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Image extends RealmObject implements ImageRealmProxyInterface {

    @SerializedName("id")
    @Expose
    private long id;

    public Image() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long value) {
        this.id = value;
    }
}
