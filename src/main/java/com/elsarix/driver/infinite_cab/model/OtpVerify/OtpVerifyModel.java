package com.elsarix.driver.infinite_cab.model.OtpVerify;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elsarix.driver.infinite_cab.model.errorModel.ErrorModel;

/**
 * OTP verification reply. The session or registration details are under "data".
 */
public class OtpVerifyModel extends ErrorModel {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
