/*
 * Holds one patrol task as a serializable bean of identifiers, names, a time range, two Integer
 * counts, status strings and the file text mppFile. getMppFileList is the only derived value. It
 * decodes the JSON array in mppFile into url strings each time it is called. All other accessors
 * read or overwrite one field directly with no validation.
 */
package com.elbetra.feature.chenggaodailypatrol.entity;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PatrolTaskVo implements Serializable {
    private String mptId;
    private String mppId;
    private String mppName;
    private String mptDeviceTypeName;
    private String mptDeviceTypeId;
    private String mptOrgId;
    private String mptOrgName;
    private String mptBelongId;
    private String mptBelongName;
    private String mptStartTime;
    private String mptEndTime;
    /**
     * mptNeedExcute and mptExecuted are nullable Integer values with no enforced relation; a
     * remaining count such as 5 − 3 = 2 needs both checked for null first.
     */
    private Integer mptNeedExcute;
    private Integer mptExecuted;
    private Object mptCreator;
    private Object mptCreateTime;
    private Object mptUpdator;
    private Object mptUpdateTime;
    private Object mptFlag;
    private Object orgId;
    /**
     * taskStatus and completeStatus are free strings set from outside; no member here derives them
     * from the counts.
     */
    private String taskStatus;
    private String completeStatus;
    /**
     * abnormalNum is a String in this class, so numeric use needs parsing plus a guard for null or
     * non-numeric text.
     */
    private String abnormalNum;
    /**
     * Raw JSON array text consumed by getMppFileList; it is stored as given and not validated on
     * set.
     */
    private String mppFile;

    public String getMptId() {
        return mptId;
    }

    public void setMptId(String mptId) {
        this.mptId = mptId;
    }

    public String getMppId() {
        return mppId;
    }

    public void setMppId(String mppId) {
        this.mppId = mppId;
    }

    public String getMppName() {
        return mppName;
    }

    public void setMppName(String mppName) {
        this.mppName = mppName;
    }

    public String getMptDeviceTypeName() {
        return mptDeviceTypeName;
    }

    public void setMptDeviceTypeName(String mptDeviceTypeName) {
        this.mptDeviceTypeName = mptDeviceTypeName;
    }

    public String getMptDeviceTypeId() {
        return mptDeviceTypeId;
    }

    public void setMptDeviceTypeId(String mptDeviceTypeId) {
        this.mptDeviceTypeId = mptDeviceTypeId;
    }

    public String getMptOrgId() {
        return mptOrgId;
    }

    public void setMptOrgId(String mptOrgId) {
        this.mptOrgId = mptOrgId;
    }

    public String getMptOrgName() {
        return mptOrgName;
    }

    public void setMptOrgName(String mptOrgName) {
        this.mptOrgName = mptOrgName;
    }

    public String getMptBelongId() {
        return mptBelongId;
    }

    public void setMptBelongId(String mptBelongId) {
        this.mptBelongId = mptBelongId;
    }

    public String getMptBelongName() {
        return mptBelongName;
    }

    public void setMptBelongName(String mptBelongName) {
        this.mptBelongName = mptBelongName;
    }

    public String getMptStartTime() {
        return mptStartTime;
    }

    public void setMptStartTime(String mptStartTime) {
        this.mptStartTime = mptStartTime;
    }

    public String getMptEndTime() {
        return mptEndTime;
    }

    public void setMptEndTime(String mptEndTime) {
        this.mptEndTime = mptEndTime;
    }

    public Integer getMptNeedExcute() {
        return mptNeedExcute;
    }

    public void setMptNeedExcute(Integer mptNeedExcute) {
        this.mptNeedExcute = mptNeedExcute;
    }

    public Integer getMptExecuted() {
        return mptExecuted;
    }

    public void setMptExecuted(Integer mptExecuted) {
        this.mptExecuted = mptExecuted;
    }

    public Object getMptCreator() {
        return mptCreator;
    }

    public void setMptCreator(Object mptCreator) {
        this.mptCreator = mptCreator;
    }

    public Object getMptCreateTime() {
        return mptCreateTime;
    }

    public void setMptCreateTime(Object mptCreateTime) {
        this.mptCreateTime = mptCreateTime;
    }

    public Object getMptUpdator() {
        return mptUpdator;
    }

    public void setMptUpdator(Object mptUpdator) {
        this.mptUpdator = mptUpdator;
    }

    public Object getMptUpdateTime() {
        return mptUpdateTime;
    }

    public void setMptUpdateTime(Object mptUpdateTime) {
        this.mptUpdateTime = mptUpdateTime;
    }

    public Object getMptFlag() {
        return mptFlag;
    }

    public void setMptFlag(Object mptFlag) {
        this.mptFlag = mptFlag;
    }

    public Object getOrgId() {
        return orgId;
    }

    public void setOrgId(Object orgId) {
        this.orgId = orgId;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getCompleteStatus() {
        return completeStatus;
    }

    public void setCompleteStatus(String completeStatus) {
        this.completeStatus = completeStatus;
    }

    public String getAbnormalNum() {
        return abnormalNum;
    }

    public void setAbnormalNum(String abnormalNum) {
        this.abnormalNum = abnormalNum;
    }

    public String getMppFile() {
        return mppFile;
    }

    /**
     * No cached list depends on mppFile, so a new value shows in the next getMppFileList result.
     */
    public void setMppFile(String mppFile) {
        this.mppFile = mppFile;
    }

    // Collects the "url" entries of the JSON array stored in mppFile
    public List<String> getMppFileList(){
        ArrayList<String> list = new ArrayList<>();
        // Only text that hutool recognises as a JSON array is parsed; null or non-array text
        // returns the empty list created above.
        if(JSONUtil.isJsonArray(mppFile)){
            JSONArray array = JSONUtil.parseArray(mppFile);
            JSONObject jsonObject;
            for(int i = 0; i < array.size(); i++){
                // Each element is read as a JSON object, and with the key check below, elements
                // lacking url add nothing.
                jsonObject = array.getJSONObject(i);
                if(jsonObject.containsKey("url")){
                    // Order is preserved: [{"url":"x.png"},{"url":"y.png"}] gives
                    // ["x.png","y.png"], and "" is added if getStr finds no value.
                    list.add(jsonObject.getStr("url", ""));
                }
            }
        }
        // A fresh list on each call; modifying it does not alter mppFile or later results.
        return list;
    }
}
