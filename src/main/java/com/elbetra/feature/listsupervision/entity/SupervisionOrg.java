package com.elbetra.feature.listsupervision.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A unit in the supervision organisation tree, with its child units; select marks a picked unit.
 */
public class SupervisionOrg implements Serializable {
    private String oId;
    private String oPid;
    private String oName;
    private boolean select;
    private List<SupervisionOrg> children;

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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<SupervisionOrg> getChildren() {
        return children;
    }

    public void setChildren(List<SupervisionOrg> children) {
        this.children = children;
    }
}
