package com.elbetra.feature.task.entity;

import java.io.Serializable;

/**
 * 任务的发布人、接收人
 */
public class User implements Serializable {

    private String uNickname;
    private String deptId;

    public String getuNickname() {
        return uNickname;
    }

    public void setuNickname(String uNickname) {
        this.uNickname = uNickname;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

}
