/*
 * Maps a chat room's JSON roomId and roomName onto a Serializable Realm object. Each public
 * accessor goes through its realmGet$ or realmSet$ method, so a managed proxy can serve it from
 * the database.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.ConsumerRoomRealmProxyInterface;

import java.io.Serializable;

public class  ConsumerRoom extends RealmObject implements Serializable, ConsumerRoomRealmProxyInterface {

    /**
     * Only injects the Realm context; both fields stay null until Gson or a setter fills them.
     */
    public ConsumerRoom() {
        if(this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    /**
     * The JSON key roomId differs from the field name room_id; the annotation holds the mapping.
     */
    @Expose
    @SerializedName("roomId")
    private String room_id;

    @Expose
    @SerializedName("roomName")
    private String room_name;

    public String getRoom_id() {
        return realmGet$room_id();
    }

    public String getRoom_name() {
        return realmGet$room_name();
    }

    public void setRoom_id(String room_id) {
        realmSet$room_id(room_id);
    }

    public void setRoom_name(String room_name) {
        realmSet$room_name(room_name);
    }


    @Override
    public String realmGet$room_id() {
        return this.room_id;
    }
    @Override
    public String realmGet$room_name() {
        return this.room_name;
    }
    @Override
    public void realmSet$room_id(String value) {
        this.room_id = value;
    }
    @Override
    public void realmSet$room_name(String value) {
        this.room_name = value;
    }

}
