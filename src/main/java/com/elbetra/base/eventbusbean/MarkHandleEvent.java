/*
 * Describes an action on a mark or a point, using one of the HANDLE_ codes in updateFlag. Each of
 * the three constructors fills updateFlag plus one payload: an IotMark, an IotPoint, or an
 * IotMarkVo with a position. Fields a constructor does not set stay null or 0, so the receiver
 * must read the payload that matches the constructor used.
 */
package com.elbetra.base.eventbusbean;

import com.elbetra.feature.patrol.entity.IotMark;
import com.elbetra.feature.patrol.entity.IotPoint;
import com.elbetra.feature.patrol.entity.vo.IotMarkVo;

/**
 * 标注处理事件
 */
public class MarkHandleEvent {
    private int updateFlag;

    private IotMark iotMark;
    private IotMarkVo iotMarkVo;
    private int pos;
    /**
     * Action codes for updateFlag: add 0, modify 1, delete -1, locate a mark 9 and locate a point
     * 10.
     */
    public static final int HANDLE_ADD = 0;

    public static final int HANDLE_MODIFY = 1;

    public static final int HANDLE_DELETE = -1;

    public static final int HANDLE_LOCATION = 9;

    public static final int HANDLE_LOCATION_Point = 10;


    public MarkHandleEvent(int updateFlag, IotMark iotMark) {
        this.updateFlag = updateFlag;
        this.iotMark = iotMark;
    }

    /**
     * Package-private and set only by the IotPoint constructor or setIotPoint.
     */
    IotPoint iotPoint;

    public MarkHandleEvent(int updateFlag, IotPoint iotPoint) {
        this.updateFlag = updateFlag;
        this.iotPoint = iotPoint;
    }

    public IotPoint getIotPoint() {
        return iotPoint;
    }

    public void setIotPoint(IotPoint iotPoint) {
        this.iotPoint = iotPoint;
    }

    /**
     * pos is an index that travels together with the view object. It stays 0 when one of the other
     * constructors is used.
     */
    public MarkHandleEvent(int updateFlag, IotMarkVo iotMarkVo, int pos) {
        this.updateFlag = updateFlag;
        this.iotMarkVo = iotMarkVo;
        this.pos = pos;
    }

    public void setUpdateFlag(int updateFlag) {
        this.updateFlag = updateFlag;
    }

    public int getUpdateFlag() {
        return updateFlag;
    }

    public IotMark getIotMark() {
        return iotMark;
    }

    public void setIotMark(IotMark iotMark) {
        this.iotMark = iotMark;
    }

    public IotMarkVo getIotMarkVo() {
        return iotMarkVo;
    }

    public void setIotMarkVo(IotMarkVo iotMarkVo) {
        this.iotMarkVo = iotMarkVo;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
