package com.elbetra.feature.noflowrepairmanage.entity;

import java.io.Serializable;

/**
 * A person who can take the next step of a repair order: user id and name.
 */
public class ExamineUserVo implements Serializable {
    private String uId;
    private String uName;

    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public String getuName() {
        return uName;
    }

    public void setuName(String uName) {
        this.uName = uName;
    }
}
