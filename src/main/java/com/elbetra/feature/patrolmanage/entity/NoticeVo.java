/*
 * Serializable bean for one notice record, holding its workflow fields and a list of attached
 * DiseaseLibInfo records. Apart from getters and setters, it has two pieces of logic.
 * getFlowStatDesc turns flowStateBit into display text, and toRwdVo copies selected fields into a
 * WxRwdVo, the same shape that DiseaseLibInfo.toRwdVo produces. Fields typed Object accept
 * whatever value the caller or deserializer puts in and are passed through untouched.
 */
package com.elbetra.feature.patrolmanage.entity;

import android.text.TextUtils;

import com.elbetra.feature.rapairmanage.entity.WxRwdVo;
import com.elbetra.util.time.DateUtilX;

import java.io.Serializable;
import java.util.List;

/**
 * 指令集
 */
public class NoticeVo implements Serializable {

    private String dlmId;
    private String dlmNumber;
    private String dlmOrganId;
    private String dlmOrganName;
    private String dlmRoadId;
    private String dlmRoadName;
    private String flowId;
    private String flowOrganId;
    private String flowOrganName;
    private String flowState;
    /**
     * The status text is derived from this field, not from flowState.
     */
    private String flowStateBit;
    /**
     * Object-typed fields like this one keep whatever type was assigned, so readers must check the
     * runtime type before casting.
     */
    private Object grade;
    private String dlmFlag;
    private String dlmType;
    private String dlmCreateUser;
    private Object dlmUpdateTime;
    private String dlmOrderTime;
    private Object userId;
    private Object oId;
    private Object oPid;
    private Object dlmCreateTimeStart;
    private Object dlmCreateTimeEnd;
    private Object dlmOrderTimeStart;
    private Object dlmOrderTimeEnd;
    private Object dlmUpdateUser;
    private String dlmCreateTime;
    private String dlmNumberInt;
    private String createUserName;
    /**
     * Serialized together with the notice; DiseaseLibInfo is itself Serializable.
     */
    private List<DiseaseLibInfo> libs;

    public void setLibs(List<DiseaseLibInfo> libs) {
        this.libs = libs;
    }

    public List<DiseaseLibInfo> getLibs() {
        return libs;
    }

    /**
     * TextUtils.equals accepts null, so a null flowStateBit, like any value other than "1" or "2",
     * yields "未上报"; e.g. "3" gives that text as well.
     */
    public String getFlowStatDesc(){
        if(TextUtils.equals(flowStateBit,"1")){
            return "审核中";
        }else if(TextUtils.equals(flowStateBit,"2")){
            return "已审核";
        }
        return "未上报";
    }

    public String getDlmId() {
        return dlmId;
    }

    public void setDlmId(String dlmId) {
        this.dlmId = dlmId;
    }

    public String getDlmNumber() {
        return dlmNumber;
    }

    public void setDlmNumber(String dlmNumber) {
        this.dlmNumber = dlmNumber;
    }

    public String getDlmOrganId() {
        return dlmOrganId;
    }

    public void setDlmOrganId(String dlmOrganId) {
        this.dlmOrganId = dlmOrganId;
    }

    public String getDlmOrganName() {
        return dlmOrganName;
    }

    public void setDlmOrganName(String dlmOrganName) {
        this.dlmOrganName = dlmOrganName;
    }

    public String getDlmRoadId() {
        return dlmRoadId;
    }

    public void setDlmRoadId(String dlmRoadId) {
        this.dlmRoadId = dlmRoadId;
    }

    public String getDlmRoadName() {
        return dlmRoadName;
    }

    public void setDlmRoadName(String dlmRoadName) {
        this.dlmRoadName = dlmRoadName;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getFlowOrganId() {
        return flowOrganId;
    }

    public void setFlowOrganId(String flowOrganId) {
        this.flowOrganId = flowOrganId;
    }

    public String getFlowOrganName() {
        return flowOrganName;
    }

    public void setFlowOrganName(String flowOrganName) {
        this.flowOrganName = flowOrganName;
    }

    public String getFlowState() {
        return flowState;
    }

    public void setFlowState(String flowState) {
        this.flowState = flowState;
    }

    public String getFlowStateBit() {
        return flowStateBit;
    }

    public void setFlowStateBit(String flowStateBit) {
        this.flowStateBit = flowStateBit;
    }

    public String getDlmFlag() {
        return dlmFlag;
    }

    public void setDlmFlag(String dlmFlag) {
        this.dlmFlag = dlmFlag;
    }

    public String getDlmType() {
        return dlmType;
    }

    public void setDlmType(String dlmType) {
        this.dlmType = dlmType;
    }

    public String getDlmCreateUser() {
        return dlmCreateUser;
    }

    public void setDlmCreateUser(String dlmCreateUser) {
        this.dlmCreateUser = dlmCreateUser;
    }

    public Object getDlmUpdateTime() {
        return dlmUpdateTime;
    }

    public void setDlmUpdateTime(Object dlmUpdateTime) {
        this.dlmUpdateTime = dlmUpdateTime;
    }

    public Object getDlmCreateTimeStart() {
        return dlmCreateTimeStart;
    }

    public void setDlmCreateTimeStart(Object dlmCreateTimeStart) {
        this.dlmCreateTimeStart = dlmCreateTimeStart;
    }

    public Object getDlmCreateTimeEnd() {
        return dlmCreateTimeEnd;
    }

    public void setDlmCreateTimeEnd(Object dlmCreateTimeEnd) {
        this.dlmCreateTimeEnd = dlmCreateTimeEnd;
    }

    public String getDlmCreateTime() {
        return dlmCreateTime;
    }

    public void setDlmCreateTime(String dlmCreateTime) {
        this.dlmCreateTime = dlmCreateTime;
    }

    public Object getDlmOrderTimeStart() {
        return dlmOrderTimeStart;
    }

    public void setDlmOrderTimeStart(Object dlmOrderTimeStart) {
        this.dlmOrderTimeStart = dlmOrderTimeStart;
    }

    public Object getDlmOrderTimeEnd() {
        return dlmOrderTimeEnd;
    }

    public void setDlmOrderTimeEnd(Object dlmOrderTimeEnd) {
        this.dlmOrderTimeEnd = dlmOrderTimeEnd;
    }

    public String getDlmOrderTime() {
        return dlmOrderTime;
    }

    public void setDlmOrderTime(String dlmOrderTime) {
        this.dlmOrderTime = dlmOrderTime;
    }

    public Object getDlmUpdateUser() {
        return dlmUpdateUser;
    }

    public void setDlmUpdateUser(Object dlmUpdateUser) {
        this.dlmUpdateUser = dlmUpdateUser;
    }

    public String getDlmNumberInt() {
        return dlmNumberInt;
    }

    public void setDlmNumberInt(String dlmNumberInt) {
        this.dlmNumberInt = dlmNumberInt;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public Object getGrade() {
        return grade;
    }

    public void setGrade(Object grade) {
        this.grade = grade;
    }

    public Object getoId() {
        return oId;
    }

    public void setoId(Object oId) {
        this.oId = oId;
    }

    public Object getoPid() {
        return oPid;
    }

    public void setoPid(Object oPid) {
        this.oPid = oPid;
    }

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    /**
     * Builds a new WxRwdVo from the current field values on each call.
     */
    public WxRwdVo toRwdVo() {
        WxRwdVo vo = new WxRwdVo();
        try {
            // The notice number becomes the task name; if this step throws, only a trace is
            // printed and the copying continues.
            vo.setWxxmmc(getDlmNumber());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // createUserName is copied here, not the dlmCreateUser value.
        vo.setXdr(getCreateUserName());
        vo.setRwdState(getFlowStatDesc());
        // Always an empty string here, whereas DiseaseLibInfo puts its disease type in this slot.
        vo.setWxType("");
        // Skipped when the create time is null or empty, leaving wxnr at WxRwdVo's default;
        // otherwise DateUtilX reformats the time to minute precision and the patrol-time label is
        // put in front of it.
        if (!TextUtils.isEmpty(getDlmCreateTime())) {
            vo.setWxnr("巡查时间：" + DateUtilX.getTimeStrWithMinute(getDlmCreateTime()));
        }
        // Likewise, the receiving organ name, with its label in front, is used as the task number
        // only when it is non-empty; the notice number never fills this slot.
        if (!TextUtils.isEmpty(getFlowOrganName())){

            vo.setRwdNumber("接收机构：" + getFlowOrganName());
        }
        // dlmId becomes the task id, matching how DiseaseLibInfo uses bhkId.
        vo.setRwdId(getDlmId());


        return vo;
    }
}
