/*
 * Carries one bridge special-check header plus its check items as a serializable bean with no
 * logic. Each of its 26 fields has one getter and one setter that pass values through unchanged.
 * The header fields largely mirror the repair-record bean in this package, but several fields
 * typed Object there are String here, and flag is a String rather than an Integer. The item rows
 * travel in detailList, so a whole check moves and serializes as one object graph.
 */
package com.elbetra.feature.basedata.entity.check;

import java.io.Serializable;
import java.util.List;

/**
 * There is no serialVersionUID, so Java computes one from the class structure. Any change to the
 * fields or their types breaks reading streams that were written earlier.
 */
public class BridgeSpecialCheckMasterVo implements Serializable {

    private String bscId;//养护记录表主表id
    /**
     * A Boolean wrapper that is null until set. Unboxing it in a condition before it is set throws
     * NullPointerException.
     */
    private Boolean submitState;//提交验证
    private String checkType;//桥梁经常检查
    private String lastCheckDate;//上次检查日期
    private String weather;//天气气温
    private String checkWeatherTemp;//天气温度
    private String evaLevel;//评定类别
    private String lastBigMaintainDate;//上次大修日期
    private String lastCheckItem;//上次检查项目
    /**
     * Only maintainScore, dispose, principalId and the two timestamps are typed Object in this
     * class. They accept non-String values, so readers must check the type before casting.
     */
    private Object maintainScore;//养护工程评分
    private String cleanScore;//日常保洁评分
    private String nextCheckDate;//下次检查日期
    private String checkConclusion;//检查结论
    private Object dispose;//处置建议
    private String recordId;//人员id
    private Object principalId;//负责人id
    private String principalName;//负责人名称
    /**
     * A String here, but an Integer in the repair-record bean. Moving a value across needs
     * Integer.valueOf, which throws NumberFormatException on text such as "x".
     */
    private String flag;//添加删除标记
    private Object createTime;
    private Object updateTime;
    private String bbId;//桥梁id
    private String checkDate;//检测日期
    private String recordName;//记录人名称
    /**
     * Null until setDetailList runs, because no empty list is created at construction. A loop over
     * getDetailList() needs a null check first.
     */
    private List<BridgeSecialCheckProjEntity> detailList;
    private String completeCheckOrg;
    private String thisCheckType;

    /**
     * Hands back the same List instance that was stored, not a copy. Adding or removing items
     * through the returned list changes this bean.
     */
    public List<BridgeSecialCheckProjEntity> getDetailList() {
        return detailList;
    }

    /**
     * Keeps the caller's list by reference, so later edits the caller makes to that list show up
     * here.
     */
    public void setDetailList(List<BridgeSecialCheckProjEntity> detailList) {
        this.detailList = detailList;
    }

    public String getLastCheckItem() {
        return lastCheckItem;
    }

    public void setLastCheckItem(String lastCheckItem) {
        this.lastCheckItem = lastCheckItem;
    }

    public String getCheckWeatherTemp() {
        return checkWeatherTemp;
    }

    public void setCheckWeatherTemp(String checkWeatherTemp) {
        this.checkWeatherTemp = checkWeatherTemp;
    }

    public String getThisCheckType() {
        return thisCheckType;
    }

    public void setThisCheckType(String thisCheckType) {
        this.thisCheckType = thisCheckType;
    }

    public String getCompleteCheckOrg() {
        return completeCheckOrg;
    }

    public void setCompleteCheckOrg(String completeCheckOrg) {
        this.completeCheckOrg = completeCheckOrg;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getRecordName() {
        return recordName;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public String getBscId() {
        return bscId;
    }

    public void setBscId(String bscId) {
        this.bscId = bscId;
    }

    public Boolean getSubmitState() {
        return submitState;
    }

    public void setSubmitState(Boolean submitState) {
        this.submitState = submitState;
    }

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public String getLastCheckDate() {
        return lastCheckDate;
    }

    public void setLastCheckDate(String lastCheckDate) {
        this.lastCheckDate = lastCheckDate;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getEvaLevel() {
        return evaLevel;
    }

    public void setEvaLevel(String evaLevel) {
        this.evaLevel = evaLevel;
    }

    public String getLastBigMaintainDate() {
        return lastBigMaintainDate;
    }

    public void setLastBigMaintainDate(String lastBigMaintainDate) {
        this.lastBigMaintainDate = lastBigMaintainDate;
    }

    public Object getMaintainScore() {
        return maintainScore;
    }

    public void setMaintainScore(Object maintainScore) {
        this.maintainScore = maintainScore;
    }

    public String getCleanScore() {
        return cleanScore;
    }

    public void setCleanScore(String cleanScore) {
        this.cleanScore = cleanScore;
    }

    public String getNextCheckDate() {
        return nextCheckDate;
    }

    public void setNextCheckDate(String nextCheckDate) {
        this.nextCheckDate = nextCheckDate;
    }

    public String getCheckConclusion() {
        return checkConclusion;
    }

    public void setCheckConclusion(String checkConclusion) {
        this.checkConclusion = checkConclusion;
    }

    public Object getDispose() {
        return dispose;
    }

    public void setDispose(Object dispose) {
        this.dispose = dispose;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public Object getPrincipalId() {
        return principalId;
    }

    public void setPrincipalId(Object principalId) {
        this.principalId = principalId;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public String getBbId() {
        return bbId;
    }

    public void setBbId(String bbId) {
        this.bbId = bbId;
    }
}
