/*
 * Wraps the "future_trips" JSON array as a list of FutureTrip objects.
 */
package com.elsarix.driver.infinite_cab.model.futureHistoryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    /**
     * Remains null when the key is missing, rather than an empty list.
     */
    @SerializedName("future_trips")
    @Expose
    private List<FutureTrip> futureTrips = null;

    public List<FutureTrip> getFutureTrips() {
        return futureTrips;
    }

    public void setFutureTrips(List<FutureTrip> futureTrips) {
        this.futureTrips = futureTrips;
    }

}
