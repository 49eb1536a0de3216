package com.elbetra.base.entity;

import android.location.Location;

import java.io.Serializable;

/**
 * A point as latitude and longitude in degrees; which datum (WGS-84 or GCJ-02) depends on where
 * it came from, see PositionUtil. Carries a location fix (altitude, accuracy): the point itself
 * unless the fix it was made from is set; that fix is not serialized.
 */
public class Gps implements Serializable {
    private static final long serialVersionUID = 1L;

    private double wgLat;
    private double wgLon;
    private transient Location location;
    private transient boolean fixSet;

    public Gps(double wgLat, double wgLon) {
        this.wgLat = wgLat;
        this.wgLon = wgLon;
        location = new Location("gps");
        location.setLatitude(wgLat);
        location.setLongitude(wgLon);
    }

    public double getWgLat() {
        return wgLat;
    }

    public void setWgLat(double wgLat) {
        this.wgLat = wgLat;
        if (!fixSet && location != null) {
            location.setLatitude(wgLat);
        }
    }

    public double getWgLon() {
        return wgLon;
    }

    public void setWgLon(double wgLon) {
        this.wgLon = wgLon;
        if (!fixSet && location != null) {
            location.setLongitude(wgLon);
        }
    }

    public Location getLocation() {
        if (location == null && !fixSet) {
            location = new Location("gps");
            location.setLatitude(wgLat);
            location.setLongitude(wgLon);
        }
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
        this.fixSet = true;
    }

    @Override
    public String toString() {
        return wgLat + "," + wgLon;
    }
}
