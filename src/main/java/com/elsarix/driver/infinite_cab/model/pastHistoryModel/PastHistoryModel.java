/*
 * Gson target for the past trips reply; its Data keeps trips null when "trips" is missing, so a
 * caller checks both getData() and getTrips().
 */
package com.elsarix.driver.infinite_cab.model.pastHistoryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elsarix.driver.infinite_cab.model.errorModel.ErrorModel;

/**
 * Reply listing the driver's past trips under "data".
 */
public class PastHistoryModel extends ErrorModel {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
