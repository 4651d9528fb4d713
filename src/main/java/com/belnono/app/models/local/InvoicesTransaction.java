/*
 * Gson model of one invoice or payment transaction, extending OrderItemDetail. It keeps the amount
 * before tax, the tax and the amount after tax, plus a balance, all as nullable Doubles. It also
 * turns the created-date string into a Calendar truncated to midnight.
 */
package com.belnono.app.models.local;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class InvoicesTransaction extends OrderItemDetail {

    @Expose
    @SerializedName("amount")
    private Double amount;
    @Expose
    @SerializedName("amount_tax")
    private Double amountTax;
    @Expose
    @SerializedName("amount_with_tax")
    private Double amountAfterTax;
    @Expose
    @SerializedName("balance")
    private Double balance;
    /**
     * The key uses a capital D, "created_Date", unlike the other snake_case keys.
     * getCreatedDateCalenderInstance expects this value in year-month-day order with a time part.
     */
    @Expose
    @SerializedName("created_Date")
    private String createdDate;
    @Expose
    @SerializedName("customerId")
    private Integer customerId;
    /**
     * This is a primitive long, so a missing key leaves 0 rather than null, unlike the boxed
     * Integer ids.
     */
    @Expose
    @SerializedName("invoice_id")
    private long invoice_id;
    @Expose
    @SerializedName("invoice_link")
    private String invoice_link;
    @Expose
    @SerializedName("orderid")
    private Integer orderid;
    @Expose
    @SerializedName("transactiontype")
    private Integer transactiontype;

    public Double getAmount() {
        return amount;
    }

    public Double getAmountAfterTax() {
        return amountAfterTax;
    }

    public Double getAmountTax() {
        return amountTax;
    }

    public Double getBalance() {
        return balance;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    /**
     * Parses createdDate year first and returns the same day at 00:00:00.000 in the default time
     * zone, so a time of 09:30:15 is dropped. It returns null when the text cannot be parsed from
     * its start. A null createdDate is not caught, because SimpleDateFormat.parse throws
     * NullPointerException.
     */
    public Calendar getCreatedDateCalenderInstance(){

        Calendar calendar = Calendar.getInstance();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date date = null;
        try {
            date = sdf.parse(this.createdDate);
            calendar.setTime(date);
            // Zeroing the time fields after setTime makes transactions from the same day compare
            // equal.
            calendar.set(Calendar.HOUR_OF_DAY,0);
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND,0);
            calendar.set(Calendar.MILLISECOND,0);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        return calendar;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public long getInvoice_id() {
        return invoice_id;
    }

    public String getInvoice_link() {
        return invoice_link;
    }

    public Integer getOrderid() {
        return orderid;
    }

    public Integer getTransactiontype() {
        return transactiontype;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAmountAfterTax(Double amountAfterTax) {
        this.amountAfterTax = amountAfterTax;
    }

    public void setAmountTax(Double amountTax) {
        this.amountTax = amountTax;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setInvoice_id(long invoice_id) {
        this.invoice_id = invoice_id;
    }

    public void setInvoice_link(String invoice_link) {
        this.invoice_link = invoice_link;
    }

    public void setOrderid(Integer orderid) {
        this.orderid = orderid;
    }

    public void setTransactiontype(Integer transactiontype) {
        this.transactiontype = transactiontype;
    }
}
