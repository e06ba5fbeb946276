/*
 * Gson-filled name and mobile of a booked trip's passenger, both kept as raw text; either is null
 * when its key is missing.
 */
package com.elsarix.driver.infinite_cab.model.futureHistoryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Passenger of a booked trip.
 */
public class PassengerDetails {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mobile")
    @Expose
    private String mobile;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }
}
