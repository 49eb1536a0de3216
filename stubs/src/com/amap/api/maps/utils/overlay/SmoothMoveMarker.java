// Stand-in for the AMap map SDK's SmoothMoveMarker: a marker stepped along the given points on the main looper
// over the total duration.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class SmoothMoveMarker {
    private final AMap map;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<LatLng> points = new ArrayList<>();
    private BitmapDescriptor descriptor;
    private Marker marker;
    private int totalDuration = 10;
    private int step;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (marker == null || step >= points.size()) {
                return;
            }
            marker.setPosition(points.get(step++));
            if (step < points.size()) {
                main.postDelayed(this, totalDuration * 1000L / (points.size() - 1));
            }
        }
    };

    public SmoothMoveMarker(AMap map) {
        this.map = map;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        this.descriptor = descriptor;
        if (marker != null) {
            marker.setIcon(descriptor);
        }
    }

    public void setPoints(List<LatLng> points) {
        stopMove();
        this.points.clear();
        this.points.addAll(points);
        step = 0;
        if (points.isEmpty()) {
            return;
        }
        if (marker == null) {
            marker = map.addMarker(new MarkerOptions().position(points.get(0)).icon(descriptor));
        } else {
            marker.setPosition(points.get(0));
        }
    }

    /** Total time of the move in seconds. */
    public void setTotalDuration(int seconds) {
        totalDuration = seconds;
    }

    public void startSmoothMove() {
        main.removeCallbacks(next);
        main.post(next);
    }

    public void stopMove() {
        main.removeCallbacks(next);
    }

    /** Stops the move and removes the marker from the map. */
    public void destroy() {
        stopMove();
        if (marker != null) {
            marker.remove();
            marker = null;
        }
    }
}
