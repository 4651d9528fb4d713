/*
 * Declares accessor pairs for a transaction: long id, double amount, and checqueNumber and
 * invoice_id both held as strings.
 */
package io.realm;

public interface TransactionRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long value);
    double realmGet$amount();
    void realmSet$amount(double value);
    String realmGet$checqueNumber();
    void realmSet$checqueNumber(String value);
    String realmGet$invoice_id();
    void realmSet$invoice_id(String value);
}
