package com.elbetra.feature.cgoperate.bean;

import java.io.Serializable;

/**
 * One emergency storage point of the storage list: id, name, road and WGS-84 position.
 */
public class EmergencyStorageVo implements Serializable {

    private String id;
    private String name;
    private String roadName;
    private Double lat;
    private Double lng;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }
}
