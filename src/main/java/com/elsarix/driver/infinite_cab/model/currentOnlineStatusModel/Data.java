/*
 * Holds one boxed flag; an absent "online" key gives null, so check for null before comparing with
 * 1 or 0.
 */
package com.elsarix.driver.infinite_cab.model.currentOnlineStatusModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Online flag: 1 online, 0 offline.
 */
public class Data {

    @SerializedName("online")
    @Expose
    private Integer online;

    public Integer getOnline() {
        return online;
    }
}
