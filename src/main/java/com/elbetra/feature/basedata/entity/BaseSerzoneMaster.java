/*
 * Holds one service-area master record as a serializable bean: road, segment and route
 * identifiers, operating companies, coordinates, review and submission flags, dates, area figures,
 * a stake value, region codes and an attached file list. Most members are plain accessors. A few
 * derived getters turn stored values into display-ready forms. Coordinates are stored as text and
 * converted to double on demand, the stake is formatted through Stake2FloatUtils, and the attached
 * UnityFileVo list is filtered down to image addresses, the first of which serves as a single
 * picture URL. The derived getters read only the instance's own fields and need no particular call
 * order.
 */
package com.elbetra.feature.basedata.entity;

import cn.hutool.core.util.NumberUtil;

import com.elbetra.feature.btcmanage.entity.UnityFileVo;
import com.elbetra.util.FileUtils;
import com.elbetra.util.Stake2FloatUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Several same-named attributes are typed differently here than in BaseSerzoneMasterRecordVo:
 * szmDir is Integer, szmArea and szmStake are Double, and the submit and storage flags are
 * Boolean. Any copy between the two classes must convert these values.
 */
public class BaseSerzoneMaster implements Serializable {
    /**
     * Fixed at 1L, so Java serialization keeps treating stored or transmitted forms as the same
     * class version after fields are added or removed; an incompatible change needs this value
     * raised by hand.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 主键
     */
    private String szmId;

    /**
     * 服务区简称
     */
    private String szmName;

    /**
     * 高速公路编号
     */
    private String szmRoadId;

    /**
     * 高速公路名称
     */
    private String szmRoadName;

    /**
     * 路段编号
     */
    private String szmRspId;

    /**
     * 路段名称
     */
    private String szmRspName;

    /**
     * 路线编号
     */
    private String szmRsId;

    /**
     * 路线名称
     */
    private String szmRsName;

    /**
     * 经营公司
     */
    private String szmOperationCompany;

    /**
     * 管理单位
     */
    private String szmManageCompany;

    /**
     * 投资公司
     */
    private String szmInvestorName;

    /**
     * 经度
     */
    private String szmLon;

    /**
     * 纬度
     */
    private String szmLat;

    /**
     * 是否提交1是，0否
     */
    private Boolean szmIfSubmit;

    /**
     * 是否入库 1是，0否
     */
    private Boolean szmIfStorage;

    /**
     * 备注
     */
    private String szmRemake;

    /**
     * 募资状态
     */
    private String szmState;

    /**
     * 认领的第三方id
     */
    private String szmChargeId;

    /**
     * 变动人id
     */
    private String szmTrafficId;

    /**
     * 当前数据审核状态 0-待审核，1-已确认，2-驳回
     */
    private Integer szmFlag;

    /**
     * 上报时间
     */
    private String szmReportedDate;

    /**
     * 上报人
     */
    private String szmReportedPeople;

    /**
     * 创建时间
     */
    private String szmCreateDate;

    /**
     * 更新时间
     */
    private String szmUpdateDate;

    /**
     * 业主数量
     */
    private Integer szmSerzoneNum;
    /**
     * 业态类型
     */
    private String szmType;
    /**
     * 方向
     */
    private Integer szmDir;
    /**
     * 布局面积
     */
    private String szmLayout;
    /**
     * 覆盖面积
     */
    private String szmCover;
    /**
     * 占地面积
     */
    private Double szmArea;
    /**
     *桩号
     */
    private Double szmStake;

    //产业分类名字
    private String szmTypeDesc;
    //布局分类名字
    private String szmLayoutDesc;

    /**
     * 所属机构
     */
    private String orgId;
    /**
     * 各行政区的code 由省--》市--》县--》乡镇--》业类--》业态组成
     */
    private String[] arCode;

    /**
     * 加油站类型
     */
    private String szmTypeTwo;

    /**
     * 星级
     */
    private String szmStarLevel;

    /**
     * Returns the field's own list reference, which may be null; the image helpers below read the
     * same field, so changes made to this list show up in their results.
     */
    public List<UnityFileVo> getImgFileInfoList() {
        return imgFileInfoList;
    }

    public void setImgFileInfoList(List<UnityFileVo> imgFileInfoList) {
        this.imgFileInfoList = imgFileInfoList;
    }

    /**
     * Attachment list for this record; null and empty are both accepted, and both lead the image
     * helpers to an empty list or an empty string.
     */
    private List<UnityFileVo> imgFileInfoList;

    /**
     * Builds a new list of the save addresses of entries whose address passes FileUtils.isImgUrl
     * or FileUtils.isGaoLuUrl, keeping list order and any repeats. For example, entries A, B and C
     * where only B's address passes one of the checks yield a list holding B's address alone.
     */
    public List<String>    getImgFileInfoList2StringList(){
        // Needed because calling stream() on a null list would throw; callers get an empty list
        // instead of null and can iterate without a check.
        if(imgFileInfoList==null ) return new ArrayList<>();
        return imgFileInfoList.stream().filter(i->FileUtils.isImgUrl(i.getSaveAddress()) || FileUtils.isGaoLuUrl(i.getSaveAddress()) ).map(UnityFileVo::getSaveAddress).collect(Collectors.toList()) ;
    }

    /**
     * Gives the first address from getImgFileInfoList2StringList, or an empty string, never null,
     * when the list is null, empty, or holds no entry passing the image checks. For example, two
     * attachments where only the second passes return the second entry's address.
     */
    public String getFirstImgUrl(){
        // Skips the filtering pass entirely when there are no attachments.
        if( imgFileInfoList!=null && imgFileInfoList.size()>0){
            List<String> imageList= getImgFileInfoList2StringList();
            // A non-empty attachment list can still filter down to nothing, so this second size
            // check must come before get(0), which would otherwise throw on an empty list.
            if(imageList.size()>0)
                return imageList.get(0);
        }
        return "";
    }
//getters setters


    public String getSzmTypeDesc() {
        return szmTypeDesc;
    }

    public void setSzmTypeDesc(String szmTypeDesc) {
        this.szmTypeDesc = szmTypeDesc;
    }

    public String getSzmLayoutDesc() {
        return szmLayoutDesc;
    }

    public void setSzmLayoutDesc(String szmLayoutDesc) {
        this.szmLayoutDesc = szmLayoutDesc;
    }

    public String getSzmId() {
        return szmId;
    }

    public void setSzmId(String szmId) {
        this.szmId = szmId;
    }

    public String getSzmName() {
        return szmName;
    }

    public void setSzmName(String szmName) {
        this.szmName = szmName;
    }

    public String getSzmRoadId() {
        return szmRoadId;
    }

    public void setSzmRoadId(String szmRoadId) {
        this.szmRoadId = szmRoadId;
    }

    public String getSzmRoadName() {
        return szmRoadName;
    }

    public void setSzmRoadName(String szmRoadName) {
        this.szmRoadName = szmRoadName;
    }

    public String getSzmRspId() {
        return szmRspId;
    }

    public void setSzmRspId(String szmRspId) {
        this.szmRspId = szmRspId;
    }

    public String getSzmRspName() {
        return szmRspName;
    }

    public void setSzmRspName(String szmRspName) {
        this.szmRspName = szmRspName;
    }

    public String getSzmRsId() {
        return szmRsId;
    }

    public void setSzmRsId(String szmRsId) {
        this.szmRsId = szmRsId;
    }

    public String getSzmRsName() {
        return szmRsName;
    }

    public void setSzmRsName(String szmRsName) {
        this.szmRsName = szmRsName;
    }

    public String getSzmOperationCompany() {
        return szmOperationCompany;
    }

    public void setSzmOperationCompany(String szmOperationCompany) {
        this.szmOperationCompany = szmOperationCompany;
    }

    public String getSzmManageCompany() {
        return szmManageCompany;
    }

    public void setSzmManageCompany(String szmManageCompany) {
        this.szmManageCompany = szmManageCompany;
    }

    public String getSzmInvestorName() {
        return szmInvestorName;
    }

    public void setSzmInvestorName(String szmInvestorName) {
        this.szmInvestorName = szmInvestorName;
    }

    public String getSzmLon() {
        return szmLon;
    }

    /**
     * Parses szmLon with Hutool's NumberUtil only when NumberUtil.isNumber accepts it. So "120.15"
     * gives 120.15, while text it rejects, such as "abc", gives 0.0 rather than an exception.
     * Callers cannot tell that fallback apart from a real zero longitude.
     */
    public double getSzmLonDouble(){
        return   NumberUtil.isNumber(szmLon) ? NumberUtil.parseNumber(szmLon).doubleValue() : 0.0;
    }

    public void setSzmLon(String szmLon) {
        this.szmLon = szmLon;
    }

    public String getSzmLat() {
        return szmLat;
    }

    /**
     * Same conversion as getSzmLonDouble applied to szmLat: accepted numeric text is parsed, and
     * anything rejected becomes 0.0.
     */
    public double getSzmLatDouble(){
        return   NumberUtil.isNumber(szmLat) ? NumberUtil.parseNumber(szmLat).doubleValue() : 0.0;
    }

    public void setSzmLat(String szmLat) {
        this.szmLat = szmLat;
    }

    /**
     * Returns the Boolean object, which stays null until set, so unboxing it into a boolean
     * without a null check throws NullPointerException.
     */
    public Boolean getSzmIfSubmit() {
        return szmIfSubmit;
    }

    public void setSzmIfSubmit(Boolean szmIfSubmit) {
        this.szmIfSubmit = szmIfSubmit;
    }

    public Boolean getSzmIfStorage() {
        return szmIfStorage;
    }

    public void setSzmIfStorage(Boolean szmIfStorage) {
        this.szmIfStorage = szmIfStorage;
    }

    public String getSzmRemake() {
        return szmRemake;
    }

    public void setSzmRemake(String szmRemake) {
        this.szmRemake = szmRemake;
    }

    public String getSzmState() {
        return szmState;
    }

    public void setSzmState(String szmState) {
        this.szmState = szmState;
    }

    public String getSzmChargeId() {
        return szmChargeId;
    }

    public void setSzmChargeId(String szmChargeId) {
        this.szmChargeId = szmChargeId;
    }

    public String getSzmTrafficId() {
        return szmTrafficId;
    }

    public void setSzmTrafficId(String szmTrafficId) {
        this.szmTrafficId = szmTrafficId;
    }

    public Integer getSzmFlag() {
        return szmFlag;
    }

    public void setSzmFlag(Integer szmFlag) {
        this.szmFlag = szmFlag;
    }

    public String getSzmReportedDate() {
        return szmReportedDate;
    }

    public void setSzmReportedDate(String szmReportedDate) {
        this.szmReportedDate = szmReportedDate;
    }

    public String getSzmReportedPeople() {
        return szmReportedPeople;
    }

    public void setSzmReportedPeople(String szmReportedPeople) {
        this.szmReportedPeople = szmReportedPeople;
    }

    public String getSzmCreateDate() {
        return szmCreateDate;
    }

    public void setSzmCreateDate(String szmCreateDate) {
        this.szmCreateDate = szmCreateDate;
    }

    public String getSzmUpdateDate() {
        return szmUpdateDate;
    }

    public void setSzmUpdateDate(String szmUpdateDate) {
        this.szmUpdateDate = szmUpdateDate;
    }

    public Integer getSzmSerzoneNum() {
        return szmSerzoneNum;
    }

    public void setSzmSerzoneNum(Integer szmSerzoneNum) {
        this.szmSerzoneNum = szmSerzoneNum;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    /**
     * Returns the field's array itself, not a copy, so writes into the returned array change this
     * record's region codes.
     */
    public String[] getArCode() {
        return arCode;
    }

    /**
     * Stores the caller's array reference, so later changes the caller makes to that array are
     * seen by this record.
     */
    public void setArCode(String[] arCode) {
        this.arCode = arCode;
    }

    public String getSzmType() {
        return szmType;
    }

    public void setSzmType(String szmType) {
        this.szmType = szmType;
    }

    public Integer getSzmDir() {
        return szmDir;
    }

    public void setSzmDir(Integer szmDir) {
        this.szmDir = szmDir;
    }

    public String getSzmLayout() {
        return szmLayout;
    }

    public void setSzmLayout(String szmLayout) {
        this.szmLayout = szmLayout;
    }

    public String getSzmCover() {
        return szmCover;
    }

    public void setSzmCover(String szmCover) {
        this.szmCover = szmCover;
    }

    public Double getSzmArea() {
        return szmArea;
    }

    public void setSzmArea(Double szmArea) {
        this.szmArea = szmArea;
    }

    public Double getSzmStake() {
        return szmStake;
    }

    /**
     * Derived display form of szmStake; the formatting, including how a null stake is treated, is
     * left entirely to Stake2FloatUtils.DoubleToMilestoneNo.
     */
    public String getSzmStakeDesc() {
        return Stake2FloatUtils.DoubleToMilestoneNo(this.szmStake);
    }

    public void setSzmStake(Double szmStake) {
        this.szmStake = szmStake;
    }

    public String getSzmTypeTwo() {
        return szmTypeTwo;
    }

    public void setSzmTypeTwo(String szmTypeTwo) {
        this.szmTypeTwo = szmTypeTwo;
    }

    public String getSzmStarLevel() {
        return szmStarLevel;
    }

    public void setSzmStarLevel(String szmStarLevel) {
        this.szmStarLevel = szmStarLevel;
    }

    @Override
    public String toString() {
        // Lists most fields but leaves out szmTypeDesc, szmLayoutDesc, szmTypeTwo, szmStarLevel
        // and imgFileInfoList, so a new field appears here only if added by hand. Text fields are
        // wrapped in single quotes, while the date fields and numbers are printed bare. arCode
        // goes through Arrays.toString so its elements are shown rather than the array's identity.
        return "BaseSerzoneMaster{" +
                "szmId='" + szmId + '\'' +
                ", szmName='" + szmName + '\'' +
                ", szmRoadId='" + szmRoadId + '\'' +
                ", szmRoadName='" + szmRoadName + '\'' +
                ", szmRspId='" + szmRspId + '\'' +
                ", szmRspName='" + szmRspName + '\'' +
                ", szmRsId='" + szmRsId + '\'' +
                ", szmRsName='" + szmRsName + '\'' +
                ", szmOperationCompany='" + szmOperationCompany + '\'' +
                ", szmManageCompany='" + szmManageCompany + '\'' +
                ", szmInvestorName='" + szmInvestorName + '\'' +
                ", szmLon='" + szmLon + '\'' +
                ", szmLat='" + szmLat + '\'' +
                ", szmIfSubmit=" + szmIfSubmit +
                ", szmIfStorage=" + szmIfStorage +
                ", szmRemake='" + szmRemake + '\'' +
                ", szmState='" + szmState + '\'' +
                ", szmChargeId='" + szmChargeId + '\'' +
                ", szmTrafficId='" + szmTrafficId + '\'' +
                ", szmFlag=" + szmFlag +
                ", szmReportedDate=" + szmReportedDate +
                ", szmReportedPeople='" + szmReportedPeople + '\'' +
                ", szmCreateDate=" + szmCreateDate +
                ", szmUpdateDate=" + szmUpdateDate +
                ", szmSerzoneNum=" + szmSerzoneNum +
                ", szmType='" + szmType + '\'' +
                ", szmDir=" + szmDir +
                ", szmLayout='" + szmLayout + '\'' +
                ", szmCover='" + szmCover + '\'' +
                ", szmArea=" + szmArea +
                ", szmStake=" + szmStake +
                ", orgId='" + orgId + '\'' +
                ", arCode=" + Arrays.toString(arCode) +
                '}';
    }
}
