/*
 * Builds a password reset request from a device id, login name, new password and company id, each
 * set by its own setter and sent under its annotated key. The company id key is exactly companyid,
 * and it is sent as 0 when never set.
 */
package com.belnono.app.models.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPassDTO {

    @SerializedName("deviceId")
    @Expose
    private String deviceId;

    @SerializedName("loginName")
    @Expose
    private String loginName;

    @SerializedName("password")
    @Expose
    private String password;

    @SerializedName("companyid")
    @Expose
    private int companyid;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCompanyid(int companyid) {
        this.companyid = companyid;
    }
}
