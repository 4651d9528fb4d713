/*
 * Gson model of one coupon code a customer holds, extending OrderItemDetail so it can be handled
 * as an item detail. Besides plain accessors for the book values, the redeemed flag and the order
 * id, it turns the nested RedeemedOn date string into a Calendar set to local midnight of that
 * day.
 */
package com.belnono.app.models.local;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CustomerCouponCode extends OrderItemDetail {

    @Expose
    @SerializedName("leaflet_code")
    private String leafletCode;
    @Expose
    @SerializedName("book_id")
    private Integer bookId;
    @Expose
    @SerializedName("book_name")
    private String bookName;
    @Expose
    @SerializedName("book_worth_off_tax")
    private double bookWorthOffTax;
    @Expose
    @SerializedName("book_worth_off_with_tax")
    private double bookWorthOffAfterTax;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("is_redeamed")
    private Integer isRedeamed;
    @Expose
    @SerializedName("order_id")
    private Integer orderId;
    /**
     * getRedeemedOnCalenderInstance reads this object's date string. Only ParseException is caught
     * there, so a null value here makes that method throw NullPointerException.
     */
    @Expose
    @SerializedName("redeemed_on")
    private RedeemedOn reedeemed_on;

    public Integer getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public double getBookWorthOffAfterTax() {
        return bookWorthOffAfterTax;
    }

    public double getBookWorthOffTax() {
        return bookWorthOffTax;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIsRedeamed() {
        return isRedeamed;
    }

    public String getLeafletCode() {
        return leafletCode;
    }

    public Integer getOrderId() {
        return orderId;
    }

    /**
     * Parses the redeemed date in day-month-year order with a time part, keeps the day, month and
     * year, and drops a time such as 15:42:10 to 00:00:00.000 in the device's default time zone.
     * It returns null if the text cannot be parsed from its start.
     */
    public Calendar getRedeemedOnCalenderInstance(){

        Calendar calendar = Calendar.getInstance();

        // This pattern is day first, unlike InvoicesTransaction's year-first one. The English
        // locale keeps parsing independent of the device language.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
        Date date = null;
        try {
            date = sdf.parse(this.reedeemed_on.getDate());
            calendar.setTime(date);
            // Zeroing hour, minute, second and millisecond after setTime leaves only the date, so
            // two redemptions on the same day give equal calendars.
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

    public RedeemedOn getReedeemed_on() {
        return reedeemed_on;
    }

    public void setBookId(Integer bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookWorthOffAfterTax(double bookWorthOffAfterTax) {
        this.bookWorthOffAfterTax = bookWorthOffAfterTax;
    }

    public void setBookWorthOffTax(double bookWorthOffTax) {
        this.bookWorthOffTax = bookWorthOffTax;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsRedeamed(Integer isRedeamed) {
        this.isRedeamed = isRedeamed;
    }

    public void setLeafletCode(String leafletCode) {
        this.leafletCode = leafletCode;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setReedeemed_on(RedeemedOn reedeemed_on) {
        this.reedeemed_on = reedeemed_on;
    }
}
