/*
 * Holds one road's attributes, with each field's meaning given in its trailing comment. The start
 * and end stakes are nullable Doubles, while lane count, width, grade, surface type and both times
 * are kept as plain Strings, so no parsing or validation happens here. The object is Serializable
 * with a fixed UID, and toString gives a readable dump of its fields.
 */
package com.elbetra.feature.gljplanprojectcheck.entity;

import java.io.Serializable;

public class RoadDetail implements Serializable {

    private static final long serialVersionUID = 1L;
    private String LXBM;//路线编码
    private Double QDZH;//起点桩号
    /**
     * This field is spelled in lowercase, unlike the others, and its accessors follow it as
     * getZdzh and setZdzh.
     */
    private Double zdzh;//止点桩号
    private String CDSL;//车道数量
    private String LMKD;//路面宽度
    private String LDJSDJ;//路段技术等级
    private String LDLMLX;//路段路面类型
    private String JCSJ;//检查时间
    private String ZJGJSJ;//最近改建时间

    public String getLMKD() {
        return LMKD;
    }

    public void setLMKD(String LMKD) {
        this.LMKD = LMKD;
    }

    public String getLXBM() {
        return LXBM;
    }

    public void setLXBM(String LXBM) {
        this.LXBM = LXBM;
    }

    public Double getQDZH() {
        return QDZH;
    }

    public void setQDZH(Double QDZH) {
        this.QDZH = QDZH;
    }

    public Double getZdzh() {
        return zdzh;
    }

    public void setZdzh(Double zdzh) {
        this.zdzh = zdzh;
    }

    public String getLDJSDJ() {
        return LDJSDJ;
    }

    public void setLDJSDJ(String LDJSDJ) {
        this.LDJSDJ = LDJSDJ;
    }

    public String getLDLMLX() {
        return LDLMLX;
    }

    public void setLDLMLX(String LDLMLX) {
        this.LDLMLX = LDLMLX;
    }

    public String getJCSJ() {
        return JCSJ;
    }

    public void setJCSJ(String JCSJ) {
        this.JCSJ = JCSJ;
    }

    public String getZJGJSJ() {
        return ZJGJSJ;
    }

    public void setZJGJSJ(String ZJGJSJ) {
        this.ZJGJSJ = ZJGJSJ;
    }

    public String getCDSL() {
        return CDSL;
    }

    public void setCDSL(String CDSL) {
        this.CDSL = CDSL;
    }

    /**
     * This lists eight of the nine fields in a fixed order, leaving out LMKD. Null values print as
     * the text null.
     */
    @Override
    public String toString() {
        return "RoadDetail{" +
                "LXBM='" + LXBM + '\'' +
                ", QDZH=" + QDZH +
                ", zdzh=" + zdzh +
                ", LDJSDJ='" + LDJSDJ + '\'' +
                ", LDLMLX='" + LDLMLX + '\'' +
                ", JCSJ='" + JCSJ + '\'' +
                ", ZJGJSJ='" + ZJGJSJ + '\'' +
                ", CDSL='" + CDSL + '\'' +
                '}';
    }
}
