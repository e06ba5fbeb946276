/*
 * Gson-filled past trip with id, place names and start and end times, each a String that stays
 * null when its key is absent.
 */
package com.elsarix.driver.infinite_cab.model.pastHistoryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Route and times of a past trip.
 */
public class TripDetails {

    @SerializedName("trip_id")
    @Expose
    private String tripId;
    @SerializedName("start_location")
    @Expose
    private String startLocation;
    @SerializedName("end_location")
    @Expose
    private String endLocation;
    /**
     * Both dates are kept exactly as sent and never parsed here, so their layout is whatever the
     * server returns.
     */
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;

    public String getTripId() {
        return tripId;
    }

    public String getStartLocation() {
        return startLocation;
    }

    public String getEndLocation() {
        return endLocation;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
