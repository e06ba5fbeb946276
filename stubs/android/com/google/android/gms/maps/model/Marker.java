/*
 * Stand-in for the Google Maps SDK, used because the real map is drawn by the Play services app,
 * which this host lacks. It draws nothing and keeps what the app puts on the map.
 */
package com.google.android.gms.maps.model;

import java.util.List;

/**
 * A marker on a map. remove() takes it off the map's list.
 */
public final class Marker {

    private final List<Marker> owner;
    private LatLng position;
    private float rotation;
    private final BitmapDescriptor icon;
    private final boolean flat;

    /**
     * Made by GoogleMap.addMarker, which passes its own marker list as owner.
     */
    public Marker(MarkerOptions options, List<Marker> owner) {
        this.owner = owner;
        position = options.position;
        icon = options.icon;
        flat = options.flat;
        owner.add(this);
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public boolean isFlat() {
        return flat;
    }

    public void remove() {
        owner.remove(this);
    }
}
