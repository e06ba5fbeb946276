package com.elsarix.driver.infinite_cab.model.LoginVerify;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elsarix.driver.infinite_cab.model.errorModel.ErrorModel;

/**
 * Login reply; "data" carries the OTP sent to the driver.
 */
public class VerifyLoginModel extends ErrorModel {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
