/*
 * Stand-in for the Google Maps SDK, used because the real map is drawn by the Play services app,
 * which this host lacks. It draws nothing and keeps what the app puts on the map.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The part both map fragments share: the plain view they show, their one GoogleMap, and the
 * callbacks waiting for it, each told on the main thread once the fragment's view exists.
 */
final class MapReadyHelper {

    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private boolean viewCreated;

    static View createView(Context context) {
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(0xffe3ecd9);
        return view;
    }

    void getMapAsync(OnMapReadyCallback callback) {
        waiting.add(callback);
        if (viewCreated) {
            post();
        }
    }

    void onViewCreated() {
        viewCreated = true;
        post();
    }

    private void post() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                while (!waiting.isEmpty()) {
                    waiting.remove(0).onMapReady(map);
                }
            }
        });
    }
}
