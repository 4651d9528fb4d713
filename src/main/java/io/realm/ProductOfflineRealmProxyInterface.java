/*
 * Declares get/set pairs for ProductOffline, which has more fields than the Product schema built
 * in ProductRealmProxy. Besides id, name, barCode, price, tax, inStock, image_url, brand and
 * category, it adds skuCode, unit, description, unitQuantity and a productImage link. It also has
 * a list of discounts, and inStock is a long while unitQuantity is a String.
 */
package io.realm;

import com.belnono.app.models.Brand;
import com.belnono.app.models.Category;
import com.belnono.app.models.Discount;
import com.belnono.app.models.Image;

public interface ProductOfflineRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$skuCode();
    void realmSet$skuCode(String value);
    String realmGet$barCode();
    void realmSet$barCode(String value);
    Brand realmGet$brand();
    void realmSet$brand(Brand value);
    double realmGet$price();
    void realmSet$price(double value);
    Category realmGet$category();
    void realmSet$category(Category value);
    Image realmGet$productImage();
    void realmSet$productImage(Image value);
    String realmGet$unit();
    void realmSet$unit(String value);
    String realmGet$description();
    void realmSet$description(String value);
    String realmGet$unitQuantity();
    void realmSet$unitQuantity(String value);
    long realmGet$inStock();
    void realmSet$inStock(long value);
    double realmGet$tax();
    void realmSet$tax(double value);
    /**
     * discounts is the only to-many field, held as a RealmList of Discount; every other relation
     * here is a single link.
     */
    RealmList<Discount> realmGet$discounts();
    void realmSet$discounts(RealmList<Discount> value);
    String realmGet$image_url();
    void realmSet$image_url(String value);
}
