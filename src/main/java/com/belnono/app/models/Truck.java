/*
 * Stores a truck as a Realm object, also mapped by Gson from the keys id, number, name, modal,
 * capacity and vehicleType. The vehicleType field holds another Realm object, VehicleType, so a
 * truck links to a separate type row instead of copying its fields. Reads go through realmGet$
 * methods, so a proxy subclass that overrides them supplies the values.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.TruckRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Truck extends RealmObject implements TruckRealmProxyInterface {

    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("number")
    @Expose
    private String number;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("modal")
    @Expose
    private String modal;

    @SerializedName("capacity")
    @Expose
    private int capacity;

    @SerializedName("vehicleType")
    @Expose
    private VehicleType vehicleType;

    /**
     * Realm needs a no-argument constructor; proxy instances bind their object context here, and
     * plain instances do nothing.
     */
    public Truck() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns the linked VehicleType through realmGet$vehicleType, so it is null when no type was
     * set or sent.
     */
    public VehicleType getVehicleType() {
        return realmGet$vehicleType();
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
    public String realmGet$number() {
        return number;
    }

    @Override
    public void realmSet$number(String value) {
        this.number = value;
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
    public String realmGet$modal() {
        return modal;
    }

    @Override
    public void realmSet$modal(String value) {
        this.modal = value;
    }

    @Override
    public int realmGet$capacity() {
        return capacity;
    }

    @Override
    public void realmSet$capacity(int value) {
        this.capacity = value;
    }

    @Override
    public VehicleType realmGet$vehicleType() {
        return vehicleType;
    }

    @Override
    public void realmSet$vehicleType(VehicleType value) {
        this.vehicleType = value;
    }
}
