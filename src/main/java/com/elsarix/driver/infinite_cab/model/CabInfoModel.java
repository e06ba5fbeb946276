/*
 * Holds a vehicle's registration details and an image file. All of them are set once by the
 * constructor and read through getters; there are no setters, and the fields are package-visible.
 */
package com.elsarix.driver.infinite_cab.model;

import java.io.File;

public class CabInfoModel {
    String cabNumber;
    String cabType;
    String cabModel;
    String seatingCapacity;
    String taxrenewalDate;

    public String getInsurancedate() {
        return insurancedate;
    }

    public String getTaxrenewalDate() {
        return taxrenewalDate;
    }

    String insurancedate;


    /**
     * Only the File reference to the cab image is stored here.
     */
    File image;


    /**
     * The six string arguments share one type, so swapping taxrenewalDate and insurancedate still
     * compiles; keep call sites in this order.
     */
    public CabInfoModel(String cabNumber, String cabType, String cabModel, String seatingCapacity, String taxrenewalDate, String insurancedate, File image) {
        this.cabNumber = cabNumber;
        this.cabType = cabType;
        this.cabModel = cabModel;
        this.seatingCapacity = seatingCapacity;


        this.taxrenewalDate = taxrenewalDate;
        this.insurancedate = insurancedate;
        this.image = image;
    }

    public String getCabNumber() {
        return cabNumber;
    }

    public String getCabType() {
        return cabType;
    }

    public String getCabModel() {
        return cabModel;
    }

    public String getSeatingCapacity() {
        return seatingCapacity;
    }


    public File getImage() {
        return image;
    }


}
