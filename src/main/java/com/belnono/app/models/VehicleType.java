/*
 * Describes a vehicle type by id, name, image and volume, stored by Realm and mapped by Gson;
 * Truck links to it. Each public getter calls the matching realmGet$ method so a proxy subclass
 * can serve the value.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.VehicleTypeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class VehicleType extends RealmObject implements VehicleTypeRealmProxyInterface {

    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Holds the image value as a plain string; nothing here loads or checks it.
     */
    @SerializedName("image")
    @Expose
    private String image;

    /**
     * Volume is kept as text, not a number, so callers must parse it before doing arithmetic.
     */
    @SerializedName("volume")
    @Expose
    private String volume;

    /**
     * Proxy instances bind their object context; plain instances skip the branch.
     */
    public VehicleType() {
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

    public String getImage() {
        return realmGet$image();
    }

    public String getVolume() {
        return realmGet$volume();
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long value) {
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
    public String realmGet$image() {
        return image;
    }

    @Override
    public void realmSet$image(String value) {
        this.image = value;
    }

    @Override
    public String realmGet$volume() {
        return volume;
    }

    @Override
    public void realmSet$volume(String value) {
        this.volume = value;
    }
}
