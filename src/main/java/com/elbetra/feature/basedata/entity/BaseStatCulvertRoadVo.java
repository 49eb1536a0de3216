/*
 * Holds one row of culvert statistics per route: id, code, name and culvert count, plus a
 * road-type label derived from the code.
 */
package com.elbetra.feature.basedata.entity;

import java.io.Serializable;

public class BaseStatCulvertRoadVo implements Serializable {
    private String rsId;

    private Integer cvCount;

    private  String rCode;

    private  String rsName;

    /**
     * 公路类型
     * @return 国家高速、四川高速
     */
    public String getRoadType(){
        // Only the first character is checked after upper-casing, so "g5" and "G5" both give the
        // first label and "S1" gives the second. rCode must be set, since it is dereferenced
        // directly.
        if(rCode.toUpperCase().startsWith("G")) return "国家高速";
        return "四川高速";
    }

    public String getRsId() {
        return rsId;
    }

    public void setRsId(String rsId) {
        this.rsId = rsId;
    }

    public Integer getCvCount() {
        return cvCount;
    }

    public void setCvCount(Integer cvCount) {
        this.cvCount = cvCount;
    }

    public String getrCode() { return rCode; }

    public void setrCode(String rCode) { this.rCode = rCode; }

    public String getRsName() { return rsName; }

    public void setRsName(String rsName) { this.rsName = rsName; }
}
