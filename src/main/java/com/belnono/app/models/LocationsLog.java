/*
 * Records one geographic fix as a Realm-storable, Gson-mapped row: latitude, longitude and two
 * textual creation times. The coordinate constructor stamps both time strings first and then
 * stores the coordinates. Every getter and setter goes through a realmGet$/realmSet$ accessor, so
 * a Realm proxy subclass can send reads and writes to the stored row instead of the plain fields.
 * save passes the object to the given LocalRepository for storage.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belnono.app.core.connectivity.LocalRepository;
import com.belnono.app.receipt.DateFormatter;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.LocationsLogRealmProxyInterface;

import java.util.Date;

public class LocationsLog extends RealmObject implements LocationsLogRealmProxyInterface{

    @SerializedName("lat")
    @Expose
    private double lat;

    @SerializedName("lng")
    @Expose
    private double lng;

    /**
     * Filled from DateFormatter.currentTimestamp() by the coordinate constructor, and left null by
     * the no-arg constructor.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    /**
     * Human-readable creation time, month first with a 24-hour clock, as built by the coordinate
     * constructor.
     */
    @SerializedName("datetime")
    @Expose
    private String datetime;

    public LocationsLog(double lat, double lng) {
        // Context injection must come before the realmSet$ calls below, so that a proxy instance
        // has its Realm context when those setters run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        realmSet$timestamp(DateFormatter.currentTimestamp());
        // Reads the clock separately from the timestamp above, so the two strings come from two
        // distinct reads.
        realmSet$datetime(DateFormatter.formatDate(new Date(), "MM/dd/yyyy HH:mm:ss"));
        realmSet$lat(lat);
        realmSet$lng(lng);
    }

    public String getDatetime() {
        return realmGet$datetime();
    }

    public double getLat() {
        return realmGet$lat();
    }

    public double getLng() {
        return realmGet$lng();
    }

    public String getTimestamp() {
        return realmGet$timestamp();
    }

    /**
     * Realm requires a public no-argument constructor. Here both coordinates stay 0.0 and both
     * time strings stay null until a setter runs.
     */
    public LocationsLog() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Delegates storage entirely to the repository; this object does not track whether it has been
     * saved.
     */
    public void save(LocalRepository localRepository){

        localRepository.saveLocationsLog(this);
    }

    public void setDatetime(String datetime) {
        realmSet$datetime(datetime);
    }

    public void setLat(double lat) {
        realmSet$lat(lat);
    }

    public void setLng(double lng) {
        realmSet$lng(lng);
    }

    public void setTimestamp(String timestamp) {
        realmSet$timestamp(timestamp);
    }

    @Override
    public String realmGet$datetime() {
        return datetime;
    }

    @Override
    public double realmGet$lat() {
        return lat;
    }

    @Override
    public double realmGet$lng() {
        return lng;
    }

    @Override
    public String realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public void realmSet$datetime(String datetime) {
        this.datetime = datetime;
    }

    @Override
    public void realmSet$lat(double lat) {
        this.lat = lat;
    }

    @Override
    public void realmSet$lng(double lng) {
        this.lng = lng;
    }

    @Override
    public void realmSet$timestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
