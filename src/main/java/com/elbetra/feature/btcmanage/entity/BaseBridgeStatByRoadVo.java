/*
 * Holds a road's id, name, code, item count and total length, and derives display strings from
 * them: a category label from the code's first letter, and the total length formatted as
 * kilometres or as whole metres.
 */
package com.elbetra.feature.btcmanage.entity;

import cn.hutool.core.util.NumberUtil;

import java.io.Serializable;

public class BaseBridgeStatByRoadVo implements Serializable {
    private String rsId;
    private String rsName;
    private Integer bbCount;

    public String getRoadType() {
        // Case-insensitive: "G5" and "g5" both yield the first label, and anything else the
        // second; a null rCode throws NullPointerException.
        String kk = "";
        if (rCode.toUpperCase().startsWith("G"))
            kk = "国家高速";
        else
            kk = "四川高速";
        return kk;
    }

    public String getRsId() {
        return rsId;
    }

    public void setRsId(String rsId) {
        this.rsId = rsId;
    }

    public Double getBbLengthTotal() {
        return bbLengthTotal;
    }

    public String getBbLengthTotalKm() {
        // Divides by 1000 and rounds to three decimals, e.g. 12345.6 becomes "12.346"; null gives
        // "0.000".
        if (bbLengthTotal == null)
            return "0.000";
        else
            return NumberUtil.round(NumberUtil.div(bbLengthTotal.doubleValue(), 1000.0F), 3).toString();
    }

    public String getBbLengthTotalM() {
        if (bbLengthTotal == null)
            return "0";
        else {
            // intValue truncates rather than rounds, so 12345.6 yields "12345".
            Number tt2 = NumberUtil.parseNumber(bbLengthTotal.toString());
            return tt2.intValue() + "";
        }
    }

    public void setBbLengthTotal(Double bbLengthTotal) {
        this.bbLengthTotal = bbLengthTotal;
    }

    private Double bbLengthTotal;

    public String getrCode() {
        return rCode;
    }

    public void setrCode(String rCode) {
        this.rCode = rCode;
    }

    private String rCode;

    public String getRsName() {
        return rsName;
    }

    public void setRsName(String rsName) {
        this.rsName = rsName;
    }

    public Integer getBbCount() {
        return bbCount;
    }

    public void setBbCount(Integer bbCount) {
        this.bbCount = bbCount;
    }

}
