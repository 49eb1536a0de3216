/*
 * Holds one record of build-stage data as a mutable bean whose private fields are read and written
 * only through plain getter and setter pairs, with no validation, conversion or defaulting.
 * Several items appear twice, once as a String and once as a List of GljMpFileVo, and the class
 * never derives one form from the other, so the code that fills the bean must set both forms it
 * wants to keep in step. Times and periods stay unparsed Strings, while counts and flags are
 * nullable Integer wrappers. toString reports only six of the fields.
 */
package com.elbetra.feature.yhcprojectdzfz.entity;

import java.io.Serializable;
import java.util.List;

/**
 * (GljMpBuild)实体类
 */
public class GljMpBuild implements Serializable {
    /**
     * Fixed at 1 so that the stream class check passes across recompiles; with an explicit value,
     * an older stream that lacks a field deserializes that field as null instead of failing.
     * Serializing a bean whose lists are set also needs the list objects and their elements to be
     * serializable, or writing it throws NotSerializableException.
     */
    private static final long serialVersionUID = 1L;
    private String mbId;
    /**
     * 唯一码
     */
    private String mbMbiId;
    /**
     * 开工时间
     */
    private String mbStartTime;
    /**
     * 建设工期
     */
    private String mbFinishTime;
    /**
     * 拟开工照片
     */
    private String mbStartUrls;
    /**
     * List form of the start photos; nothing here builds it from mbStartUrls, so if only one is
     * set, the two can disagree.
     */
    private List<GljMpFileVo> mbStartUrlsList;
    /**
     * 监督单位
     */
    private String mbSuperviseOrg;
    private List<GljMpFileVo> mbSuperviseOrgUrlsList;
    /**
     * 监督单位照片
     */
    private String mbSuperviseOrgUrls;

    /**
     * 质量手续办理单位
     */
    private String mbQualityOrg;
    /**
     * 质量手续办理单位照片
     */
    private String mbQualityOrgUrls;
    /**
     * Kept separately from mbQualityOrgUrls: setting one never updates the other.
     */
    private List<GljMpFileVo> mbQualityOrgUrlsList;
    /**
     * 质量手续办理程序
     */
    private String mbQualityProcedure;
    private List<GljMpFileVo> mbQualityProcedureList;
    /**
     * Integer wrapper that is null until set, so a check such as getIsCheckProgressAuditStatus()
     * == 1 unboxes it and throws NullPointerException on a fresh bean.
     */
    private Integer isCheckProgressAuditStatus;
    /**
     * 标识
     */
    private Integer mbFlag;
    /**
     * 房屋性质
     */
    private String mbHouseNature;
    /**
     * 基站详细位置
     */
    private String mbStationLocation;
    /**
     * 在场人数
     */
    private Integer mbManNumber;
    /**
     * 预警信息用户名
     */
    private String mbWarnUserName;
    /**
     * 预警信息联系点电话
     */
    private String mbWarnPhone;
    /**
     * 房屋安全鉴定报告及评估报告
     */
    private String mbHouseEvaUrls;
    /**
     * Like the other lists here, it is excluded from toString, so logging the bean never shows
     * these files.
     */
    private List<GljMpFileVo> mbHouseEvaUrlsList;
    /**
     * 应急电源改造路由返照
     */
    private String mbRouteReturnUrls;

    private List<GljMpFileVo> mbRouteReturnUrlsList;
    /**
     * 应急预案回放
     */
    private String mbEmergencyPlayUrls;

    private List<GljMpFileVo> mbEmergencyPlayUrlsList;

    /**
     * 安全措施
     */
    private String mbSafetyMeasure;
    /**
     * Held as a String rather than a boolean or a number, and nothing in this class ties its value
     * to mbManNumber.
     */
    private String mbMoreTenMan;

    /**
     * Returns the raw String exactly as it was set; no date format is checked or applied, so
     * callers must parse it themselves.
     */
    public String getMbStartTime() {
        return mbStartTime;
    }

    public void setMbStartTime(String mbStartTime) {
        this.mbStartTime = mbStartTime;
    }

    /**
     * Returns whatever text was stored; this class does not tell a date from a duration.
     */
    public String getMbFinishTime() {
        return mbFinishTime;
    }

    public void setMbFinishTime(String mbFinishTime) {
        this.mbFinishTime = mbFinishTime;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * bean, and the reverse; the same holds for every List getter and setter in the class.
     */
    public List<GljMpFileVo> getMbQualityProcedureList() {
        return mbQualityProcedureList;
    }

    public void setMbQualityProcedureList(List<GljMpFileVo> mbQualityProcedureList) {
        this.mbQualityProcedureList = mbQualityProcedureList;
    }

    public String getMbMoreTenMan() {
        return mbMoreTenMan;
    }

    public void setMbMoreTenMan(String mbMoreTenMan) {
        this.mbMoreTenMan = mbMoreTenMan;
    }

    public String getMbHouseNature() {
        return mbHouseNature;
    }

    public void setMbHouseNature(String mbHouseNature) {
        this.mbHouseNature = mbHouseNature;
    }

    public String getMbStationLocation() {
        return mbStationLocation;
    }

    public void setMbStationLocation(String mbStationLocation) {
        this.mbStationLocation = mbStationLocation;
    }

    /**
     * May return null when no count was set, so compare it as an Integer or check for null before
     * using it as an int.
     */
    public Integer getMbManNumber() {
        return mbManNumber;
    }

    public void setMbManNumber(Integer mbManNumber) {
        this.mbManNumber = mbManNumber;
    }

    public String getMbWarnUserName() {
        return mbWarnUserName;
    }

    public void setMbWarnUserName(String mbWarnUserName) {
        this.mbWarnUserName = mbWarnUserName;
    }

    public String getMbWarnPhone() {
        return mbWarnPhone;
    }

    public void setMbWarnPhone(String mbWarnPhone) {
        this.mbWarnPhone = mbWarnPhone;
    }

    public String getMbHouseEvaUrls() {
        return mbHouseEvaUrls;
    }

    public void setMbHouseEvaUrls(String mbHouseEvaUrls) {
        this.mbHouseEvaUrls = mbHouseEvaUrls;
    }


    public String getMbRouteReturnUrls() {
        return mbRouteReturnUrls;
    }

    public void setMbRouteReturnUrls(String mbRouteReturnUrls) {
        this.mbRouteReturnUrls = mbRouteReturnUrls;
    }

    public String getMbEmergencyPlayUrls() {
        return mbEmergencyPlayUrls;
    }

    public void setMbEmergencyPlayUrls(String mbEmergencyPlayUrls) {
        this.mbEmergencyPlayUrls = mbEmergencyPlayUrls;
    }

    public String getMbSafetyMeasure() {
        return mbSafetyMeasure;
    }

    public void setMbSafetyMeasure(String mbSafetyMeasure) {
        this.mbSafetyMeasure = mbSafetyMeasure;
    }

    public List<GljMpFileVo> getMbHouseEvaUrlsList() {
        return mbHouseEvaUrlsList;
    }

    public void setMbHouseEvaUrlsList(List<GljMpFileVo> mbHouseEvaUrlsList) {
        this.mbHouseEvaUrlsList = mbHouseEvaUrlsList;
    }

    public List<GljMpFileVo> getMbRouteReturnUrlsList() {
        return mbRouteReturnUrlsList;
    }

    public void setMbRouteReturnUrlsList(List<GljMpFileVo> mbRouteReturnUrlsList) {
        this.mbRouteReturnUrlsList = mbRouteReturnUrlsList;
    }

    public List<GljMpFileVo> getMbEmergencyPlayUrlsList() {
        return mbEmergencyPlayUrlsList;
    }

    public void setMbEmergencyPlayUrlsList(List<GljMpFileVo> mbEmergencyPlayUrlsList) {
        this.mbEmergencyPlayUrlsList = mbEmergencyPlayUrlsList;
    }

    public String getMbSuperviseOrg() {
        return mbSuperviseOrg;
    }

    public void setMbSuperviseOrg(String mbSuperviseOrg) {
        this.mbSuperviseOrg = mbSuperviseOrg;
    }

    public String getMbSuperviseOrgUrls() {
        return mbSuperviseOrgUrls;
    }

    public void setMbSuperviseOrgUrls(String mbSuperviseOrgUrls) {
        this.mbSuperviseOrgUrls = mbSuperviseOrgUrls;
    }

    public List<GljMpFileVo> getMbStartUrlsList() {
        return mbStartUrlsList;
    }

    public void setMbStartUrlsList(List<GljMpFileVo> mbStartUrlsList) {
        this.mbStartUrlsList = mbStartUrlsList;
    }

    public List<GljMpFileVo> getMbSuperviseOrgUrlsList() {
        return mbSuperviseOrgUrlsList;
    }

    public void setMbSuperviseOrgUrlsList(List<GljMpFileVo> mbSuperviseOrgUrlsList) {
        this.mbSuperviseOrgUrlsList = mbSuperviseOrgUrlsList;
    }

    public List<GljMpFileVo> getMbQualityOrgUrlsList() {
        return mbQualityOrgUrlsList;
    }

    public void setMbQualityOrgUrlsList(List<GljMpFileVo> mbQualityOrgUrlsList) {
        this.mbQualityOrgUrlsList = mbQualityOrgUrlsList;
    }

    public String getMbQualityOrg() {
        return mbQualityOrg;
    }

    public void setMbQualityOrg(String mbQualityOrg) {
        this.mbQualityOrg = mbQualityOrg;
    }

    public String getMbQualityOrgUrls() {
        return mbQualityOrgUrls;
    }

    public void setMbQualityOrgUrls(String mbQualityOrgUrls) {
        this.mbQualityOrgUrls = mbQualityOrgUrls;
    }

    public String getMbQualityProcedure() {
        return mbQualityProcedure;
    }

    public void setMbQualityProcedure(String mbQualityProcedure) {
        this.mbQualityProcedure = mbQualityProcedure;
    }

    /**
     * Returns the nullable wrapper unchanged; see the field for the unboxing trap.
     */
    public Integer getIsCheckProgressAuditStatus() {
        return isCheckProgressAuditStatus;
    }

    public void setIsCheckProgressAuditStatus(Integer isCheckProgressAuditStatus) {
        this.isCheckProgressAuditStatus = isCheckProgressAuditStatus;
    }

    public String getMbId() {
        return mbId;
    }

    public void setMbId(String mbId) {
        this.mbId = mbId;
    }

    public String getMbMbiId() {
        return mbMbiId;
    }

    public void setMbMbiId(String mbMbiId) {
        this.mbMbiId = mbMbiId;
    }

    public String getMbStartUrls() {
        return mbStartUrls;
    }

    public void setMbStartUrls(String mbStartUrls) {
        this.mbStartUrls = mbStartUrls;
    }

    public Integer getMbFlag() {
        return mbFlag;
    }

    public void setMbFlag(Integer mbFlag) {
        this.mbFlag = mbFlag;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation, so unset fields print as null: a fresh bean
        // gives GljMpBuild{mbId=null, mbMbiId=null, mbStartTime=null, mbFinishTime=null,
        // mbStartUrls=null, mbFlag=null}. No other field appears. Since equals is not overridden,
        // two beans with equal output are still unequal unless they are the same object.
        return "GljMpBuild{" +
                "mbId=" + mbId +
                ", mbMbiId=" + mbMbiId +
                ", mbStartTime=" + mbStartTime +
                ", mbFinishTime=" + mbFinishTime +
                ", mbStartUrls=" + mbStartUrls +
                ", mbFlag=" + mbFlag +
                '}';
    }
}
