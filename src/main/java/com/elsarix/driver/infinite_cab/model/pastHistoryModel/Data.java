package com.elsarix.driver.infinite_cab.model.pastHistoryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Past trips from "trips". This is null, not empty, when the key is absent.
 */
public class Data {

    @SerializedName("trips")
    @Expose
    private List<Trip> trips = null;

    public List<Trip> getTrips() {
        return trips;
    }
}
