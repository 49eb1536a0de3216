package com.elbetra.feature.disastercheck.entity;

import java.io.Serializable;

/**
 * 灾毁点审核历史，rcAuditDesc 为审核意见 json（含“认定结果”）
 */
public class CheckRoadAuditHistory implements Serializable {

    private String rcAuditDesc;
    /** 审核人 */
    private String rcAuditUserName;
    /** 审核时间 */
    private String rcAuditTime;

    public String getRcAuditDesc() {
        return rcAuditDesc;
    }

    public void setRcAuditDesc(String rcAuditDesc) {
        this.rcAuditDesc = rcAuditDesc;
    }

    public String getRcAuditUserName() {
        return rcAuditUserName;
    }

    public void setRcAuditUserName(String rcAuditUserName) {
        this.rcAuditUserName = rcAuditUserName;
    }

    public String getRcAuditTime() {
        return rcAuditTime;
    }

    public void setRcAuditTime(String rcAuditTime) {
        this.rcAuditTime = rcAuditTime;
    }

}
