/*
 * Realm get/set pairs for one serial-numbered unit: serial number, serial and asset ids, an int
 * sale flag, type, a String customer id, and four price and tax doubles.
 */
package io.realm;

public interface AssetsSerialNoRealmProxyInterface {
    String realmGet$serialNo();
    void realmSet$serialNo(String value);
    int realmGet$serialId();
    void realmSet$serialId(int value);
    int realmGet$isSale();
    void realmSet$isSale(int value);
    String realmGet$serialType();
    void realmSet$serialType(String value);
    String realmGet$customerId();
    void realmSet$customerId(String value);
    int realmGet$assetId();
    void realmSet$assetId(int value);
    /**
     * The four price figures are stored separately; none is derived from another here.
     */
    double realmGet$unit_price();
    void realmSet$unit_price(double value);
    double realmGet$tax_percentage();
    void realmSet$tax_percentage(double value);
    double realmGet$tax_amount();
    void realmSet$tax_amount(double value);
    double realmGet$unit_price_with_tax();
    void realmSet$unit_price_with_tax(double value);
}
