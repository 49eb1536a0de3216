// Stand-in for the AMap map SDK's PolylineOptions: the points, colour and width of a line to add.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    float width = 10;
    int color = 0xFF000000;
    boolean visible = true;
    BitmapDescriptor customTexture;

    PolylineOptions copy() {
        PolylineOptions o = new PolylineOptions().width(width).color(color).setCustomTexture(customTexture);
        o.points.addAll(points);
        o.visible = visible;
        return o;
    }

    public PolylineOptions add(LatLng... points) {
        for (LatLng p : points) {
            this.points.add(p);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions setCustomTexture(BitmapDescriptor texture) {
        customTexture = texture;
        return this;
    }
}
