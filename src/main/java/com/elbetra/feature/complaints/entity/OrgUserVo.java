package com.elbetra.feature.complaints.entity;

import java.io.Serializable;

/**
 * 机构下的人员：fid 为人员主键，fname 为人员名称
 */
public class OrgUserVo implements Serializable {
    private String fid; //人员主键
    private String fname; //人员名称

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
}
