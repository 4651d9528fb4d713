/*
 * AsyncTask that reverse-geocodes one LatLng to a locality name. doInBackground calls Geocoder on
 * the worker thread with the application context. onPostExecute then passes a non-null result to
 * the listener on the main thread. Because it is an AsyncTask, each instance can run lookup only
 * once.
 */
package com.belnono.app.base.location;

import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.util.Log;

import com.belnono.app.BaseApplication;
import com.google.maps.model.LatLng;

import java.io.IOException;
import java.util.List;

/**
 * Looks up the city of a point with the platform Geocoder off the main thread and hands it to the
 * listener. Nothing is delivered when no city is found.
 */
public class DialogHelper extends AsyncTask<LatLng, Void, String> {

    private final AreaLookupListener listener;

    public DialogHelper(AreaLookupListener listener) {
        this.listener = listener;
    }

    public void lookup(LatLng point) {
        execute(point);
    }

    @Override
    protected String doInBackground(LatLng... points) {
        try {
            // Asks for at most one address, and only the first point given to execute is used.
            List<Address> addresses = new Geocoder(BaseApplication.getInstance()).getFromLocation(points[0].lat, points[0].lng, 1);
            // An empty result and an address with no locality both give null, so the listener
            // hears nothing in either case.
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0).getLocality();
        } catch (IOException e) {
            Log.d("DialogHelper", "lookup failed: " + e.getMessage());
            return null;
        }
    }

    @Override
    protected void onPostExecute(String city) {
        if (city != null)
            listener.onCityResolved(city);
    }

    /**
     * Called on the main thread, and only with a non-null city name.
     */
    public interface AreaLookupListener {
        void onCityResolved(String cityName);
    }
}
