package com.app.akplacepicker.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the AK place picker's result (extra "ADDRESS_INTENT"), under the accessor names the
 * app calls: b() latitude, c() longitude, d() address text, a() the point as "lat,lng".
 */
public class AddressData implements Parcelable {
    private final double latitude;
    private final double longitude;
    private final String address;

    public AddressData(double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public String a() {
        return latitude + "," + longitude;
    }

    public double b() {
        return latitude;
    }

    public double c() {
        return longitude;
    }

    public String d() {
        return address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(address);
    }

    public static final Creator<AddressData> CREATOR = new Creator<AddressData>() {
        @Override
        public AddressData createFromParcel(Parcel in) {
            return new AddressData(in.readDouble(), in.readDouble(), in.readString());
        }

        @Override
        public AddressData[] newArray(int size) {
            return new AddressData[size];
        }
    };
}
