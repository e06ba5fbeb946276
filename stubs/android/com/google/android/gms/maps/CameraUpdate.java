/*
 * Stand-in for the Google Maps SDK, used because the real map is drawn by the Play services app,
 * which this host lacks. It draws nothing and keeps what the app puts on the map.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * A camera move, made by CameraUpdateFactory.
 */
public final class CameraUpdate {

    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
