/*
 * Gson response model that adds the trip-recovery payload, read from the JSON key "data", to the
 * fields inherited from ErrorModel.
 */
package com.elsarix.driver.infinite_cab.model.recoverTripModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elsarix.driver.infinite_cab.model.errorModel.ErrorModel;

public class RecoverTripModel extends ErrorModel {

    @SerializedName("data")
    @Expose
    private TripData data;

    public TripData getData() {
        return data;
    }

    public void setData(TripData data) {
        this.data = data;
    }
}
