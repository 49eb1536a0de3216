/*
 * A serializable holder of one road section's attributes, with plain getters and setters. Only the
 * two stake positions are numeric (nullable Doubles). Width, lane count and both times are kept as
 * strings, so any arithmetic on them needs parsing first.
 */
package com.elbetra.feature.gljroadpavementcheck.entity;

import java.io.Serializable;

public class RoadDetail implements Serializable {
    private String LMKD;//路面宽度
    private String LXBM;//路线编码
    /**
     * Boxed Double, so an unset stake reads as null. Unboxing it into a double would throw.
     */
    private Double QDZH;//起点桩号
    private Double zdzh;//终点桩号
    private String LDJSDJ;//路线使用等级 LDJSDJ
    private String LDLMLX;//路面类型
    private String JCSJ;//建成时间
    private String ZJGJSJ;//中间改建时间
    private String CDSL;//车道数量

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
     * The output lists every field except LMKD, so the width does not appear in logs built from
     * this string.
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

    /**
     * An explicit version keeps the serialized form stable across builds. It stays valid only
     * while field changes remain compatible.
     */
    private static final long serialVersionUID = 1L;
}
