/*
 * Gson fills id and state_name from the reply. The two getters return them, and each is null when
 * its key is absent.
 */
package com.elsarix.driver.infinite_cab.model.OtpVerify;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A state the driver can pick during registration.
 */
public class State {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("state_name")
    @Expose
    private String stateName;

    public Integer getId() {
        return id;
    }

    public String getStateName() {
        return stateName;
    }
}
