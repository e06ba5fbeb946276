/*
 * Draws a route from a tracking marker to a destination on a GoogleMap and trims it as the marker
 * moves. Once the requested route arrives, the polyline is added and a Timer runs
 * executeNavigation on the UI thread every updateInterval milliseconds. Each tick drops at most
 * one passed point and redraws the line from the marker's position. When the marker strays far
 * from the next point, a new route is requested, and isInReload pauses ticks until it returns.
 */
package com.elsarix.driver.infinite_cab.others.MapNavigation;

import android.app.Activity;
import android.graphics.Color;
import android.location.Location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.elsarix.driver.infinite_cab.utilities.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MapNavigation {

    private List<LatLng> pointsList;
    private Marker trackingMarker;
    private LatLng destinationLatLng;

    private Activity activityContext;

    private GoogleMap googleMap;
    private Polyline routeLine;

    private long updateInterval = 100; // in milli seconds
    private long reRouteInterval = 10000; // in milli seconds

    private int reloadCounter = 0;
    private boolean isInReload = false;
    /**
     * Counts starts and stops, so a route that comes back after a later start or a stop is dropped.
     */
    private int navigationCount = 0;

    public MapNavigation(Activity activityContext, GoogleMap googleMap) {
        this.activityContext = activityContext;
        this.googleMap = googleMap;

        resetReloadCounter();
    }

    public void startNavigation(Marker trackingMarker, LatLng sourceLatlng, LatLng destLatlng) {
        stopNavigation();
        final int navigation = ++navigationCount;
        this.trackingMarker = trackingMarker;
        this.destinationLatLng = destLatlng;

        new DirectionManager(activityContext, sourceLatlng, destLatlng)
                .getDirectionLatLngList(new DirectionManager.DirectionListener() {
                    @Override
                    public void onGetDirection(List<LatLng> pointsList) {
                        // A null route leaves nothing drawn and no timer started, so isInitialised
                        // stays false.
                        if (pointsList != null && navigation == navigationCount) {
                            MapNavigation.this.pointsList = pointsList;

                            float width = Utility.convertDpToPixel(4, activityContext);
                            PolylineOptions polylineOptions = new PolylineOptions().width(width)
                                    .color(Color.parseColor("#047bab"));

                            for (LatLng latLng : pointsList) {
                                polylineOptions.add(latLng);
                            }

                            routeLine = googleMap.addPolyline(polylineOptions);

                            startTimer();
                        }
                    }
                });
    }

    /**
     * True only between a route arriving for the current start and the next stop.
     */
    public boolean isInitialised(){
        return (timer != null && routeLine != null);
    }

    public void stopNavigation() {
        navigationCount++;
        if (timer != null) {
            timer.cancel();
            timer = null;

            if (routeLine != null) {
                routeLine.remove();
                routeLine = null;
            }
        }
    }

    private void executeNavigation() {
        // With one point left the destination counts as reached and navigation stops; during a
        // reroute the tick is skipped. Indexes 0 and 1 are only read when two or more points
        // remain.
        if (pointsList.size() == 1 || isInReload) {
            if (!isInReload) {
                stopNavigation();
            }

            return;
        }

        LatLng sourceLatLng = getSourceLocation();
        if (sourceLatLng == null) return;

        LatLng routeLatLng = pointsList.get(1);
        LatLng currentLatLng = pointsList.get(0);

        // Distances are in metres: dis1 is the first segment's length, and dis2 and dis3 are the
        // marker's distances to its start and end.
        float dis1 = calculateDistance(currentLatLng, routeLatLng);
        float dis2 = calculateDistance(sourceLatLng, currentLatLng);
        float dis3 = calculateDistance(sourceLatLng, routeLatLng);

        // Example on a 100 m segment: being 20 m from the start and 90 m from the end drops the
        // start point. Being 30 m and 120 m away counts as off the segment, and reaching 500 m
        // from the end requests a new route. Being no farther from the end than from the start
        // also drops the start point.
        if (dis3 > dis2) {
            if (dis3 <= dis1) {
                pointsList.remove(0);
            } else {
                reloadCounter--;

                if (dis3 >= 500) {
                    reDrawRoute();
                }
            }
        } else {
            pointsList.remove(0);
        }

        // The drawn line begins at the marker, followed by the points still ahead.
        List<LatLng> latLngList = new ArrayList<>();
        latLngList.add(sourceLatLng);
        latLngList.addAll(pointsList);

        if (routeLine != null) {
            routeLine.setPoints(latLngList);
        }
    }

    /**
     * Requests a route from the marker's current position. On success it replaces pointsList;
     * otherwise the old points are kept, and ticks resume either way once the reply arrives.
     */
    private void reDrawRoute() {
        isInReload = true;

        new DirectionManager(activityContext, getSourceLocation(), destinationLatLng)
                .getDirectionLatLngList(new DirectionManager.DirectionListener() {
                    @Override
                    public void onGetDirection(List<LatLng> pointsList) {
                        if (pointsList != null) {
                            resetReloadCounter();

                            MapNavigation.this.pointsList = pointsList;
                            if (routeLine != null) {
                                routeLine.setPoints(MapNavigation.this.pointsList);
                            }
                        }

                        isInReload = false;
                    }
                });
    }

    private Float calculateDistance(LatLng sourceLatLng, LatLng latLng) {
        float[] results = new float[1];

        Location.distanceBetween(sourceLatLng.latitude, sourceLatLng.longitude,
                latLng.latitude, latLng.longitude, results);

        return results[0];
    }

    private LatLng getSourceLocation() {
        if (trackingMarker == null) return null;

        return trackingMarker.getPosition();
    }

    private void resetReloadCounter() {
        // With the default intervals this is 10000 / 100 = 100 ticks.
        reloadCounter = (int) (reRouteInterval / updateInterval);
    }

    private Timer timer;

    /**
     * The first tick fires after 500 ms. Ticks run on the Timer thread and are posted to the UI
     * thread because map objects may only be changed there.
     */
    private void startTimer(){
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                activityContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        executeNavigation();
                    }
                });
            }
        }, 500, updateInterval);
    }
}
