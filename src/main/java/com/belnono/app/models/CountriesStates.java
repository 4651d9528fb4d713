/*
 * Wraps a countries list and a states list from one JSON response for Gson. It is not a Realm
 * object, so nothing here is stored, and either list is null when its key is absent.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountriesStates {

    @SerializedName("countriesList")
    @Expose
    private List<Countries> countriesList;

    @SerializedName("statesList")
    @Expose
    private List<StatesProvinces> statesList;

    public List<Countries> getCountriesList() {
        return countriesList;
    }

    public List<StatesProvinces> getStatesList() {
        return statesList;
    }
}
