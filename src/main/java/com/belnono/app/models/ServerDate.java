/*
 * Wraps a point in time as a Date plus a separate long timestamp, stored by Realm and mapped by
 * Gson. setDate and getDate work on the date field only. The timestamp is never derived from the
 * date or kept in step with it here.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.ServerDateRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ServerDate extends RealmObject implements ServerDateRealmProxyInterface {

    @SerializedName("date")
    @Expose
    private Date date;

    @SerializedName("timestamp")
    @Expose
    private long timestamp;

    public ServerDate() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through the accessor so a managed proxy answers from Realm.
     */
    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public void setDate(Date date) {
        realmSet$date(date);
    }

    /**
     * The date in the server's format, as RestClient's Gson reads it; null when unset.
     */
    public String getDate() {
        Date date = realmGet$date();
        // A fresh SimpleDateFormat is built on each call. The pattern gives a two-digit day and
        // month, a four-digit year and a 24-hour clock, in the device's default time zone.
        return date == null ? null : new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH).format(date);
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(Date value) {
        this.date = value;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public void realmSet$timestamp(long value) {
        this.timestamp = value;
    }
}
