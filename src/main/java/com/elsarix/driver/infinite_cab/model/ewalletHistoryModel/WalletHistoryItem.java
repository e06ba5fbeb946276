package com.elsarix.driver.infinite_cab.model.ewalletHistoryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One wallet entry. color is a colour string for the amount, or empty for the default.
 */
public class WalletHistoryItem {

    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("amount_type")
    @Expose
    private String amountType;
    @SerializedName("duration")
    @Expose
    private String duration;

    public String getAmount() {
        return amount;
    }

    public String getColor() {
        return color;
    }

    public String getAmountType() {
        return amountType;
    }

    public String getDuration() {
        return duration;
    }
}
