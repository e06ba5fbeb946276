/*
 * Gson fills full_name, profile_pic and details from the profile reply, and the getters return
 * them unchanged.
 */
package com.elsarix.driver.infinite_cab.model.ProfileModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Driver profile: name, photo and the rows listed on the profile screen.
 */
public class Data {

    @SerializedName("full_name")
    @Expose
    private String fullName;
    @SerializedName("profile_pic")
    @Expose
    private String profilePic;
    /**
     * Stays null when the reply omits details, so callers must check it before iterating.
     */
    @SerializedName("details")
    @Expose
    private List<Detail> details = null;

    public String getFullName() {
        return fullName;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public List<Detail> getDetails() {
        return details;
    }
}
