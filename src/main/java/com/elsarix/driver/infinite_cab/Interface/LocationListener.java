/*
 * Callbacks for each new location and for a map ready to update.
 */
package com.elsarix.driver.infinite_cab.Interface;

import android.location.Location;

import com.google.android.gms.maps.GoogleMap;

public interface LocationListener {
    void onChangeLocation(Location location);

    void onReadyForUpdateUi(GoogleMap googleMap);
}
