/*
 * Holds the one-time code that Gson reads from the "otp" key of a response; the value is set only
 * by deserialization or setOtp.
 */
package com.elsarix.driver.infinite_cab.model.LoginVerify;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("otp")
    @Expose
    private String otp;

    // The argument is not stored.
    public Data(String s) {
    }

    /**
     * Returns null until Gson or setOtp fills the field, including on instances built with the
     * String constructor.
     */
    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

}
