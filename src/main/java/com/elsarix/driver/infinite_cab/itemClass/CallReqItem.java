/*
 * Pairs a trip check result with an integer counter. The counter starts at 0 unless the
 * constructor is given a value, and it can be changed later through its setter.
 */
package com.elsarix.driver.infinite_cab.itemClass;

import com.elsarix.driver.infinite_cab.model.checkTripModel.CheckTripModel;

public class CallReqItem {

    private int timeCoverd = 0;
    private CheckTripModel detailsItem;


    public CallReqItem(int timeCoverd, CheckTripModel detailsItem) {
        this.timeCoverd = timeCoverd;
        this.detailsItem = detailsItem;
    }

    /**
     * Leaves timeCoverd at 0, for an item that has not yet counted anything.
     */
    public CallReqItem(CheckTripModel detailsItem) {

        this.detailsItem = detailsItem;
    }


    public int getTimeCoverd() {
        return timeCoverd;
    }

    public void setTimeCoverd(int timeCoverd) {
        this.timeCoverd = timeCoverd;
    }

    public CheckTripModel getDetailsItem() {
        return detailsItem;
    }

    public void setDetailsItem(CheckTripModel detailsItem) {
        this.detailsItem = detailsItem;
    }
}
