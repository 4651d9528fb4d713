/*
 * Holds the settings for one payment gateway: its name, a public key, a private key, an access
 * token and an app id, as Gson parses them and as they are kept in Realm. It has no public getters
 * or setters, so code reads and writes these values only through the realmGet$/realmSet$
 * accessors, which a managed Realm proxy overrides to use the stored row.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.GatewayRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Gateway extends RealmObject implements GatewayRealmProxyInterface {

    /**
     * There is no id field; within this class only the gateway_name string tells one gateway from
     * another.
     */
    @SerializedName("gateway_name")
    @Expose
    private String gateway_name;

    @SerializedName("public_key")
    @Expose
    private String public_key;

    @SerializedName("private_key")
    @Expose
    private String private_key;

    @SerializedName("access_token")
    @Expose
    private String access_token;

    @SerializedName("app_id")
    @Expose
    private String app_id;

    public Gateway() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$gateway_name() {
        return gateway_name;
    }

    @Override
    public void realmSet$gateway_name(String value) {
        this.gateway_name = value;
    }

    @Override
    public String realmGet$public_key() {
        return public_key;
    }

    @Override
    public void realmSet$public_key(String value) {
        this.public_key = value;
    }

    @Override
    public String realmGet$private_key() {
        return private_key;
    }

    @Override
    public void realmSet$private_key(String value) {
        this.private_key = value;
    }

    @Override
    public String realmGet$access_token() {
        return access_token;
    }

    @Override
    public void realmSet$access_token(String value) {
        this.access_token = value;
    }

    @Override
    public String realmGet$app_id() {
        return app_id;
    }

    @Override
    public void realmSet$app_id(String value) {
        this.app_id = value;
    }
}
