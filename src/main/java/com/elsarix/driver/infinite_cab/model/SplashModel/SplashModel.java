package com.elsarix.driver.infinite_cab.model.SplashModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elsarix.driver.infinite_cab.model.errorModel.ErrorModel;

/**
 * App info reply; "data" holds the published app versions.
 */
public class SplashModel extends ErrorModel {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
