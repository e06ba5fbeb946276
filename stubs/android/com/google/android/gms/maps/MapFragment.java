/*
 * Stand-in for the Google Maps SDK, used because the real map is drawn by the Play services app,
 * which this host lacks. It draws nothing and keeps what the app puts on the map.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A platform fragment showing a plain light area in place of the map.
 */
public class MapFragment extends android.app.Fragment {

    private final MapReadyHelper helper = new MapReadyHelper();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return MapReadyHelper.createView(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        helper.onViewCreated();
    }

    /**
     * The callback gets this fragment's map on the main thread, after the fragment's view exists.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        helper.getMapAsync(callback);
    }
}
