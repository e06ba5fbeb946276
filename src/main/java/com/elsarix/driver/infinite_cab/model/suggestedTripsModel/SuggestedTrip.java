/*
 * Gson-filled suggested trip: id, passenger name, from and to place names and the endpoints, each
 * a String that is null when its key is absent.
 */
package com.elsarix.driver.infinite_cab.model.suggestedTripsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A trip the driver may take. Coordinates stay text for the map link.
 */
public class SuggestedTrip {

    @SerializedName("trip_id")
    @Expose
    private String tripId;
    @SerializedName("passenger_name")
    @Expose
    private String passengerName;
    /**
     * The keys here are "from_location" and "to_location", not the "start_location" and
     * "end_location" of the other trip models, so these fields do not fill from those keys.
     */
    @SerializedName("from_location")
    @Expose
    private String fromLocation;
    @SerializedName("to_location")
    @Expose
    private String toLocation;
    /**
     * Kept as text, like the booked trip model, so a map link can use them as sent;
     * Double.parseDouble throws on null or non-numeric text.
     */
    @SerializedName("start_latitude")
    @Expose
    private String startLatitude;
    @SerializedName("start_longitude")
    @Expose
    private String startLongitude;
    @SerializedName("end_latitude")
    @Expose
    private String endLatitude;
    @SerializedName("end_longitude")
    @Expose
    private String endLongitude;

    public String getTripId() {
        return tripId;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public String getFromLocation() {
        return fromLocation;
    }

    public String getToLocation() {
        return toLocation;
    }

    public String getStartLatitude() {
        return startLatitude;
    }

    public String getStartLongitude() {
        return startLongitude;
    }

    public String getEndLatitude() {
        return endLatitude;
    }

    public String getEndLongitude() {
        return endLongitude;
    }
}
