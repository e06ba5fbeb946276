package com.elsarix.driver.infinite_cab.model.TermsConditions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elsarix.driver.infinite_cab.model.errorModel.ErrorModel;

/**
 * Terms and conditions reply; the text is under "data".
 */
public class TermsConditionModel extends ErrorModel {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
