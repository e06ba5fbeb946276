/*
 * Maps one JSON object with a trip's fare breakdown: time and distance, per-minute and minimum
 * charges, discounts, coupon, extra charges, and the split between cash and wallet payment. Gson
 * fills each String field from its snake_case key, and no value is parsed or checked here.
 */
package com.elsarix.driver.infinite_cab.model.pastHistoryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FareArray {

    /**
     * "time" and "total_time" are separate keys, as are "distance" and "total_distance"; nothing
     * here derives one from the other.
     */
    @SerializedName("time")
    @Expose
    private String time;
    /**
     * Cash and wallet shares come as separate strings, and nothing here checks that they add up to
     * total_fare.
     */
    @SerializedName("cash_pay")
    @Expose
    private String cashPay;
    @SerializedName("distance")
    @Expose
    private String distance;
    /**
     * A String, not a number, so formatting from the response is kept but sums need parsing by the
     * caller.
     */
    @SerializedName("total_fare")
    @Expose
    private String totalFare;
    @SerializedName("total_time")
    @Expose
    private String totalTime;
    @SerializedName("wallet_pay")
    @Expose
    private String walletPay;
    /**
     * Null or empty when no coupon applies; the code does not tell these apart.
     */
    @SerializedName("coupon_code")
    @Expose
    private String couponCode;
    /**
     * Stored alongside total_fare without any relation enforced between the two.
     */
    @SerializedName("real_charge")
    @Expose
    private String realCharge;
    /**
     * Kept as text; any fare computed from it and total_time has to be done outside this class.
     */
    @SerializedName("fare_per_min")
    @Expose
    private String farePerMin;
    /**
     * Nothing here compares the minimum charge with the other amounts.
     */
    @SerializedName("minimum_charge")
    @Expose
    private String minimumCharge;
    /**
     * Carries the overall discount, separate from coupon_discount; the class does not compute
     * either.
     */
    @SerializedName("total_discount")
    @Expose
    private String totalDiscount;
    @SerializedName("total_distance")
    @Expose
    private String totalDistance;
    @SerializedName("coupon_discount")
    @Expose
    private String couponDiscount;
    /**
     * Distance and additional charges are separate keys; their sum with other charges is not
     * computed here.
     */
    @SerializedName("distance_charge")
    @Expose
    private String distanceCharge;
    @SerializedName("additional_charge")
    @Expose
    private String additionalCharge;

    /**
     * Every accessor returns the field as stored, which is null when the key was missing.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCashPay() {
        return cashPay;
    }

    public void setCashPay(String cashPay) {
        this.cashPay = cashPay;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(String totalFare) {
        this.totalFare = totalFare;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public String getWalletPay() {
        return walletPay;
    }

    public void setWalletPay(String walletPay) {
        this.walletPay = walletPay;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getRealCharge() {
        return realCharge;
    }

    public void setRealCharge(String realCharge) {
        this.realCharge = realCharge;
    }

    public String getFarePerMin() {
        return farePerMin;
    }

    public void setFarePerMin(String farePerMin) {
        this.farePerMin = farePerMin;
    }

    public String getMinimumCharge() {
        return minimumCharge;
    }

    public void setMinimumCharge(String minimumCharge) {
        this.minimumCharge = minimumCharge;
    }

    public String getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(String totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public String getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(String totalDistance) {
        this.totalDistance = totalDistance;
    }

    public String getCouponDiscount() {
        return couponDiscount;
    }

    public void setCouponDiscount(String couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public String getDistanceCharge() {
        return distanceCharge;
    }

    public void setDistanceCharge(String distanceCharge) {
        this.distanceCharge = distanceCharge;
    }

    public String getAdditionalCharge() {
        return additionalCharge;
    }

    public void setAdditionalCharge(String additionalCharge) {
        this.additionalCharge = additionalCharge;
    }

}
