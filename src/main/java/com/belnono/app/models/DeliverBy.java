/*
 * Plain Gson model of who delivers: names, a mobile number, a position, the truck and a list of
 * driver logs. It does not extend RealmObject, so it lives only in memory after parsing.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeliverBy {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("salesmanName")
    @Expose
    private String salesmanName;

    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;

    /**
     * Held as doubles here, while DriverLogs keeps its coordinates as strings; a missing key
     * leaves 0.0.
     */
    @SerializedName("latitude")
    @Expose
    private double latitude;

    @SerializedName("longitude")
    @Expose
    private double longitude;

    @SerializedName("truck")
    @Expose
    private Truck truck;

    @SerializedName("driverlogs")
    @Expose
    private List<DriverLogs> driverlogs;

    public String getName() {
        return name;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public Truck getTruck() {
        return truck;
    }

    /**
     * Returns the parsed list itself, or null when the JSON has no driverlogs key.
     */
    public List<DriverLogs> getDriverlogs() {
        return driverlogs;
    }
}
