/*
 * Builds a password-change request from four setters: device id, login name, old password and new
 * password, sent under the annotated JSON keys. It has no getters, so values are read back only
 * through serialization, and unset fields stay null.
 */
package com.belnono.app.models.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePassDTO {

    @SerializedName("deviceId")
    @Expose
    private String deviceId;

    @SerializedName("loginName")
    @Expose
    private String loginName;

    @SerializedName("old_password")
    @Expose
    private String old_password;

    @SerializedName("new_password")
    @Expose
    private String new_password;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setOld_password(String old_password) {
        this.old_password = old_password;
    }

    public void setNew_password(String new_password) {
        this.new_password = new_password;
    }
}
