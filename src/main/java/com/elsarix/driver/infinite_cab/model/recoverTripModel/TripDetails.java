/*
 * Gson-filled id and numeric endpoints of the trip being resumed; unlike the check trip route, it
 * carries no place names.
 */
package com.elsarix.driver.infinite_cab.model.recoverTripModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Id and route coordinates of the active trip.
 */
public class TripDetails {

    @SerializedName("trip_id")
    @Expose
    private String tripId;
    /**
     * These Doubles can go straight to map use, but each is null when its key is missing, so
     * unboxing one without a check throws NullPointerException.
     */
    @SerializedName("start_latitude")
    @Expose
    private Double startLatitude;
    @SerializedName("start_longitude")
    @Expose
    private Double startLongitude;
    @SerializedName("end_latitude")
    @Expose
    private Double endLatitude;
    @SerializedName("end_longitude")
    @Expose
    private Double endLongitude;

    public String getTripId() {
        return tripId;
    }

    public Double getStartLatitude() {
        return startLatitude;
    }

    public Double getStartLongitude() {
        return startLongitude;
    }

    public Double getEndLatitude() {
        return endLatitude;
    }

    public Double getEndLongitude() {
        return endLongitude;
    }
}
