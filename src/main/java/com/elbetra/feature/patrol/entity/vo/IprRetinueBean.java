package com.elbetra.feature.patrol.entity.vo;

import java.io.Serializable;

/**
 * 巡查随行人员(IprInfoVo.ipr_retinue 的一项)
 */
public class IprRetinueBean implements Serializable {

    private String u_nickname;

    public String getU_nickname() {
        return u_nickname;
    }

    public void setU_nickname(String u_nickname) {
        this.u_nickname = u_nickname;
    }
}
