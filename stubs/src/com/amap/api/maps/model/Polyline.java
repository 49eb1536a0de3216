// Stand-in for the AMap map SDK's Polyline: a line the plain map draws; keeps its options.
package com.amap.api.maps.model;

import java.util.List;

public final class Polyline {
    private final MapLayer layer;
    private static int count;
    private final String id = "Polyline" + count++;
    PolylineOptions options;

    Polyline(MapLayer layer, PolylineOptions options) {
        this.layer = layer;
        this.options = options.copy();
    }

    public String getId() {
        return id;
    }

    public List<LatLng> getPoints() {
        return options.points;
    }

    public void setPoints(List<LatLng> points) {
        options.points.clear();
        options.points.addAll(points);
        layer.changed();
    }

    /** A copy: changes to it take effect through setOptions. */
    public PolylineOptions getOptions() {
        return options.copy();
    }

    public void setOptions(PolylineOptions options) {
        this.options = options.copy();
        layer.changed();
    }

    public void setVisible(boolean visible) {
        options.visible = visible;
        layer.changed();
    }

    public void setCustomTexture(BitmapDescriptor texture) {
        options.customTexture = texture;
        layer.changed();
    }

    public void setWidth(float width) {
        options.width = width;
        layer.changed();
    }

    public void remove() {
        layer.remove(this);
    }
}
