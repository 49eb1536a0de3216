/*
 * Request bean carrying an id, a check status, the auditing user's id and reason, and a list of
 * SqCheckProblemVo items. The four strings are package-private, so code in this package can also
 * reach them directly. The list is private and reached only through its accessors, which store and
 * return the same reference.
 */
package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;
import java.util.List;

public class ApiReqRaiseObjAuditEntity implements Serializable {

    String id;
    /**
     * Status held as free text; this class checks no values.
     */
    String checkStatus;
    String checkAuditUserId;
    String checkAuditReason;
    private List<SqCheckProblemVo> uncheckedProblemList; // 问题列表

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getCheckAuditUserId() {
        return checkAuditUserId;
    }

    public void setCheckAuditUserId(String checkAuditUserId) {
        this.checkAuditUserId = checkAuditUserId;
    }

    public String getCheckAuditReason() {
        return checkAuditReason;
    }

    public void setCheckAuditReason(String checkAuditReason) {
        this.checkAuditReason = checkAuditReason;
    }

    public List<SqCheckProblemVo> getUncheckedProblemList() {
        return uncheckedProblemList;
    }

    public void setUncheckedProblemList(List<SqCheckProblemVo> uncheckedProblemList) {
        this.uncheckedProblemList = uncheckedProblemList;
    }
}
