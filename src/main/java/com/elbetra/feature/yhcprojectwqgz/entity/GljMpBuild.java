/*
 * Holds one build-stage record as a mutable, serializable bean: dates, site and contact details,
 * supervising and quality organisations, and document attachments, each reached through a getter
 * and setter that store or return the value unchanged. Most document kinds appear twice, once as a
 * String field and once as a List of GljMpFileVo. Nothing in this class converts one into the
 * other, so code that fills one must fill the other itself if both are read later. Dates stay as
 * Strings and flags as boxed Integers, so no parsing or range check happens here.
 */
package com.elbetra.feature.yhcprojectwqgz.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so every field value must also be serializable for writeObject to
 * succeed; the attachment lists rely on GljMpFileVo and the List implementation being
 * serializable.
 */
public class GljMpBuild implements Serializable {


    /**
     * With a fixed stream version, instances written before fields were added or removed still
     * deserialize, with missing fields left at their defaults; changing this number makes those
     * older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 标识ID
     */
    private String mbId;

    /**
     * 小项信息表标识ID
     */
    private String mbMbiId;

    /**
     * 开工时间
     */
    private String mbStartTime;

    /**
     * 竣工时间
     */
    private String mbFinishTime;

    /**
     * 软硬件调试时间
     */
    private String mbSoftwareHardwareDebugTime;

    /**
     * 系统试运行时间
     */
    private String mbSystemTrialRunTime;

    /**
     * 开工通知书
     */
    private String mbStartUrls;

    /**
     * 软硬件调试证明
     */
    private String mbSoftwareHardwareDebugUrls;

    /**
     * 现场施工总结
     */
    private String mbSiteConstructionUrls;

    /**
     * 系统试运行说明
     */
    private String mbSystemTrialRunUrls;

    /**
     * 软硬件调试证明
     */
    private List<GljMpFileVo> mbSoftwareHardwareDebugUrlsList;

    /**
     * 现场施工总结
     */
    private List<GljMpFileVo> mbSiteConstructionUrlsList;

    /**
     * 系统试运行说明
     */
    private List<GljMpFileVo> mbSystemTrialRunUrlsList;
    /**
     * 质量保障及监督程序
     */
    private List<GljMpFileVo> mbQualityProcedureList;


    /**
     * 是否超过10人
     */
    private String mbMoreTenMan;


    /**
     * 房屋性质
     */
    private String mbHouseNature;
    /**
     * 站点位置
     */
    private String mbStationLocation;
    /**
     * 人数
     */
    private Integer mbManNumber;
    /**
     * 预警联系人
     */
    private String mbWarnUserName;
    /**
     * 预警联系电话
     */
    private String mbWarnPhone;

    /**
     * 房屋荷载评定ABCD
     */
    private String mbHouseEvaUrls;
    /**
     * 供电引入方式和主要路由返回
     */
    private String mbRouteReturnUrls;
    /**
     * 应急预案和备用电源
     */
    private String mbEmergencyPlayUrls;
    /**
     * 基站防雷接地安全措施
     */
    private String mbSafetyMeasure;

    /**
     * 房屋荷载评定ABCD
     */
    private  List<GljMpFileVo>mbHouseEvaUrlsList;
    /**
     * 供电引入方式和主要路由返回
     */
    private  List<GljMpFileVo>mbRouteReturnUrlsList;
    /**
     * 应急预案和备用电源
     */
    private  List<GljMpFileVo>mbEmergencyPlayUrlsList;



    /**
     * 监理单位
     */
    private String mbSuperviseOrg;
    /**
     * 监理单位资质链接
     */
    private String mbSuperviseOrgUrls;

    /**
     * 开工通知书
     */
    private List<GljMpFileVo> mbStartUrlsList;

    /**
     * 监理单位资质链接
     */
    private List<GljMpFileVo> mbSuperviseOrgUrlsList;

    /**
     * 质监单位资质链接
     */
    private List<GljMpFileVo> mbQualityOrgUrlsList;

    /**
     * 质监单位
     */
    private String mbQualityOrg;

    /**
     * 质监单位资质链接
     */
    private String mbQualityOrgUrls;

    /**
     * 质量保障及监督程序文件
     */
    private String mbQualityProcedure;


    /**
     * 整改跟踪审核状态
     */
    private Integer isCheckProgressAuditStatus;

    /**
     * 是否删除
     */
    private Integer mbFlag;


    /**
     * Start and finish times are plain Strings; no ordering between them, such as finish not
     * before start, is checked here.
     */
    public String getMbStartTime() {
        return mbStartTime;
    }

    public void setMbStartTime(String mbStartTime) {
        this.mbStartTime = mbStartTime;
    }

    public String getMbFinishTime() {
        return mbFinishTime;
    }

    public void setMbFinishTime(String mbFinishTime) {
        this.mbFinishTime = mbFinishTime;
    }

    public String getMbSoftwareHardwareDebugTime() {
        return mbSoftwareHardwareDebugTime;
    }

    public void setMbSoftwareHardwareDebugTime(String mbSoftwareHardwareDebugTime) {
        this.mbSoftwareHardwareDebugTime = mbSoftwareHardwareDebugTime;
    }

    public String getMbSystemTrialRunTime() {
        return mbSystemTrialRunTime;
    }

    public void setMbSystemTrialRunTime(String mbSystemTrialRunTime) {
        this.mbSystemTrialRunTime = mbSystemTrialRunTime;
    }

    /**
     * The String form of the debug-proof attachment is independent of
     * mbSoftwareHardwareDebugUrlsList; setting one leaves the other as it was.
     */
    public String getMbSoftwareHardwareDebugUrls() {
        return mbSoftwareHardwareDebugUrls;
    }

    public void setMbSoftwareHardwareDebugUrls(String mbSoftwareHardwareDebugUrls) {
        this.mbSoftwareHardwareDebugUrls = mbSoftwareHardwareDebugUrls;
    }

    public String getMbSiteConstructionUrls() {
        return mbSiteConstructionUrls;
    }

    public void setMbSiteConstructionUrls(String mbSiteConstructionUrls) {
        this.mbSiteConstructionUrls = mbSiteConstructionUrls;
    }

    public String getMbSystemTrialRunUrls() {
        return mbSystemTrialRunUrls;
    }

    public void setMbSystemTrialRunUrls(String mbSystemTrialRunUrls) {
        this.mbSystemTrialRunUrls = mbSystemTrialRunUrls;
    }

    /**
     * Returns the stored list reference itself, so adding or removing entries through the result
     * changes this object; the setter likewise keeps the caller's list rather than a copy.
     */
    public List<GljMpFileVo> getMbSoftwareHardwareDebugUrlsList() {
        return mbSoftwareHardwareDebugUrlsList;
    }

    public void setMbSoftwareHardwareDebugUrlsList(List<GljMpFileVo> mbSoftwareHardwareDebugUrlsList) {
        this.mbSoftwareHardwareDebugUrlsList = mbSoftwareHardwareDebugUrlsList;
    }

    public List<GljMpFileVo> getMbSiteConstructionUrlsList() {
        return mbSiteConstructionUrlsList;
    }

    public void setMbSiteConstructionUrlsList(List<GljMpFileVo> mbSiteConstructionUrlsList) {
        this.mbSiteConstructionUrlsList = mbSiteConstructionUrlsList;
    }

    public List<GljMpFileVo> getMbSystemTrialRunUrlsList() {
        return mbSystemTrialRunUrlsList;
    }

    public void setMbSystemTrialRunUrlsList(List<GljMpFileVo> mbSystemTrialRunUrlsList) {
        this.mbSystemTrialRunUrlsList = mbSystemTrialRunUrlsList;
    }

    /**
     * Pairs with the String field mbQualityProcedure, whose name lacks the Urls suffix that the
     * other String and list pairs share.
     */
    public List<GljMpFileVo> getMbQualityProcedureList() {
        return mbQualityProcedureList;
    }

    public void setMbQualityProcedureList(List<GljMpFileVo> mbQualityProcedureList) {
        this.mbQualityProcedureList = mbQualityProcedureList;
    }

    /**
     * mbMoreTenMan is a String and is not derived from mbManNumber. For example, a record with
     * mbManNumber 12 can still hold any value here, because no setter checks one against the
     * other.
     */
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
     * Boxed Integer, so an unset headcount reads back as null rather than 0.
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

    /**
     * The phone number is stored as a String, so leading zeros and separators are kept exactly as
     * given.
     */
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

    /**
     * Unlike the neighbouring attachment fields, mbSafetyMeasure has no List of GljMpFileVo
     * alongside it, so it is carried only in this String form.
     */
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

    /**
     * The organisation name and its qualification links are separate fields; setting
     * mbSuperviseOrg does not touch mbSuperviseOrgUrls or mbSuperviseOrgUrlsList.
     */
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
     * Boxed Integer with no allowed values enforced here. It stays null until set, and its getter
     * keeps the is prefix as part of the property name.
     */
    public Integer getIsCheckProgressAuditStatus() {
        return isCheckProgressAuditStatus;
    }

    public void setIsCheckProgressAuditStatus(Integer isCheckProgressAuditStatus) {
        this.isCheckProgressAuditStatus = isCheckProgressAuditStatus;
    }

    /**
     * The record id is a String set only through setMbId; no generation or default happens in this
     * class.
     */
    public String getMbId() {
        return mbId;
    }

    public void setMbId(String mbId) {
        this.mbId = mbId;
    }

    /**
     * Only a string; nothing here checks that the referenced item record exists.
     */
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

    /**
     * The deletion flag is a boxed Integer. Which values mean deleted is not defined in this
     * class, and the flag is null until set.
     */
    public Integer getMbFlag() {
        return mbFlag;
    }

    public void setMbFlag(Integer mbFlag) {
        this.mbFlag = mbFlag;
    }

    /**
     * Prints only six fields, leaving out all others, including every attachment list; null fields
     * print as null. For example, mbId "a" and mbFlag 0 with the rest unset yields
     * GljMpBuild{mbId=a, mbMbiId=null, mbStartTime=null, mbFinishTime=null, mbStartUrls=null,
     * mbFlag=0}.
     */
    @Override
    public String toString() {
        return "GljMpBuild{" +
                "mbId=" + mbId +
                ", mbMbiId=" + mbMbiId +
                ", mbStartTime=" + mbStartTime +
                ", mbFinishTime=" + mbFinishTime +
                ", mbStartUrls=" + mbStartUrls +
                ", mbFlag=" + mbFlag +
                "}";
    }
}
