// Stand-in for the AMap map SDK's CameraUpdateFactory: camera moves of the plain map (centre, zoom, fit bounds, scroll).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((cur, w, h, d) -> position);
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate((cur, w, h, d) -> new CameraPosition(target, cur.zoom, cur.tilt, cur.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((cur, w, h, d) -> new CameraPosition(target, zoom, cur.tilt, cur.bearing));
    }

    public static CameraUpdate scrollBy(float xPixel, float yPixel) {
        return new CameraUpdate((cur, w, h, d) -> {
            double size = CameraUpdate.worldSize(cur.zoom, d);
            double[] c = CameraUpdate.unit(cur.target);
            return new CameraPosition(CameraUpdate.fromUnit(c[0] + xPixel / size, c[1] + yPixel / size), cur.zoom, cur.tilt, cur.bearing);
        });
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return newLatLngBoundsRect(bounds, padding, padding, padding, padding);
    }

    /** Fits the bounds into the view less the given margins. */
    public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int left, int right, int top, int bottom) {
        return new CameraUpdate((cur, w, h, d) -> {
            if (bounds.southwest == null) return cur; // no points: the camera stays
            double[] sw = CameraUpdate.unit(bounds.southwest);
            double[] ne = CameraUpdate.unit(bounds.northeast);
            double dx = Math.abs(ne[0] - sw[0]) * 256 * d, dy = Math.abs(sw[1] - ne[1]) * 256 * d;
            double fit = Math.min(dx == 0 ? Double.MAX_VALUE : Math.max(1, w - left - right) / dx,
                    dy == 0 ? Double.MAX_VALUE : Math.max(1, h - top - bottom) / dy);
            float zoom = (float) Math.max(3, Math.min(19, Math.log(fit) / Math.log(2)));
            double size = CameraUpdate.worldSize(zoom, d);
            double cx = (sw[0] + ne[0]) / 2 - (left - right) / 2.0 / size;
            double cy = (sw[1] + ne[1]) / 2 - (top - bottom) / 2.0 / size;
            return new CameraPosition(CameraUpdate.fromUnit(cx, cy), zoom, cur.tilt, cur.bearing);
        });
    }
}
