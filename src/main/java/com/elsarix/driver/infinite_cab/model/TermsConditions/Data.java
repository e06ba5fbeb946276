/*
 * Carries the terms and conditions text from the "terms_and_conditions" JSON key as a single
 * string.
 */
package com.elsarix.driver.infinite_cab.model.TermsConditions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("terms_and_conditions")
    @Expose
    private String termsAndConditions;

    /**
     * A no-argument constructor lets Gson create the instance before setting the field.
     */
    public Data() {
    }

    public Data(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    /**
     * Returns null if the response lacked the key.
     */
    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

}
