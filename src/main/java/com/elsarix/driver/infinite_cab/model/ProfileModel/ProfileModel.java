/*
 * Gson target for the profile reply: the "data" object fills data, and any failure arrives through
 * the inherited ErrorModel fields, so check getError() before reading getData().
 */
package com.elsarix.driver.infinite_cab.model.ProfileModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elsarix.driver.infinite_cab.model.errorModel.ErrorModel;

/**
 * Profile reply; the driver's details are under "data".
 */
public class ProfileModel extends ErrorModel {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
