/*
 * Wraps a trip-check response: a message string plus a passenger object and a trip object, all
 * filled by Gson from their JSON keys.
 */
package com.elsarix.driver.infinite_cab.model.checkTripModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("trip_message")
    @Expose
    private String tripMessage;
    /**
     * Passenger and Trip are the same-package types; each is null when its key is missing or JSON
     * null.
     */
    @SerializedName("passenger")
    @Expose
    private Passenger passenger;
    @SerializedName("trip")
    @Expose
    private Trip trip;

    public Data() {
    }

    /**
     * Sets all three fields at once; the explicit super() call only runs Object's constructor.
     */
    public Data(String tripMessage, Passenger passenger, Trip trip) {
        super();
        this.tripMessage = tripMessage;
        this.passenger = passenger;
        this.trip = trip;
    }

    public String getTripMessage() {
        return tripMessage;
    }

    public void setTripMessage(String tripMessage) {
        this.tripMessage = tripMessage;
    }

    public Passenger getPassenger() {
        return passenger;
    }

    public void setPassenger(Passenger passenger) {
        this.passenger = passenger;
    }

    public Trip getTrip() {
        return trip;
    }

    public void setTrip(Trip trip) {
        this.trip = trip;
    }

}
