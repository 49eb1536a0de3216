/*
 * Carries a list of IotMarkContent items in one event object.
 */
package com.elbetra.base.eventbusbean;

import com.elbetra.feature.patrol.entity.IotMarkContent;

import java.util.List;

/**
 * 标注类型实例类
 */
public class GroupMarkContentEventBean {
    private List<IotMarkContent> iotMarkContentList;

    /**
     * Stores the caller's list reference as is, so later changes to that list show through the
     * event.
     */
    public GroupMarkContentEventBean(List<IotMarkContent> iotMarkContentList) {
        this.iotMarkContentList = iotMarkContentList;
    }

    public List<IotMarkContent> getIotMarkContentList() {
        return iotMarkContentList;
    }

    public void setIotMarkContentList(List<IotMarkContent> iotMarkContentList) {
        this.iotMarkContentList = iotMarkContentList;
    }
}
