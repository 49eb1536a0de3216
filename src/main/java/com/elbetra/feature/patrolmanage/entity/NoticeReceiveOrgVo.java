package com.elbetra.feature.patrolmanage.entity;

import java.io.Serializable;

/**
 * An organisation that can receive a repair notice: its id and name.
 */
public class NoticeReceiveOrgVo implements Serializable {
    private String o_id;
    private String o_name;

    public String getO_id() {
        return o_id;
    }

    public void setO_id(String o_id) {
        this.o_id = o_id;
    }

    public String getO_name() {
        return o_name;
    }

    public void setO_name(String o_name) {
        this.o_name = o_name;
    }
}
