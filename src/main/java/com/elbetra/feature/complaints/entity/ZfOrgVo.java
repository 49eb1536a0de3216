package com.elbetra.feature.complaints.entity;

import java.io.Serializable;

/**
 * 机构（执法大队、接收机构）：oId、oName，orgCode 为机构类别；select 为多选弹窗中的勾选状态
 */
public class ZfOrgVo implements Serializable {
    private String oId; //机构主键
    private String oName; //机构名称
    private String orgCode; //机构类别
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

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
