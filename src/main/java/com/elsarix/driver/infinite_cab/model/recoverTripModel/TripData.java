/*
 * Holds the payload of a trip-recovery response: a status string plus the passenger and trip
 * detail objects, each filled by Gson from the JSON key named in its annotation.
 */
package com.elsarix.driver.infinite_cab.model.recoverTripModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripData {

    /**
     * Kept as a raw string; any key absent from the JSON leaves its field null.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("passenger_details")
    @Expose
    private PassengerDetails passengerDetails;
    @SerializedName("trip_details")
    @Expose
    private TripDetails tripDetails;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public PassengerDetails getPassengerDetails() {
        return passengerDetails;
    }

    public void setPassengerDetails(PassengerDetails passengerDetails) {
        this.passengerDetails = passengerDetails;
    }

    public TripDetails getTripDetails() {
        return tripDetails;
    }

    public void setTripDetails(TripDetails tripDetails) {
        this.tripDetails = tripDetails;
    }
}
