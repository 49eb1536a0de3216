/*
 * Groups a road section, a struct item, description text, a check-type code and a stake value into
 * one Serializable holder with plain getters and setters.
 */
package com.elbetra.feature.servicecheck.entiy;

import com.elbetra.base.entity.BaseRoadSection;

import java.io.Serializable;

public class SqCheckProblemCacheEntity implements Serializable {
    /**
     * Serializing this object also serializes the section and struct item, so both must be
     * Serializable or writing fails with NotSerializableException.
     */
    BaseRoadSection baseRoadSection;
    ApiStructListResultEntity.StructItem  structItem;
    String cpContentDescription;
    String jcqk;
    /**
     * A primitive int, so an unset value reads as 0.
     */
    int cpCheckType;
    String lxfx;
    /**
     * A primitive double, so an unset stake reads as 0.0, the same as a real zero stake.
     */
    double stake;

    public BaseRoadSection getBaseRoadSection() {
        return baseRoadSection;
    }

    public void setBaseRoadSection(BaseRoadSection baseRoadSection) {
        this.baseRoadSection = baseRoadSection;
    }

    public ApiStructListResultEntity.StructItem getStructItem() {
        return structItem;
    }

    public void setStructItem(ApiStructListResultEntity.StructItem structItem) {
        this.structItem = structItem;
    }

    public String getCpContentDescription() {
        return cpContentDescription;
    }

    public void setCpContentDescription(String cpContentDescription) {
        this.cpContentDescription = cpContentDescription;
    }

    public String getJcqk() {
        return jcqk;
    }

    public void setJcqk(String jcqk) {
        this.jcqk = jcqk;
    }

    public int getCpCheckType() {
        return cpCheckType;
    }

    public void setCpCheckType(int cpCheckType) {
        this.cpCheckType = cpCheckType;
    }

    public String getLxfx() {
        return lxfx;
    }

    public void setLxfx(String lxfx) {
        this.lxfx = lxfx;
    }

    public double getStake() {
        return stake;
    }

    public void setStake(double stake) {
        this.stake = stake;
    }
}
