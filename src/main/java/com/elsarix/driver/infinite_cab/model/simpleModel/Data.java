/*
 * Gson fills message from the reply's "data.message" key, which is separate from ErrorModel's
 * top-level message.
 */
package com.elsarix.driver.infinite_cab.model.simpleModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Confirmation text sent by the server.
 */
public class Data {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
