package com.elsarix.driver.infinite_cab.core;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.elsarix.driver.infinite_cab.Interface.LocationListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

/**
 * Activity base that follows the device location through LocationManager and reports each fix,
 * and the map once it is ready, to the LocationListener set with setLocationListener. Updates run
 * from setLocationListener (after the location permission is granted) until the activity is
 * destroyed.
 */
public class CoreLocation extends CoreActivity implements OnMapReadyCallback, android.location.LocationListener {

    private static final int REQUEST_LOCATION_PERMISSION = 120;
    private static final long MIN_UPDATE_TIME = 3000;
    private static final float MIN_UPDATE_DISTANCE = 0;
    private static final float MAP_ZOOM = 16;

    private LocationListener locationListener;
    private LocationManager locationManager;
    private GoogleMap googleMap;
    private Location lastLocation;

    /**
     * Starts the location updates, asking for the permission first when it is missing.
     */
    public void setLocationListener(LocationListener listener) {
        locationListener = listener;
        if (googleMap != null) {
            listener.onReadyForUpdateUi(googleMap);
        }
        startLocationUpdates();
    }

    private void startLocationUpdates() {
        if (locationManager != null) return;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
            }, REQUEST_LOCATION_PERMISSION);
            return;
        }
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location known = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (!locationManager.getAllProviders().contains(provider)) continue;
            locationManager.requestLocationUpdates(provider, MIN_UPDATE_TIME, MIN_UPDATE_DISTANCE, this, Looper.getMainLooper());
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null && (known == null || last.getTime() > known.getTime())) {
                known = last;
            }
        }
        // The newest stored fix is reported at once, so the screen need not wait for the next one.
        if (known != null) {
            onLocationChanged(known);
        }
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        boolean first = lastLocation == null;
        lastLocation = location;
        if (locationListener != null) {
            locationListener.onChangeLocation(location);
        }
        if (first) {
            getDeviceLocation();
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        if (locationListener != null) {
            locationListener.onReadyForUpdateUi(map);
        }
        getDeviceLocation();
    }

    /**
     * Moves the map to the latest fix. Does nothing until both the map and a fix are there.
     */
    public void getDeviceLocation() {
        if (googleMap == null || lastLocation == null) return;
        LatLng latLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, MAP_ZOOM), 800, null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates();
            // The listener may have skipped its map setup for want of the permission.
            if (googleMap != null && locationListener != null) {
                locationListener.onReadyForUpdateUi(googleMap);
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }
}
