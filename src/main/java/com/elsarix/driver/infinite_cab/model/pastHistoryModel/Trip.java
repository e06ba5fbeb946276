/*
 * Maps one past trip: status, passenger and trip details, commission and fare breakdowns, and
 * receipt rows, all filled by Gson from their JSON keys. It also holds an expansion flag that no
 * response key is mapped to by annotation.
 */
package com.elsarix.driver.infinite_cab.model.pastHistoryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elsarix.driver.infinite_cab.model.endTripModel.ReceiptItem;

import java.util.List;

public class Trip {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * PassengerDetails and TripDetails here are the pastHistoryModel types; each is null when its
     * key is missing.
     */
    @SerializedName("passenger_details")
    @Expose
    private PassengerDetails passengerDetails;
    @SerializedName("trip_details")
    @Expose
    private TripDetails tripDetails;
    @SerializedName("commission_array")
    @Expose
    private CommissionArray commissionArray;
    @SerializedName("fare_array")
    @Expose
    private FareArray fareArray;
    /**
     * Reuses ReceiptItem from the end-trip model, the same element type as EndTripModel's data
     * list; null when "receipt_rows" is absent.
     */
    @SerializedName("receipt_rows")
    @Expose
    private List<ReceiptItem> receiptRows = null;

    private boolean isExpanded = false;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public PassengerDetails getPassengerDetails() {
        return passengerDetails;
    }

    public void setPassengerDetails(PassengerDetails passengerDetails) {
        this.passengerDetails = passengerDetails;
    }

    public TripDetails getTripDetails() {
        return tripDetails;
    }

    public void setTripDetails(TripDetails tripDetails) {
        this.tripDetails = tripDetails;
    }

    public FareArray getFareArray() {
        return fareArray;
    }

    public void setFareArray(FareArray fareArray) {
        this.fareArray = fareArray;
    }

    public List<ReceiptItem> getReceiptRows() {
        return receiptRows;
    }

    public void setReceiptRows(List<ReceiptItem> receiptRows) {
        this.receiptRows = receiptRows;
    }


    public CommissionArray getCommissionArray() {
        return commissionArray;
    }

    public void setCommissionArray(CommissionArray commissionArray) {
        this.commissionArray = commissionArray;
    }

    /**
     * Getter and setter follow the isX/setX boolean pattern, so the same flag is read with
     * isExpanded and written with setExpanded.
     */
    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }
}
