/*
 * Carries one build record as a plain serializable bean: organisations, dates, contacts, an audit
 * status, an enable flag and several sets of attachments. Every accessor stores or returns its
 * field as given, with no validation, conversion or defaults, so all fields start as null. Each
 * attachment set appears twice, as a String field and as a List of GljMpFileVo, and nothing in the
 * class derives one from the other. Whoever fills the object must set both forms if both are read.
 * toString reports only the identifiers, the two dates, the mbStartUrls string and the flag.
 */
package com.elbetra.feature.yhcproject.entity;

import java.io.Serializable;
import java.util.List;

/**
 *
 * gljMpBuild立项实体类
 *
 */
public class  GljMpBuild implements Serializable {

	/**
	 * Fixed at 1, so instances serialized earlier can still deserialize after compatible field
	 * changes; changing it breaks that. Serializing an instance with non-null lists also needs
	 * those lists and their GljMpFileVo elements to be serializable.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 是否审核通过 （ 1：通过 2： 不通过 3： 未提交）
	 */
	private Integer isCheckProgressAuditStatus;
    /**
     * 安全声明报表
     */
    private String mbSafetyMeasure;


    /**
     * 主键
     */
    private String mbId;

    /**
     * 多户工程建设单位信息信息表id
     */
    private String mbMbiId;

    /**
     * 监理单位
     */
    private String mbSuperviseOrg;

    /**
     * 实际开工日期
     */
    private String mbStartTime;

    /**
     * 实际竣工时间
     */
    private String mbFinishTime;

    /**
     * 参建企业
     */
    private String mbQualityOrg;

    /**
     * 监理资质证书附件
     */
    private String mbSuperviseOrgUrls;

    /**
     * 设计单位资质证书附件
     */
    private String mbQualityOrgUrls;

    /**
     * 质量责任体系信息
     */
    private String mbQualityProcedure;
    /**
     * 施工平面图 附件
     */
    private String mbStartUrls;
    /**
     *  标识  0-启用 1-禁用
     */
    private Integer mbFlag;

    /**
     * 住户性质：多户   户均：低收入
     */
    private String mbHouseNature;

    /**
     * 坐落地点
     */
    private String mbStationLocation;

    /**
     * 总户数
     */
    private Integer mbManNumber;

    /**
     * 项目负责人
     */
    private String mbWarnUserName;

    /**
     * 项目负责人电话
     */
    private String mbWarnPhone;

    /**
     * 房屋安全鉴定报告
     */
    private String mbHouseEvaUrls;

    /**
     * 周边交通路线图
     */
    private String mbRouteReturnUrls;

    /**
     * 应急预案附件
     */
    private String mbEmergencyPlayUrls;

    /**
     * 是否有十户及以上施工
     */
    private String mbMoreTenMan;
    /**
     * 房屋安全鉴定报告
     */
    private List<GljMpFileVo> mbHouseEvaUrlsList;

    /**
     * 周边交通路线图
     */
    private List<GljMpFileVo> mbRouteReturnUrlsList;

    /**
     * 应急预案附件
     */
    private List<GljMpFileVo> mbEmergencyPlayUrlsList;

    /**
     * Dates are kept as raw strings: no format is parsed or checked here, so any text is stored
     * and returned as given, and comparing the start and finish dates is left to callers.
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

    /**
     * Returns the stored list reference itself, not a copy, so adding to or clearing the returned
     * list changes this object; the same holds for every List getter here, and each List setter
     * keeps the caller's list rather than copying it.
     */
    public List<GljMpFileVo> getMbQualityProcedureList() {
        return mbQualityProcedureList;
    }

    /**
     * The matching mbQualityProcedure string is not updated. The field written here is declared
     * just below, which Java allows because field position does not affect access.
     */
    public void setMbQualityProcedureList(List<GljMpFileVo> mbQualityProcedureList) {
        this.mbQualityProcedureList = mbQualityProcedureList;
    }

    /**
     * 质量责任体系信息
     */
    private List<GljMpFileVo> mbQualityProcedureList;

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
     * Held as a String rather than a Boolean, so whatever code the caller uses is stored without
     * checking.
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
     * Returns an Integer that is null until set; assigning it directly to an int unboxes it and
     * throws NullPointerException in that case.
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

    /**
     * Writes only the string form; mbHouseEvaUrlsList stays as it was, so code that reads the list
     * after this call still sees the old attachments.
     */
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
     * List form of the attachments whose string form is mbStartUrls; setting either one leaves the
     * other unchanged.
     */
    private List<GljMpFileVo> mbStartUrlsList;

    public String getMbSafetyMeasure() {
        return mbSafetyMeasure;
    }

    public void setMbSafetyMeasure(String mbSafetyMeasure) {
        this.mbSafetyMeasure = mbSafetyMeasure;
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

    /**
     * Reads a field declared further down the class, which Java resolves regardless of its
     * position.
     */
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

    /**
     * 监理资质证书附件
     */
    private List<GljMpFileVo> mbSuperviseOrgUrlsList;

    /**
     * 设计单位资质证书附件
     */
    private List<GljMpFileVo> mbQualityOrgUrlsList;

    public String getMbQualityProcedure() {
        return mbQualityProcedure;
    }

    public void setMbQualityProcedure(String mbQualityProcedure) {
        this.mbQualityProcedure = mbQualityProcedure;
    }

    /**
     * The documented codes are 1, 2 and 3, but the setter accepts any Integer, including 0 or
     * null, and this returns it unchanged. The getter name makes the bean property
     * isCheckProgressAuditStatus.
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

    /**
     * Stores any Integer; the 0/1 meaning in the field comment is not enforced, and null stays
     * null.
     */
    public void setMbFlag(Integer mbFlag) {
        this.mbFlag = mbFlag;
    }

    /**
     * Concatenates only six fields, and a null field prints as the text null. The lists and the
     * other strings never appear, so two objects with different attachments or contacts can print
     * the same text.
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
