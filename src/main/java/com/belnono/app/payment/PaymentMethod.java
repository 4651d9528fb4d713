/*
 * Lists three payment methods, each paired with the string that getValue returns.
 */
package com.belnono.app.payment;

public enum PaymentMethod {
    TOP_UP("topUp"),
    SCAN_AND_PAY("ScanAndPay"),
    MERCHANT_CREDIT("MerchantCredit");

    private String value;

    PaymentMethod(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
