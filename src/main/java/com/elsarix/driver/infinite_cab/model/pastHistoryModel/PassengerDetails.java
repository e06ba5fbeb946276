/*
 * Gson-filled passenger of a past trip, each field null when its key is absent.
 */
package com.elsarix.driver.infinite_cab.model.pastHistoryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Passenger of a past trip.
 */
public class PassengerDetails {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Here the rating is a String, unlike the Float of the check and recover trip passengers, so
     * any numeric use needs a null check and parsing.
     */
    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("mobile")
    @Expose
    private String mobile;

    public String getName() {
        return name;
    }

    public String getRating() {
        return rating;
    }

    public String getMobile() {
        return mobile;
    }
}
