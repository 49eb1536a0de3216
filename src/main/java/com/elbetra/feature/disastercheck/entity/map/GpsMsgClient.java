/*
 * Serializable record of one position report, holding two identifiers, a source module type and
 * code, a location, a heading, a time and a speed. The location, time and speed are kept as
 * strings and the type and heading as nullable Integer values, so nothing here parses or
 * range-checks them.
 */
package com.elbetra.feature.disastercheck.entity.map;

import java.io.Serializable;

public class GpsMsgClient implements Serializable {

    /**
     * 主键
     */
    private String gmId;
    /**
     * This is a user identifier, separate from gmId, which its comment marks as the primary key;
     * both are plain strings with no format check.
     */
    private String uId;
    /**
     * 模块类型
     */
    private Integer gmSrcType;
    /**
     * 模块编号
     */
    private String gmSrcCode;
    /**
     * 经度
     */
    private String gmLong;
    /**
     * 纬度
     */
    private String gmLat;
    /**
     * 方向
     */
    private Integer gmCourse;
    /**
     * 行进时间
     */
    private String gmPostTime;
    /**
     * 行进速度
     */
    private String gmSpeed;

    /**
     * This is a fixed serialization version, and changing it makes earlier serialized instances
     * fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    public String getGmId() {
        return gmId;
    }

    public void setGmId(String gmId) {
        this.gmId = gmId;
    }

    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public Integer getGmSrcType() {
        return gmSrcType;
    }

    public void setGmSrcType(Integer gmSrcType) {
        this.gmSrcType = gmSrcType;
    }

    public String getGmSrcCode() {
        return gmSrcCode;
    }

    public void setGmSrcCode(String gmSrcCode) {
        this.gmSrcCode = gmSrcCode;
    }

    public String getGmLong() {
        return gmLong;
    }

    public void setGmLong(String gmLong) {
        this.gmLong = gmLong;
    }

    public String getGmLat() {
        return gmLat;
    }

    public void setGmLat(String gmLat) {
        this.gmLat = gmLat;
    }

    public Integer getGmCourse() {
        return gmCourse;
    }

    public void setGmCourse(Integer gmCourse) {
        this.gmCourse = gmCourse;
    }

    public String getGmPostTime() {
        return gmPostTime;
    }

    public void setGmPostTime(String gmPostTime) {
        this.gmPostTime = gmPostTime;
    }

    public String getGmSpeed() {
        return gmSpeed;
    }

    public void setGmSpeed(String gmSpeed) {
        this.gmSpeed = gmSpeed;
    }

    @Override
    public String toString() {
        // The label says UserTracingRecord rather than the class name, so log searches for
        // GpsMsgClient will not find these lines; any null field prints as the word null.
        return "UserTracingRecord{" +
                "gmId=" + gmId +
                ", uId=" + uId +
                ", gmSrcType=" + gmSrcType +
                ", gmSrcCode=" + gmSrcCode +
                ", gmLong=" + gmLong +
                ", gmLat=" + gmLat +
                ", gmCourse=" + gmCourse +
                ", gmPostTime=" + gmPostTime +
                ", gmSpeed=" + gmSpeed +
                "}";
    }
}
