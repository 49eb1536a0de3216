/*
 * Node of an organisation tree: each node holds its own id, parent id and name, whether it is an
 * organisation, and a children list of the same type, so a whole tree nests through children. The
 * year-plan and select flags are primitives starting at 0 and false.
 */
package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;
import java.util.List;

public class ApiQueryOrgTreeResult implements Serializable {

    private String oId;
    private String oPid;
    private String oName;
    /**
     * Boxed Boolean, so it is null when never set, and unboxing it into a boolean would then
     * throw.
     */
    private Boolean ifOrg; // 是否机构
    /**
     * Null for a leaf unless set; nothing checks that a child's oPid equals this node's oId.
     */
    private List<ApiQueryOrgTreeResult> children;

    private int isYearPlan; // 是否年度计划
    //是否选中用于多选时，是否需要被选中
    private boolean select;

    public int getIsYearPlan() {
        return isYearPlan;
    }

    public void setIsYearPlan(int isYearPlan) {
        this.isYearPlan = isYearPlan;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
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

    public List<ApiQueryOrgTreeResult> getChildren() {
        return children;
    }

    public void setChildren(List<ApiQueryOrgTreeResult> children) {
        this.children = children;
    }
}
