/*
 * Serializable value object for one supervision record: text fields, a status flag, coordinates
 * kept as strings, and lists of risk notes, annex files and upload files, each with a plain getter
 * and setter. The one getter with logic is getPsCcUserDesc. It reads the JSON text in psCcUser,
 * turns it into CimsUser entries, and stores their nicknames, joined by "、", in psCcUserDesc
 * before returning it. That derived field has no setter, so it holds a value only after that
 * getter has run against a non-empty array.
 */
package com.elbetra.feature.listsupervision.entity;

import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.xuexiang.xhttp2.reflect.TypeToken;
import com.elbetra.base.entity.CimsUser;

import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Java serialization of an instance succeeds only if every field value is itself serializable, so
 * any field added here must be serializable or transient.
 */
public class SupervisionVo implements Serializable {

    /**
     * 危大风险等级集合
     */
    private List<SpPotentialRiskNotes> potentialRiskNotes;
    /**
     * 附件集合
     */
    private List<SupervisionAnnexFilesVo> annexFiles;
    /**
     * 图片集合
     */
    private String psFiles;
    /**
     * 纬度
     */
    private String psLat;
    /**
     * 经度
     */
    private String psLon;
    /**
     * 事件进度
     */
    private String prnProgress;
    /**
     * 上报人id
     */
    private String psCreateUserId;
    /**
     * 上报人姓名
     */
    private String psCreateUserName;
    /**
     * 抄送人
     */
    private String psCcUser;

    /**
     * Display text derived from psCcUser; it is filled only inside getPsCcUserDesc and stays null
     * until that getter parses a non-empty array.
     */
    private String psCcUserDesc;

    private String psId;
    /**
     * 隐患点名称
     */
    private String psName;
    /**
     * 创建日期
     */
    private String psCreateTime;
    /**
     * 是否处理
     */
    private int psStatus;

    private String psType;
    /**
     * 事件描述
     */
    private String psPoint;
    /**
     * 路段和桩号
     */
    private String psRoadName;
    /**
     * 监管单位
     */
    private String psSuperviseOrgName;
    /**
     * 上报单位
     */
    private String psCreateOrgName;
    /**
     * 责任单位处置时限
     */
    private String psPlanTime;
    /**
     * 结束时间
     */
    private String psFinishTime;

    private String psWordType;
    /**
     * 现场联系人
     */
    private String psPerson;
    /**
     * 联系人联系方式
     */
    private String psTel;
    /**
     * 路段id
     */
    private String psRoadId;

    /**
     * 部门id
     */
    private String psSuperviseOrgId;
    /**
     * 创建单位id
     */
    private String psCreateOrgId;
    /**
     * 收函人
     */
    private String psReceive;

    private String psSuperviseOrgTel;

    public String getPsCreateOrgId() {
        return psCreateOrgId;
    }

    public void setPsCreateOrgId(String psCreateOrgId) {
        this.psCreateOrgId = psCreateOrgId;
    }

    public String getPrnProgress() {
        return prnProgress;
    }

    public void setPrnProgress(String prnProgress) {
        this.prnProgress = prnProgress;
    }

    public String getPsReceive() {
        return psReceive;
    }

    public void setPsReceive(String psReceive) {
        this.psReceive = psReceive;
    }

    public String getPsSuperviseOrgTel() {
        return psSuperviseOrgTel;
    }

    public void setPsSuperviseOrgTel(String psSuperviseOrgTel) {
        this.psSuperviseOrgTel = psSuperviseOrgTel;
    }

    public String getPsCreateUserId() {
        return psCreateUserId;
    }

    public void setPsCreateUserId(String psCreateUserId) {
        this.psCreateUserId = psCreateUserId;
    }

    public String getPsCreateUserName() {
        return psCreateUserName;
    }

    public void setPsCreateUserName(String psCreateUserName) {
        this.psCreateUserName = psCreateUserName;
    }

    public List<SpPotentialRiskNotes> getPotentialRiskNotes() {
        return potentialRiskNotes;
    }

    public void setPotentialRiskNotes(List<SpPotentialRiskNotes> potentialRiskNotes) {
        this.potentialRiskNotes = potentialRiskNotes;
    }

    public List<SupervisionAnnexFilesVo> getAnnexFiles() {
        return annexFiles;
    }

    public void setAnnexFiles(List<SupervisionAnnexFilesVo> annexFiles) {
        this.annexFiles = annexFiles;
    }

    public String getPsFiles() {
        return psFiles;
    }

    public void setPsFiles(String psFiles) {
        this.psFiles = psFiles;
    }

    public String getPsLat() {
        return psLat;
    }

    public void setPsLat(String psLat) {
        this.psLat = psLat;
    }

    public String getPsLon() {
        return psLon;
    }

    public void setPsLon(String psLon) {
        this.psLon = psLon;
    }

    public List<AFFileVO> getUploadFiles() {
        return uploadFiles;
    }

    public void setUploadFiles(List<AFFileVO> uploadFiles) {
        this.uploadFiles = uploadFiles;
    }

    /**
     * Declared after its accessors, which has no effect on behaviour; like the other list fields
     * it starts as null, so callers must check before iterating.
     */
    private List<AFFileVO> uploadFiles;

    public String getPsSuperviseOrgUser() {
        return psSuperviseOrgUser;
    }

    public void setPsSuperviseOrgUser(String psSuperviseOrgUser) {
        this.psSuperviseOrgUser = psSuperviseOrgUser;
    }

    private String psSuperviseOrgUser;

    public String getPsSuperviseOrgUserId() {
        return psSuperviseOrgUserId;
    }

    public void setPsSuperviseOrgUserId(String psSuperviseOrgUserId) {
        this.psSuperviseOrgUserId = psSuperviseOrgUserId;
    }

    private String psSuperviseOrgUserId;

    public String getPsCcUser() {
        return psCcUser;
    }

    /**
     * Builds a readable carbon-copy list from psCcUser and caches it in psCcUserDesc; for example,
     * if psCcUser holds a JSON array of two users whose nicknames are A and B, the result is
     * "A、B".
     */
    public String getPsCcUserDesc() {
        // Only JSON array text is parsed; for any other content parsing is skipped and the method
        // returns whatever psCcUserDesc already holds, which may be null or the result of an
        // earlier call made with a different psCcUser.
        if (JSONUtil.isJsonArray(psCcUser)) {
            // A new Gson is created on every call; the anonymous TypeToken subclass below captures
            // the generic List<CimsUser> type so that the elements are built as CimsUser objects.
            Gson gson = new Gson();
            //需要一个TypeToken，将要转换的类型put进去就是了
            List<CimsUser> tagList = gson.fromJson(psCcUser,new TypeToken<List<CimsUser>>(){}.getType());
            // An empty array "[]" passes the JSON check but yields an empty list, so the previous
            // psCcUserDesc is kept rather than being set to an empty string.
            if (!tagList.isEmpty()) {
                // Nicknames are joined in array order with "、" and no prefix or suffix; a user
                // with a null nickname shows up as the text "null", because the joining collector
                // appends null that way.
                psCcUserDesc = tagList.stream().map(user -> user.getuNickname()).collect(Collectors.joining("、"));
            }
        }
        // Returns the cached field, so repeated calls with an unchanged psCcUser give the same
        // text, but the JSON is parsed again on each call.
        return psCcUserDesc;
    }

    public void setPsCcUser(String psCcUser) {
        this.psCcUser = psCcUser;
    }

    public String getPsId() {
        return psId;
    }

    public void setPsId(String psId) {
        this.psId = psId;
    }

    public String getPsName() {
        return psName;
    }

    public void setPsName(String psName) {
        this.psName = psName;
    }

    public String getPsCreateTime() {
        return psCreateTime;
    }

    public void setPsCreateTime(String psCreateTime) {
        this.psCreateTime = psCreateTime;
    }

    public int getPsStatus() {
        return psStatus;
    }

    public void setPsStatus(int psStatus) {
        this.psStatus = psStatus;
    }

    public String getPsType() {
        return psType;
    }

    public void setPsType(String psType) {
        this.psType = psType;
    }

    public String getPsPoint() {
        return psPoint;
    }

    public void setPsPoint(String psPoint) {
        this.psPoint = psPoint;
    }

    public String getPsRoadName() {
        return psRoadName;
    }

    public void setPsRoadName(String psRoadName) {
        this.psRoadName = psRoadName;
    }

    public String getPsSuperviseOrgName() {
        return psSuperviseOrgName;
    }

    public void setPsSuperviseOrgName(String psSuperviseOrgName) {
        this.psSuperviseOrgName = psSuperviseOrgName;
    }

    public String getPsCreateOrgName() {
        return psCreateOrgName;
    }

    public void setPsCreateOrgName(String psCreateOrgName) {
        this.psCreateOrgName = psCreateOrgName;
    }

    public String getPsPlanTime() {
        return psPlanTime;
    }

    public void setPsPlanTime(String psPlanTime) {
        this.psPlanTime = psPlanTime;
    }

    public String getPsFinishTime() {
        return psFinishTime;
    }

    public void setPsFinishTime(String psFinishTime) {
        this.psFinishTime = psFinishTime;
    }

    public String getPsWordType() {
        return psWordType;
    }

    public void setPsWordType(String psWordType) {
        this.psWordType = psWordType;
    }

    public String getPsPerson() {
        return psPerson;
    }

    public void setPsPerson(String psPerson) {
        this.psPerson = psPerson;
    }

    public String getPsRoadId() {
        return psRoadId;
    }

    public void setPsRoadId(String psRoadId) {
        this.psRoadId = psRoadId;
    }

    public String getPsSuperviseOrgId() {
        return psSuperviseOrgId;
    }

    public void setPsSuperviseOrgId(String psSuperviseOrgId) {
        this.psSuperviseOrgId = psSuperviseOrgId;
    }

    public String getPsTel() {
        return psTel;
    }

    public void setPsTel(String psTel) {
        this.psTel = psTel;
    }

}
