/*
 * Represents a policy entry with a numeric id and a name, stored in Realm and read from the JSON
 * keys "id" and "name". Getters and setters go through realmGet$/realmSet$ so that a Realm proxy
 * can serve the stored row. Unlike MeasurementUnit or OrderItem, it does not implement
 * Serializable.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.PolicyRealmProxyInterface;

public class Policy extends RealmObject implements PolicyRealmProxyInterface{

    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Required by Realm. It leaves id at 0 and name null until a setter or Gson fills them.
     */
    public Policy() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$id(long value) {
        this.id = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }
}
