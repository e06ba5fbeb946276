/*
 * Stand-in for the Google Maps SDK, used because the real map is drawn by the Play services app,
 * which this host lacks. It draws nothing and keeps what the app puts on the map.
 */
package com.google.android.gms.maps;

/**
 * Called on the main thread once a map fragment has its map.
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
