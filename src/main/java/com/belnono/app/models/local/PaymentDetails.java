/*
 * Gson model of a customer's payment summary: a status string plus outstanding, invoiced and
 * transacted totals held as nullable Doubles.
 */
package com.belnono.app.models.local;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentDetails {

    @Expose
    @SerializedName("status")
    private String status;
    /**
     * The key contains a space, "outstanding amount", and has to match the incoming JSON exactly.
     */
    @Expose
    @SerializedName("outstanding amount")
    private Double outstandingAmount;
    @Expose
    @SerializedName("invoicesAmount")
    private Double invoicesAmount;
    @Expose
    @SerializedName("transactionsAmount")
    private Double transactionsAmount;
    @Expose
    @SerializedName("deposit_amount_tax")
    private Double outstandingAmountTax;

    public Double getInvoicesAmount() {
        return invoicesAmount;
    }

    /**
     * This returns null when the key was absent, because the field is a boxed Double.
     */
    public Double getOutstandingAmount() {
        return outstandingAmount;
    }

    public String getStatus() {
        return status;
    }

    public Double getTransactionsAmount() {
        return transactionsAmount;
    }

    public void setInvoicesAmount(Double invoicesAmount) {
        this.invoicesAmount = invoicesAmount;
    }

    public void setOutstandingAmount(Double outstandingAmount) {
        this.outstandingAmount = outstandingAmount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransactionsAmount(Double transactionsAmount) {
        this.transactionsAmount = transactionsAmount;
    }
}
