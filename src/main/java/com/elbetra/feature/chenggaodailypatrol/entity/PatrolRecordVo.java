/*
 * Holds one patrol record as a serializable bean of identifiers, text fields, creator and update
 * values, file text and a separate file list. Plan and task name fields are declared further down.
 * mprFile and mprFileList are independent: getMprFileList never reads mprFile and only guarantees
 * that a list instance exists. The fields sit in three groups between the accessors, and each
 * other getter returns its field unchanged while each setter overwrites it.
 */
package com.elbetra.feature.chenggaodailypatrol.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PatrolRecordVo implements Serializable {
    private String mprId;
    private String mptId;
    private String mprDevicesState;
    private String mprProblemDesc;
    private Object mprInMp;
    private Object mprMpFinish;
    private String mprCreator;
    private String mprCreateTime;

    private Object mprUpdator;
    private Object mprUpdateTime;
    private Object mprFlag;


    /**
     * Stored as given; nothing in this class parses it into mprFileList, so code needing both must
     * fill the list itself.
     */
    private String mprFile;
    /**
     * Created lazily by getMprFileList; null only before the first get or after
     * setMprFileList(null).
     */
    private List<String> mprFileList;

    private String mprEndTime;

    public List<String> getMprFileList() {
        // A missing list is replaced by an empty ArrayList kept in the field, so items a caller
        // adds to the returned list stay on this object.
        if(mprFileList == null){
            mprFileList = new ArrayList<>();
        }
        // Returns the stored instance, never null, and the same list on each call until
        // setMprFileList replaces it.
        return mprFileList;
    }

    /**
     * Null is accepted; the next getMprFileList call then creates and stores a fresh empty list.
     */
    public void setMprFileList(List<String> mprFileList) {
        this.mprFileList = mprFileList;
    }

    public String getMprFile() {
        return mprFile;
    }

    public void setMprFile(String mprFile) {
        this.mprFile = mprFile;
    }

    public String getMprEndTime() {
        return mprEndTime;
    }

    public void setMprEndTime(String mprEndTime) {
        this.mprEndTime = mprEndTime;
    }

    public String getMprId() {
        return mprId;
    }

    public void setMprId(String mprId) {
        this.mprId = mprId;
    }

    public String getMptId() {
        return mptId;
    }

    public void setMptId(String mptId) {
        this.mptId = mptId;
    }

    public String getMprDevicesState() {
        return mprDevicesState;
    }

    public void setMprDevicesState(String mprDevicesState) {
        this.mprDevicesState = mprDevicesState;
    }

    public String getMprProblemDesc() {
        return mprProblemDesc;
    }

    public void setMprProblemDesc(String mprProblemDesc) {
        this.mprProblemDesc = mprProblemDesc;
    }

    public Object getMprInMp() {
        return mprInMp;
    }

    public void setMprInMp(Object mprInMp) {
        this.mprInMp = mprInMp;
    }

    public Object getMprMpFinish() {
        return mprMpFinish;
    }

    public void setMprMpFinish(Object mprMpFinish) {
        this.mprMpFinish = mprMpFinish;
    }

    public String getMprCreator() {
        return mprCreator;
    }

    public void setMprCreator(String mprCreator) {
        this.mprCreator = mprCreator;
    }

    public String getMprCreateTime() {
        return mprCreateTime;
    }

    public void setMprCreateTime(String mprCreateTime) {
        this.mprCreateTime = mprCreateTime;
    }

    public Object getMprUpdator() {
        return mprUpdator;
    }

    public void setMprUpdator(Object mprUpdator) {
        this.mprUpdator = mprUpdator;
    }

    public Object getMprUpdateTime() {
        return mprUpdateTime;
    }

    public void setMprUpdateTime(Object mprUpdateTime) {
        this.mprUpdateTime = mprUpdateTime;
    }

    public Object getMprFlag() {
        return mprFlag;
    }

    public void setMprFlag(Object mprFlag) {
        this.mprFlag = mprFlag;
    }

    private String mppName;
    /**
     * mppId is Object here but String in PatrolPlanVo and PatrolTaskVo, so comparing ids across
     * these classes needs an explicit conversion.
     */
    private Object mppId;

    public String getMppName() {
        return mppName;
    }

    public void setMppName(String mppName) {
        this.mppName = mppName;
    }

    public Object getMppId() {
        return mppId;
    }

    public void setMppId(Object mppId) {
        this.mppId = mppId;
    }

    private String mptDeviceTypeName;
    private String mptOrgName;
    private String mptBelongName;
    /**
     * abnormalNum is Integer here and String in PatrolTaskVo; unboxing it while unset throws
     * NullPointerException.
     */
    private Integer abnormalNum;
    private Object orgId;

    /**
     * generateStat is a String here but an Integer in PatrolPlanVo.
     */
    private String generateStat;


    public String getMptDeviceTypeName() {
        return mptDeviceTypeName;
    }

    public void setMptDeviceTypeName(String mptDeviceTypeName) {
        this.mptDeviceTypeName = mptDeviceTypeName;
    }

    public String getMptOrgName() {
        return mptOrgName;
    }

    public void setMptOrgName(String mptOrgName) {
        this.mptOrgName = mptOrgName;
    }

    public String getMptBelongName() {
        return mptBelongName;
    }

    public void setMptBelongName(String mptBelongName) {
        this.mptBelongName = mptBelongName;
    }

    public Integer getAbnormalNum() {
        return abnormalNum;
    }

    public void setAbnormalNum(Integer abnormalNum) {
        this.abnormalNum = abnormalNum;
    }

    public Object getOrgId() {
        return orgId;
    }

    public void setOrgId(Object orgId) {
        this.orgId = orgId;
    }

    public String getGenerateStat() {
        return generateStat;
    }

    public void setGenerateStat(String generateStat) {
        this.generateStat = generateStat;
    }
}
