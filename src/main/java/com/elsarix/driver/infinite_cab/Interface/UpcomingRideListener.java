/*
 * Callback that hands over a future trip when its details view is requested.
 */
package com.elsarix.driver.infinite_cab.Interface;

import com.elsarix.driver.infinite_cab.model.futureHistoryModel.FutureTrip;

public interface UpcomingRideListener {
    void onViewDetails(FutureTrip item);
}
