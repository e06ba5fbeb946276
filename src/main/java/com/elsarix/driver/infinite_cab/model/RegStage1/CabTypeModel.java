package com.elsarix.driver.infinite_cab.model.RegStage1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elsarix.driver.infinite_cab.model.errorModel.ErrorModel;

import java.util.List;

/**
 * Reply to the basic details step: the cab types for the next step.
 */
public class CabTypeModel extends ErrorModel {

    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }
}
