/*
 * Holds one report template as a serializable value object: owner details, deadline, creating
 * organisation and department, timestamps, flags, several raw strings and a list of FormTmpFieldVo
 * field definitions. Nearly every member is a bare getter or setter that stores or returns the
 * field with no checks or copying. The only derived value is getTmTypeDesc, which compares tmType
 * against the type constants on ReportCenterTempMainListFragment. A new template type therefore
 * needs a branch here as well as a constant there.
 */
package com.elbetra.feature.reportcenter.entity;

import com.elbetra.feature.reportcenter.fragment.ReportCenterTempMainListFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Because the class is Serializable, every element of formTmpField must also be serializable or
 * writing an instance throws NotSerializableException.
 */
public class FormTmpMainVo implements Serializable {
    // 模板ID
    private String tmId;
    private String tmName;
    // 模板所有者
    private String tmFzr;
    /**
     * Kept as a raw string next to tmFzr, with no format or validation applied here.
     */
    private String tmFzrPhone;
    /**
     * Raw string that nothing in this class reads or interprets.
     */
    private String tmSbzt;
    /**
     * Stored as text and never parsed in this class, so any date handling falls to callers.
     */
    private String tmDeadLine;
    private String deptName; // 所属部门
    // 创建机构ID
    private String tmCreateOrgId;
    /**
     * Department counterpart of tmCreateOrgId; each is set on its own, with no check that the two
     * agree.
     */
    private String tmCreateDeptId;
    // 创建机构名称
    private String tmCreateOrgName;
    /**
     * Stored beside tmCreateOrgName; neither is derived from the other.
     */
    private String tmCreateOrgSimpleName;
    // 创建时间
    private String tmCreateTime;
    // 更新时间
    private String tmUpdateTime;
    // 是否删除
    private Integer tmFlag;
    // 是否关闭
    private Integer tmState;
    // 是否需要审核
    private Boolean tmNeedSh;
    // 是否需要上传文件
    private Boolean tmNeedFile;
    // 模板相关字段
    private List<FormTmpFieldVo> formTmpField = new ArrayList<>();
    /**
     * Held as one string; any splitting into several organisations happens outside this class.
     */
    private String tmPreSendOrgs;
    // 基于路段的填写
    private Boolean tmUpByRoad = false;
    // 流转组
    private String tmFlowGroups;
    // 表类型
    private Integer tmType;
    // 文号
    private String tmSn;
    /**
     * Boxed, so null stays distinct from zero.
     */
    private Integer tmAutoSend;


    /**
     * Maps tmType to a Chinese label in this order: temporary, annual, quarterly, monthly, weekly,
     * daily. Null and any unmatched number both give the unknown-type text. For example, tmType
     * equal to ReportCenterTempMainListFragment.TmType_Yb returns 月报.
     */
    public String getTmTypeDesc() {
        // Checked first so that a missing type yields a label instead of reaching the comparisons.
        if (this.tmType == null) {
            return "未知类型";
        }
        if (this.tmType == ReportCenterTempMainListFragment.TmType_Lsb) {
            return "临时表";
        } else if (this.tmType == ReportCenterTempMainListFragment.TmType_Nb) {
            return "年报";
        } else if (this.tmType == ReportCenterTempMainListFragment.TmType_Jb) {
            return "季报";
        } else if (this.tmType == ReportCenterTempMainListFragment.TmType_Yb) {
            return "月报";
        } else if (this.tmType == ReportCenterTempMainListFragment.TmType_Zb) {
            return "周报";
        } else if (this.tmType == ReportCenterTempMainListFragment.TmType_Rb) {
            return "日报";
        } else {
            return "未知类型";
        }
    }

    public String getTmFlowGroups() {
        return tmFlowGroups;
    }

    public void setTmFlowGroups(String tmFlowGroups) {
        this.tmFlowGroups = tmFlowGroups;
    }

    public String getTmId() {
        return tmId;
    }

    public void setTmId(String tmId) {
        this.tmId = tmId;
    }

    public String getTmName() {
        return tmName;
    }

    public void setTmName(String tmName) {
        this.tmName = tmName;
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

    public String getTmSbzt() {
        return tmSbzt;
    }

    public void setTmSbzt(String tmSbzt) {
        this.tmSbzt = tmSbzt;
    }

    /**
     * Not null unless a caller sets null, because the field starts as false; tmNeedSh and
     * tmNeedFile have no default and start null.
     */
    public Boolean getTmUpByRoad() {
        return tmUpByRoad;
    }

    public void setTmUpByRoad(Boolean tmUpByRoad) {
        this.tmUpByRoad = tmUpByRoad;
    }

    public String getTmDeadLine() {
        return tmDeadLine;
    }

    public void setTmDeadLine(String tmDeadLine) {
        this.tmDeadLine = tmDeadLine;
    }

    public String getTmCreateOrgId() {
        return tmCreateOrgId;
    }

    public void setTmCreateOrgId(String tmCreateOrgId) {
        this.tmCreateOrgId = tmCreateOrgId;
    }

    public String getTmCreateOrgName() {
        return tmCreateOrgName;
    }

    public void setTmCreateOrgName(String tmCreateOrgName) {
        this.tmCreateOrgName = tmCreateOrgName;
    }

    public String getTmCreateOrgSimpleName() {
        return tmCreateOrgSimpleName;
    }

    public void setTmCreateOrgSimpleName(String tmCreateOrgSimpleName) {
        this.tmCreateOrgSimpleName = tmCreateOrgSimpleName;
    }

    public String getTmCreateTime() {
        return tmCreateTime;
    }

    public void setTmCreateTime(String tmCreateTime) {
        this.tmCreateTime = tmCreateTime;
    }

    public String getTmUpdateTime() {
        return tmUpdateTime;
    }

    public void setTmUpdateTime(String tmUpdateTime) {
        this.tmUpdateTime = tmUpdateTime;
    }

    public Integer getTmFlag() {
        return tmFlag;
    }

    public void setTmFlag(Integer tmFlag) {
        this.tmFlag = tmFlag;
    }

    public Integer getTmState() {
        return tmState;
    }

    public void setTmState(Integer tmState) {
        this.tmState = tmState;
    }

    /**
     * Returns the stored Boolean typed as Object, possibly null, so callers must cast or compare
     * it themselves.
     */
    public Object getTmNeedSh() {
        return tmNeedSh;
    }

    public Object getTmNeedFile() {
        return tmNeedFile;
    }

    /**
     * Returns the live list, not a copy; it starts empty, but setFormTmpField can replace it with
     * any list, including null.
     */
    public List<FormTmpFieldVo> getFormTmpField() {
        return formTmpField;
    }

    public void setFormTmpField(List<FormTmpFieldVo> formTmpField) {
        this.formTmpField = formTmpField;
    }

    public void setTmNeedSh(Boolean tmNeedSh) {
        this.tmNeedSh = tmNeedSh;
    }

    public void setTmNeedFile(Boolean tmNeedFile) {
        this.tmNeedFile = tmNeedFile;
    }


    public String getTmPreSendOrgs() {
        return tmPreSendOrgs;
    }

    public void setTmPreSendOrgs(String tmPreSendOrgs) {
        this.tmPreSendOrgs = tmPreSendOrgs;
    }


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

    public Integer getTmAutoSend() {
        return tmAutoSend;
    }

    public void setTmAutoSend(Integer tmAutoSend) {
        this.tmAutoSend = tmAutoSend;
    }

    public String getTmCreateDeptId() {
        return tmCreateDeptId;
    }

    public void setTmCreateDeptId(String tmCreateDeptId) {
        this.tmCreateDeptId = tmCreateDeptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
