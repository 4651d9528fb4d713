/*
 * Declares Realm get/set pairs for a sellable asset: int id, stock and hold counts, a name, a bar
 * code, and a double unit price and tax percentage.
 */
package io.realm;

public interface AssetsBarCodeRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int value);
    String realmGet$name();
    void realmSet$name(String value);
    double realmGet$unitPrice();
    void realmSet$unitPrice(double value);
    int realmGet$inStock();
    void realmSet$inStock(int value);
    int realmGet$onHold();
    void realmSet$onHold(int value);
    String realmGet$barCode();
    void realmSet$barCode(String value);
    double realmGet$assetTaxPercentage();
    void realmSet$assetTaxPercentage(double value);
    /**
     * The tax and after-tax values are String, unlike the double assetTaxPercentage.
     */
    String realmGet$assetTax();
    void realmSet$assetTax(String value);
    String realmGet$assetAfterTax();
    void realmSet$assetAfterTax(String value);
}
