/*
 * Callback that hands over a suggested trip when its details are requested.
 */
package com.elsarix.driver.infinite_cab.Interface;

import com.elsarix.driver.infinite_cab.model.suggestedTripsModel.SuggestedTrip;

public interface SuggestedTripListener {
    void onClickViewDetails(SuggestedTrip trip);
}
