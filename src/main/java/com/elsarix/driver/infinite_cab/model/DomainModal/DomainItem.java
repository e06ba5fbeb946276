/*
 * Gson target for the data object of a domain response.
 */
package com.elsarix.driver.infinite_cab.model.DomainModal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DomainItem {

    /**
     * Maps the JSON key domin_name to a list of strings; it stays null when the key is absent from
     * the response.
     */
    @SerializedName("domin_name")
    @Expose
    private List<String> dominName = null;

    public List<String> getDominName() {
        return dominName;
    }

    public void setDominName(List<String> dominName) {
        this.dominName = dominName;
    }

}
