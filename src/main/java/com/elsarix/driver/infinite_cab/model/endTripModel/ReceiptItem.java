package com.elsarix.driver.infinite_cab.model.endTripModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One receipt line. bold is "Y" for a bold title; colour and background are colour strings such
 * as "#ff0000", or empty for the defaults.
 */
public class ReceiptItem {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("bold")
    @Expose
    private String bold;
    @SerializedName("colour")
    @Expose
    private String colour;
    @SerializedName("background")
    @Expose
    private String background;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getBold() {
        return bold;
    }

    public String getColour() {
        return colour;
    }

    public String getBackground() {
        return background;
    }
}
