/*
 * Holds one detail line of a tunnel electrical-equipment routine check: the facility and defect it
 * concerns, where and what was checked, the conclusion, the fault description and repair measure,
 * plus reporting status. It carries the same inspectionId field as TunnelEleRegularCheckVo, which
 * links a line to its check record. Nothing is validated or derived; each getter returns what its
 * setter last stored.
 */
package com.elbetra.feature.basedata.entity;

import java.io.Serializable;

/**
 * （明细）
 */
public class TunnelEleRegularCheckDetailVo implements Serializable {

    /**
     * 设施名称
     */
    private String facilityName;

    /**
     * 病害编号
     */
    private String diseaseId;

    /**
     * 隧道巡检记录编号
     */
    private String inspectionId;

    /**
     * 巡检计划关联设施编号
     */
    private String facilityId;

    /**
     * 检查位置（桩号位置）
     */
    private String checkPosition;

    /**
     * 检查内容
     */
    private String checkContent;

    /**
     * 检查结论
     */
    private String conclusion;

    /**
     * 异常描述
     */
    private String exceptionDescription;

    /**
     * 修复措施
     */
    private String repairMeasure;

    /**
     * 上报标记（1、上报 2、不上报）
     */
    private Integer flag;

    /**
     * 是否上报国省（true、false）
     */
    private Boolean submitToG;

    /**
     * 上报人
     */
    private Object reportedPeople;

    /**
     * 上报时间
     */
    private Object sbDate;

    public String getFacilityName() {
        return facilityName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public String getDiseaseId() {
        return diseaseId;
    }

    public void setDiseaseId(String diseaseId) {
        this.diseaseId = diseaseId;
    }

    public String getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public String getCheckPosition() {
        return checkPosition;
    }

    public void setCheckPosition(String checkPosition) {
        this.checkPosition = checkPosition;
    }

    public String getCheckContent() {
        return checkContent;
    }

    public void setCheckContent(String checkContent) {
        this.checkContent = checkContent;
    }

    public String getConclusion() {
        return conclusion;
    }

    public void setConclusion(String conclusion) {
        this.conclusion = conclusion;
    }

    public String getExceptionDescription() {
        return exceptionDescription;
    }

    public void setExceptionDescription(String exceptionDescription) {
        this.exceptionDescription = exceptionDescription;
    }

    public String getRepairMeasure() {
        return repairMeasure;
    }

    public void setRepairMeasure(String repairMeasure) {
        this.repairMeasure = repairMeasure;
    }

    /**
     * flag is an Integer wrapper, so it may be null as well as 1 or 2; unboxing a null flag to int
     * throws NullPointerException, and no other value is rejected here.
     */
    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    /**
     * submitToG is separate from flag and this class does not keep the two consistent.
     */
    public Boolean getSubmitToG() {
        return submitToG;
    }

    public void setSubmitToG(Boolean submitToG) {
        this.submitToG = submitToG;
    }

    /**
     * Reporter and report time are Object here but String in TunnelEleRegularCheckVo, so copying
     * between the two needs a type check or conversion.
     */
    public Object getReportedPeople() {
        return reportedPeople;
    }

    public void setReportedPeople(Object reportedPeople) {
        this.reportedPeople = reportedPeople;
    }

    public Object getSbDate() {
        return sbDate;
    }

    public void setSbDate(Object sbDate) {
        this.sbDate = sbDate;
    }
}
