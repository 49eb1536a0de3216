/*
 * Holds one org record with oId, oPid, oName, an ifOrg flag, two int codes (isYearPlan and
 * checkType) and a select flag. The constructor sets every field except select. No defaults or
 * validation are applied to the values passed in.
 */
package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;

public class QueryOrgEntity implements Serializable {
    private String oId;
    private String oPid;
    private String oName;
    /**
     * Boxed Boolean, so it can be null. Using a null value in a boolean context unboxes it and
     * throws NullPointerException.
     */
    private Boolean ifOrg;
    /**
     * Plain int codes that default to 0. isYearPlan is an int despite its name, so callers compare
     * numbers rather than true and false.
     */
    private int isYearPlan;
    private int checkType;
    /**
     * Not set by the constructor, so every new instance starts unselected.
     */
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getCheckType() {
        return checkType;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public int getIsYearPlan() {
        return isYearPlan;
    }

    public void setIsYearPlan(int isYearPlan) {
        this.isYearPlan = isYearPlan;
    }

    /**
     * This is the only constructor; there is no no-argument form. Strings and ifOrg may be null.
     */
    public QueryOrgEntity(String oId, String oPid, String oName, Boolean ifOrg, int isYearPlan, int checkType) {
        this.oId = oId;
        this.oPid = oPid;
        this.oName = oName;
        this.ifOrg = ifOrg;
        this.isYearPlan = isYearPlan;
        this.checkType = checkType;
    }

    public String getoId() {
        return oId;
    }

    public void setoId(String oId) {
        this.oId = oId;
    }

    public String getoPid() {
        return oPid;
    }

    public void setoPid(String oPid) {
        this.oPid = oPid;
    }

    public String getoName() {
        return oName;
    }

    public void setoName(String oName) {
        this.oName = oName;
    }

    public Boolean getIfOrg() {
        return ifOrg;
    }

    public void setIfOrg(Boolean ifOrg) {
        this.ifOrg = ifOrg;
    }
}
