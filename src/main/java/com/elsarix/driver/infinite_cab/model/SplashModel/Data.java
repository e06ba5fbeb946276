/*
 * Holds the Android and iOS version numbers read from a splash response, each mapped by Gson from
 * its snake_case JSON key.
 */
package com.elsarix.driver.infinite_cab.model.SplashModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * The version fields are boxed Integers, so they stay null when the key is absent instead of
     * defaulting to 0.
     */
    @SerializedName("android_version")
    @Expose
    private Integer androidVersion;
    @SerializedName("ios_version")
    @Expose
    private Integer iosVersion;

    public Data() {
    }

    /**
     * Builds an instance directly, without Gson; either argument may be null.
     */
    public Data(Integer androidVersion, Integer iosVersion) {
        this.androidVersion = androidVersion;
        this.iosVersion = iosVersion;
    }

    public Integer getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(Integer androidVersion) {
        this.androidVersion = androidVersion;
    }

    public Integer getIosVersion() {
        return iosVersion;
    }

    public void setIosVersion(Integer iosVersion) {
        this.iosVersion = iosVersion;
    }

}
