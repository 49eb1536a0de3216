package com.elbetra.feature.doccenter.entity;

import java.io.Serializable;

/**
 * A user or an organisation in a share or manager list: fid/fname are its id and name, type "0"
 * an organisation, "1" a user (the manager list marks organisations "1"); oId/oName the user's
 * organisation; isUpLoad allows download.
 */
public class ApiQueryOrgUserEntity implements Serializable {
    private String fid;
    private String fname;
    private String oId;
    private String oName;
    private String type;
    private boolean isUpLoad;
    /**
     * Local check state of the user row.
     */
    private boolean isSelect;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isUpLoad() {
        return isUpLoad;
    }

    public void setUpLoad(boolean upLoad) {
        isUpLoad = upLoad;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
