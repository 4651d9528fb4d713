/*
 * Builds a customer deactivation request from setters only, sent under the annotated keys: the
 * customer id, the amounts received and paid out, a payment type code, a check value and an
 * approve flag.
 */
package com.belnono.app.models.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeactivateCustomerDTO {

    @SerializedName("customerId")
    @Expose
    private int customerId;

    /**
     * Both amounts are strings, so the caller formats them; nothing here parses or checks them.
     */
    @SerializedName("paymentReceived")
    @Expose
    private String paymentReceived;

    @SerializedName("payedOut")
    @Expose
    private String payedOut;

    @SerializedName("paymentType")
    @Expose
    private int paymentType;

    @SerializedName("check")
    @Expose
    private String check;

    /**
     * approve is an int that reads 0 until set.
     */
    @SerializedName("approve")
    @Expose
    private int approve;

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setPaymentReceived(String paymentReceived) {
        this.paymentReceived = paymentReceived;
    }

    public void setPayedOut(String payedOut) {
        this.payedOut = payedOut;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    public void setApprove(int approve) {
        this.approve = approve;
    }
}
