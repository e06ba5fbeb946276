package com.elsarix.driver.infinite_cab.adapter.ItemPicker;

/**
 * Receives the item picked in an ItemPicker.
 */
public interface PickerListener {
    void onSelectItem(Item item);
}
