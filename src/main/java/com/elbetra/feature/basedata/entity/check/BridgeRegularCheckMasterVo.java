/*
 * Holds one regular bridge check record: the bridge's identity and name, overall and per-part
 * grades and scores, free-text results for individual inspection items, disposal and maintenance
 * advice, the checking organization and people, dates, attached files and bookkeeping times. It
 * has no nested detail list; every field is a scalar read and replaced by a plain getter and
 * setter with no checks, and none of the scores or levels is derived from the others here.
 */
package com.elbetra.feature.basedata.entity.check;

import java.io.Serializable;

/**
 * Unlike the other check classes here, this one fixes serialVersionUID, so its serialized form
 * stays readable after compatible field changes.
 */
public class BridgeRegularCheckMasterVo implements Serializable {

	/**
	 * Under Java serialization, changing this value makes previously serialized instances fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	//BRC_ID
	private String brcId;
	//桥梁等级
	private String bridgeLevel;
	//提交状态
	private Boolean submitState;
	//检查日期
	private String checkDate;
	//结构形式
	private String structureForm;
	//桥梁总评分  
	private Double bridgeScore;
	//上部构件等级
	private String topLevel;
	//上部构件分数
	private Double topScore;
	//下部构件等级
	private String bottomLevel;
	//下部构件分数
	private Double bottomScore;
	//桥面系等级
	private String faceLevel;
	//桥面系分数
	private Double faceScore;
	//桥面净空分数
	private Double cleanScore;
	//养护建议评分
	private Double maintainScore;
	//桥台检查
	private String abutment;
	//桥墩检查
	private String pier;
	//基础冲刷深度检查
	private String foundationScour;
	//日常保养检查
	private String oftenMaintain;
	//支座检查
	private String support;
	//五个控制点检查
	private String fiveControl;
	//处理方案
	private String disposalScheme;
	//病害信息
	private String diseaseInfo;
	//养护建议
	private String maintainAdvice;
	//检查单位
	private String checkOrgName;
	//检查单位ID
	private String checkOrgId;
	//记录人
	private String recorderName;
	//记录人ID
	private String recorderId;
	//负责人
	private String principalName;
	//负责人ID
	private String principalId;
	//下次检查日期
	private String nextCheckDate;
	//文件
	private String files;
	//标记
	private Integer flag;
	//创建时间
	private String createTime;
	//更新时间
	private String updateTime;
	//桥梁ID
	private String bbId;
	
	//方向
	private Integer rDirection;
	//桥梁名称
	private String bbName;
	//中心桩号
	private String bbCenterstake;
	public String getBrcId() {
		return brcId;
	}
	public void setBrcId(String brcId) {
		this.brcId = brcId;
	}
	public String getBridgeLevel() {
		return bridgeLevel;
	}
	public void setBridgeLevel(String bridgeLevel) {
		this.bridgeLevel = bridgeLevel;
	}
	/**
	 * submitState is a Boolean wrapper; null means unset, and unboxing it throws
	 * NullPointerException.
	 */
	public Boolean getSubmitState() {
		return submitState;
	}
	public void setSubmitState(Boolean submitState) {
		this.submitState = submitState;
	}
	/**
	 * Dates here are strings in whatever format the caller gives; nothing parses or compares them.
	 */
	public String getCheckDate() {
		return checkDate;
	}
	public void setCheckDate(String checkDate) {
		this.checkDate = checkDate;
	}
	public String getStructureForm() {
		return structureForm;
	}
	public void setStructureForm(String structureForm) {
		this.structureForm = structureForm;
	}
	/**
	 * bridgeScore is stored as given; it is not computed from topScore, bottomScore, faceScore or
	 * the other scores.
	 */
	public Double getBridgeScore() {
		return bridgeScore;
	}
	public void setBridgeScore(Double bridgeScore) {
		this.bridgeScore = bridgeScore;
	}
	/**
	 * Each part has a level string and a Double score kept separately, so a level and its score
	 * can disagree unless the caller keeps them in step.
	 */
	public String getTopLevel() {
		return topLevel;
	}
	public void setTopLevel(String topLevel) {
		this.topLevel = topLevel;
	}
	public Double getTopScore() {
		return topScore;
	}
	public void setTopScore(Double topScore) {
		this.topScore = topScore;
	}
	public String getBottomLevel() {
		return bottomLevel;
	}
	public void setBottomLevel(String bottomLevel) {
		this.bottomLevel = bottomLevel;
	}
	public Double getBottomScore() {
		return bottomScore;
	}
	public void setBottomScore(Double bottomScore) {
		this.bottomScore = bottomScore;
	}
	public String getFaceLevel() {
		return faceLevel;
	}
	public void setFaceLevel(String faceLevel) {
		this.faceLevel = faceLevel;
	}
	public Double getFaceScore() {
		return faceScore;
	}
	public void setFaceScore(Double faceScore) {
		this.faceScore = faceScore;
	}
	/**
	 * Scores are Double wrappers and may be null; arithmetic on them unboxes and then throws
	 * NullPointerException.
	 */
	public Double getCleanScore() {
		return cleanScore;
	}
	public void setCleanScore(Double cleanScore) {
		this.cleanScore = cleanScore;
	}
	public Double getMaintainScore() {
		return maintainScore;
	}
	public void setMaintainScore(Double maintainScore) {
		this.maintainScore = maintainScore;
	}
	/**
	 * Inspection items such as abutment, pier and support are free text with no structure imposed
	 * here.
	 */
	public String getAbutment() {
		return abutment;
	}
	public void setAbutment(String abutment) {
		this.abutment = abutment;
	}
	public String getPier() {
		return pier;
	}
	public void setPier(String pier) {
		this.pier = pier;
	}
	public String getFoundationScour() {
		return foundationScour;
	}
	public void setFoundationScour(String foundationScour) {
		this.foundationScour = foundationScour;
	}
	public String getOftenMaintain() {
		return oftenMaintain;
	}
	public void setOftenMaintain(String oftenMaintain) {
		this.oftenMaintain = oftenMaintain;
	}
	public String getSupport() {
		return support;
	}
	public void setSupport(String support) {
		this.support = support;
	}
	public String getFiveControl() {
		return fiveControl;
	}
	public void setFiveControl(String fiveControl) {
		this.fiveControl = fiveControl;
	}
	public String getDisposalScheme() {
		return disposalScheme;
	}
	public void setDisposalScheme(String disposalScheme) {
		this.disposalScheme = disposalScheme;
	}
	public String getDiseaseInfo() {
		return diseaseInfo;
	}
	public void setDiseaseInfo(String diseaseInfo) {
		this.diseaseInfo = diseaseInfo;
	}
	public String getMaintainAdvice() {
		return maintainAdvice;
	}
	public void setMaintainAdvice(String maintainAdvice) {
		this.maintainAdvice = maintainAdvice;
	}
	public String getCheckOrgName() {
		return checkOrgName;
	}
	public void setCheckOrgName(String checkOrgName) {
		this.checkOrgName = checkOrgName;
	}
	public String getCheckOrgId() {
		return checkOrgId;
	}
	public void setCheckOrgId(String checkOrgId) {
		this.checkOrgId = checkOrgId;
	}
	public String getRecorderName() {
		return recorderName;
	}
	public void setRecorderName(String recorderName) {
		this.recorderName = recorderName;
	}
	public String getRecorderId() {
		return recorderId;
	}
	public void setRecorderId(String recorderId) {
		this.recorderId = recorderId;
	}
	public String getPrincipalName() {
		return principalName;
	}
	public void setPrincipalName(String principalName) {
		this.principalName = principalName;
	}
	public String getPrincipalId() {
		return principalId;
	}
	public void setPrincipalId(String principalId) {
		this.principalId = principalId;
	}
	/**
	 * nextCheckDate is not derived from checkDate in this class; callers set both.
	 */
	public String getNextCheckDate() {
		return nextCheckDate;
	}
	public void setNextCheckDate(String nextCheckDate) {
		this.nextCheckDate = nextCheckDate;
	}
	/**
	 * Files are one string, not a list as in the daily detail class; any encoding inside it is up
	 * to the caller.
	 */
	public String getFiles() {
		return files;
	}
	public void setFiles(String files) {
		this.files = files;
	}
	/**
	 * flag is an Integer whose values are not interpreted here.
	 */
	public Integer getFlag() {
		return flag;
	}
	public void setFlag(Integer flag) {
		this.flag = flag;
	}
	/**
	 * createTime and updateTime are not filled automatically; they hold whatever is set.
	 */
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
	public String getBbId() {
		return bbId;
	}
	public void setBbId(String bbId) {
		this.bbId = bbId;
	}
	/**
	 * Accessor names keep the field's lowercase first letter, getrDirection and setrDirection;
	 * tools that map properties by accessor name rely on this exact spelling.
	 */
	public Integer getrDirection() {
		return rDirection;
	}
	public void setrDirection(Integer rDirection) {
		this.rDirection = rDirection;
	}
	/**
	 * Bridge name and center stake sit alongside bbId and are not looked up from it here.
	 */
	public String getBbName() {
		return bbName;
	}
	public void setBbName(String bbName) {
		this.bbName = bbName;
	}
	public String getBbCenterstake() {
		return bbCenterstake;
	}
	public void setBbCenterstake(String bbCenterstake) {
		this.bbCenterstake = bbCenterstake;
	}
	
	/**
	 * Static, so it is not an instance property; it returns the fixed serialVersionUID of 1L.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	
}
