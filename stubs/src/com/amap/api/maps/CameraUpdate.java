// Stand-in for the AMap map SDK's CameraUpdate: a change of the plain map's camera, worked out on a Web Mercator plane.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    interface Move {
        CameraPosition apply(CameraPosition current, int width, int height, float density);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }

    /** Size in pixels of the whole world at a zoom level. */
    static double worldSize(float zoom, float density) {
        return 256 * density * Math.pow(2, zoom);
    }

    /** Mercator x and y of a point, each 0..1 over the world. */
    static double[] unit(LatLng p) {
        double lat = Math.max(-85.05112878, Math.min(85.05112878, p.latitude));
        double s = Math.sin(Math.toRadians(lat));
        return new double[]{(p.longitude + 180) / 360, 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)};
    }

    static LatLng fromUnit(double x, double y) {
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(lat, x * 360 - 180);
    }
}
