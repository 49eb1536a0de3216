/*
 * Holds one road section's data as a mutable, serializable bean. Each private field has a plain
 * getter and setter that store and return the value unchanged, with no validation, defaults or
 * derived values, so every field is null until a caller sets it. Numbers are boxed and times are
 * strings, so any parsing, range checks and unboxing are left to the caller. The two list fields
 * are shared with the caller rather than copied.
 */
package com.elbetra.feature.basedata.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class implements Serializable, every value stored in it must also be serializable
 * when the object is written. String, the boxed numbers and the list elements qualify, but a List
 * implementation that is not Serializable makes writing fail with NotSerializableException.
 */
public class BaseRoadSectionVo implements Serializable {
    /**
     * The UID is fixed at 1L, so adding fields keeps older serialized data loadable. Changing a
     * field's type, such as rsLevel from Integer to String, still breaks loading.
     */
    private static final long serialVersionUID = 1L;
//     道路名称
    private String rsName;
    private String rId;
    private String rCode;

//    等级
    private Integer rsLevel;
    //    类型
    private Integer rsType;
//    起点经度
    private Double rsStartLong;
//    终点经度
    private Double rsEndLong;
//    起点纬度
    private Double rsStartLat;
//    终点纬度
    private Double rsEndLat;
//    起点名称
    private String rsStartName;
//    终点名称
    private String rsEndName;
//    创建时间
    private String rsCreateTime;
    //    状态
    private Integer rsStatus;
//行政区划代码
    private String rsAdcode;
    //    起点桩号
    private Double rsStartStake;
    //    终点桩号
    private Double rsEndStake;
    //    道路编号
    private String rsSn;
    //    终止日期
    private String rsEndTime;
    //    版本号
    private String dataVersion;
    //    分管管理所
    private String rsDiviStad;

    private String roadClassfy;

    /**
     * 道路性质
     */
    private String rsNature;

    /**
     * rsId and rId are separate fields, and nothing in the class links them, so each must be set
     * on its own.
     */
    private String rsId;

    /**
     * 基准费率
     */
    private Double rsBenchmarkRate;
    /**
     * 启用状态
     */
    private String rsConsStatus;
    /**
     * 开放状态
     */
    private String rsOpenedStatus;
    /**
     * 起点桩号（道路走向）
     */
    private Double rsStartStakeOrder;
    /**
     * 终点桩号（道路走向）
     */
    private Double rsEndStakeOrder;
    /**
     * 道路关联组织id
     */
    private String rsOrgId;
    /**
     * 道路关联组织名称
     */
    private String rsOrgName;
    //    备注
    private String rsNotes;
    /**
     * 巡检状态
     */
    private Integer rsInspectionState;
    //    更新时间
    private String rsUpdateTime;
    /**
     * 同步标记
     */
    private Integer rsFlag;
    /**
     * 同步时间戳
     */
    private Long tsp;
    /**
     * The field holds the caller's list itself: setRsDiviStads stores the reference and
     * getRsDiviStads returns it, so adding to the returned list also changes this object. It is
     * independent of the single rsDiviStad string, and setting one never updates the other.
     */
    private List<String> rsDiviStads;
    /**
     * This list is shared by reference like rsDiviStads. Null and an empty list are distinct
     * states, so code that iterates over it must check for null first.
     */
    private List<String> cbiAreas;

    public String getRoadClassfy() {
        return roadClassfy;
    }

    public void setRoadClassfy(String roadClassfy) {
        this.roadClassfy = roadClassfy;
    }

    public String getRsId() {
        return rsId;
    }

    public void setRsId(String rsId) {
        this.rsId = rsId;
    }

    public String getRsName() {
        return rsName;
    }

    public void setRsName(String rsName) {
        this.rsName = rsName;
    }

    /**
     * The lowercase r after get keeps the JavaBeans-derived property name as rId, matching the
     * field. A method named getRId would derive the property RId instead.
     */
    public String getrId() {
        return rId;
    }

    public void setrId(String rId) {
        this.rId = rId;
    }

    public String getrCode() {
        return rCode;
    }

    public void setrCode(String rCode) {
        this.rCode = rCode;
    }

    /**
     * The value is a boxed Integer, so int level = vo.getRsLevel() throws NullPointerException
     * while it is unset.
     */
    public Integer getRsLevel() {
        return rsLevel;
    }

    public void setRsLevel(Integer rsLevel) {
        this.rsLevel = rsLevel;
    }

    public Integer getRsType() {
        return rsType;
    }

    public void setRsType(Integer rsType) {
        this.rsType = rsType;
    }

    /**
     * Coordinates are stored as given, including NaN or values outside the usual range. Compare
     * two of them with equals or doubleValue, because == on Double objects compares references.
     */
    public Double getRsStartLong() {
        return rsStartLong;
    }

    public void setRsStartLong(Double rsStartLong) {
        this.rsStartLong = rsStartLong;
    }

    public Double getRsEndLong() {
        return rsEndLong;
    }

    public void setRsEndLong(Double rsEndLong) {
        this.rsEndLong = rsEndLong;
    }

    public Double getRsStartLat() {
        return rsStartLat;
    }

    public void setRsStartLat(Double rsStartLat) {
        this.rsStartLat = rsStartLat;
    }

    public Double getRsEndLat() {
        return rsEndLat;
    }

    public void setRsEndLat(Double rsEndLat) {
        this.rsEndLat = rsEndLat;
    }

    public String getRsStartName() {
        return rsStartName;
    }

    public void setRsStartName(String rsStartName) {
        this.rsStartName = rsStartName;
    }

    public String getRsEndName() {
        return rsEndName;
    }

    public void setRsEndName(String rsEndName) {
        this.rsEndName = rsEndName;
    }

    /**
     * Times are plain strings with no format check, so comparing or sorting them only works if
     * every writer uses the same format.
     */
    public String getRsCreateTime() {
        return rsCreateTime;
    }

    public void setRsCreateTime(String rsCreateTime) {
        this.rsCreateTime = rsCreateTime;
    }

    /**
     * rsStatus is an Integer, while rsConsStatus and rsOpenedStatus are Strings.
     * Integer.valueOf(1).equals("1") is false, so compare each status against a value of its own
     * type.
     */
    public Integer getRsStatus() {
        return rsStatus;
    }

    public void setRsStatus(Integer rsStatus) {
        this.rsStatus = rsStatus;
    }

    public String getRsAdcode() {
        return rsAdcode;
    }

    public void setRsAdcode(String rsAdcode) {
        this.rsAdcode = rsAdcode;
    }

    /**
     * The start and end stakes are stored independently, and their order is not checked. A section
     * with rsStartStake 12.5 and rsEndStake 3.0 is kept exactly as given.
     */
    public Double getRsStartStake() {
        return rsStartStake;
    }

    public void setRsStartStake(Double rsStartStake) {
        this.rsStartStake = rsStartStake;
    }

    public Double getRsEndStake() {
        return rsEndStake;
    }

    public void setRsEndStake(Double rsEndStake) {
        this.rsEndStake = rsEndStake;
    }

    public String getRsSn() {
        return rsSn;
    }

    public void setRsSn(String rsSn) {
        this.rsSn = rsSn;
    }

    public String getRsEndTime() {
        return rsEndTime;
    }

    public void setRsEndTime(String rsEndTime) {
        this.rsEndTime = rsEndTime;
    }

    public String getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(String dataVersion) {
        this.dataVersion = dataVersion;
    }

    public String getRsDiviStad() {
        return rsDiviStad;
    }

    public void setRsDiviStad(String rsDiviStad) {
        this.rsDiviStad = rsDiviStad;
    }

    public String getRsNature() {
        return rsNature;
    }

    public void setRsNature(String rsNature) {
        this.rsNature = rsNature;
    }

    public Double getRsBenchmarkRate() {
        return rsBenchmarkRate;
    }

    public void setRsBenchmarkRate(Double rsBenchmarkRate) {
        this.rsBenchmarkRate = rsBenchmarkRate;
    }

    public String getRsConsStatus() {
        return rsConsStatus;
    }

    public void setRsConsStatus(String rsConsStatus) {
        this.rsConsStatus = rsConsStatus;
    }

    public String getRsOpenedStatus() {
        return rsOpenedStatus;
    }

    public void setRsOpenedStatus(String rsOpenedStatus) {
        this.rsOpenedStatus = rsOpenedStatus;
    }

    /**
     * The StakeOrder pair is separate from rsStartStake and rsEndStake, so setting one pair leaves
     * the other pair as it was.
     */
    public Double getRsStartStakeOrder() {
        return rsStartStakeOrder;
    }

    public void setRsStartStakeOrder(Double rsStartStakeOrder) {
        this.rsStartStakeOrder = rsStartStakeOrder;
    }

    public Double getRsEndStakeOrder() {
        return rsEndStakeOrder;
    }

    public void setRsEndStakeOrder(Double rsEndStakeOrder) {
        this.rsEndStakeOrder = rsEndStakeOrder;
    }

    public String getRsOrgId() {
        return rsOrgId;
    }

    public void setRsOrgId(String rsOrgId) {
        this.rsOrgId = rsOrgId;
    }

    public String getRsOrgName() {
        return rsOrgName;
    }

    public void setRsOrgName(String rsOrgName) {
        this.rsOrgName = rsOrgName;
    }

    public String getRsNotes() {
        return rsNotes;
    }

    public void setRsNotes(String rsNotes) {
        this.rsNotes = rsNotes;
    }

    public Integer getRsInspectionState() {
        return rsInspectionState;
    }

    public void setRsInspectionState(Integer rsInspectionState) {
        this.rsInspectionState = rsInspectionState;
    }

    public String getRsUpdateTime() {
        return rsUpdateTime;
    }

    public void setRsUpdateTime(String rsUpdateTime) {
        this.rsUpdateTime = rsUpdateTime;
    }

    /**
     * rsFlag and tsp are boxed and null until set, so code that unboxes them for arithmetic or
     * comparison must handle null first.
     */
    public Integer getRsFlag() {
        return rsFlag;
    }

    public void setRsFlag(Integer rsFlag) {
        this.rsFlag = rsFlag;
    }

    public Long getTsp() {
        return tsp;
    }

    public void setTsp(Long tsp) {
        this.tsp = tsp;
    }

    public String getrName() {
        return rName;
    }

    public void setrName(String rName) {
        this.rName = rName;
    }

    public List<String> getRsDiviStads() {
        return rsDiviStads;
    }

    public void setRsDiviStads(List<String> rsDiviStads) {
        this.rsDiviStads = rsDiviStads;
    }

    public List<String> getCbiAreas() {
        return cbiAreas;
    }

    public void setCbiAreas(List<String> cbiAreas) {
        this.cbiAreas = cbiAreas;
    }

    private String rName;
}
