/*
 * Carries one culvert's general technical description as a serializable bean keyed by ciId and
 * linked to a culvert through cvId. It records the crossing stake, wing wall materials, foundation
 * type, inlet slope and the inlet and outlet ditch details. It has only field accessors and a
 * summary toString, with no checks, defaults or derived values.
 */
package com.elbetra.feature.btcmanage.entity;

import java.io.Serializable;

public class BaseCulvertInfo implements Serializable {
    /**
     * Because the UID is pinned at 1, adding fields does not by itself break deserialization of
     * older streams. Fields absent from an old stream come back as null.
     */
    private static final long serialVersionUID = 1L;
    private String ciId;//综合信息id
    /**
     * cvId is a free string, and nothing here verifies that a culvert with that id exists or that
     * only one info record points at it.
     */
    private String cvId;//涵洞id
    /**
     * Stake and gradient are boxed Doubles, so null means unset and unboxing null throws. Values
     * keep binary floating-point precision: for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private Double ciSgStake;//涵洞交叉桩号
    private String ciTopMate;//四侧翼墙顶部材料
    private String ciSelfMate;//四侧翼墙侧面材料
    private String ciBotMate;//四侧翼墙底部材料
    private String ciBaseMate;//基础类型
    private Double ciGradient;//入口处路基边坡
    private String ciInType;//入口处水沟类型
    private String ciInTypeDesc;//入口处水沟说明
    private String ciInMate;//入口处水沟材料
    private String ciOutType;//出口处水沟类型
    private String ciOutTypeDesc;//出口处水沟说明
    private String ciOutMate;//出口处水沟材料
    /**
     * This is free text, and the counting rule stated in its comment is neither applied nor
     * checked anywhere in this class.
     */
    private String ciJcxs;//净长小于50m的以跨计孔；
    /**
     * As a boxed Integer, the flag reads back as null until it is set.
     */
    private Integer ciFlag;//标识

    public String getCiJcxs() {
        return ciJcxs;
    }

    public void setCiJcxs(String ciJcxs) {
        this.ciJcxs = ciJcxs;
    }

    public String getCiOutTypeDesc() {
        return ciOutTypeDesc;
    }

    public void setCiOutTypeDesc(String ciOutTypeDesc) {
        this.ciOutTypeDesc = ciOutTypeDesc;
    }

    public String getCiId() {
        return ciId;
    }

    public void setCiId(String ciId) {
        this.ciId = ciId;
    }

    public String getCvId() {
        return cvId;
    }

    public void setCvId(String cvId) {
        this.cvId = cvId;
    }

    public String getCiTopMate() {
        return ciTopMate;
    }

    public void setCiTopMate(String ciTopMate) {
        this.ciTopMate = ciTopMate;
    }

    public String getCiSelfMate() {
        return ciSelfMate;
    }

    public void setCiSelfMate(String ciSelfMate) {
        this.ciSelfMate = ciSelfMate;
    }

    public String getCiBotMate() {
        return ciBotMate;
    }

    public void setCiBotMate(String ciBotMate) {
        this.ciBotMate = ciBotMate;
    }

    public String getCiBaseMate() {
        return ciBaseMate;
    }

    public void setCiBaseMate(String ciBaseMate) {
        this.ciBaseMate = ciBaseMate;
    }

    public String getCiInType() {
        return ciInType;
    }

    public void setCiInType(String ciInType) {
        this.ciInType = ciInType;
    }

    public String getCiInMate() {
        return ciInMate;
    }

    public void setCiInMate(String ciInMate) {
        this.ciInMate = ciInMate;
    }

    public String getCiOutType() {
        return ciOutType;
    }

    public void setCiOutType(String ciOutType) {
        this.ciOutType = ciOutType;
    }

    public String getCiOutMate() {
        return ciOutMate;
    }

    public void setCiOutMate(String ciOutMate) {
        this.ciOutMate = ciOutMate;
    }

    public Integer getCiFlag() {
        return ciFlag;
    }

    public void setCiFlag(Integer ciFlag) {
        this.ciFlag = ciFlag;
    }

    public Double getCiSgStake() {
        return ciSgStake;
    }

    public void setCiSgStake(Double ciSgStake) {
        this.ciSgStake = ciSgStake;
    }

    public Double getCiGradient() {
        return ciGradient;
    }

    public void setCiGradient(Double ciGradient) {
        this.ciGradient = ciGradient;
    }

    public String getCiInTypeDesc() {
        return ciInTypeDesc;
    }

    public void setCiInTypeDesc(String ciInTypeDesc) {
        this.ciInTypeDesc = ciInTypeDesc;
    }

    @Override
    public String toString() {
        // ciInTypeDesc, ciOutTypeDesc and ciJcxs are not printed, so they never appear in this
        // string. Null fields print as null.
        return "BaseCulvertInfo{" +
                "ciId=" + ciId +
                ", cvId=" + cvId +
                ", ciSgStake=" + ciSgStake +
                ", ciTopMate=" + ciTopMate +
                ", ciSelfMate=" + ciSelfMate +
                ", ciBotMate=" + ciBotMate +
                ", ciBaseMate=" + ciBaseMate +
                ", ciGradient=" + ciGradient +
                ", ciInType=" + ciInType +
                ", ciInMate=" + ciInMate +
                ", ciOutType=" + ciOutType +
                ", ciOutMate=" + ciOutMate +
                ", ciFlag=" + ciFlag +
                '}';
    }
}
