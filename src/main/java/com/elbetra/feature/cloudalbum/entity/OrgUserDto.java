package com.elbetra.feature.cloudalbum.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A node of the organisation/user tree: an organisation (ifOrg true) with its children, or a user
 * (oId/oName are then the user's id and name). select is the local pick state of a user.
 */
public class OrgUserDto implements Serializable {
    private String oId;
    private String oName;
    private Boolean ifOrg;
    private List<OrgUserDto> children;
    private boolean select;

    public String getoId() {
        return oId;
    }

    public void setoId(String oId) {
        this.oId = oId;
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

    public List<OrgUserDto> getChildren() {
        return children;
    }

    public void setChildren(List<OrgUserDto> children) {
        this.children = children;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
