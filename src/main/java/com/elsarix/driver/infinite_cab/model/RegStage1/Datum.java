/*
 * Gson fills one element of the cab type list from the "id" and "type_name" keys; a missing key
 * leaves that field null.
 */
package com.elsarix.driver.infinite_cab.model.RegStage1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A cab type the driver can register.
 */
public class Datum {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("type_name")
    @Expose
    private String typeName;

    public Integer getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }
}
