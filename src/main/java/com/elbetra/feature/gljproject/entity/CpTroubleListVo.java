/*
 * Holds one trouble record, mostly as strings, with two Object-typed timestamps and an Integer
 * flag. The content, handle, time, plan, reply and farmland getters return "" in place of null.
 * The id, cbi id, stage, tag, timestamp, flag, reserve and plant getters return the raw value.
 * Stage and tag codes are resolved to display names by matching them against a caller-supplied
 * list of DictInfoVo entries on their value and taking that entry's value name.
 */
package com.elbetra.feature.gljproject.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class CpTroubleListVo implements Serializable {

    private String ctId;

    private String ctFarmland;
    private String ctCbiId;
    private String ctStage;
    private String ctTag;
    private String ctContent;
    private String ctHandle;
    private String ctTime;
    /**
     * Typed as Object, so the getter returns whatever was stored, and callers must check the
     * runtime type before treating it as a time.
     */
    private Object ctCreateTime;
    private Object ctUpdateTime;
    private String ctPlan;
    private String ctReply;
    private Integer ctFlag;
    private String ctReserve;
    private String ctPlant;

    public String getCtId() {
        return ctId;
    }

    public void setCtId(String ctId) {
        this.ctId = ctId;
    }

    public String getCtCbiId() {
        return ctCbiId;
    }

    public void setCtCbiId(String ctCbiId) {
        this.ctCbiId = ctCbiId;
    }

    public String getCtStage() {
        return ctStage;
    }

    /**
     * Scans the whole list without stopping, so if several entries share the stage value, the last
     * match's name wins. With no match the raw stage code is kept, and a null or empty result
     * becomes "". TextUtils.equals treats two nulls as equal, so a null stage matches an entry
     * whose value is null. A null list throws NullPointerException. Example: stage "2" against an
     * entry with value "2" and name "Done" returns "Done".
     */
    public String getCtStageDes(List<DictInfoVo> list) {
        String ctsate=ctStage;
        for(DictInfoVo info:list){
            if(TextUtils.equals(ctStage,info.getSdValue())){
                ctsate=info.getSdValueName();
            }
        }
        return TextUtils.isEmpty(ctsate)?"":ctsate;
    }

    public void setCtStage(String ctStage) {
        this.ctStage = ctStage;
    }

    public String getCtTag() {
        return ctTag;
    }
    /**
     * Same lookup as the stage description, applied to the tag code. The last matching entry wins,
     * unmatched codes pass through unchanged, and an empty result becomes "".
     */
    public String getCtTagDes(List<DictInfoVo> list) {
        String ctTaged=ctTag;
        for(DictInfoVo info:list){
            if(TextUtils.equals(ctTag,info.getSdValue())){
                ctTaged=info.getSdValueName();
            }
        }
        return TextUtils.isEmpty(ctTaged)?"":ctTaged;
    }

    public void setCtTag(String ctTag) {
        this.ctTag = ctTag;
    }

    public String getCtContent() {
        return TextUtils.isEmpty(ctContent)?"":ctContent;
    }

    public void setCtContent(String ctContent) {
        this.ctContent = ctContent;
    }

    public String getCtHandle() {
        return TextUtils.isEmpty(ctHandle)?"":ctHandle;
    }

    public void setCtHandle(String ctHandle) {
        this.ctHandle = ctHandle;
    }

    public String getCtTime() {
        return TextUtils.isEmpty(ctTime)?"":ctTime;
    }

    public void setCtTime(String ctTime) {
        this.ctTime = ctTime;
    }

    public Object getCtCreateTime() {
        return ctCreateTime;
    }

    public void setCtCreateTime(Object ctCreateTime) {
        this.ctCreateTime = ctCreateTime;
    }

    public Object getCtUpdateTime() {
        return ctUpdateTime;
    }

    public void setCtUpdateTime(Object ctUpdateTime) {
        this.ctUpdateTime = ctUpdateTime;
    }

    public String getCtPlan() {
        return  TextUtils.isEmpty(ctPlan)?"":ctPlan;
    }

    public void setCtPlan(String ctPlan) {
        this.ctPlan = ctPlan;
    }

    public String getCtReply() {
        return TextUtils.isEmpty(ctReply)?"":ctReply;
    }

    public void setCtReply(String ctReply) {
        this.ctReply = ctReply;
    }

    public Integer getCtFlag() {
        return ctFlag;
    }

    public void setCtFlag(Integer ctFlag) {
        this.ctFlag = ctFlag;
    }

    public String getCtFarmland() {
        return TextUtils.isEmpty(ctFarmland)?"":ctFarmland;
    }

    public void setCtFarmland(String ctFarmland) {
        this.ctFarmland = ctFarmland;
    }

    public String getCtReserve() {
        return ctReserve;
    }

    public void setCtReserve(String ctReserve) {
        this.ctReserve = ctReserve;
    }

    public String getCtPlant() {
        return ctPlant;
    }

    public void setCtPlant(String ctPlant) {
        this.ctPlant = ctPlant;
    }
}
