/*
 * Wraps the company key of a response; getCompany returns null when the key is missing.
 */
package com.belnono.app.models.responces;

import com.belnono.app.models.Company;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCompanyResponse {

    @SerializedName("company")
    @Expose
    private Company company;

    public Company getCompany() {
        return company;
    }
}
