// Stand-in for the AMap map SDK's Marker: a point the plain map draws as a dot; tap and info window go through its map.
package com.amap.api.maps.model;

public final class Marker {
    private final MapLayer layer;
    LatLng position;
    String title;
    String snippet;
    BitmapDescriptor icon;
    boolean visible;
    private Object object;

    Marker(MapLayer layer, MarkerOptions o) {
        this.layer = layer;
        setMarkerOptions(o);
    }

    public void setMarkerOptions(MarkerOptions o) {
        position = o.position;
        title = o.title;
        snippet = o.snippet;
        icon = o.icon;
        visible = true;
        layer.changed();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        layer.changed();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        layer.changed();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        layer.changed();
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void showInfoWindow() {
        layer.showInfo(this, true);
    }

    public void remove() {
        layer.remove(this);
    }
}
