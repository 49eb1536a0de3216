/*
 * Represents one row of an audit list and stores every attribute, codes included, as a String with
 * plain accessors. Three description methods turn the checkType, checkStatus and checkProjectType
 * codes into Chinese display labels. getCheckStatusColor turns checkStatus into a color resource,
 * so a row's status label and its tint come from the same code. Empty or unlisted codes give an
 * empty label and the blue_perpul color. A second block of fields at the end repeats names found
 * on ApiAuditInfoResultEntity, so list rows can carry those detail values too.
 */
package com.elbetra.feature.servicecheck.entiy;

import android.text.TextUtils;

import com.elbetra.patrolchat.R;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the id is computed from the class shape.
 * Changing the fields breaks reading copies serialized before the change.
 */
public class ApiAuditListResultEntity implements Serializable {


    /**
     * Nothing here trims or validates values, so the description methods see exactly the string
     * that was set.
     */
    private String id;
    private String checkProjectType;
    private String checkAuditOrgId;
    private String checkAuditOrgName;
    private String checkNote;
    private String startTime;
    private String endTime;
    private String checkType;
    private String fid;
    private String checkAuditReason;
    private String checkAuditUserId;
    private String checkAuditUserName;
    private String flag;
    private String checkProblemId;
    private String checkOrgId;
    private String checkOrgName;
    private String checkRoadId;
    private String checkRoadName;
    private String checkTime;
    private String checkUersId;
    private String checkUserName;
    private String checkStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getCheckType() {
        return checkType;
    }

    /**
     * Maps checkType to a label: "0" routine check, "1" special check, "2" comprehensive
     * supervision. Matching is exact on the string, so "00", " 1" or null all fall through to the
     * empty label.
     */
    public String getCheckTypeDesc()
    {
        String type=getCheckType();
        // TextUtils.isEmpty covers both null and "", so callers never get null back from this
        // method.
        if(TextUtils.isEmpty(type))
        {
            return "";
        }
        if(TextUtils.equals("0",type))
        {
            return "日常检查";
        }
        if(TextUtils.equals("1",type))
        {
            return "专项检查";
        }
        if(TextUtils.equals("2",type))
        {
            return "综合督查";
        }
        return "";
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public String getCheckOrgId() {
        return checkOrgId;
    }

    public void setCheckOrgId(String checkOrgId) {
        this.checkOrgId = checkOrgId;
    }

    public String getCheckOrgName() {
        return checkOrgName;
    }

    public void setCheckOrgName(String checkOrgName) {
        this.checkOrgName = checkOrgName;
    }

    public String getCheckRoadId() {
        return checkRoadId;
    }

    public void setCheckRoadId(String checkRoadId) {
        this.checkRoadId = checkRoadId;
    }

    public String getCheckRoadName() {
        return checkRoadName;
    }

    public void setCheckRoadName(String checkRoadName) {
        this.checkRoadName = checkRoadName;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getCheckUersId() {
        return checkUersId;
    }

    public void setCheckUersId(String checkUersId) {
        this.checkUersId = checkUersId;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public void setCheckUserName(String checkUserName) {
        this.checkUserName = checkUserName;
    }

    public String getCheckStatus() {
        return checkStatus;
    }
    /**
     * Returns an R.color resource id, not a color value, so callers must resolve it through
     * resources before applying it. Codes come in pairs: "10" and "11" give green, "20" and "21"
     * give red, and "0", empty or any other code give blue_perpul.
     */
    public int getCheckStatusColor()
    {
        String type=getCheckStatus();
        if(TextUtils.isEmpty(type))
        {
            return R.color.blue_perpul;
        }
        if(TextUtils.equals("0",type))
        {
            return R.color.blue_perpul;
        }
        if(TextUtils.equals("10",type))
        {
            return R.color.service_check_green;
        }

        // Trace: for "11" the label from getCheckStatusDesc is "adopted", and the tint is the same
        // green used for the "10" pass case.
        if(TextUtils.equals("11",type))
        {
            return R.color.service_check_green;
        }

        if(TextUtils.equals("20",type))
        {
            return R.color.service_check_red;
        }

        if(TextUtils.equals("21",type))
        {
            return R.color.service_check_red;
        }

        // getCheckStatusDesc returns "" for an unlisted code, but this fallback always returns a
        // color, so a row with no label still gets the blue tint.
        return R.color.blue_perpul;
    }
    /**
     * Labels for checkStatus: "0" pending approval, "10" passed, "11" adopted, "20" returned, "21"
     * not adopted. Adding a status here without also adding it to getCheckStatusColor leaves the
     * new status blue.
     */
    public String getCheckStatusDesc()
    {
        String type=getCheckStatus();
        if(TextUtils.isEmpty(type))
        {
            return "";
        }
        if(TextUtils.equals("0",type))
        {
            return "待审批";
        }
        if(TextUtils.equals("10",type))
        {
            return "通过";
        }

        if(TextUtils.equals("11",type))
        {
            return "已采纳";
        }

        if(TextUtils.equals("20",type))
        {
            return "已退回";
        }

        if(TextUtils.equals("21",type))
        {
            return "未采纳";
        }

        return "";
    }
    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getCheckProblemId() {
        return checkProblemId;
    }

    public void setCheckProblemId(String checkProblemId) {
        this.checkProblemId = checkProblemId;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getCheckProjectType() {
        return checkProjectType;
    }
    /**
     * Covers codes "1" to "8", each a different notice or report kind, for example "5"
     * rectification notice and "7" circular. Trace: "9" or "0" fails every test and returns "",
     * and so does null.
     */
    public String getCheckProjectTypeDesc()
    {
        String type=getCheckProjectType();
        if(TextUtils.isEmpty(type))
        {
            return "";
        }
        if(TextUtils.equals("1",type))
        {
            return "抽查意见通知";
        }
        if(TextUtils.equals("2",type))
        {
            return "复查意见通知";
        }
        if(TextUtils.equals("3",type))
        {
            return "异议复核";
        }
        if(TextUtils.equals("4",type))
        {
            return "上报支队";
        }
        if(TextUtils.equals("5",type))
        {
            return "整改通知";
        }
        if(TextUtils.equals("6",type))
        {
            return "约谈通知";
        }
        if(TextUtils.equals("7",type))
        {
            return "通报";
        }
        if(TextUtils.equals("8",type))
        {
            return "上报高管局";
        }

        return "";
    }
    public void setCheckProjectType(String checkProjectType) {
        this.checkProjectType = checkProjectType;
    }

    public String getCheckAuditOrgId() {
        return checkAuditOrgId;
    }

    public void setCheckAuditOrgId(String checkAuditOrgId) {
        this.checkAuditOrgId = checkAuditOrgId;
    }

    public String getCheckAuditOrgName() {
        return checkAuditOrgName;
    }

    public void setCheckAuditOrgName(String checkAuditOrgName) {
        this.checkAuditOrgName = checkAuditOrgName;
    }

    public String getCheckNote() {
        return checkNote;
    }

    public void setCheckNote(String checkNote) {
        this.checkNote = checkNote;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCheckAuditReason() {
        return checkAuditReason;
    }

    public void setCheckAuditReason(String checkAuditReason) {
        this.checkAuditReason = checkAuditReason;
    }

    public String getCheckAuditUserId() {
        return checkAuditUserId;
    }

    public void setCheckAuditUserId(String checkAuditUserId) {
        this.checkAuditUserId = checkAuditUserId;
    }

    public String getCheckAuditUserName() {
        return checkAuditUserName;
    }

    public void setCheckAuditUserName(String checkAuditUserName) {
        this.checkAuditUserName = checkAuditUserName;
    }


    /**
     * These seven fields and their accessors match same-named String fields on
     * ApiAuditInfoResultEntity. They stay null until a setter or deserialization fills them, and
     * no method in this class reads them.
     */
    private String signUser;
    private String submitLimitDate;
    private String note;
    private String checkContent;
    private String checkCondition;
    private String ckFile;
    private String companyName;

    public String getSignUser() {
        return signUser;
    }

    public void setSignUser(String signUser) {
        this.signUser = signUser;
    }

    public String getSubmitLimitDate() {
        return submitLimitDate;
    }

    public void setSubmitLimitDate(String submitLimitDate) {
        this.submitLimitDate = submitLimitDate;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCheckContent() {
        return checkContent;
    }

    public void setCheckContent(String checkContent) {
        this.checkContent = checkContent;
    }

    public String getCheckCondition() {
        return checkCondition;
    }

    public void setCheckCondition(String checkCondition) {
        this.checkCondition = checkCondition;
    }

    public String getCkFile() {
        return ckFile;
    }

    public void setCkFile(String ckFile) {
        this.ckFile = ckFile;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

}
