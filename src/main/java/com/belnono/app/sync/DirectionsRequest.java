/*
 * Fetches a driving route between two points on a background thread and passes the
 * DirectionsResult, or null on failure, to a DirectionsCallback on the main thread. The
 * constructor starts the task; doInBackground builds a client with buildContext, awaits the
 * request and always shuts that client down.
 */
package com.belnono.app.sync;

import android.os.AsyncTask;
import android.util.Log;

import com.belnono.app.listeners.DirectionsCallback;
import com.google.maps.DirectionsApi;
import com.google.maps.GeoApiContext;
import com.google.maps.OkHttpRequestHandler;
import com.google.maps.errors.ApiException;
import com.google.maps.model.DirectionsResult;
import com.google.maps.model.LatLng;
import com.google.maps.model.TravelMode;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Asks the Directions API for a driving route from start to dest off the main thread, as soon as
 * it is created, and hands the result to the callback on the main thread (null when the request
 * fails).
 */
public class DirectionsRequest extends AsyncTask<Void, Void, DirectionsResult> {

    private final LatLng start;
    private final LatLng dest;
    private final String apiKey;
    private final DirectionsCallback callback;

    public DirectionsRequest(LatLng start, LatLng dest, String apiKey, DirectionsCallback callback) {
        this.start = start;
        this.dest = dest;
        this.apiKey = apiKey;
        this.callback = callback;
        // Called after the fields are set, so the background work sees them; AsyncTask.execute
        // must run on the main thread and only once, so the same holds for this constructor and
        // each instance serves one request.
        execute();
    }

    /**
     * A Directions client for the key. Google's host, unless the system property maps.base.url
     * names another server (scheme, host and port are taken from it).
     */
    public static GeoApiContext buildContext(String apiKey) {
        OkHttpRequestHandler.Builder handler = new OkHttpRequestHandler.Builder();
        final String baseUrl = System.getProperty("maps.base.url");
        if (baseUrl != null) {
            // HttpUrl.get throws IllegalArgumentException if the property is not an http or https
            // URL.
            final HttpUrl target = HttpUrl.get(baseUrl);
            handler.okHttpClientBuilder().addInterceptor(chain -> {
                Request request = chain.request();
                HttpUrl url = request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
                return chain.proceed(request.newBuilder().url(url).build());
            });
        }
        return new GeoApiContext.Builder(handler).apiKey(apiKey).build();
    }

    @Override
    protected DirectionsResult doInBackground(Void... voids) {
        GeoApiContext context = buildContext(apiKey);
        try {
            return DirectionsApi.newRequest(context).mode(TravelMode.DRIVING).origin(start).destination(dest).await();
        } catch (ApiException | InterruptedException | IOException e) {
            Log.d("DirectionsRequest", "no route: " + e.getMessage());
            return null;
        } finally {
            context.shutdown();
        }
    }

    @Override
    protected void onPostExecute(DirectionsResult result) {
        callback.onDirectionsResult(result);
    }
}
