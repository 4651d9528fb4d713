/*
 * Holds one transaction row as a Realm object that Gson can also fill from the JSON keys id,
 * amount, checqueNumber and invoice_id. Every field is read and written through a
 * realmGet$/realmSet$ pair. The one public getter goes through that pair rather than the field, so
 * a Realm proxy subclass that overrides the pair is the one consulted.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.TransactionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Transaction extends RealmObject implements TransactionRealmProxyInterface {

    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("amount")
    @Expose
    private double amount;

    @SerializedName("checqueNumber")
    @Expose
    private String checqueNumber;

    @SerializedName("invoice_id")
    @Expose
    private String invoice_id;

    /**
     * Realm needs this no-argument constructor. Only proxy instances take the branch and bind
     * their object context; a plain new Transaction() skips it.
     */
    public Transaction() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getInvoice_id() {
        return realmGet$invoice_id();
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
    public double realmGet$amount() {
        return amount;
    }

    @Override
    public void realmSet$amount(double value) {
        this.amount = value;
    }

    @Override
    public String realmGet$checqueNumber() {
        return checqueNumber;
    }

    @Override
    public void realmSet$checqueNumber(String value) {
        this.checqueNumber = value;
    }

    @Override
    public String realmGet$invoice_id() {
        return invoice_id;
    }

    @Override
    public void realmSet$invoice_id(String value) {
        this.invoice_id = value;
    }
}
