package com.elsarix.driver.infinite_cab.model.ProfileModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One profile row, a field title and its value.
 */
public class Detail {

    @SerializedName("field")
    @Expose
    private String field;
    @SerializedName("value")
    @Expose
    private String value;

    public String getField() {
        return field;
    }

    public String getValue() {
        return value;
    }
}
