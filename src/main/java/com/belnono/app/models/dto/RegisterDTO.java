/*
 * Builds a registration request by setters, sent as JSON under the annotated keys. It covers
 * account details, country, state and company codes, and two locations, home and work, each as
 * latitude, longitude and address text, plus a default_address value. Only the two address texts
 * can be read back. Unset strings stay null and unset ints go out as 0.
 */
package com.belnono.app.models.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterDTO {

    @SerializedName("deviceId")
    @Expose
    private String deviceId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("userName")
    @Expose
    private String userName;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("password")
    @Expose
    private String password;

    /**
     * country, state and company_id are int codes that go out as 0 when never set.
     */
    @SerializedName("country")
    @Expose
    private int country;

    @SerializedName("state")
    @Expose
    private int state;

    @SerializedName("company_id")
    @Expose
    private int company_id;

    /**
     * Coordinates are stored as strings, so the caller chooses their text form.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;

    @SerializedName("longitude")
    @Expose
    private String longitude;

    @SerializedName("address")
    @Expose
    private String address;

    /**
     * The work location is kept apart from the home one; setting one group never changes the
     * other.
     */
    @SerializedName("work_latitude")
    @Expose
    private String work_latitude;

    @SerializedName("work_longitude")
    @Expose
    private String work_longitude;

    @SerializedName("work_address")
    @Expose
    private String work_address;

    /**
     * default_address is a separate string; nothing here copies address or work_address into it.
     */
    @SerializedName("default_address")
    @Expose
    private String default_address;

    public String getAddress() {
        return address;
    }

    public String getWork_address() {
        return work_address;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCountry(int country) {
        this.country = country;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setWork_latitude(String work_latitude) {
        this.work_latitude = work_latitude;
    }

    public void setWork_longitude(String work_longitude) {
        this.work_longitude = work_longitude;
    }

    public void setWork_address(String work_address) {
        this.work_address = work_address;
    }

    public void setDefault_address(String default_address) {
        this.default_address = default_address;
    }
}
