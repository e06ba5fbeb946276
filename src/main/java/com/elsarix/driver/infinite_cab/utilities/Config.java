package com.elsarix.driver.infinite_cab.utilities;

/**
 * Gates Constants.makeLog; when false, nothing is written to logcat.
 */
public class Config {
    public static final boolean isLogEnabled = true;
    public static final  boolean isCloudeEnabled = true;

    public final  static String CURRENCY_SYMBOL = "$";
    public final static String URL = "https://main.ridefleet.example/";


}
