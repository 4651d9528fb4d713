/*
 * Holds one vehicle's stock line, an id, a name and three counts, as Gson reads it from JSON and
 * Realm stores it. Values move only through the realmGet$/realmSet$ pairs. A Realm-generated proxy
 * overrides these pairs, so a managed instance reads and writes the store while a plain instance
 * uses the fields below.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.AssetsStockPerVehicleRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class AssetsStockPerVehicle extends RealmObject implements AssetsStockPerVehicleRealmProxyInterface {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * The three counts are boxed Integer, so a JSON object missing one of these keys leaves it
     * null, and code that unboxes it into an int throws NullPointerException.
     */
    @SerializedName("quantity")
    @Expose
    private Integer quantity;

    @SerializedName("last_quantity_on_loadout")
    @Expose
    private Integer last_quantity_on_loadout;

    @SerializedName("today_out_quantity")
    @Expose
    private Integer today_out_quantity;

    /**
     * The proxy check is false for objects built with new or by Gson, so those stay unmanaged and
     * keep their values in the plain fields.
     */
    public AssetsStockPerVehicle() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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
    public Integer realmGet$last_quantity_on_loadout() {
        return last_quantity_on_loadout;
    }

    @Override
    public void realmSet$last_quantity_on_loadout(Integer value) {
        this.last_quantity_on_loadout = value;
    }

    @Override
    public Integer realmGet$today_out_quantity() {
        return today_out_quantity;
    }

    @Override
    public void realmSet$today_out_quantity(Integer value) {
        this.today_out_quantity = value;
    }
}
