package com.elbetra.feature.codeforhelp.entity;

import java.io.Serializable;

/**
 * 可分派的处理人（/oa/ewmhelp/dispatchableUserList）
 */
public class DispatchUserEntity implements Serializable {
    private String userId; //人员主键
    private String userName; //姓名
    private String duty; //职务

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getDuty() {
        return duty;
    }
}
