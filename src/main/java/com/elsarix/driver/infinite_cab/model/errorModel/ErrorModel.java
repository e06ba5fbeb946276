package com.elsarix.driver.infinite_cab.model.errorModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Base of the response models. A failed call sends {"error": {"message": "..."}}, so getError()
 * is null on success and its getMessage() holds the text to show.
 */
public class ErrorModel {

    @SerializedName("error")
    @Expose
    private ErrorModel error;
    @SerializedName("message")
    @Expose
    private String message;

    public ErrorModel getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
