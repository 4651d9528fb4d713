/*
 * Gson model of a customer response that bundles invoice transactions, assets, coupon codes and a
 * payment summary. The three lists start as null and stay null when their keys are missing, so
 * callers must check them before iterating. The getters return the stored list objects themselves.
 */
package com.belnono.app.models.local;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerItemResponse {

    @Expose
    @SerializedName("invoices_transactions")
    private List<InvoicesTransaction> invoicesTransactions = null;
    @Expose
    @SerializedName("customer_assets")
    private List<CustomerAsset> customerAssets = null;
    @Expose
    @SerializedName("customer_coupon_codes")
    private List<CustomerCouponCode> customerCouponCodes = null;
    /**
     * The JSON key contains a space, "payment details", and has to match the incoming field
     * exactly; a differently spelled key leaves this null.
     */
    @Expose
    @SerializedName("payment details")
    private PaymentDetails paymentDetails;

    public List<CustomerAsset> getCustomerAssets() {
        return customerAssets;
    }

    public List<CustomerCouponCode> getCustomerCouponCodes() {
        return customerCouponCodes;
    }

    public List<InvoicesTransaction> getInvoicesTransactions() {
        return invoicesTransactions;
    }

    public PaymentDetails getPaymentDetails() {
        return paymentDetails;
    }

    public void setCustomerAssets(List<CustomerAsset> customerAssets) {
        this.customerAssets = customerAssets;
    }

    public void setCustomerCouponCodes(List<CustomerCouponCode> customerCouponCodes) {
        this.customerCouponCodes = customerCouponCodes;
    }

    public void setInvoicesTransactions(List<InvoicesTransaction> invoicesTransactions) {
        this.invoicesTransactions = invoicesTransactions;
    }

    public void setPaymentDetails(PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }
}
