/*
 * Holds the card details, amounts and payment terms for a wallet payment; Gson parses it and it is
 * kept as a Realm object. Unlike most models here it has public setters, so a caller can fill one
 * in and then persist it with save, which hands the object to LocalRepository.saveEWallet. The
 * getters and setters all route through the realmGet$/realmSet$ accessors, so on a managed Realm
 * object they act on the stored row rather than the Java field.
 */
package com.belnono.app.models;

import com.belnono.app.core.connectivity.LocalRepository;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.EWalletRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class EWallet extends RealmObject implements EWalletRealmProxyInterface {

    /**
     * Has no public getter or setter; it is set only by Gson or through realmSet$id.
     */
    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("cardNumber")
    @Expose
    private String cardNumber;

    /**
     * The expiry is a free-form string, and no format is checked in this class.
     */
    @SerializedName("expiry_date")
    @Expose
    private String expiry_date;

    @SerializedName("billing_address")
    @Expose
    private String billing_address;

    @SerializedName("security_pin")
    @Expose
    private String security_pin;

    /**
     * pay_amount and current_bal can be written through setters but have no public getters; they
     * are read only through realmGet$pay_amount and realmGet$current_bal.
     */
    @SerializedName("pay_amount")
    @Expose
    private double pay_amount;

    @SerializedName("current_bal")
    @Expose
    private double current_bal;

    /**
     * An int flag rather than a boolean; Gson maps it through the SerializedName, while Realm uses
     * the field name as its column, so renaming the field changes the stored schema.
     */
    @SerializedName("isRuccring")
    @Expose
    private int isRuccring;

    @SerializedName("disclaimer_text")
    @Expose
    private String disclaimer_text;

    @SerializedName("payment_term")
    @Expose
    private String payment_term;

    @SerializedName("card_type")
    @Expose
    private String card_type;

    public EWallet() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCardNumber() {
        return realmGet$cardNumber();
    }

    public String getExpiry_date() {
        return realmGet$expiry_date();
    }

    public String getBilling_address() {
        return realmGet$billing_address();
    }

    public String getSecurity_pin() {
        return realmGet$security_pin();
    }

    public int getIsRuccring() {
        return realmGet$isRuccring();
    }

    public String getDisclaimer_text() {
        return realmGet$disclaimer_text();
    }

    public String getPayment_term() {
        return realmGet$payment_term();
    }

    public String getCard_type() {
        return realmGet$card_type();
    }

    /**
     * Each setter writes through its realmSet$ accessor; on a managed object Realm allows this
     * only inside a write transaction and throws otherwise.
     */
    public void setCardNumber(String cardNumber) {
        realmSet$cardNumber(cardNumber);
    }

    public void setExpiry_date(String expiry_date) {
        realmSet$expiry_date(expiry_date);
    }

    public void setBilling_address(String billing_address) {
        realmSet$billing_address(billing_address);
    }

    public void setSecurity_pin(String security_pin) {
        realmSet$security_pin(security_pin);
    }

    public void setPay_amount(double pay_amount) {
        realmSet$pay_amount(pay_amount);
    }

    public void setCurrent_bal(double current_bal) {
        realmSet$current_bal(current_bal);
    }

    public void setIsRuccring(int isRuccring) {
        realmSet$isRuccring(isRuccring);
    }

    public void setDisclaimer_text(String disclaimer_text) {
        realmSet$disclaimer_text(disclaimer_text);
    }

    public void setPayment_term(String payment_term) {
        realmSet$payment_term(payment_term);
    }

    public void setCard_type(String card_type) {
        realmSet$card_type(card_type);
    }

    /**
     * Leaves persistence to the repository, so whether a save adds, replaces or merges is decided
     * by LocalRepository.saveEWallet and not here; a null repository throws NullPointerException.
     */
    public void save(LocalRepository repository) {
        repository.saveEWallet(this);
    }

    /**
     * The Realm proxy accessors follow; the public getters and setters above are thin wrappers
     * over them.
     */
    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long value) {
        this.id = value;
    }

    @Override
    public String realmGet$cardNumber() {
        return cardNumber;
    }

    @Override
    public void realmSet$cardNumber(String value) {
        this.cardNumber = value;
    }

    @Override
    public String realmGet$expiry_date() {
        return expiry_date;
    }

    @Override
    public void realmSet$expiry_date(String value) {
        this.expiry_date = value;
    }

    @Override
    public String realmGet$billing_address() {
        return billing_address;
    }

    @Override
    public void realmSet$billing_address(String value) {
        this.billing_address = value;
    }

    @Override
    public String realmGet$security_pin() {
        return security_pin;
    }

    @Override
    public void realmSet$security_pin(String value) {
        this.security_pin = value;
    }

    @Override
    public double realmGet$pay_amount() {
        return pay_amount;
    }

    @Override
    public void realmSet$pay_amount(double value) {
        this.pay_amount = value;
    }

    @Override
    public double realmGet$current_bal() {
        return current_bal;
    }

    @Override
    public void realmSet$current_bal(double value) {
        this.current_bal = value;
    }

    @Override
    public int realmGet$isRuccring() {
        return isRuccring;
    }

    @Override
    public void realmSet$isRuccring(int value) {
        this.isRuccring = value;
    }

    @Override
    public String realmGet$disclaimer_text() {
        return disclaimer_text;
    }

    @Override
    public void realmSet$disclaimer_text(String value) {
        this.disclaimer_text = value;
    }

    @Override
    public String realmGet$payment_term() {
        return payment_term;
    }

    @Override
    public void realmSet$payment_term(String value) {
        this.payment_term = value;
    }

    @Override
    public String realmGet$card_type() {
        return card_type;
    }

    @Override
    public void realmSet$card_type(String value) {
        this.card_type = value;
    }
}
