/*
 * Records one attachment as a Realm object, also mapped by Gson: its type, the refId it belongs
 * to, a local file path, a url and a viewId. Only the local path has a public getter. The rest are
 * reached through the realmGet$ and realmSet$ pairs, which a proxy subclass can override.
 */
package com.belnono.app.models.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.AttachmentDTORealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class AttachmentDTO extends RealmObject implements AttachmentDTORealmProxyInterface {

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("refId")
    @Expose
    private String refId;

    @SerializedName("localPath")
    @Expose
    private String localPath;

    @SerializedName("url")
    @Expose
    private String url;

    /**
     * viewId is an int, so it reads 0 until set and cannot tell an unset view from view 0.
     */
    @SerializedName("viewId")
    @Expose
    private int viewId;

    /**
     * Proxy instances bind their object context; plain ones skip the branch.
     */
    public AttachmentDTO() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getLocalPath() {
        return realmGet$localPath();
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
    public String realmGet$refId() {
        return refId;
    }

    @Override
    public void realmSet$refId(String value) {
        this.refId = value;
    }

    @Override
    public String realmGet$localPath() {
        return localPath;
    }

    @Override
    public void realmSet$localPath(String value) {
        this.localPath = value;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String value) {
        this.url = value;
    }

    @Override
    public int realmGet$viewId() {
        return viewId;
    }

    @Override
    public void realmSet$viewId(int value) {
        this.viewId = value;
    }
}
