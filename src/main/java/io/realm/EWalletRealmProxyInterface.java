/*
 * Accessor pairs for an EWallet's fields: a long id, String card and billing details, double
 * pay_amount and current_bal, an int isRuccring, and String disclaimer_text, payment_term and
 * card_type. Field names mix camel case and underscores as declared.
 */
package io.realm;

public interface EWalletRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long value);
    String realmGet$cardNumber();
    void realmSet$cardNumber(String value);
    String realmGet$expiry_date();
    void realmSet$expiry_date(String value);
    String realmGet$billing_address();
    void realmSet$billing_address(String value);
    String realmGet$security_pin();
    void realmSet$security_pin(String value);
    double realmGet$pay_amount();
    void realmSet$pay_amount(double value);
    double realmGet$current_bal();
    void realmSet$current_bal(double value);
    /**
     * isRuccring is held as an int, not a boolean.
     */
    int realmGet$isRuccring();
    void realmSet$isRuccring(int value);
    String realmGet$disclaimer_text();
    void realmSet$disclaimer_text(String value);
    String realmGet$payment_term();
    void realmSet$payment_term(String value);
    String realmGet$card_type();
    void realmSet$card_type(String value);
}
