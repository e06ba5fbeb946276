/*
 * Gson response wrapper that adds a DomainItem data object to the fields ErrorModel carries.
 */
package com.elsarix.driver.infinite_cab.model.DomainModal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elsarix.driver.infinite_cab.model.errorModel.ErrorModel;

public class DomainModel extends ErrorModel {


    /**
     * Null if the response has no data key, so check it before reading the domain list.
     */
    @SerializedName("data")
    @Expose
    private DomainItem data;

    public DomainItem getData() {
        return data;
    }

    public void setData(DomainItem data) {
        this.data = data;
    }

}
