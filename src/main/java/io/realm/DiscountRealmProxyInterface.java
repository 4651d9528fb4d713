/*
 * Declares the realmGet$/realmSet$ accessor pairs through which a Discount model's fields are read
 * and written. Scalar fields are long, double or String. route, policy and discountType are typed
 * as the Route, Policy and DiscountType models. isActive is held as a long rather than a boolean,
 * and the quantity bounds are longs.
 */
package io.realm;

import com.belnono.app.models.DiscountType;
import com.belnono.app.models.Policy;
import com.belnono.app.models.Route;

public interface DiscountRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$discount();
    void realmSet$discount(String value);
    String realmGet$promotionCode();
    void realmSet$promotionCode(String value);
    Route realmGet$route();
    void realmSet$route(Route value);
    String realmGet$van();
    void realmSet$van(String value);
    String realmGet$applicable();
    void realmSet$applicable(String value);
    String realmGet$termsAndConditions();
    void realmSet$termsAndConditions(String value);
    double realmGet$amount();
    void realmSet$amount(double value);
    Policy realmGet$policy();
    void realmSet$policy(Policy value);
    DiscountType realmGet$discountType();
    void realmSet$discountType(DiscountType value);
    long realmGet$isActive();
    void realmSet$isActive(long value);
    long realmGet$maxQuantity();
    void realmSet$maxQuantity(long value);
    long realmGet$minQuantity();
    void realmSet$minQuantity(long value);
}
