/*
 * Holds one event record as private fields that are reached only through getters and setters, with
 * no validation or conversion. Equality, hashing and printing come from Object. It is Serializable
 * with a fixed version id, so a whole instance can be passed or stored as one object. Every field
 * is a reference type and starts as null. Counts and flags are Integer, coordinates and stakes are
 * Double, times are strings, and tsp is the only Long.
 */
package com.elbetra.feature.emergencyrescue.entity;

import java.io.Serializable;

public class ERVo implements Serializable {
    /**
     * Fixed at 1. The runtime compares it when reading a serialized instance, so changing it
     * rejects data written under the old value.
     */
    private static final long serialVersionUID = 1L;
    private String eirId;                 //预警id
    private String eirCode;               //事件代码
    private String eirRegistrant;             //登记人
    private String eirRegistrationTime;  //登记时间
    private String eirType;               //预警类别
    private String eirName;               //预警事件名称
    private String eirDir;                //方向
    /**
     * Location, direction and unit are free text, while the start and end stakes below are
     * numbers; nothing here checks that they agree.
     */
    private String eirLocation;           //里程
    private String eirUnit;               //单位
    /**
     * Integer rather than int, so an unset count reads as null and auto-unboxing it throws
     * NullPointerException.
     */
    private Integer eirDestroyNumber;      //数值
    private String eirNote;               //备注
    private String eirRoadName;           //预警路线
    /**
     * Order status and processing state are two separate strings. No method keeps them in step, so
     * callers that update one must set the other themselves.
     */
    private String eirOrderStatus;        //工单状态
    private String eirProcessingState;    //工单当前态
    private String eirHappenTime;        //预警发生时间
    private String eirReportTime;          //上报时间
    private String eirReportState;         //上报状态
    /**
     * No method enforces that the start stake is below the end stake or that both are set
     * together.
     */
    private Double eirStartStake;       //开始桩号
    private Double eirEndStake;         //结束桩号
    /**
     * Longitude and latitude are separate nullable Doubles. Code that builds a map point from them
     * has to check both, since either may be null on its own.
     */
    private Double eirLng;              //事件经度
    private Double eirLat;              //事件纬度
    private String eirPlanId;              //预案id
    private String eirPlanName;            //预案名称
    /**
     * Kept as the string it was set with; nothing here parses it.
     */
    private String eirProcessingTime;      //工单执行时间
    private String eirEmergencyLevel;     //应急等级
    private String eirThoseResponsible;   //工单责任人

    private String oName;                //预警单位
    private String uId;                //预警登录id
    private String eirCreateTime;          //预警创建时间
    private Integer eirFlag;            //预警状态表示符
    private String eirUpdateTime;          //预警更新时间
    private String rId;                //预警企业编码
    private String rsId;               //预警注册用户特有码
    private String oId;                //预警机构id
    private String oPid;                //预警父机构id
    /**
     * The one Long field, comparable numerically once non-null, unlike the string times.
     */
    private Long tsp; //基础数据更新时间戳

    /**
     * getoName keeps a lowercase o so bean introspection names the property oName; a getter
     * spelled getOName would expose OName instead. The same holds for getuId, getoId, getrId and
     * getoPid.
     */
    public String getoName() {
        return oName;
    }

    public void setoName(String oName) {
        this.oName = oName;
    }

    /**
     * Equality is Object identity, so two instances with the same eirId are still distinct keys in
     * a HashMap or HashSet.
     */
    public String getEirId() {
        return eirId;
    }

    public void setEirId(String eirId) {
        this.eirId = eirId;
    }

    public String getEirCode() {
        return eirCode;
    }

    public void setEirCode(String eirCode) {
        this.eirCode = eirCode;
    }

    public String getEirRegistrant() {
        return eirRegistrant;
    }

    public void setEirRegistrant(String eirRegistrant) {
        this.eirRegistrant = eirRegistrant;
    }

    public String getEirRegistrationTime() {
        return eirRegistrationTime;
    }

    public void setEirRegistrationTime(String eirRegistrationTime) {
        this.eirRegistrationTime = eirRegistrationTime;
    }

    public String getEirType() {
        return eirType;
    }

    public void setEirType(String eirType) {
        this.eirType = eirType;
    }

    public String getEirName() {
        return eirName;
    }

    public void setEirName(String eirName) {
        this.eirName = eirName;
    }

    public String getEirDir() {
        return eirDir;
    }

    public void setEirDir(String eirDir) {
        this.eirDir = eirDir;
    }

    public String getEirLocation() {
        return eirLocation;
    }

    public void setEirLocation(String eirLocation) {
        this.eirLocation = eirLocation;
    }

    public String getEirUnit() {
        return eirUnit;
    }

    public void setEirUnit(String eirUnit) {
        this.eirUnit = eirUnit;
    }

    public Integer getEirDestroyNumber() {
        return eirDestroyNumber;
    }

    public void setEirDestroyNumber(Integer eirDestroyNumber) {
        this.eirDestroyNumber = eirDestroyNumber;
    }

    public String getEirNote() {
        return eirNote;
    }

    public void setEirNote(String eirNote) {
        this.eirNote = eirNote;
    }

    public String getEirRoadName() {
        return eirRoadName;
    }

    public void setEirRoadName(String eirRoadName) {
        this.eirRoadName = eirRoadName;
    }

    public String getEirOrderStatus() {
        return eirOrderStatus;
    }

    public void setEirOrderStatus(String eirOrderStatus) {
        this.eirOrderStatus = eirOrderStatus;
    }

    public String getEirProcessingState() {
        return eirProcessingState;
    }

    public void setEirProcessingState(String eirProcessingState) {
        this.eirProcessingState = eirProcessingState;
    }

    public String getEirHappenTime() {
        return eirHappenTime;
    }

    public void setEirHappenTime(String eirHappenTime) {
        this.eirHappenTime = eirHappenTime;
    }

    public String getEirReportTime() {
        return eirReportTime;
    }

    public void setEirReportTime(String eirReportTime) {
        this.eirReportTime = eirReportTime;
    }

    public String getEirReportState() {
        return eirReportState;
    }

    public void setEirReportState(String eirReportState) {
        this.eirReportState = eirReportState;
    }

    /**
     * Returns the boxed value; assigning it to a double while it is unset throws
     * NullPointerException.
     */
    public Double getEirStartStake() {
        return eirStartStake;
    }

    public void setEirStartStake(Double eirStartStake) {
        this.eirStartStake = eirStartStake;
    }

    public Double getEirEndStake() {
        return eirEndStake;
    }

    public void setEirEndStake(Double eirEndStake) {
        this.eirEndStake = eirEndStake;
    }

    public Double getEirLng() {
        return eirLng;
    }

    public void setEirLng(Double eirLng) {
        this.eirLng = eirLng;
    }

    public Double getEirLat() {
        return eirLat;
    }

    public void setEirLat(Double eirLat) {
        this.eirLat = eirLat;
    }

    public String getEirPlanId() {
        return eirPlanId;
    }

    public void setEirPlanId(String eirPlanId) {
        this.eirPlanId = eirPlanId;
    }

    public String getEirPlanName() {
        return eirPlanName;
    }

    public void setEirPlanName(String eirPlanName) {
        this.eirPlanName = eirPlanName;
    }

    public String getEirProcessingTime() {
        return eirProcessingTime;
    }

    public void setEirProcessingTime(String eirProcessingTime) {
        this.eirProcessingTime = eirProcessingTime;
    }

    public String getEirEmergencyLevel() {
        return eirEmergencyLevel;
    }

    public void setEirEmergencyLevel(String eirEmergencyLevel) {
        this.eirEmergencyLevel = eirEmergencyLevel;
    }

    public String getEirThoseResponsible() {
        return eirThoseResponsible;
    }

    public void setEirThoseResponsible(String eirThoseResponsible) {
        this.eirThoseResponsible = eirThoseResponsible;
    }

    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public String getEirCreateTime() {
        return eirCreateTime;
    }

    public void setEirCreateTime(String eirCreateTime) {
        this.eirCreateTime = eirCreateTime;
    }

    public Integer getEirFlag() {
        return eirFlag;
    }

    public void setEirFlag(Integer eirFlag) {
        this.eirFlag = eirFlag;
    }

    public String getEirUpdateTime() {
        return eirUpdateTime;
    }

    public void setEirUpdateTime(String eirUpdateTime) {
        this.eirUpdateTime = eirUpdateTime;
    }

    public String getoId() {
        return oId;
    }

    public void setoId(String oId) {
        this.oId = oId;
    }

    public String getrId() {
        return rId;
    }

    public void setrId(String rId) {
        this.rId = rId;
    }

    /**
     * Because the second letter is lowercase, getRsId maps back to rsId without needing the
     * lowercase-after-get spelling.
     */
    public String getRsId() {
        return rsId;
    }

    public void setRsId(String rsId) {
        this.rsId = rsId;
    }

    public String getoPid() {
        return oPid;
    }

    public void setoPid(String oPid) {
        this.oPid = oPid;
    }

    public Long getTsp() {
        return tsp;
    }

    /**
     * Setters store the argument as given, including null, with no range or format check.
     */
    public void setTsp(Long tsp) {
        this.tsp = tsp;
    }
}
