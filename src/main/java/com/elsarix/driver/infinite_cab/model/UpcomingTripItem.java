/*
 * Display model for a scheduled trip. Its text fields are public and set by the constructor, while
 * the map coordinates are attached afterwards through setLatlng.
 */
package com.elsarix.driver.infinite_cab.model;

import com.google.android.gms.maps.model.LatLng;

public class UpcomingTripItem {

    public String date, time, from, to;
    public String trip_id, driverDetailJSonString, driverName;
    private LatLng toLatlng, fromLatlng;

    /**
     * dateTime needs at least two entries: index 0 becomes date and index 1 becomes time. Later
     * entries are ignored, and a shorter array throws ArrayIndexOutOfBoundsException.
     */
    public UpcomingTripItem(String[] dateTime, String from, String to, String trip_id, String driverName, String driverDetailJson) {
        this.date = dateTime[0];
        this.time = dateTime[1];
        this.from = from;
        this.to = to;
        this.trip_id = trip_id;
        this.driverName = driverName;
        this.driverDetailJSonString = driverDetailJson;
    }

    public LatLng getFromLatlng() {
        return fromLatlng;
    }

    public LatLng getToLatlng() {
        return toLatlng;
    }

    /**
     * Both coordinates stay null until this runs. It returns this so it can be chained onto the
     * constructor.
     */
    public UpcomingTripItem setLatlng(LatLng fromLatLng, LatLng toLatLng) {
        this.fromLatlng = fromLatLng;
        this.toLatlng = toLatLng;
        return this;
    }
}
