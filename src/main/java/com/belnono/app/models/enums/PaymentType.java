/*
 * Realm-storable model that holds one payment type string and is also Serializable. The public
 * getter, setter and constructors all go through realmGet$/realmSet$, so a RealmObjectProxy
 * subclass that overrides those two methods takes over where the value is kept, while a plain
 * instance just reads and writes the field.
 */
package com.belnono.app.models.enums;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.PaymentTypeRealmProxyInterface;

import java.io.Serializable;

public class PaymentType extends RealmObject implements Serializable, PaymentTypeRealmProxyInterface {

    String paymenttype;

    public PaymentType(){
        super();
        // The object context is injected only when this instance is a proxy subclass; a plain
        // instance skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getPaymenttype() {
        return realmGet$paymenttype();
    }

    public void setPaymenttype(String paymenttype) {
        realmSet$paymenttype(paymenttype);
    }

    public PaymentType(String paymenttype){
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$paymenttype(paymenttype);
    }

    @Override
    public String realmGet$paymenttype() {
        return paymenttype;
    }

    @Override
    public void realmSet$paymenttype(String paymenttype) {
        this.paymenttype = paymenttype;
    }
}
