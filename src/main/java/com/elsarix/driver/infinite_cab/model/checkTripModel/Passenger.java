/*
 * Gson-filled passenger part of a trip request check; each of the three fields stays null when its
 * key is absent.
 */
package com.elsarix.driver.infinite_cab.model.checkTripModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Passenger who requested the trip.
 */
public class Passenger {

    @SerializedName("full_name")
    @Expose
    private String fullName;
    /**
     * This is a boxed Float, so a missing rating reads as null rather than 0, and unboxing it
     * without a check throws.
     */
    @SerializedName("rating")
    @Expose
    private Float rating;
    @SerializedName("profile_pic")
    @Expose
    private String profilePic;

    public String getFullName() {
        return fullName;
    }

    public Float getRating() {
        return rating;
    }

    public String getProfilePic() {
        return profilePic;
    }
}
