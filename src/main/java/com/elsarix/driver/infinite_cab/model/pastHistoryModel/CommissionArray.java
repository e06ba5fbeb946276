/*
 * Maps a single JSON object with a trip's commission figures (wage, debit, credit, total charge
 * and percentage), not a list despite the name.
 */
package com.elsarix.driver.infinite_cab.model.pastHistoryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommissionArray {

    /**
     * Every figure is a String, so no totals or percentages are computed here; a caller must parse
     * them and handle null.
     */
    @SerializedName("wage")
    @Expose
    private String wage;
    @SerializedName("driver_debit")
    @Expose
    private String driverDebit;
    @SerializedName("total_charge")
    @Expose
    private String totalCharge;
    @SerializedName("driver_credit")
    @Expose
    private String driverCredit;
    /**
     * Kept as sent, so it may or may not include a percent sign; nothing here checks its format.
     */
    @SerializedName("commission_percentage")
    @Expose
    private String commissionPercentage;

    public String getWage() {
        return wage;
    }

    public void setWage(String wage) {
        this.wage = wage;
    }

    /**
     * Debit and credit are separate fields, and nothing here ties them to total_charge or wage.
     */
    public String getDriverDebit() {
        return driverDebit;
    }

    public void setDriverDebit(String driverDebit) {
        this.driverDebit = driverDebit;
    }

    public String getTotalCharge() {
        return totalCharge;
    }

    public void setTotalCharge(String totalCharge) {
        this.totalCharge = totalCharge;
    }

    public String getDriverCredit() {
        return driverCredit;
    }

    public void setDriverCredit(String driverCredit) {
        this.driverCredit = driverCredit;
    }

    public String getCommissionPercentage() {
        return commissionPercentage;
    }

    public void setCommissionPercentage(String commissionPercentage) {
        this.commissionPercentage = commissionPercentage;
    }

}
