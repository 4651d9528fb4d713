/*
 * Holds a set of PayPal account values as a Realm-storable object filled from JSON: a string id, a
 * user name, a password, a public key and a private key. Two field names differ from their JSON
 * keys ("username", "password"), so a change to the mapping must edit the @SerializedName values.
 * All getters and setters delegate to realmGet$/realmSet$, which a Realm proxy overrides to reach
 * the stored row. Being Serializable, an instance passes through Java serialization with every
 * field.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.PayPalDetailsRealmProxyInterface;

import java.io.Serializable;

public class PayPalDetails extends RealmObject implements PayPalDetailsRealmProxyInterface,Serializable {

    /**
     * The id is a String here, unlike the long ids of Policy or OrderStates, so it compares by
     * text and defaults to null, not 0.
     */
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("username")
    @Expose
    private String user_name;

    @SerializedName("password")
    @Expose
    private String user_password;

    @SerializedName("public_key")
    @Expose
    private String public_key;

    @SerializedName("private_key")
    @Expose
    private String private_key;

    /**
     * Realm needs this public no-arg constructor. All five fields stay null until JSON or a setter
     * fills them.
     */
    public PayPalDetails() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public String getPrivate_key() {
        return realmGet$private_key();
    }

    public String getPublic_key() {
        return realmGet$public_key();
    }

    public String getUser_name() {
        return realmGet$user_name();
    }

    public String getUser_password() {
        return realmGet$user_password();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setPrivate_key(String privateKey) {
        realmSet$private_key(privateKey);
    }

    public void setPublic_key(String publicKey) {
        realmSet$public_key(publicKey);
    }

    public void setUser_name(String userName) {
        realmSet$user_name(userName);
    }

    public void setUser_password(String userPassword) {
        realmSet$user_password(userPassword);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$private_key() {
        return private_key;
    }

    @Override
    public String realmGet$public_key() {
        return public_key;
    }

    @Override
    public String realmGet$user_name() {
        return user_name;
    }

    @Override
    public String realmGet$user_password() {
        return user_password;
    }

    /**
     * The setters store each value as given, with no trimming or null check.
     */
    @Override
    public void realmSet$id(String value) {
        this.id=value;
    }

    @Override
    public void realmSet$private_key(String value) {
        this.private_key=value;
    }

    @Override
    public void realmSet$public_key(String value) {
        this.public_key=value;
    }

    @Override
    public void realmSet$user_name(String value) {
        this.user_name=value;
    }

    @Override
    public void realmSet$user_password(String value) {
        this.user_password=value;
    }
}
