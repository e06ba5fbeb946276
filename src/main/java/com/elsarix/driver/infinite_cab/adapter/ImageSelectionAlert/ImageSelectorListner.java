package com.elsarix.driver.infinite_cab.adapter.ImageSelectionAlert;

/**
 * Receives the picture source chosen in ImageSelectionAlertDialog: "gallery" or "camera".
 */
public interface ImageSelectorListner {
    void onSelected(String item);
}
