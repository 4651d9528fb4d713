/*
 * Declares the realmGet$ and realmSet$ pair for each field of a Product record, the same shape
 * UserRealmProxy implements for User. Brand and Category are links to other stored objects rather
 * than plain values, and isDistance and isUnitMultipleByQty are held as ints.
 */
package io.realm;

import com.belnono.app.models.Brand;
import com.belnono.app.models.Category;

public interface ProductRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$barCode();
    void realmSet$barCode(String value);
    double realmGet$price();
    void realmSet$price(double value);
    double realmGet$tax();
    void realmSet$tax(double value);
    long realmGet$inStock();
    void realmSet$inStock(long value);
    String realmGet$image_url();
    void realmSet$image_url(String value);
    int realmGet$isDistance();
    void realmSet$isDistance(int value);
    int realmGet$isUnitMultipleByQty();
    void realmSet$isUnitMultipleByQty(int value);
    Brand realmGet$brand();
    void realmSet$brand(Brand value);
    Category realmGet$category();
    void realmSet$category(Category value);
}
