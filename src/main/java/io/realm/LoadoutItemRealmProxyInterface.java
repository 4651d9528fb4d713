/*
 * Declares get/set pairs for the LoadoutItem fields: long id and quantity, an int status, a String
 * type, and single links to Product, ServerDate and User objects. Each setter takes the type its
 * getter returns.
 */
package io.realm;

import com.belnono.app.models.Product;
import com.belnono.app.models.ServerDate;
import com.belnono.app.models.User;

public interface LoadoutItemRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long value);
    long realmGet$quantity();
    void realmSet$quantity(long value);
    Product realmGet$product();
    void realmSet$product(Product value);
    ServerDate realmGet$createdOn();
    void realmSet$createdOn(ServerDate value);
    User realmGet$driver();
    void realmSet$driver(User value);
    int realmGet$status();
    void realmSet$status(int value);
    String realmGet$type();
    void realmSet$type(String value);
}
