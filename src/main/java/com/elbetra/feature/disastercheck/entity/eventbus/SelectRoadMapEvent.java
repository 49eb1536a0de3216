package com.elbetra.feature.disastercheck.entity.eventbus;

/**
 * 在地图上选中的路线
 */
public class SelectRoadMapEvent {

    private String rid;

    public String getRid() {
        return rid;
    }

    public SelectRoadMapEvent(String rid) {
        this.rid = rid;
    }
}
