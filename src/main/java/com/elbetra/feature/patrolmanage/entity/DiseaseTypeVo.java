/*
 * Serializable bean for one disease type that stores its identifiers, display fields and
 * timestamps as strings. children holds nested entries of the same type, so instances can form a
 * tree of any depth. It has no logic beyond getters and setters.
 */
package com.elbetra.feature.patrolmanage.entity;

import java.io.Serializable;
import java.util.List;

public class DiseaseTypeVo implements Serializable {

    private String dtId;
    private String dtName;
    private String dtUnit;
    private String dtPid;
    /**
     * Kept as text rather than a boolean, so callers must compare its string value.
     */
    private String leafNode;
    private String dtGroup;
    private String dtFlag;
    private String tsp;
    private String dtIcon;
    private String dtCreateTime;
    private String dtUpdateTime;
    /**
     * May be null or empty for entries with no nested types; for Java serialization the concrete
     * list must itself be serializable, and each child is serialized recursively.
     */
    private List<DiseaseTypeVo> children;

    public String getDtId() {
        return dtId;
    }

    public void setDtId(String dtId) {
        this.dtId = dtId;
    }

    public String getDtName() {
        return dtName;
    }

    public void setDtName(String dtName) {
        this.dtName = dtName;
    }

    public String getDtUnit() {
        return dtUnit;
    }

    public void setDtUnit(String dtUnit) {
        this.dtUnit = dtUnit;
    }

    public String getDtPid() {
        return dtPid;
    }

    public void setDtPid(String dtPid) {
        this.dtPid = dtPid;
    }

    public String getLeafNode() {
        return leafNode;
    }

    public void setLeafNode(String leafNode) {
        this.leafNode = leafNode;
    }

    public String getDtGroup() {
        return dtGroup;
    }

    public void setDtGroup(String dtGroup) {
        this.dtGroup = dtGroup;
    }

    public String getDtFlag() {
        return dtFlag;
    }

    public void setDtFlag(String dtFlag) {
        this.dtFlag = dtFlag;
    }

    public String getTsp() {
        return tsp;
    }

    public void setTsp(String tsp) {
        this.tsp = tsp;
    }

    public String getDtIcon() {
        return dtIcon;
    }

    public void setDtIcon(String dtIcon) {
        this.dtIcon = dtIcon;
    }

    public String getDtCreateTime() {
        return dtCreateTime;
    }

    public void setDtCreateTime(String dtCreateTime) {
        this.dtCreateTime = dtCreateTime;
    }

    public String getDtUpdateTime() {
        return dtUpdateTime;
    }

    public void setDtUpdateTime(String dtUpdateTime) {
        this.dtUpdateTime = dtUpdateTime;
    }

    public List<DiseaseTypeVo> getChildren() {
        return children;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through
     * getChildren.
     */
    public void setChildren(List<DiseaseTypeVo> children) {
        this.children = children;
    }
}
