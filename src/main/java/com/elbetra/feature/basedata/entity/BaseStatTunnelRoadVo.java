/*
 * Holds one row of tunnel statistics per route: id, code, name, tunnel count and total length. It
 * derives a road-type label from the code the same way the culvert row does.
 */
package com.elbetra.feature.basedata.entity;

import java.io.Serializable;

public class BaseStatTunnelRoadVo implements Serializable {

    private String rsId;

    // 总长度
    private Double tnLengthTotal;

    /**
     * The count and total are boxed, so they stay null when no value was set. A primitive would
     * read 0.
     */
    private Integer tnCount;

    private  String rCode;

    private  String rsName;

    /**
     * 公路类型
     * @return 国家高速、四川高速
     */
    public String getRoadType(){
        // "G12" or "g12" gives the first label and any other code gives the second. A null rCode
        // throws NullPointerException here.
        if(rCode.toUpperCase().startsWith("G")) return "国家高速";
        return "四川高速";
    }

    public String getRsId() {
        return rsId;
    }

    public void setRsId(String rsId) {
        this.rsId = rsId;
    }

    public Double getTnLengthTotal() {
        return tnLengthTotal;
    }

    public void setTnLengthTotal(Double tnLengthTotal) {
        this.tnLengthTotal = tnLengthTotal;
    }

    public Integer getTnCount() {
        return tnCount;
    }

    public void setTnCount(Integer tnCount) {
        this.tnCount = tnCount;
    }

    public String getrCode() { return rCode; }

    public void setrCode(String rCode) { this.rCode = rCode; }

    public String getRsName() { return rsName; }

    public void setRsName(String rsName) { this.rsName = rsName; }
}
