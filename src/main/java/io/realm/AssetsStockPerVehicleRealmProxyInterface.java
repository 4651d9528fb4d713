/*
 * Realm get/set pairs for one asset's stock on a vehicle: a name and four boxed Integer values,
 * id, quantity, last loadout quantity and today's out quantity, each nullable.
 */
package io.realm;

public interface AssetsStockPerVehicleRealmProxyInterface {
    Integer realmGet$id();
    void realmSet$id(Integer value);
    String realmGet$name();
    void realmSet$name(String value);
    Integer realmGet$quantity();
    void realmSet$quantity(Integer value);
    Integer realmGet$last_quantity_on_loadout();
    void realmSet$last_quantity_on_loadout(Integer value);
    Integer realmGet$today_out_quantity();
    void realmSet$today_out_quantity(Integer value);
}
