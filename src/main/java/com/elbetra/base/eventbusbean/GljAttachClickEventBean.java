/*
 * Carries the CpFileVo of the project attachment that was clicked, passed in through the
 * constructor.
 */
package com.elbetra.base.eventbusbean;

import com.elbetra.feature.gljproject.entity.CpFileVo;

/**
 * 项目附件点击事件
 */
public class GljAttachClickEventBean {
    private CpFileVo cpFileVo;

    public CpFileVo getCpFileVo() {
        return cpFileVo;
    }

    public void setCpFileVo(CpFileVo cpFileVo) {
        this.cpFileVo = cpFileVo;
    }

    public GljAttachClickEventBean(CpFileVo cpFileVo) {
        this.cpFileVo = cpFileVo;
    }
}
