package com.elsarix.driver.infinite_cab.adapter.ItemPicker;

/**
 * One row of an ItemPicker, shown by its title.
 */
public class Item {

    private final String title;

    public Item(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
