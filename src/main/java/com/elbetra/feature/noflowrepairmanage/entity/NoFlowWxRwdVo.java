/*
 * Carries one record of this module as a mutable bean: the implicit no-argument constructor,
 * private fields, and a plain getter and setter for each field, with no logic, validation or
 * defaults between them. Each setter stores exactly the value passed, and each getter returns it
 * unchanged. The object is therefore only as consistent as the code that fills it, and callers may
 * set fields in any order. Every field is a reference type, so a field that is never set reads
 * back as null. Implementing Serializable lets the whole object go through Java serialization,
 * provided every value held in its Object-typed fields is serializable too.
 */
package com.elbetra.feature.noflowrepairmanage.entity;

import java.io.Serializable;

public class NoFlowWxRwdVo implements Serializable {
    /**
     * Nothing in this class assigns rwdId, so on a new instance it stays null until a caller sets
     * it, and no uniqueness or format is checked.
     */
    private String rwdId;
    private String rwdNumber;//任务单编号
    /**
     * rwdDate and the other fields named as dates or times below (notice, damage, start, end and
     * repair time) are plain Strings. Nothing here parses them or checks their format, so the text
     * is kept in whatever form the setter received.
     */
    private String rwdDate;
    private String rwdName;
    private String repairType;
    private String rwdStatus;
    private String rwdCreator;
    private String rwdCreateId;
    private String rwdCreateOrgId;
    private String rwdCreateOrg;
    private String rwdConstrctUnit;
    private String rwdConstrctUnitId;
    private String rwdSupervisorUnit;
    private String rwdSupervisorUnitId;
    private String rwdNoticeTime;
    private String rwdDamageReason;
    private String rwdDamageTime;
    private String rwdOtherReason;
    /**
     * rwdStake and rwdCost are Double rather than double, so they can be null. Code that does
     * arithmetic on the getter result unboxes it and throws NullPointerException when the field
     * was never set. Negative values and NaN are accepted as given.
     */
    private Double rwdStake;
    private Double rwdCost;
    private String rwdContractNumber;
    private String rwdDesc;
    private String rwdConstructAsk;
    /**
     * The three flags are Boolean wrappers, so each has three states: null, true and false. A
     * caller writing if (vo.getRwdExamine()) unboxes the value and throws NullPointerException
     * when it is null, whereas Boolean.TRUE.equals(vo.getRwdExamine()) treats null as false.
     */
    private Boolean rwdExamine;
    private Boolean rwdSign;
    private Boolean rwdPlaceOrder;
    private String rwdHandleBy;
    private String rwdHandleSign;
    private String rwdReviewedBy;
    private String rwdReviewedSign;
    private String rwdIssuer;
    private String rwdIssuerSign;
    private String rwdFgld;
    private String rwdZgld;
    /**
     * rwdStartTime and rwdEndTime are kept apart from the Object-typed startTime and endTime
     * further down. Setting one pair never changes the other, and no check here requires the start
     * to come before the end.
     */
    private String rwdStartTime;
    private String rwdEndTime;
    /**
     * Being an Integer, this code may be null, and nothing here keeps it in step with the String
     * rwdStatus, since each is set on its own. Comparing two Integer objects with == tests
     * identity, which matches equal values reliably only inside the cached range -128 to 127. For
     * example, two separately boxed codes of 200 can compare unequal with ==, while equals reports
     * them equal.
     */
    private Integer rwdStatusCode; //状态码

    /**
     * rwdRepairStatus, rwdRepairItem, diseaseInfoList and dataRangeParam are typed Object, so any
     * value fits, null included. Readers must cast, and a type mismatch surfaces only there, as
     * ClassCastException.
     */
    private Object rwdRepairStatus;
    private Object rwdRepairItem;
    private String rwdRsId;
    private String rwdRsName;
    private String rwdRepairApplicant;
    private String rwdRepairTime;
    private Object diseaseInfoList; //破损信息
    private Object dataRangeParam;//日期范围

    /**
     * Like the fields above, these four take any object. Every value held in an Object field must
     * itself be Serializable, or serializing the whole object throws NotSerializableException.
     */
    private Object oId;
    private Object startTime;
    private Object endTime;
    private Object uId;

    public String getRwdId() {
        return rwdId;
    }

    public void setRwdId(String rwdId) {
        this.rwdId = rwdId;
    }

    public String getRwdNumber() {
        return rwdNumber;
    }

    public void setRwdNumber(String rwdNumber) {
        this.rwdNumber = rwdNumber;
    }

    public String getRwdDate() {
        return rwdDate;
    }

    public void setRwdDate(String rwdDate) {
        this.rwdDate = rwdDate;
    }

    public String getRwdName() {
        return rwdName;
    }

    public void setRwdName(String rwdName) {
        this.rwdName = rwdName;
    }

    public String getRepairType() {
        return repairType;
    }

    public void setRepairType(String repairType) {
        this.repairType = repairType;
    }

    public String getRwdStatus() {
        return rwdStatus;
    }

    public void setRwdStatus(String rwdStatus) {
        this.rwdStatus = rwdStatus;
    }

    public String getRwdCreator() {
        return rwdCreator;
    }

    public void setRwdCreator(String rwdCreator) {
        this.rwdCreator = rwdCreator;
    }

    public String getRwdCreateId() {
        return rwdCreateId;
    }

    public void setRwdCreateId(String rwdCreateId) {
        this.rwdCreateId = rwdCreateId;
    }

    public String getRwdCreateOrgId() {
        return rwdCreateOrgId;
    }

    public void setRwdCreateOrgId(String rwdCreateOrgId) {
        this.rwdCreateOrgId = rwdCreateOrgId;
    }

    public String getRwdCreateOrg() {
        return rwdCreateOrg;
    }

    public void setRwdCreateOrg(String rwdCreateOrg) {
        this.rwdCreateOrg = rwdCreateOrg;
    }

    public String getRwdConstrctUnit() {
        return rwdConstrctUnit;
    }

    public void setRwdConstrctUnit(String rwdConstrctUnit) {
        this.rwdConstrctUnit = rwdConstrctUnit;
    }

    public String getRwdConstrctUnitId() {
        return rwdConstrctUnitId;
    }

    public void setRwdConstrctUnitId(String rwdConstrctUnitId) {
        this.rwdConstrctUnitId = rwdConstrctUnitId;
    }

    public String getRwdSupervisorUnit() {
        return rwdSupervisorUnit;
    }

    public void setRwdSupervisorUnit(String rwdSupervisorUnit) {
        this.rwdSupervisorUnit = rwdSupervisorUnit;
    }

    public String getRwdSupervisorUnitId() {
        return rwdSupervisorUnitId;
    }

    public void setRwdSupervisorUnitId(String rwdSupervisorUnitId) {
        this.rwdSupervisorUnitId = rwdSupervisorUnitId;
    }

    public String getRwdNoticeTime() {
        return rwdNoticeTime;
    }

    public void setRwdNoticeTime(String rwdNoticeTime) {
        this.rwdNoticeTime = rwdNoticeTime;
    }

    public String getRwdDamageReason() {
        return rwdDamageReason;
    }

    public void setRwdDamageReason(String rwdDamageReason) {
        this.rwdDamageReason = rwdDamageReason;
    }

    public String getRwdDamageTime() {
        return rwdDamageTime;
    }

    public void setRwdDamageTime(String rwdDamageTime) {
        this.rwdDamageTime = rwdDamageTime;
    }

    public String getRwdOtherReason() {
        return rwdOtherReason;
    }

    public void setRwdOtherReason(String rwdOtherReason) {
        this.rwdOtherReason = rwdOtherReason;
    }

    public Double getRwdStake() {
        return rwdStake;
    }

    public void setRwdStake(Double rwdStake) {
        this.rwdStake = rwdStake;
    }

    public Double getRwdCost() {
        return rwdCost;
    }

    public void setRwdCost(Double rwdCost) {
        this.rwdCost = rwdCost;
    }

    public String getRwdContractNumber() {
        return rwdContractNumber;
    }

    public void setRwdContractNumber(String rwdContractNumber) {
        this.rwdContractNumber = rwdContractNumber;
    }

    public String getRwdDesc() {
        return rwdDesc;
    }

    public void setRwdDesc(String rwdDesc) {
        this.rwdDesc = rwdDesc;
    }

    public String getRwdConstructAsk() {
        return rwdConstructAsk;
    }

    public void setRwdConstructAsk(String rwdConstructAsk) {
        this.rwdConstructAsk = rwdConstructAsk;
    }

    public Boolean getRwdExamine() {
        return rwdExamine;
    }

    public void setRwdExamine(Boolean rwdExamine) {
        this.rwdExamine = rwdExamine;
    }

    public Boolean getRwdSign() {
        return rwdSign;
    }

    public void setRwdSign(Boolean rwdSign) {
        this.rwdSign = rwdSign;
    }

    public Boolean getRwdPlaceOrder() {
        return rwdPlaceOrder;
    }

    public void setRwdPlaceOrder(Boolean rwdPlaceOrder) {
        this.rwdPlaceOrder = rwdPlaceOrder;
    }

    public String getRwdHandleBy() {
        return rwdHandleBy;
    }

    public void setRwdHandleBy(String rwdHandleBy) {
        this.rwdHandleBy = rwdHandleBy;
    }

    public String getRwdHandleSign() {
        return rwdHandleSign;
    }

    public void setRwdHandleSign(String rwdHandleSign) {
        this.rwdHandleSign = rwdHandleSign;
    }

    public String getRwdReviewedBy() {
        return rwdReviewedBy;
    }

    public void setRwdReviewedBy(String rwdReviewedBy) {
        this.rwdReviewedBy = rwdReviewedBy;
    }

    public String getRwdReviewedSign() {
        return rwdReviewedSign;
    }

    public void setRwdReviewedSign(String rwdReviewedSign) {
        this.rwdReviewedSign = rwdReviewedSign;
    }

    public String getRwdIssuer() {
        return rwdIssuer;
    }

    public void setRwdIssuer(String rwdIssuer) {
        this.rwdIssuer = rwdIssuer;
    }

    public String getRwdIssuerSign() {
        return rwdIssuerSign;
    }

    public void setRwdIssuerSign(String rwdIssuerSign) {
        this.rwdIssuerSign = rwdIssuerSign;
    }

    public String getRwdFgld() {
        return rwdFgld;
    }

    public void setRwdFgld(String rwdFgld) {
        this.rwdFgld = rwdFgld;
    }

    public String getRwdZgld() {
        return rwdZgld;
    }

    public void setRwdZgld(String rwdZgld) {
        this.rwdZgld = rwdZgld;
    }

    public String getRwdStartTime() {
        return rwdStartTime;
    }

    public void setRwdStartTime(String rwdStartTime) {
        this.rwdStartTime = rwdStartTime;
    }

    public String getRwdEndTime() {
        return rwdEndTime;
    }

    public void setRwdEndTime(String rwdEndTime) {
        this.rwdEndTime = rwdEndTime;
    }

    public Integer getRwdStatusCode() {
        return rwdStatusCode;
    }

    public void setRwdStatusCode(Integer rwdStatusCode) {
        this.rwdStatusCode = rwdStatusCode;
    }

    public Object getRwdRepairStatus() {
        return rwdRepairStatus;
    }

    public void setRwdRepairStatus(Object rwdRepairStatus) {
        this.rwdRepairStatus = rwdRepairStatus;
    }

    public Object getRwdRepairItem() {
        return rwdRepairItem;
    }

    public void setRwdRepairItem(Object rwdRepairItem) {
        this.rwdRepairItem = rwdRepairItem;
    }

    public String getRwdRsId() {
        return rwdRsId;
    }

    public void setRwdRsId(String rwdRsId) {
        this.rwdRsId = rwdRsId;
    }

    public String getRwdRsName() {
        return rwdRsName;
    }

    public void setRwdRsName(String rwdRsName) {
        this.rwdRsName = rwdRsName;
    }

    public String getRwdRepairApplicant() {
        return rwdRepairApplicant;
    }

    public void setRwdRepairApplicant(String rwdRepairApplicant) {
        this.rwdRepairApplicant = rwdRepairApplicant;
    }

    public String getRwdRepairTime() {
        return rwdRepairTime;
    }

    public void setRwdRepairTime(String rwdRepairTime) {
        this.rwdRepairTime = rwdRepairTime;
    }

    public Object getDiseaseInfoList() {
        return diseaseInfoList;
    }

    /**
     * Keeps the reference itself, so if a mutable list is passed, later changes the caller makes
     * to it show up here too, and the reverse.
     */
    public void setDiseaseInfoList(Object diseaseInfoList) {
        this.diseaseInfoList = diseaseInfoList;
    }

    public Object getDataRangeParam() {
        return dataRangeParam;
    }

    public void setDataRangeParam(Object dataRangeParam) {
        this.dataRangeParam = dataRangeParam;
    }

    /**
     * The accessors are spelled getoId and setoId, matching the field's lower-case first letter.
     * Bean tools derive the property name from this spelling, so renaming them to getOId would
     * change the property that reflection-based mappers see.
     */
    public Object getoId() {
        return oId;
    }

    public void setoId(Object oId) {
        this.oId = oId;
    }

    public Object getStartTime() {
        return startTime;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    /**
     * Uses the same lower-case spelling as getoId, with the same effect on the derived property
     * name.
     */
    public Object getuId() {
        return uId;
    }

    public void setuId(Object uId) {
        this.uId = uId;
    }
}
