package com.elsarix.driver.infinite_cab.model.simpleModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elsarix.driver.infinite_cab.model.errorModel.ErrorModel;

/**
 * Reply of the trip actions that only confirm: a message under "data", or an error from
 * ErrorModel.
 */
public class SimpleModel extends ErrorModel {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
