/*
 * Maps one upcoming trip entry: a status string plus nested passenger and trip detail objects from
 * this package, each read by Gson from its key.
 */
package com.elsarix.driver.infinite_cab.model.futureHistoryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FutureTrip {

    /**
     * Status is free text; no values are checked or enumerated here.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when the entry omits "passenger_details" or "trip_details".
     */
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
