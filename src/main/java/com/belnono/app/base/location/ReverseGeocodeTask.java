/*
 * AsyncTask that reverse-geocodes one LatLng to its first address line. doInBackground queries
 * Geocoder on the worker thread using the application context. onPostExecute hands a non-null
 * result to the listener on the main thread. Because it is an AsyncTask, each instance can run
 * fetchAddress only once.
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
 * Looks up the address of a point with the platform Geocoder off the main thread and hands the
 * first address line to the listener. Nothing is delivered when no address is found.
 */
public class ReverseGeocodeTask extends AsyncTask<LatLng, Void, String> {

    private final AddressListener listener;

    public ReverseGeocodeTask(AddressListener listener) {
        this.listener = listener;
    }

    public void fetchAddress(LatLng point) {
        execute(point);
    }

    @Override
    protected String doInBackground(LatLng... points) {
        try {
            // Requests at most one address, and only the first point given to execute is used.
            List<Address> addresses = new Geocoder(BaseApplication.getInstance()).getFromLocation(points[0].lat, points[0].lng, 1);
            // getAddressLine(0) is null when the address has no lines, which also means nothing is
            // delivered.
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0).getAddressLine(0);
        } catch (IOException e) {
            Log.d("ReverseGeocodeTask", "lookup failed: " + e.getMessage());
            return null;
        }
    }

    @Override
    protected void onPostExecute(String address) {
        if (address != null)
            listener.setAddress(address);
    }

    /**
     * Called on the main thread, and only with a non-null address.
     */
    public interface AddressListener {
        void setAddress(String address);
    }
}
