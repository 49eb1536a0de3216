/*
 * Holds the header of one bridge maintenance record as a plain serializable bean with no logic of
 * its own. Each of its 22 fields has one getter and one setter, which store and return the value
 * unchanged. No format, range or presence check happens here, so any validation rests with the
 * code that fills or reads the bean.
 */
package com.elbetra.feature.basedata.entity.check;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so Java derives the stream version
 * from the class shape. Adding, removing or retyping a field stops streams written with the old
 * shape from being read back.
 */
public class BridgeRepairRecordsMasterVo implements Serializable {


    /**
     * Like the other date fields typed String here, it takes any text without parsing, and an
     * unset value stays null.
     */
    private String startDate;
    private String bscId;//养护记录表主表id
    /**
     * A Boolean wrapper has three states: null until set, then true or false. Writing if
     * (getSubmitState()) throws NullPointerException while it is still null.
     */
    private Boolean submitState;//提交验证
    private String checkType;//桥梁经常检查
    private String lastCheckDate;//上次检查日期
    private String weather;//天气气温
    private String evaLevel;//评定类别
    /**
     * This field and the next five up to dispose are typed Object, as are principalId, createTime
     * and updateTime. They accept any value, for example a String or a java.util.Date, so a reader
     * must check the runtime type before casting.
     */
    private Object lastBigMaintainDate;//上次大修日期
    private Object maintainScore;//养护工程评分
    private Object cleanScore;//日常保洁评分
    private Object nextCheckDate;//下次检查日期
    private Object checkConclusion;//检查结论
    private Object dispose;//处置建议
    private String recordId;//人员id
    private Object principalId;//负责人id
    private String principalName;//负责人名称
    /**
     * An Integer here, while the special-check bean uses a String flag. Copying between the two
     * needs a conversion, for example Integer 1 to "1" with String.valueOf.
     */
    private Integer flag;//添加删除标记
    private Object createTime;
    private Object updateTime;
    private String bbId;//桥梁id
    private String checkDate;//检测日期
    private String recordName;//记录人名称

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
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

    /**
     * Returns the stored Object as it was set. A cast to the wrong type fails with
     * ClassCastException at the caller, not here.
     */
    public Object getLastBigMaintainDate() {
        return lastBigMaintainDate;
    }

    public void setLastBigMaintainDate(Object lastBigMaintainDate) {
        this.lastBigMaintainDate = lastBigMaintainDate;
    }

    public Object getMaintainScore() {
        return maintainScore;
    }

    public void setMaintainScore(Object maintainScore) {
        this.maintainScore = maintainScore;
    }

    public Object getCleanScore() {
        return cleanScore;
    }

    public void setCleanScore(Object cleanScore) {
        this.cleanScore = cleanScore;
    }

    public Object getNextCheckDate() {
        return nextCheckDate;
    }

    public void setNextCheckDate(Object nextCheckDate) {
        this.nextCheckDate = nextCheckDate;
    }

    public Object getCheckConclusion() {
        return checkConclusion;
    }

    public void setCheckConclusion(Object checkConclusion) {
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

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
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
}
