// Stand-in for the AMap map SDK's SpatialRelationUtil: nearest point of a polyline to a point, on a local flat plane.
package com.amap.api.maps.utils;

import android.util.Pair;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public final class SpatialRelationUtil {
    private SpatialRelationUtil() {
    }

    /** Index of the segment start nearest to the point, and the nearest point on that segment; null for no points. */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> points, LatLng point) {
        if (points == null || points.isEmpty() || point == null) {
            return null;
        }
        double k = Math.cos(Math.toRadians(point.latitude));
        int bestIndex = 0;
        LatLng best = points.get(0);
        double bestDist = Double.MAX_VALUE;
        for (int i = 0; i < points.size(); i++) {
            LatLng a = points.get(i), b = i + 1 < points.size() ? points.get(i + 1) : a;
            double ax = a.longitude * k, ay = a.latitude, dx = b.longitude * k - ax, dy = b.latitude - ay;
            double px = point.longitude * k, py = point.latitude, len = dx * dx + dy * dy;
            double t = len == 0 ? 0 : Math.max(0, Math.min(1, ((px - ax) * dx + (py - ay) * dy) / len));
            double qx = ax + t * dx, qy = ay + t * dy, dist = Math.hypot(qx - px, qy - py);
            if (dist < bestDist) {
                bestDist = dist;
                bestIndex = i;
                best = new LatLng(qy, qx / k);
            }
        }
        return new Pair<>(bestIndex, best);
    }
}
