/*
 * Adds an asset line's name, quantity, deposit tax, deposit after tax and a deliverOn value to
 * OrderItemDetail, all read from JSON and exposed by getters. getDeliverOnCalenderInstance turns
 * the delivery text into a Calendar for the start of that day.
 */
package com.belnono.app.models.local;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CustomerAsset extends OrderItemDetail {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("quantity")
    @Expose
    private int quantity;

    @SerializedName("depositAmountTax")
    @Expose
    private double depositAmountTax;

    @SerializedName("depositAmountAfterTax")
    @Expose
    private double depositAmountAfterTax;

    @SerializedName("deliverOn")
    @Expose
    private RedeemedOn deliverOn;

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getDepositAmountTax() {
        return depositAmountTax;
    }

    public double getDepositAmountAfterTax() {
        return depositAmountAfterTax;
    }

    public RedeemedOn getDeliverOn() {
        return deliverOn;
    }

    /**
     * The delivery day at local midnight, as CustomerCouponCode does for redemption; null when the
     * date text does not match "dd-MM-yyyy HH:mm:ss".
     */
    public Calendar getDeliverOnCalenderInstance() {
        Calendar calendar = Calendar.getInstance();
        try {
            // Locale.ENGLISH keeps parsing independent of the device locale, and deliverOn must be
            // non-null. SimpleDateFormat is lenient by default, so an out-of-range day such as 32
            // rolls into the next month instead of failing.
            calendar.setTime(new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH).parse(deliverOn.getDate()));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        // Clearing hour through millisecond turns a time of 14:30:05 into 00:00:00 on the same
        // day.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
