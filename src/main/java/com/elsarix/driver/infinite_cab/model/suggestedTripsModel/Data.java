/*
 * Wraps the list Gson reads from the JSON key "suggested_trips"; the getter returns null rather
 * than an empty list when that key is absent.
 */
package com.elsarix.driver.infinite_cab.model.suggestedTripsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("suggested_trips")
    @Expose
    private List<SuggestedTrip> suggestedTrips = null;

    public List<SuggestedTrip> getSuggestedTrips() {
        return suggestedTrips;
    }

    public void setSuggestedTrips(List<SuggestedTrip> suggestedTrips) {
        this.suggestedTrips = suggestedTrips;
    }

}
