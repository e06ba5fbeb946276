/*
 * Plain holder of four public display strings for one wage entry, all set by the constructor.
 */
package com.elsarix.driver.infinite_cab.model;

public class WageItemDataSet {
    public String wage,description,time,color;

    public WageItemDataSet(String wage,String description,String time,String color){
        this.wage = wage;
        this.description = description;
        this.time = time;
        this.color = color;
    }
}
