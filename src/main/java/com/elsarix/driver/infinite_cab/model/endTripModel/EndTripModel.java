/*
 * Adds a "data" list of ReceiptItem rows to whatever fields ErrorModel supplies, so one object
 * holds both the error part and the receipt.
 */
package com.elsarix.driver.infinite_cab.model.endTripModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elsarix.driver.infinite_cab.model.errorModel.ErrorModel;

import java.util.List;

public class EndTripModel extends ErrorModel{

    /**
     * Stays null, not empty, when the response has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private List<ReceiptItem> data = null;

    public List<ReceiptItem> getData() {
        return data;
    }

    public void setData(List<ReceiptItem> data) {
        this.data = data;
    }

}
