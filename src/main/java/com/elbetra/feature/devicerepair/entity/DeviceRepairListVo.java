/*
 * Carries one repair list record: its header fields, workflow status, costs, counts and the
 * DeviceFaultVo entries it holds in meEquipFaults. Most members only store values, and the two
 * status getters turn flStatus into a label and an Android color resource id for display.
 */
package com.elbetra.feature.devicerepair.entity;

import com.elbetra.patrolchat.R;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable like the DeviceFaultVo entries it holds, so a whole list with its faults can be
 * serialized as one graph.
 */
public class DeviceRepairListVo implements Serializable {

    private String flId;
    private Integer flFlag;
    private String flCreateUserId;
    private String flCreateTime;
    private String flCreateUserName;
    private String flCreateOrgId;
    private String flCreateOrgName;
    private Integer flStatus;
    private String flCode;
    private String flDeep;
    private String flContent;
    /**
     * flCost is a String while the expected and actual costs are untyped Objects, so callers must
     * convert each one to its own type before doing arithmetic.
     */
    private String flCost;
    private Object flExpectedCost;
    private Object flActualCost;
    private String flAuditUserId;
    private Object flAuditUserName;
    /**
     * Nested fault records; null until set. The faultNum, fixNum and reviceNum counts below are
     * separate stored fields and are never derived from this list's size here.
     */
    private List<DeviceFaultVo> meEquipFaults;
    private Object startDate;
    private Object endDate;
    /**
     * These three counts are nullable Integers, so unboxing one into an int throws when it was
     * never set.
     */
    private Integer faultNum;
    private Integer fixNum;
    private Integer reviceNum;
    private Object signUserId;
    private Object reason;
    private Object oId;
    private Object tempId;
    private String flFinishTime;
    private String flReviceTime;

    public String getFlFinishTime() {
        return flFinishTime;
    }

    public void setFlFinishTime(String flFinishTime) {
        this.flFinishTime = flFinishTime;
    }

    public String getFlReviceTime() {
        return flReviceTime;
    }

    public void setFlReviceTime(String flReviceTime) {
        this.flReviceTime = flReviceTime;
    }

    public String getFlId() {
        return flId;
    }

    public void setFlId(String flId) {
        this.flId = flId;
    }

    public Integer getFlFlag() {
        return flFlag;
    }

    public void setFlFlag(Integer flFlag) {
        this.flFlag = flFlag;
    }

    public String getFlCreateUserId() {
        return flCreateUserId;
    }

    public void setFlCreateUserId(String flCreateUserId) {
        this.flCreateUserId = flCreateUserId;
    }

    public String getFlCreateTime() {
        return flCreateTime;
    }

    public void setFlCreateTime(String flCreateTime) {
        this.flCreateTime = flCreateTime;
    }

    public String getFlCreateUserName() {
        return flCreateUserName;
    }

    public void setFlCreateUserName(String flCreateUserName) {
        this.flCreateUserName = flCreateUserName;
    }

    public String getFlCreateOrgId() {
        return flCreateOrgId;
    }

    public void setFlCreateOrgId(String flCreateOrgId) {
        this.flCreateOrgId = flCreateOrgId;
    }

    public String getFlCreateOrgName() {
        return flCreateOrgName;
    }

    public void setFlCreateOrgName(String flCreateOrgName) {
        this.flCreateOrgName = flCreateOrgName;
    }

    public Integer getFlStatus() {
        return flStatus;
    }

    /**
     * Labels the five codes 0, 10, 20, 30 and 40; null or any other code gives "", so a new status
     * needs a branch here and in getFlStatusColor.
     */
    public String getFlStatusDesc() {
        if (flStatus != null) {
            if (flStatus == 0) {
                return "未下单";
            } else if (flStatus == 10) {
                return "待确认";
            } else if (flStatus == 20) {
                return "已下单";
            } else if (flStatus == 30) {
                return "待验收";
            } else if (flStatus == 40) {
                return "已完成";
            }
        }
        return "";
    }

    /**
     * Returns a color resource id to resolve against a Context. Codes 0, 10 and 20 all give red,
     * as do null and unknown codes; 30 gives blue_perpul and 40 gives green_light_for_text, e.g.
     * flStatus 40 shows "已完成" in that green.
     */
    public int getFlStatusColor(){
        if (flStatus != null) {
            if (flStatus == 0) {
                return R.color.red;
            } else if (flStatus == 10) {
                return R.color.red;
            } else if (flStatus == 20) {
                return R.color.red;
            } else if (flStatus == 30) {
                return R.color.blue_perpul;
            } else if (flStatus == 40) {
                return R.color.green_light_for_text;
            }
        }
        return R.color.red;
    }

    public void setFlStatus(Integer flStatus) {
        this.flStatus = flStatus;
    }

    public String getFlCode() {
        return flCode;
    }

    public void setFlCode(String flCode) {
        this.flCode = flCode;
    }

    public String getFlDeep() {
        return flDeep;
    }

    public void setFlDeep(String flDeep) {
        this.flDeep = flDeep;
    }

    public String getFlContent() {
        return flContent;
    }

    public void setFlContent(String flContent) {
        this.flContent = flContent;
    }

    public String getFlCost() {
        return flCost;
    }

    public void setFlCost(String flCost) {
        this.flCost = flCost;
    }

    public Object getFlExpectedCost() {
        return flExpectedCost;
    }

    public void setFlExpectedCost(Object flExpectedCost) {
        this.flExpectedCost = flExpectedCost;
    }

    public Object getFlActualCost() {
        return flActualCost;
    }

    public void setFlActualCost(Object flActualCost) {
        this.flActualCost = flActualCost;
    }

    public String getFlAuditUserId() {
        return flAuditUserId;
    }

    public void setFlAuditUserId(String flAuditUserId) {
        this.flAuditUserId = flAuditUserId;
    }

    public Object getFlAuditUserName() {
        return flAuditUserName;
    }

    public void setFlAuditUserName(Object flAuditUserName) {
        this.flAuditUserName = flAuditUserName;
    }

    public List<DeviceFaultVo> getMeEquipFaults() {
        return meEquipFaults;
    }

    public void setMeEquipFaults(List<DeviceFaultVo> meEquipFaults) {
        this.meEquipFaults = meEquipFaults;
    }

    public Object getStartDate() {
        return startDate;
    }

    public void setStartDate(Object startDate) {
        this.startDate = startDate;
    }

    public Object getEndDate() {
        return endDate;
    }

    public void setEndDate(Object endDate) {
        this.endDate = endDate;
    }

    public Integer getFaultNum() {
        return faultNum;
    }

    public void setFaultNum(Integer faultNum) {
        this.faultNum = faultNum;
    }

    public Integer getFixNum() {
        return fixNum;
    }

    public void setFixNum(Integer fixNum) {
        this.fixNum = fixNum;
    }

    public Integer getReviceNum() {
        return reviceNum;
    }

    public void setReviceNum(Integer reviceNum) {
        this.reviceNum = reviceNum;
    }

    public Object getSignUserId() {
        return signUserId;
    }

    public void setSignUserId(Object signUserId) {
        this.signUserId = signUserId;
    }

    public Object getReason() {
        return reason;
    }

    public void setReason(Object reason) {
        this.reason = reason;
    }

    public Object getoId() {
        return oId;
    }

    public void setoId(Object oId) {
        this.oId = oId;
    }

    public Object getTempId() {
        return tempId;
    }

    public void setTempId(Object tempId) {
        this.tempId = tempId;
    }
}
