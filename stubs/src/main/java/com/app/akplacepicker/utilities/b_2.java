package com.app.akplacepicker.utilities;

import android.app.Activity;
import android.content.Intent;

import com.app.akplacepicker.PlacePickerActivity;

/**
 * Stand-in for the AK place picker's intent builder, under the name the app calls. The real picker
 * is a map UI that cannot run here: the stand-in screen returns the location it is given. Key,
 * zoom, flag and colours only style the map, so they are accepted and not used.
 */
public class b_2 {
    private double latitude;
    private double longitude;

    public b_2 a(String apiKey) {
        return this;
    }

    public b_2 a(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        return this;
    }

    public b_2 a(float zoom) {
        return this;
    }

    public b_2 a(boolean flag) {
        return this;
    }

    public b_2 a(int color) {
        return this;
    }

    public b_2 b(int color) {
        return this;
    }

    public b_2 c(int color) {
        return this;
    }

    public b_2 d(int color) {
        return this;
    }

    public b_2 e(int color) {
        return this;
    }

    public Intent a(Activity activity) {
        return new Intent(activity, PlacePickerActivity.class)
                .putExtra("latitude", latitude).putExtra("longitude", longitude);
    }
}
