/*
 * Extends ErrorModel with a wallet history: three totals plus a list of WalletHistoryItem entries,
 * all read by Gson from snake_case keys.
 */
package com.elsarix.driver.infinite_cab.model.ewalletHistoryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elsarix.driver.infinite_cab.model.errorModel.ErrorModel;

import java.util.List;

public class EwalletHistoryModel extends ErrorModel{

    /**
     * The totals are kept as strings exactly as sent, so a caller doing arithmetic must parse them
     * and handle null or non-numeric text.
     */
    @SerializedName("total_credit")
    @Expose
    private String totalCredit;
    @SerializedName("total_debit")
    @Expose
    private String totalDebit;
    @SerializedName("total_wallet")
    @Expose
    private String totalWallet;
    /**
     * Null when the key is absent, so callers should check before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<WalletHistoryItem> data = null;

    public List<WalletHistoryItem> getData() {
        return data;
    }

    public void setData(List<WalletHistoryItem> data) {
        this.data = data;
    }

    public String getTotalWallet() {
        return totalWallet;
    }

    public void setTotalWallet(String totalWallet) {
        this.totalWallet = totalWallet;
    }

    public String getTotalCredit() {
        return totalCredit;
    }

    public void setTotalCredit(String totalCredit) {
        this.totalCredit = totalCredit;
    }

    public String getTotalDebit() {
        return totalDebit;
    }

    public void setTotalDebit(String totalDebit) {
        this.totalDebit = totalDebit;
    }
}
