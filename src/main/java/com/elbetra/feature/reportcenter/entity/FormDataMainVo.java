/*
 * Holds one submitted form record as a plain serializable bean: ids and names of the template and
 * organizations, the filler's contact data, timestamps and a numeric status. Apart from getters
 * and setters, three methods read fdmStatus and turn it into display values: two sets of Chinese
 * labels and a background drawable, each with a fallback for codes other than 0, 1, -1 and 3.
 */
package com.elbetra.feature.reportcenter.entity;

import com.elbetra.patrolchat.R;

import java.io.Serializable;

/**
 * Fields carry no access modifier, so classes in this package can read or write them without going
 * through the accessors.
 */
public class FormDataMainVo implements Serializable {
    String fdmId;
    String tmId;
    String tmSn;
    String tmFlowGroups;
    String tmName;
    String tmCreateOrgName;
    String fdmBn;
    String tmFzr;//负责人
    String tmFzrPhone;//负责人电话
    String pOrgName;//上级机构
    /**
     * Boxed, so it stays null when no type was set, and getTmType returns that null.
     */
    Integer tmType;
    /**
     * As a primitive it defaults to 0, so a record whose status was never set takes the 0 branch
     * in each mapping below.
     */
    int fdmStatus;//0 未上报,1 待审核,-1 被退回,3 审核通过
    String orgId, orgName, orgSimpleName;
    /**
     * These strings, the time fields included, are stored as given, with no parsing or format
     * checks.
     */
    String fdmCreateTime, fdmUpTime, fdmBackTime, fdmReason, fdmTbr, fdmPhone, fdmLink;
    /**
     * Primitive double, defaulting to 0.0 when never set.
     */
    double fdmFlag;

    public Integer getTmType() {
        return tmType;
    }

    public void setTmType(Integer tmType) {
        this.tmType = tmType;
    }

    public String getTmSn() {
        return tmSn;
    }

    public void setTmSn(String tmSn) {
        this.tmSn = tmSn;
    }

    public String getFdmBn() {
        return fdmBn;
    }

    public void setFdmBn(String fdmBn) {
        this.fdmBn = fdmBn;
    }

    public String getTmFlowGroups() {
        return tmFlowGroups;
    }

    public void setTmFlowGroups(String tmFlowGroups) {
        this.tmFlowGroups = tmFlowGroups;
    }

    public String getTmFzr() {
        return tmFzr;
    }

    public void setTmFzr(String tmFzr) {
        this.tmFzr = tmFzr;
    }

    public String getTmFzrPhone() {
        return tmFzrPhone;
    }

    public void setTmFzrPhone(String tmFzrPhone) {
        this.tmFzrPhone = tmFzrPhone;
    }

    public String getFdmId() {
        return fdmId;
    }

    public void setFdmId(String fdmId) {
        this.fdmId = fdmId;
    }

    public String getTmId() {
        return tmId;
    }

    public void setTmId(String tmId) {
        this.tmId = tmId;
    }

    public int getFdmStatus() {
        return fdmStatus;
    }

    /**
     * Checks the four known codes in turn; any other code falls through to a prefixed raw value,
     * e.g. status 2 gives "其他:2".
     */
    public String getFdmStatusDesc() {
        if (fdmStatus == 0) {
            return "未上报";
        } else if (fdmStatus == 1) {
            return "待审核";
        } else if (fdmStatus == -1) {
            return "被退回";
        } else if (fdmStatus == 3) {
            return "审核通过";
        }
        return "其他:" + fdmStatus;
    }

    /**
     * Same codes and fallback as getFdmStatusDesc, but different wording for 1, -1 and 3; code 0
     * reads the same in both.
     */
    public String getFdmStatusDesc1() {
        if (fdmStatus == 0) {
            return "未上报";
        } else if (fdmStatus == 1) {
            return "未审核";
        } else if (fdmStatus == -1) {
            return "已退回";
        } else if (fdmStatus == 3) {
            return "已完成";
        }
        return "其他:" + fdmStatus;
    }

    /**
     * Returns a drawable resource id for each code; an unknown code such as 2 gets the gray
     * background rather than an error.
     */
    public int getFdmStatusBgRes() {
        if (fdmStatus == 0) {
            return R.drawable.bg_rc_status_red;
        } else if (fdmStatus == 1) {
            return R.drawable.bg_rc_status_blue;
        } else if (fdmStatus == -1) {
            return R.drawable.bg_rc_status_orgeen;
        } else if (fdmStatus == 3) {
            return R.drawable.bg_rc_status_green;
        }
        return R.drawable.bg_rc_status_gray;
    }

    /**
     * Any int is accepted; values outside the four codes only change what the three mapping
     * methods fall back to.
     */
    public void setFdmStatus(int fdmStatus) {
        this.fdmStatus = fdmStatus;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgSimpleName() {
        return orgSimpleName;
    }

    public void setOrgSimpleName(String orgSimpleName) {
        this.orgSimpleName = orgSimpleName;
    }

    public String getFdmCreateTime() {
        return fdmCreateTime;
    }

    public void setFdmCreateTime(String fdmCreateTime) {
        this.fdmCreateTime = fdmCreateTime;
    }

    public String getFdmUpTime() {
        return fdmUpTime;
    }

    public void setFdmUpTime(String fdmUpTime) {
        this.fdmUpTime = fdmUpTime;
    }

    public String getFdmBackTime() {
        return fdmBackTime;
    }

    public void setFdmBackTime(String fdmBackTime) {
        this.fdmBackTime = fdmBackTime;
    }

    public String getFdmReason() {
        return fdmReason;
    }

    public void setFdmReason(String fdmReason) {
        this.fdmReason = fdmReason;
    }

    public double getFdmFlag() {
        return fdmFlag;
    }

    public void setFdmFlag(double fdmFlag) {
        this.fdmFlag = fdmFlag;
    }

    public String getFdmTbr() {
        return fdmTbr;
    }

    public void setFdmTbr(String fdmTbr) {
        this.fdmTbr = fdmTbr;
    }

    public String getFdmPhone() {
        return fdmPhone;
    }

    public void setFdmPhone(String fdmPhone) {
        this.fdmPhone = fdmPhone;
    }

    public String getFdmLink() {
        return fdmLink;
    }

    public void setFdmLink(String fdmLink) {
        this.fdmLink = fdmLink;
    }

    public String getTmName() {
        return tmName;
    }

    public void setTmName(String tmName) {
        this.tmName = tmName;
    }

    public String getTmCreateOrgName() {
        return tmCreateOrgName;
    }

    public void setTmCreateOrgName(String tmCreateOrgName) {
        this.tmCreateOrgName = tmCreateOrgName;
    }

    public String getPOrgName() {
        return pOrgName;
    }

    public void setPOrgName(String pOrgName) {
        this.pOrgName = pOrgName;
    }
}
