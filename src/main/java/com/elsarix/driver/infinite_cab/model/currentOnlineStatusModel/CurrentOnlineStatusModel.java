/*
 * Gson target for the online status reply; OnlineModel extends it, so changing the "data" mapping
 * here also changes the online toggle reply.
 */
package com.elsarix.driver.infinite_cab.model.currentOnlineStatusModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elsarix.driver.infinite_cab.model.errorModel.ErrorModel;

/**
 * Reply carrying the driver's online flag under "data".
 */
public class CurrentOnlineStatusModel extends ErrorModel {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
