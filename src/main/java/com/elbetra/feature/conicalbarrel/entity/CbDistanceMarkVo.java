/*
 * A serializable holder for a longitude/latitude pair and an integer distance, with plain getters
 * and setters and no checks on range or units.
 */
package com.elbetra.feature.conicalbarrel.entity;

import java.io.Serializable;

public class CbDistanceMarkVo implements Serializable {
    private double numLongitude;
    private double numLatitude;
    private int distance;

    public double getNumLongitude() {
        return numLongitude;
    }

    public void setNumLongitude(double numLongitude) {
        this.numLongitude = numLongitude;
    }

    public double getNumLatitude() {
        return numLatitude;
    }

    public void setNumLatitude(double numLatitude) {
        this.numLatitude = numLatitude;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }
}
