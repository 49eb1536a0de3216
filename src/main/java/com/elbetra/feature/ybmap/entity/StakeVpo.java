/*
 * Holds one stake record that YbMapFragment fills from JSON through Gson. Gson matches JSON keys
 * to these field names exactly, so renaming a field, even only its case, leaves that value null
 * after parsing.
 */
package com.elbetra.feature.ybmap.entity;

import java.io.Serializable;

public class StakeVpo implements Serializable {

    /** 路线编码 */
    private String LXBM;

    private String LXMC;
    private String OBJECTID;
    /**
     * YbMapFragment picks a record's route by comparing this value with literal route names such
     * as "路线1". A record whose value matches none of those names is read but never drawn.
     */
    private String TBR;
    /**
     * YbMapFragment groups a route's records by this value and draws each group separately.
     * groupingBy rejects null keys, so a record missing this key makes the draw step throw.
     */
    private String ORIG_FID;
    private Double POINT_X;
    private Double POINT_Y;

    public String getLXBM() {
        return LXBM;
    }

    public void setLXBM(String LXBM) {
        this.LXBM = LXBM;
    }

    public String getLXMC() {
        return LXMC;
    }

    public void setLXMC(String LXMC) {
        this.LXMC = LXMC;
    }

    public String getOBJECTID() {
        return OBJECTID;
    }

    public void setOBJECTID(String OBJECTID) {
        this.OBJECTID = OBJECTID;
    }

    public String getTBR() {
        return TBR;
    }

    public void setTBR(String TBR) {
        this.TBR = TBR;
    }

    public String getORIG_FID() {
        return ORIG_FID;
    }

    public void setORIG_FID(String ORIG_FID) {
        this.ORIG_FID = ORIG_FID;
    }

    public Double getPOINT_X() {
        return POINT_X;
    }

    public void setPOINT_X(Double POINT_X) {
        this.POINT_X = POINT_X;
    }

    public Double getPOINT_Y() {
        return POINT_Y;
    }

    public void setPOINT_Y(Double POINT_Y) {
        this.POINT_Y = POINT_Y;
    }
}
