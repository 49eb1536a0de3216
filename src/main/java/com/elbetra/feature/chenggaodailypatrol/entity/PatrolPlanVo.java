/*
 * Holds one patrol plan as a serializable bean with a nested belongData list and attached-file
 * text in mppFile. getMppFileList is the one derived view. It builds a fresh list of url strings
 * from the JSON array in mppFile on each call and does not store it. Every other getter returns
 * its field unchanged and every setter overwrites it.
 */
package com.elbetra.feature.chenggaodailypatrol.entity;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PatrolPlanVo implements Serializable {

    /**
     * Declared apart from the mpp fields; its accessors sit at the end of the class.
     */
    private String mdDeviceCateId;

    /**
     * The setter stores the caller's list reference and the getter hands back that same reference,
     * so both sides share one list; it stays null until set.
     */
    private List<PlanBelongVo> belongData;
    /**
     * Integer here, while PatrolRecordVo declares a field of the same name as String, so values
     * need conversion when copied between them.
     */
    private Integer generateStat;
    private String mppId;
    private String mppName;
    private String mppDeviceTypes;
    private String mppOrgs;
    private String mppStartTime;
    private String mppEndTime;
    private String mppGenTime;
    private String mppStatus;
    private Integer mppNeedExcute;
    /**
     * Object-typed fields accept any runtime type, so readers must check the type before casting.
     */
    private Object mppCreator;
    private String mppCreateTime;
    private Object mppUpdator;
    private Object mppUpdateTime;
    private Object mppFlag;
    /**
     * Raw JSON array text read by getMppFileList; setMppFile needs no cache reset because the list
     * is rebuilt on every read.
     */
    private String mppFile;
    private String mppOrgId;
    private String mppOrgName;
    private String mppType;

    public List<PlanBelongVo> getBelongData() {
        return belongData;
    }

    public void setBelongData(List<PlanBelongVo> belongData) {
        this.belongData = belongData;
    }

    public Integer getGenerateStat() {
        return generateStat;
    }

    public void setGenerateStat(Integer generateStat) {
        this.generateStat = generateStat;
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

    public String getMppDeviceTypes() {
        return mppDeviceTypes;
    }

    public void setMppDeviceTypes(String mppDeviceTypes) {
        this.mppDeviceTypes = mppDeviceTypes;
    }

    public String getMppOrgs() {
        return mppOrgs;
    }

    public void setMppOrgs(String mppOrgs) {
        this.mppOrgs = mppOrgs;
    }

    public String getMppStartTime() {
        return mppStartTime;
    }

    public void setMppStartTime(String mppStartTime) {
        this.mppStartTime = mppStartTime;
    }

    public String getMppEndTime() {
        return mppEndTime;
    }

    public void setMppEndTime(String mppEndTime) {
        this.mppEndTime = mppEndTime;
    }

    public String getMppGenTime() {
        return mppGenTime;
    }

    public void setMppGenTime(String mppGenTime) {
        this.mppGenTime = mppGenTime;
    }

    public String getMppStatus() {
        return mppStatus;
    }

    public void setMppStatus(String mppStatus) {
        this.mppStatus = mppStatus;
    }

    public Integer getMppNeedExcute() {
        return mppNeedExcute;
    }

    public void setMppNeedExcute(Integer mppNeedExcute) {
        this.mppNeedExcute = mppNeedExcute;
    }

    public Object getMppCreator() {
        return mppCreator;
    }

    public void setMppCreator(Object mppCreator) {
        this.mppCreator = mppCreator;
    }

    public String getMppCreateTime() {
        return mppCreateTime;
    }

    public void setMppCreateTime(String mppCreateTime) {
        this.mppCreateTime = mppCreateTime;
    }

    public Object getMppUpdator() {
        return mppUpdator;
    }

    public void setMppUpdator(Object mppUpdator) {
        this.mppUpdator = mppUpdator;
    }

    public Object getMppUpdateTime() {
        return mppUpdateTime;
    }

    public void setMppUpdateTime(Object mppUpdateTime) {
        this.mppUpdateTime = mppUpdateTime;
    }

    public Object getMppFlag() {
        return mppFlag;
    }

    public void setMppFlag(Object mppFlag) {
        this.mppFlag = mppFlag;
    }

    public String getMppFile() {
        return mppFile;
    }

    // Collects the "url" entries of the JSON array stored in mppFile
    public List<String> getMppFileList(){
        ArrayList<String> list = new ArrayList<>();
        // A null or non-array mppFile leaves the list empty, so callers get a non-null list in
        // every case.
        if(JSONUtil.isJsonArray(mppFile)){
            JSONArray array = JSONUtil.parseArray(mppFile);
            JSONObject jsonObject;
            // Entries are visited in array order, e.g.
            // [{"url":"a.pdf"},{"name":"b"},{"url":"c.pdf"}] yields ["a.pdf","c.pdf"].
            for(int i = 0; i < array.size(); i++){
                jsonObject = array.getJSONObject(i);
                if(jsonObject.containsKey("url")){
                    // The empty string is the fallback when getStr finds no value under url.
                    list.add(jsonObject.getStr("url", ""));
                }
            }
        }
        // A new ArrayList per call: edits to it never reach mppFile, and two calls return distinct
        // instances.
        return list;
    }

    public void setMppFile(String mppFile) {
        this.mppFile = mppFile;
    }

    public String getMppOrgId() {
        return mppOrgId;
    }

    public void setMppOrgId(String mppOrgId) {
        this.mppOrgId = mppOrgId;
    }

    public String getMppOrgName() {
        return mppOrgName;
    }

    public void setMppOrgName(String mppOrgName) {
        this.mppOrgName = mppOrgName;
    }

    public String getMppType() {
        return mppType;
    }

    public void setMppType(String mppType) {
        this.mppType = mppType;
    }

    public String getMdDeviceCateId() {
        return mdDeviceCateId;
    }

    public void setMdDeviceCateId(String mdDeviceCateId) {
        this.mdDeviceCateId = mdDeviceCateId;
    }
}
