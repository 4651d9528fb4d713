package com.app.akplacepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.akplacepicker.models.AddressData;

import java.util.Locale;

/**
 * Stand-in for the AK place picker's map screen, which cannot run here: it picks the location it
 * was opened with and returns it, with the coordinates as the address text.
 */
public class PlacePickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double latitude = getIntent().getDoubleExtra("latitude", 0);
        double longitude = getIntent().getDoubleExtra("longitude", 0);
        String address = String.format(Locale.US, "%.6f, %.6f", latitude, longitude);
        setResult(RESULT_OK, new Intent().putExtra("ADDRESS_INTENT", new AddressData(latitude, longitude, address)));
        finish();
    }
}
