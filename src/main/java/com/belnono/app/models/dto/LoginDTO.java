/*
 * Carries login credentials and an optional company id for JSON.
 */
package com.belnono.app.models.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginDTO {

    @SerializedName("user")
    @Expose
    private String user;

    @SerializedName("password")
    @Expose
    private String password;

    @SerializedName("companyId")
    @Expose
    private int companyId;

    /**
     * Leaves companyId at 0, which is still serialized because it is a primitive int.
     */
    public LoginDTO(String user, String password) {
        this.user = user;
        this.password = password;
    }

    /**
     * Sets user and password through the two-argument constructor first.
     */
    public LoginDTO(String user, String password, int companyId) {
        this(user, password);
        this.companyId = companyId;
    }

    public String getUser() {
        return user;
    }
}
