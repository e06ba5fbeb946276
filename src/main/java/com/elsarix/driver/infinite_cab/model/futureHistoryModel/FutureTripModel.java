/*
 * Gson target for the booked trips reply; getData() is null whenever the reply lacks a "data" key,
 * so check getError() before using it.
 */
package com.elsarix.driver.infinite_cab.model.futureHistoryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elsarix.driver.infinite_cab.model.errorModel.ErrorModel;

/**
 * Reply listing the driver's booked trips under "data".
 */
public class FutureTripModel extends ErrorModel {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
