/*
 * Records one sync attempt for a module object: its type, whether it synced, the object's id, an
 * id-origin flag and a message, stamped with the creation time. A caller builds the record with
 * the full constructor and then calls save. save hands the record to
 * LocalRepository.saveSyncLogger, so the class itself never writes to Realm.
 */
package com.belnono.app.models;

import com.belnono.app.core.connectivity.LocalRepository;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.SyncLoggerRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SyncLogger extends RealmObject implements SyncLoggerRealmProxyInterface {

    /**
     * id is set by no constructor here and stays 0 unless realmSet$id is called.
     */
    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("isSynced")
    @Expose
    private boolean isSynced;

    @SerializedName("moduleObjectId")
    @Expose
    private long moduleObjectId;

    @SerializedName("syncMessage")
    @Expose
    private String syncMessage;

    @SerializedName("syncedAt")
    @Expose
    private String syncedAt;

    @SerializedName("isIdLocal")
    @Expose
    private boolean isIdLocal;

    public SyncLogger() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Runs this() first so a proxy would get its context before the setters.
     */
    public SyncLogger(String type, boolean isSynced, long moduleObjectId, boolean isIdLocal, String syncMessage) {
        this();
        realmSet$type(type);
        realmSet$isSynced(isSynced);
        realmSet$moduleObjectId(moduleObjectId);
        realmSet$isIdLocal(isIdLocal);
        realmSet$syncMessage(syncMessage);
        // syncedAt is text, not a Date, made with a fresh SimpleDateFormat in the device's default
        // time zone. Because the pattern is day-first, these strings do not sort in time order.
        realmSet$syncedAt(new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH).format(new Date()));
    }

    /**
     * Delegates storage to the given repository; the record must be fully built before this call,
     * and nothing here catches a failure from saveSyncLogger.
     */
    public void save(LocalRepository repository) {
        repository.saveSyncLogger(this);
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long value) {
        this.id = value;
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
    public boolean realmGet$isSynced() {
        return isSynced;
    }

    @Override
    public void realmSet$isSynced(boolean value) {
        this.isSynced = value;
    }

    @Override
    public long realmGet$moduleObjectId() {
        return moduleObjectId;
    }

    @Override
    public void realmSet$moduleObjectId(long value) {
        this.moduleObjectId = value;
    }

    @Override
    public String realmGet$syncMessage() {
        return syncMessage;
    }

    @Override
    public void realmSet$syncMessage(String value) {
        this.syncMessage = value;
    }

    @Override
    public String realmGet$syncedAt() {
        return syncedAt;
    }

    @Override
    public void realmSet$syncedAt(String value) {
        this.syncedAt = value;
    }

    @Override
    public boolean realmGet$isIdLocal() {
        return isIdLocal;
    }

    @Override
    public void realmSet$isIdLocal(boolean value) {
        this.isIdLocal = value;
    }
}
