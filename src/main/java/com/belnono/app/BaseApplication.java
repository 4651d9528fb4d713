/*
 * Application subclass that stores itself in a static field, starts Realm, the preferences library
 * and the image loader when it is created, and can start a two-part sync. syncData builds one
 * LocalRepository and one RestClient and gives both to the prerequisite and order sync tasks. It
 * passes itself as their SyncCallback, so every sync outcome is written under the "Sync" log tag.
 */
package com.belnono.app;

import android.app.Application;
import android.util.Log;

import com.belnono.app.core.connectivity.LocalRepository;
import com.belnono.app.core.connectivity.RestClient;
import com.belnono.app.listeners.SyncCallback;
import com.belnono.app.models.enums.SyncModuleType;
import com.belnono.app.sync.task.OrderSyncTask;
import com.belnono.app.sync.task.PreRequisiteSyncTask;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.shawnlin.preferencesmanager.PreferencesManager;

import io.realm.Realm;

/**
 * The app's Application object, reachable from anywhere through getInstance() once it has been
 * created.
 */
public class BaseApplication extends Application implements SyncCallback {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is set before the libraries start. getInstance() therefore returns null only
        // before onCreate runs, and the geocoding tasks depend on this when they build a Geocoder.
        instance = this;
        // Realm.init must come before any LocalRepository is built, because that constructor opens
        // the default Realm.
        Realm.init(this);
        new PreferencesManager(this).init();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    /**
     * Downloads the reference data and uploads the orders kept offline; outcomes go to the log.
     */
    public void syncData() {
        LocalRepository localStore = new LocalRepository();
        RestClient remoteApi = new RestClient(this, localStore);
        // Both tasks get the same repository and client instances, so they read and write one
        // local store.
        new PreRequisiteSyncTask(remoteApi, localStore, this).execute();
        new OrderSyncTask(remoteApi, localStore, this).execute();
    }

    @Override
    public void onSyncError(String message) {
        Log.d("Sync", "Sync error: " + message);
    }

    @Override
    public void onNetworkError() {
        Log.d("Sync", "Sync stopped: no network");
    }

    @Override
    public void onModuleSynced(SyncModuleType moduleType) {
        Log.d("Sync", moduleType + " synced");
    }
}
