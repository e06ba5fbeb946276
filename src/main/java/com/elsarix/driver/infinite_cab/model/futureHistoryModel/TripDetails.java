/*
 * Gson-filled booked trip: id, start time, place names and coordinates, all kept as the strings
 * the server sent, so nothing is parsed here and format errors surface only where a caller
 * converts them.
 */
package com.elsarix.driver.infinite_cab.model.futureHistoryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Route and time of a booked trip. start_date is "yyyy-MM-dd HH:mm:ss"; coordinates stay text for
 * the map link.
 */
public class TripDetails {

    @SerializedName("trip_id")
    @Expose
    private String tripId;
    /**
     * Not parsed here; a caller parsing with the documented pattern gets a ParseException for any
     * other layout, and null when the key is missing.
     */
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("start_location")
    @Expose
    private String startLocation;
    @SerializedName("end_location")
    @Expose
    private String endLocation;
    /**
     * These are Strings, not the Doubles of the check and recover trip models, so they can go into
     * a map link unchanged; a missing key gives null.
     */
    @SerializedName("start_latitude")
    @Expose
    private String startLatitude;
    @SerializedName("start_longitude")
    @Expose
    private String startLongitude;
    @SerializedName("end_latitude")
    @Expose
    private String endLatitude;
    @SerializedName("end_longitude")
    @Expose
    private String endLongitude;

    public String getTripId() {
        return tripId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartLocation() {
        return startLocation;
    }

    public String getEndLocation() {
        return endLocation;
    }

    public String getStartLatitude() {
        return startLatitude;
    }

    public String getStartLongitude() {
        return startLongitude;
    }

    public String getEndLatitude() {
        return endLatitude;
    }

    public String getEndLongitude() {
        return endLongitude;
    }
}
