/*
 * Lazily created singleton that answers whether a network is connected, using the
 * ConnectivityManager taken from BaseApplication. It keeps listeners in a map, and notifyListeners
 * sends the current state to each of them. BaseApplication.getInstance() must already return the
 * application when getInstance is first called.
 */
package com.belnono.app.receipt;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.belnono.app.BaseApplication;

import java.util.HashMap;
import java.util.Map;

public class NetworkMonitor {
    private static NetworkMonitor instance;
    /**
     * Static, but assigned only in the private constructor, so it is set once the singleton
     * exists.
     */
    private static ConnectivityManager cm;
    /**
     * Keyed by the listener's simple class name. Registering a second object of the same class
     * replaces the first, and unregistering removes whichever object is stored under that name.
     */
    private HashMap<String, NetworkMonitor.NetworkListener> listeners = new HashMap<>();

    private NetworkMonitor() {
        cm = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Synchronized, so concurrent first calls create a single instance.
     */
    public static synchronized NetworkMonitor getInstance() {
        if (instance == null) {
            instance = new NetworkMonitor();
        }
        return instance;
    }

    public boolean isConnected() {
        // No active network counts as disconnected.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public void notifyListeners() {
        // Calls isConnected once per listener instead of passing one shared value.
        for (Map.Entry<String, NetworkMonitor.NetworkListener> listener : listeners.entrySet())
            if (listener.getValue() instanceof NetworkMonitor.NetworkListener)
                listener.getValue().onNetworkChanged(isConnected());
    }

    /**
     * Throws RuntimeException for any object that does not implement NetworkListener.
     */
    public void registerListener(Object listener) {
        if (!NetworkMonitor.NetworkListener.class.isAssignableFrom(listener.getClass()))
            throw new RuntimeException(listener.getClass().getSimpleName()
                    + " does not implements "
                    + NetworkMonitor.NetworkListener.class.getSimpleName());

        listeners.put(listener.getClass().getSimpleName(), (NetworkMonitor.NetworkListener) listener);
    }

    public void unregisterListener(Object listener) {
        if (!NetworkMonitor.NetworkListener.class.isAssignableFrom(listener.getClass()))
            throw new RuntimeException(listener.getClass().getSimpleName()
                    + " does not implements "
                    + NetworkMonitor.NetworkListener.class.getSimpleName());

        listeners.remove(listener.getClass().getSimpleName());
    }

    public interface NetworkListener {
        void onNetworkChanged(boolean connected);
    }
}
