package com.elsarix.driver.infinite_cab.utilities;

/**
 * Gates Constants.makeLog; when false, nothing is written to logcat.
 */
public class Config {
    public static final boolean isLogEnabled = true;
    public static final  boolean isCloudeEnabled = true;

    public final  static String CURRENCY_SYMBOL = "$";
    public final static String URL = server("https://main.ridefleet.example/");

    /**
     * Setting: -Dinfinite_cab.server=http://127.0.0.1:PORT/ points each ridefleet.example address at
     * that server, the company's host name becoming the first path segment. Unset, the address stays.
     */
    public static String server(String url) {
        String server = System.getProperty("infinite_cab.server");
        return server == null ? url : url.replaceFirst("^https://([^./]+)\\.ridefleet\\.example/", server + "$1/");
    }


}
