/*
 * Records when a module type was last synced, as separate date and time strings plus a count, for
 * Realm and Gson. The type constructor stamps both strings from one moment. save passes the record
 * to LocalRepository.saveSyncedModule for storage.
 */
package com.belnono.app.models;

import com.belnono.app.core.connectivity.LocalRepository;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.SyncedModuleRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SyncedModule extends RealmObject implements SyncedModuleRealmProxyInterface {

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("synced_at_date")
    @Expose
    private String synced_at_date;

    @SerializedName("synced_at_time")
    @Expose
    private String synced_at_time;

    /**
     * count is set by neither constructor, so it stays 0 until realmSet$count is called.
     */
    @SerializedName("count")
    @Expose
    private long count;

    public SyncedModule() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Marks the module as synced now.
     */
    public SyncedModule(String type) {
        this();
        // One Date feeds both formats, so the date and time strings describe the same instant. Two
        // separate new Date() calls could straddle midnight and pair one day's date with the next
        // day's time.
        Date now = new Date();
        realmSet$type(type);
        // Both strings use the device's default time zone, and the day-first date string does not
        // sort in time order.
        realmSet$synced_at_date(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(now));
        realmSet$synced_at_time(new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(now));
    }

    /**
     * Delegates to the repository; nothing here catches its failures.
     */
    public void save(LocalRepository repository) {
        repository.saveSyncedModule(this);
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public String realmGet$synced_at_date() {
        return synced_at_date;
    }

    @Override
    public void realmSet$synced_at_date(String value) {
        this.synced_at_date = value;
    }

    @Override
    public String realmGet$synced_at_time() {
        return synced_at_time;
    }

    @Override
    public void realmSet$synced_at_time(String value) {
        this.synced_at_time = value;
    }

    @Override
    public long realmGet$count() {
        return count;
    }

    @Override
    public void realmSet$count(long value) {
        this.count = value;
    }
}
