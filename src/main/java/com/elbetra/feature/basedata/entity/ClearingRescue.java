/*
 * Carries one emergency rescue record together with the data that travels with it. It holds three
 * lists of vehicle entries (tow, crane and other vehicles), a vehicle count, a task list, the
 * record's own columns, and loosely typed search, return and vehicle-info values. Every member is
 * a plain field whose getter and setter store and return what they are given, with no copying, no
 * derived values and no checks. Consistency between members, such as the count matching the lists,
 * is left to whoever fills the object. Several fields are declared as Object or List<?>, so their
 * real runtime types depend on the code that sets them.
 */
package com.elbetra.feature.basedata.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 应急救援实体类
 */
public class ClearingRescue implements Serializable {

    /**
     * 拖车数据
     */
    private List<ClearingRescueCarEntity> trailerData;
    /**
     * 吊车数据
     */
    private List<ClearingRescueCarEntity> craneData;
    /**
     * 其他车数据
     */
    private List<ClearingRescueCarEntity> otherCarData;
    /**
     * 车辆数
     */
    private Integer carNum;
    /**
     * 任务列表
     */
    private List<?> rspList;

    /**
     * 字段 CR_ID ID
     */
    private String crId;
    /**
     * 任务id
     */
    private String crRspId;
    /**
     * 任务名称
     */
    private String crRspName;
    /**
     * 字段 CR_SHOW_STAKE 位置
     */
    private String crShowStake;
    /**
     * 字段 CR_POSITION_STAKE 里程桩号
     */
    private Float crPositionStake;
    /**
     * 字段 CR_USER_NUM 参与人数
     */
    private Integer crUserNum;
    /**
     * 字段 CR_LAT GPS纬度
     */
    private Double crLat;
    /**
     * 字段 CR_LNG GPS经度
     */
    private Double crLng;
    /**
     * 字段 CR_FLAG 记录标识
     */
    private Integer crFlag;
    /**
     * 字段 CR_CREATE_TIME
     */
    private String crCreateTime;
    /**
     * 字段 CR_UPDATE_TIME
     */
    private Object crUpdateTime;
    /**
     * 字段 CR_CREATE_USER_NAME 创建人
     */
    private String crCreateUserName;
    /**
     * 字段 CR_CREATE_USER_ID 创建人id
     */
    private String crCreateUserId;
    /**
     * 字段 CR_CREATE_ORG_NAME 创建机构名称
     */
    private String crCreateOrgName;
    /**
     * 字段 CR_CREATE_ORG_ID 创建机构id
     */
    private String crCreateOrgId;
    /**
     * 字段 CR_BRIGADE_NAME 队站名称
     */
    private String crBrigadeName;
    /**
     * 字段 CR_BRIGADE_ID 队站id
     */
    private String crBrigadeId;
    /**
     * 字段 CR_STY_COMPLETE_STAT 完成状态
     */
    private String crStyCompleteStat;

    /**
     * 字段 CR_NOTE 摘要
     */
    private String crNote;
    /**
     * 字段 CR_TYPE 类型
     */
    private String crType;
    /**
     * 字段 CR_RESCUE_UNIT 救援单位
     */
    private String crRescueUnit;
    /**
     * 字段 CR_STAGNATION_POINT  堵塞点
     */
    private String crStagnationPoint;
    /**
     * 字段 CR_RESCUE_UNIT_ADDRESS 救援单位地址
     */
    private String crRescueUnitAddress;
    /**
     * 字段 CR_CHARGE_PERSON 责任人
     */
    private String crChargePerson;
    /**
     * 字段 CR_PHONE 手机
     */
    private String crPhone;
    /**
     * 字段 CR_SUBMIT
     */
    private String crSubmit;
    /**
     * 字段 CR_EXAMINE
     */
    private String crExamine;
    /**
     * 字段 CR_IMG
     */
    private String crImg;
    /**
     * 字段 CR_FILE
     */
    private String crFile;
    /**
     * 字段 CR_RS_ID 应急抢险 应急预案任务id
     */
    private String crRsId;
    /**
     * 字段 CR_RS_NAME 应急抢险 应急预案任务名称
     */
    private String crRsName;
    /**
     * 字段 CR_DETACHMENT_NAME 大队
     */
    private String crDetachmentName;
    /**
     * 字段 CR_DETACHMENT_ID 大队id
     */
    private String crDetachmentId;
    /**
     * 查询类型
     */
    private Object searchType;
    /**
     * 查询关键字
     */
    private Object searchKeyWords;
    /**
     * 退回附件
     */
    private Object backFile;
    /**
     * 退回原因
     */
    private Object backReason;
    /**
     * 拖车信息
     */
    private Object  tcInfo;
    /**
     * 吊车信息
     */
    private Object  dcInfo;
    /**
     * 其它信息
     */
    private Object  qtInfo;



    /**
     * The id is not generated here and stays null until a caller sets it.
     */
    public String getCrId() {
        return crId;
    }

    public void setCrId(String crId) {
        this.crId = crId;
    }

    /**
     * The record flag is an Integer and can be null, so unboxing it to an int without a null check
     * throws a NullPointerException.
     */
    public Integer getCrFlag() {
        return crFlag;
    }

    public void setCrFlag(Integer crFlag) {
        this.crFlag = crFlag;
    }

    public String getCrCreateTime() {
        return crCreateTime;
    }

    public void setCrCreateTime(String crCreateTime) {
        this.crCreateTime = crCreateTime;
    }

    /**
     * Creation time is a String, but the update time is declared as Object, so this getter returns
     * whatever type a caller stored, for example a String or a date object, and code reading it
     * must check or cast the type itself.
     */
    public Object getCrUpdateTime() {
        return crUpdateTime;
    }

    public void setCrUpdateTime(Object crUpdateTime) {
        this.crUpdateTime = crUpdateTime;
    }

    public String getCrCreateUserName() {
        return crCreateUserName;
    }

    public void setCrCreateUserName(String crCreateUserName) {
        this.crCreateUserName = crCreateUserName;
    }

    public String getCrCreateUserId() {
        return crCreateUserId;
    }

    public void setCrCreateUserId(String crCreateUserId) {
        this.crCreateUserId = crCreateUserId;
    }

    public String getCrCreateOrgName() {
        return crCreateOrgName;
    }

    public void setCrCreateOrgName(String crCreateOrgName) {
        this.crCreateOrgName = crCreateOrgName;
    }

    public String getCrCreateOrgId() {
        return crCreateOrgId;
    }

    public void setCrCreateOrgId(String crCreateOrgId) {
        this.crCreateOrgId = crCreateOrgId;
    }

    /**
     * Task id and task name are two independent fields, so setting the id never looks up or
     * changes the name.
     */
    public String getCrRspId() {
        return crRspId;
    }

    public void setCrRspId(String crRspId) {
        this.crRspId = crRspId;
    }

    public String getCrRspName() {
        return crRspName;
    }

    public void setCrRspName(String crRspName) {
        this.crRspName = crRspName;
    }

    public String getCrBrigadeName() {
        return crBrigadeName;
    }

    public void setCrBrigadeName(String crBrigadeName) {
        this.crBrigadeName = crBrigadeName;
    }

    public String getCrBrigadeId() {
        return crBrigadeId;
    }

    public void setCrBrigadeId(String crBrigadeId) {
        this.crBrigadeId = crBrigadeId;
    }

    public String getCrStyCompleteStat() {
        return crStyCompleteStat;
    }

    public void setCrStyCompleteStat(String crStyCompleteStat) {
        this.crStyCompleteStat = crStyCompleteStat;
    }

    public String getCrNote() {
        return crNote;
    }

    public void setCrNote(String crNote) {
        this.crNote = crNote;
    }

    public String getCrType() {
        return crType;
    }

    public void setCrType(String crType) {
        this.crType = crType;
    }

    public String getCrRescueUnit() {
        return crRescueUnit;
    }

    public void setCrRescueUnit(String crRescueUnit) {
        this.crRescueUnit = crRescueUnit;
    }

    public String getCrStagnationPoint() {
        return crStagnationPoint;
    }

    public void setCrStagnationPoint(String crStagnationPoint) {
        this.crStagnationPoint = crStagnationPoint;
    }

    public String getCrRescueUnitAddress() {
        return crRescueUnitAddress;
    }

    public void setCrRescueUnitAddress(String crRescueUnitAddress) {
        this.crRescueUnitAddress = crRescueUnitAddress;
    }

    /**
     * The mileage stake is a Float while the display position is a separate String, so changing
     * one never recomputes the other. A Float keeps only about seven significant digits, so a
     * stake such as 1234.567 is stored approximately.
     */
    public Float getCrPositionStake() {
        return crPositionStake;
    }

    public void setCrPositionStake(Float crPositionStake) {
        this.crPositionStake = crPositionStake;
    }

    public String getCrShowStake() {
        return crShowStake;
    }

    public void setCrShowStake(String crShowStake) {
        this.crShowStake = crShowStake;
    }

    public String getCrChargePerson() {
        return crChargePerson;
    }

    public void setCrChargePerson(String crChargePerson) {
        this.crChargePerson = crChargePerson;
    }

    public String getCrPhone() {
        return crPhone;
    }

    public void setCrPhone(String crPhone) {
        this.crPhone = crPhone;
    }

    /**
     * The participant count is an Integer that may be null, and no range check keeps it
     * non-negative.
     */
    public Integer getCrUserNum() {
        return crUserNum;
    }

    public void setCrUserNum(Integer crUserNum) {
        this.crUserNum = crUserNum;
    }

    public String getCrSubmit() {
        return crSubmit;
    }

    public void setCrSubmit(String crSubmit) {
        this.crSubmit = crSubmit;
    }

    public String getCrExamine() {
        return crExamine;
    }

    public void setCrExamine(String crExamine) {
        this.crExamine = crExamine;
    }

    public String getCrImg() {
        return crImg;
    }

    public void setCrImg(String crImg) {
        this.crImg = crImg;
    }

    public String getCrFile() {
        return crFile;
    }

    public void setCrFile(String crFile) {
        this.crFile = crFile;
    }

    /**
     * The rescue-task id and name pair is separate from the crRspId and crRspName pair, and
     * nothing in this class links the two pairs.
     */
    public String getCrRsId() {
        return crRsId;
    }

    public void setCrRsId(String crRsId) {
        this.crRsId = crRsId;
    }

    public String getCrRsName() {
        return crRsName;
    }

    public void setCrRsName(String crRsName) {
        this.crRsName = crRsName;
    }

    public String getCrDetachmentName() {
        return crDetachmentName;
    }

    public void setCrDetachmentName(String crDetachmentName) {
        this.crDetachmentName = crDetachmentName;
    }

    public String getCrDetachmentId() {
        return crDetachmentId;
    }

    public void setCrDetachmentId(String crDetachmentId) {
        this.crDetachmentId = crDetachmentId;
    }

    /**
     * Latitude and longitude are boxed Doubles set independently, so a record may carry one
     * without the other, and neither is checked against the -90 to 90 or -180 to 180 ranges.
     */
    public Double getCrLat() {
        return crLat;
    }

    public void setCrLat(Double crLat) {
        this.crLat = crLat;
    }

    public Double getCrLng() {
        return crLng;
    }

    public void setCrLng(Double crLng) {
        this.crLng = crLng;
    }

    /**
     * The setter keeps the caller's list reference itself rather than a copy, so later changes
     * made to that list through either side are seen by both; the crane and other-vehicle lists
     * behave the same way.
     */
    public List<ClearingRescueCarEntity> getTrailerData() {
        return trailerData;
    }
    public void setTrailerData(List<ClearingRescueCarEntity> trailerData) {
        this.trailerData = trailerData;
    }

    public List<ClearingRescueCarEntity> getCraneData() {
        return craneData;
    }
    public void setCraneData(List<ClearingRescueCarEntity> craneData) {
        this.craneData = craneData;
    }

    public List<ClearingRescueCarEntity> getOtherCarData() {
        return otherCarData;
    }
    public void setOtherCarData(List<ClearingRescueCarEntity> otherCarData) {
        this.otherCarData = otherCarData;
    }

    /**
     * The task list is typed List<?>, so its elements come back as Object and callers must cast
     * them; the setter keeps the given list reference.
     */
    public List<?> getRspList() {
        return rspList;
    }

    public void setRspList(List<?> rspList) {
        this.rspList = rspList;
    }

    /**
     * The vehicle count is its own field and is not computed from the list sizes. For example, two
     * trailers and one crane give a count of 3 only if a caller sets 3.
     */
    public Integer getCarNum() {
        return carNum;
    }

    public void setCarNum(Integer carNum) {
        this.carNum = carNum;
    }

    /**
     * Search type and keywords are Object-typed and sit alongside the record fields, so one
     * instance can also carry query input; nothing in this class interprets them.
     */
    public Object getSearchType() {
        return searchType;
    }

    public void setSearchType(Object searchType) {
        this.searchType = searchType;
    }

    /**
     * The return attachment and return reason are Object-typed and are held exactly as given.
     */
    public Object getBackFile() {
        return backFile;
    }

    public void setBackFile(Object backFile) {
        this.backFile = backFile;
    }

    public Object getBackReason() {
        return backReason;
    }

    public void setBackReason(Object backReason) {
        this.backReason = backReason;
    }

    /**
     * The Object-typed vehicle info values are separate from the typed vehicle lists, and setting
     * one never fills or updates the other.
     */
    public Object getTcInfo() {
        return tcInfo;
    }

    public void setTcInfo(Object tcInfo) {
        this.tcInfo = tcInfo;
    }

    public Object getDcInfo() {
        return dcInfo;
    }

    public void setDcInfo(Object dcInfo) {
        this.dcInfo = dcInfo;
    }

    public Object getQtInfo() {
        return qtInfo;
    }

    public void setQtInfo(Object qtInfo) {
        this.qtInfo = qtInfo;
    }

    public Object getSearchKeyWords() {
        return searchKeyWords;
    }

    public void setSearchKeyWords(Object searchKeyWords) {
        this.searchKeyWords = searchKeyWords;
    }

}
