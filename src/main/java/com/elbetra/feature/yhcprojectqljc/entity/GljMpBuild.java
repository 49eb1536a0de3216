/*
 * Holds one construction-approval record, linked to a project through mbMbiId. It carries dates as
 * plain strings, free-text answers, a head count, two Integer markers, and attachment data for
 * each subject in two parallel forms: a String field and a List<GljMpFileVo> field. The class
 * never converts or syncs one form into the other, so code that reads both must fill both. Every
 * method is a bare getter or setter with no validation, and toString reports only a handful of
 * identity and date fields.
 */
package com.elbetra.feature.yhcprojectqljc.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 施工审批
 */
public class GljMpBuild implements Serializable {
    /**
     * The version id is fixed at 1, so Java serialization accepts streams written before fields
     * were added or removed; missing fields come back as null. Serializing an instance also writes
     * the attachment lists, which works only if the list implementation and every GljMpFileVo in
     * it are serializable; otherwise writeObject throws NotSerializableException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ID
     */
    private String mbId;

    /**
     * 建设项目ID
     */
    private String mbMbiId;

    /**
     * 开工时间
     */
    private String mbStartTime;

    /**
     * 完工时间
     */
    private String mbFinishTime;

    /**
     * 软件硬件调试时间
     */
    private String mbSoftwareHardwareDebugTime;

    /**
     * 系统试运行时间
     */
    private String mbSystemTrialRunTime;

    /**
     * 开工审批附件地址
     */
    private String mbStartUrls;

    /**
     * 软件硬件调试附件地址
     */
    private String mbSoftwareHardwareDebugUrls;

    /**
     * 站址现场情况(施工时)及配套设施
     */
    private String mbSiteConstructionUrls;

    /**
     * 系统试运行附件地址
     */
    private String mbSystemTrialRunUrls;

    /**
     * 工程质量管理组织
     */
    private String mbQualityOrg;

    /**
     * 项目质量管理体系
     */
    private String mbQualityProcedure;

    /**
     * 工程质量管理组织附件地址
     */
    private String mbQualityOrgUrls;

    /**
     * 监理单位
     */
    private String mbSuperviseOrg;

    /**
     * 监理单位附件地址
     */
    private String mbSuperviseOrgUrls;

    /**
     * 施工区域是否存在10户以上住宅
     */
    private String mbMoreTenMan;

    /**
     * 建设地点及周边楼宇的用途(写字楼、住房分类及数量)
     */
    private String mbHouseNature;

    /**
     * 站址所在楼层
     */
    private String mbStationLocation;

    /**
     * 通知中阐述的资源人数
     */
    private Integer mbManNumber;

    /**
     * 预警通知联系人用户名称
     */
    private String mbWarnUserName;

    /**
     * 预警通知联系人电话
     */
    private String mbWarnPhone;

    /**
     * 房屋评估报告
     */
    private String mbHouseEvaUrls;

    /**
     * 路线变更附件
     */
    private String mbRouteReturnUrls;

    /**
     * 应急预案演练记录
     */
    private String mbEmergencyPlayUrls;

    /**
     * 安全管理措施
     */
    private String mbSafetyMeasure;

    /**
     * 标识是否已经检查过施工过程进度
     */
    private Integer isCheckProgressAuditStatus;

    /**
     * 删除标识
     */
    private Integer mbFlag;

    /**
     * 系统试运行附件地址
     */
    private List<GljMpFileVo> mbSystemTrialRunUrlsList;

    /**
     * 站址现场情况(施工时)及配套设施
     */
    private List<GljMpFileVo> mbSiteConstructionUrlsList;

    /**
     * 软件硬件调试附件地址
     */
    private List<GljMpFileVo> mbSoftwareHardwareDebugUrlsList;

    /**
     * 施工质量管理程序文件
     */
    private List<GljMpFileVo> mbQualityProcedureList;

    /**
     * 开工审批附件地址
     */
    private List<GljMpFileVo> mbStartUrlsList;

    /**
     * 监理单位附件地址
     */
    private List<GljMpFileVo> mbSuperviseOrgUrlsList;

    /**
     * 工程质量管理组织附件地址
     */
    private List<GljMpFileVo> mbQualityOrgUrlsList;

    /**
     * 房屋评估报告
     */
    private List<GljMpFileVo> mbHouseEvaUrlsList;

    /**
     * 路线变更附件
     */
    private List<GljMpFileVo> mbRouteReturnUrlsList;

    /**
     * 应急预案演练记录
     */
    private List<GljMpFileVo> mbEmergencyPlayUrlsList;

    /**
     * Returns the start time exactly as it was set, because the class stores dates as text and
     * never parses them. Its format depends entirely on the caller that filled it.
     */
    public String getMbStartTime() {
        return mbStartTime;
    }

    /**
     * Stores the start time without checking it against mbFinishTime. A finish time earlier than
     * the start, or an unparseable string, is kept as is.
     */
    public void setMbStartTime(String mbStartTime) {
        this.mbStartTime = mbStartTime;
    }

    public String getMbFinishTime() {
        return mbFinishTime;
    }

    /**
     * Like the other date setters, this accepts null or any text. Ordering among start, debug,
     * trial-run and finish times is not enforced anywhere in this class.
     */
    public void setMbFinishTime(String mbFinishTime) {
        this.mbFinishTime = mbFinishTime;
    }

    public String getMbSoftwareHardwareDebugTime() {
        return mbSoftwareHardwareDebugTime;
    }

    /**
     * The debug time is independent of the debug attachments: setting one leaves
     * mbSoftwareHardwareDebugUrls and its list untouched.
     */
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
     * Returns the string form of the debug attachments. mbSoftwareHardwareDebugUrlsList describes
     * the same subject but is set separately, so either may be null while the other holds data.
     */
    public String getMbSoftwareHardwareDebugUrls() {
        return mbSoftwareHardwareDebugUrls;
    }

    /**
     * Replaces only the string form. The matching list keeps its old value until
     * setMbSoftwareHardwareDebugUrlsList is called.
     */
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
     * Returns the stored list object itself rather than a copy, so adding or removing entries
     * through the result changes this record.
     */
    public List<GljMpFileVo> getMbSoftwareHardwareDebugUrlsList() {
        return mbSoftwareHardwareDebugUrlsList;
    }

    /**
     * Keeps the caller's list reference, and null is accepted. Later changes the caller makes to
     * that list show up here, and the string field is not rebuilt.
     */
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

    /**
     * Same reference-keeping behaviour as the other list setters. The trial-run string field stays
     * as it was.
     */
    public void setMbSystemTrialRunUrlsList(List<GljMpFileVo> mbSystemTrialRunUrlsList) {
        this.mbSystemTrialRunUrlsList = mbSystemTrialRunUrlsList;
    }

    public List<GljMpFileVo> getMbQualityProcedureList() {
        return mbQualityProcedureList;
    }

    /**
     * The quality-procedure list pairs with the mbQualityProcedure string, which has no "Urls"
     * suffix unlike the other paired fields.
     */
    public void setMbQualityProcedureList(List<GljMpFileVo> mbQualityProcedureList) {
        this.mbQualityProcedureList = mbQualityProcedureList;
    }

    /**
     * The "more than ten households" answer is a String, not a boolean. Any text or null is
     * stored, and the class assigns no meaning to particular values.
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
     * Returns a boxed Integer that may be null. Assigning it to an int without a null check throws
     * NullPointerException.
     */
    public Integer getMbManNumber() {
        return mbManNumber;
    }

    /**
     * Accepts null, zero or negative counts; no range is enforced here.
     */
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

    /**
     * The warning phone number is free text with no format or length check.
     */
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
     * The safety-measure text has no attachment list of its own, unlike most other subjects in
     * this record.
     */
    public String getMbSafetyMeasure() {
        return mbSafetyMeasure;
    }

    public void setMbSafetyMeasure(String mbSafetyMeasure) {
        this.mbSafetyMeasure = mbSafetyMeasure;
    }

    /**
     * Returns the shared list for the house evaluation report. The string counterpart
     * mbHouseEvaUrls is read through getMbHouseEvaUrls.
     */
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

    /**
     * Start-approval attachments in list form, paired with the mbStartUrls string. Only the string
     * form appears in toString.
     */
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
     * Because the field name itself begins with "is" and the type is Integer, the getter is
     * getIsCheckProgressAuditStatus. JavaBeans introspection therefore names the property
     * isCheckProgressAuditStatus. The value may be null, and the class gives no fixed meaning to
     * its numbers.
     */
    public Integer getIsCheckProgressAuditStatus() {
        return isCheckProgressAuditStatus;
    }

    public void setIsCheckProgressAuditStatus(Integer isCheckProgressAuditStatus) {
        this.isCheckProgressAuditStatus = isCheckProgressAuditStatus;
    }

    /**
     * The id is a String with no generation or check here. The class defines no equals or
     * hashCode, so two records with the same mbId are still unequal under equals and in hash-based
     * collections.
     */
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

    /**
     * The deletion marker is stored without interpretation. Which numbers mean deleted is decided
     * outside this class.
     */
    public void setMbFlag(Integer mbFlag) {
        this.mbFlag = mbFlag;
    }

    /**
     * Prints only six fields: id, project id, start and finish times, start attachment string and
     * flag. Debug and trial-run times, the text answers and all lists are left out of logs.
     */
    @Override
    public String toString() {
        // Values are concatenated without quotes, and null prints as the word null. For example,
        // mbId "b1" with everything else unset gives GljMpBuild{mbId=b1, mbMbiId=null,
        // mbStartTime=null, mbFinishTime=null, mbStartUrls=null, mbFlag=null}.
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
