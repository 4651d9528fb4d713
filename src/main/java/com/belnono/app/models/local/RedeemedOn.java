/*
 * Gson model of a redemption moment, given as a timezone object, an integer timestamp and a
 * day-first date string. The two formatting methods use only the date string. They reparse it on
 * each call into short English labels and fall back to "N/A" when it cannot be parsed.
 */
package com.belnono.app.models.local;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belnono.app.models.Timezone;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RedeemedOn{

    @Expose
    @SerializedName("timezone")
    private Timezone timezone;
    @Expose
    @SerializedName("timestamp")
    private Integer timestamp;
    @Expose
    @SerializedName("date")
    private String date;

    public String getDate() {
        return date;
    }

    /**
     * Reformats the date as day, abbreviated English month and hour:minute, dropping the seconds
     * and the year. A null date throws NullPointerException rather than returning "N/A".
     */
    public String getDateFormated() {
        Date date = null;
        SimpleDateFormat originalFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
        // HH is the 24-hour clock, so 14:05 and 02:05 print as 14:05 and 02:05.
        SimpleDateFormat targetFormat = new SimpleDateFormat("dd MMM HH:mm", Locale.ENGLISH);
        try {
            date = originalFormat.parse(this.date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "N/A";
        }
        String formattedDate = targetFormat.format(date);
        return formattedDate;
    }

    /**
     * Does the same parse as getDateFormated but prints only the day and the month abbreviation
     * with no space between them, so the first of March becomes "01Mar".
     */
    public String getDateOnlyFormatted(){
        Date date = null;
        SimpleDateFormat originalFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
        SimpleDateFormat targetFormat = new SimpleDateFormat("ddMMM", Locale.ENGLISH);
        try {
            date = originalFormat.parse(this.date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "N/A";
        }
        String formattedDate = targetFormat.format(date);
        return formattedDate;
    }

    public Integer getTimestamp() {
        return timestamp;
    }

    public Timezone getTimezone() {
        return timezone;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }

    public void setTimezone(Timezone timezone) {
        this.timezone = timezone;
    }
}
