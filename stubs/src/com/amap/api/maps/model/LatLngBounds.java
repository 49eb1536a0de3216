// Stand-in for the AMap map SDK's LatLngBounds: the box spanned by the points given to its Builder (none given: no
// corners, a box a camera update leaves the view as it is for; callers build it after rows without a position).
package com.amap.api.maps.model;

public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static final class Builder {
        private double south = Double.NaN, west, north, east;

        public Builder include(LatLng p) {
            if (Double.isNaN(south)) {
                south = north = p.latitude;
                west = east = p.longitude;
            } else {
                south = Math.min(south, p.latitude);
                north = Math.max(north, p.latitude);
                west = Math.min(west, p.longitude);
                east = Math.max(east, p.longitude);
            }
            return this;
        }

        public LatLngBounds build() {
            return Double.isNaN(south) ? new LatLngBounds(null, null) : new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
