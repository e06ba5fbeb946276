/*
 * Callback through which a trip cancellation is reported with its reason.
 */
package com.elsarix.driver.infinite_cab.Interface;

public interface CancelTripListener {
    void onCancelTrip(String reason);
}
