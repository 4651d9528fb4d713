/*
 * Describes a unit of measure by numeric id, display name and unit text, read from JSON and
 * storable in Realm. The public accessors delegate to realmGet$/realmSet$ so that a Realm proxy
 * can serve stored values instead of the plain fields. Serializable lets instances pass through
 * Java serialization.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.MeasurementUnitRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class MeasurementUnit extends RealmObject implements MeasurementUnitRealmProxyInterface, Serializable {

    /**
     * Stays 0 when the JSON carries no "id", because Gson leaves a missing primitive at its
     * default.
     */
    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("unit")
    @Expose
    private String unit;

    /**
     * Realm needs this public no-arg constructor. The injection step links a Realm-created proxy
     * to its context before any accessor is used, and a plain instance skips it.
     */
    public MeasurementUnit() {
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

    public String getUnit() {
        return realmGet$unit();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setUnit(String unit) {
        realmSet$unit(unit);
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
    public String realmGet$unit() {
        return unit;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$unit(String unit) {
        this.unit = unit;
    }
}
