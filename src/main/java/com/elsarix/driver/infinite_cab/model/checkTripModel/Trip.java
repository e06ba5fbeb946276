/*
 * Gson-filled route of a requested trip, with place names kept as text and coordinates read as
 * Double, unlike the text coordinates of the booked and suggested trip models.
 */
package com.elsarix.driver.infinite_cab.model.checkTripModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Route of a requested trip.
 */
public class Trip {

    /**
     * The trip id is kept as a String, while the cab type id is an Integer, so compare trip ids as
     * text.
     */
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
     * These are boxed Doubles: an absent coordinate is null and throws NullPointerException when
     * unboxed, and a value Gson cannot read as a number makes the whole reply fail to parse.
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

    public String getStartLocation() {
        return startLocation;
    }

    public String getEndLocation() {
        return endLocation;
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
