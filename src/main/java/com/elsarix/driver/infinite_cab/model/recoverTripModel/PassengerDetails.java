/*
 * Gson-filled passenger of the trip being resumed: the check trip passenger's keys, with "name" in
 * place of "full_name", plus a mobile number.
 */
package com.elsarix.driver.infinite_cab.model.recoverTripModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Passenger of the active trip.
 */
public class PassengerDetails {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * A boxed Float, so an absent rating is null and must be checked before unboxing.
     */
    @SerializedName("rating")
    @Expose
    private Float rating;
    @SerializedName("profile_pic")
    @Expose
    private String profilePic;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public Float getRating() {
        return rating;
    }

    public String getProfilePic() {
        return profilePic;
    }
}
