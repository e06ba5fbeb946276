package com.elsarix.driver.infinite_cab.model.OtpVerify;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elsarix.driver.infinite_cab.model.RegStage1.Datum;

import java.util.List;

/**
 * Result of a verified OTP. With temp_status false the driver is registered and the session
 * fields are filled; with temp_status true, stage tells which registration step comes next.
 */
public class Data {

    @SerializedName("request_key")
    @Expose
    private String requestKey;
    @SerializedName("temp_status")
    @Expose
    private Boolean tempStatus;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("profile_pic")
    @Expose
    private String profilePic;
    @SerializedName("location_token")
    @Expose
    private String locationToken;
    @SerializedName("prefix")
    @Expose
    private String prefix;
    /**
     * Next registration step: 1 basic details, 2 cab info, 3 bank info.
     */
    @SerializedName("stage")
    @Expose
    private Integer stage;
    /**
     * States offered on the basic details step.
     */
    @SerializedName("states")
    @Expose
    private List<State> states = null;
    /**
     * Cab types offered on the cab info step.
     */
    @SerializedName("cab_types")
    @Expose
    private List<Datum> cabTypes = null;

    public String getRequestKey() {
        return requestKey;
    }

    public Boolean getTempStatus() {
        return tempStatus;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getLocationToken() {
        return locationToken;
    }

    public String getPrefix() {
        return prefix;
    }

    public Integer getStage() {
        return stage;
    }

    public List<State> getStates() {
        return states;
    }

    public List<Datum> getCabTypes() {
        return cabTypes;
    }
}
