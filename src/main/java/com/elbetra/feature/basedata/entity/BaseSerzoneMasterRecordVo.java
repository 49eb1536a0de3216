/*
 * Carries a service-area record for display or transfer: the same road, company, coordinate and
 * review attributes as BaseSerzoneMaster, plus province, city, county and area code, several
 * charge-related attributes, a data state, and a record date and version. Many attributes are held
 * as String or Object rather than as typed numbers, booleans or dates. The class therefore stores
 * whatever value form its source supplies and leaves interpretation to callers. Besides plain
 * accessors, two helpers derive image addresses from the attached UnityFileVo list using the same
 * filtering and first-pick logic as BaseSerzoneMaster.
 */
package com.elbetra.feature.basedata.entity;

import com.elbetra.feature.btcmanage.entity.UnityFileVo;
import com.elbetra.util.FileUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Attributes that BaseSerzoneMaster types as Integer, Double or Boolean are String or Object here,
 * such as szmDir, szmStake, szmArea and the submit and storage flags. Moving data between the two
 * classes requires conversion in both directions.
 */
public class BaseSerzoneMasterRecordVo implements Serializable {
    /*服务区id*/
    private String szmId;
    /*服务区名*/
    private String szmName;

    /*高速路id*/
    private String szmRoadId;
    /*高速路名*/
    private String szmRoadName;
    /*路段id*/
    private String szmRspId;
    /*路段名*/
    private String  szmRspName;
    /*路线id*/
    private String szmRsId;
    /*路线名*/
    private String szmRsName;
    /*加油站经营企业名*/
    private String  szmOperationCompany;
    /*加油站管理企业名*/
    private String szmManageCompany;
    /*加油站投资企业名*/
    private String szmInvestorName;
    /*经度*/
    private String szmLon;
    /*纬度*/
    private String szmLat;
    /*加油站提交1是，0否*/
    private Object szmIfSubmit;
    /*是否入库 1是，0否*/
    private Object szmIfStorage;
    /**
     * Held as Object, so its getter returns whatever was set without conversion, and callers must
     * check the runtime type before treating it as text.
     */
    private Object szmRemake;
    /*当前状态*/
    private String szmState;
    /*当前状态*/
    private Integer szmFlag;
    /*上报日期*/
    private Object szmReportedDate;
    /*上报人*/
    private Object szmReportedPeople;
    /*创建日期*/
    private Object szmCreateDate;
    /*更新日期*/
    private Object szmUpdateDate;
    /*埋点桩号埋点数量*/
    private Integer szmSerzoneNum;

    /**
     * Has no counterpart in BaseSerzoneMaster; nothing in this class reads or checks it, so any
     * value, including null, is stored as given.
     */
    private Integer bdDataState;

    /*业态类型*/
    private String szmType;

    /**
     * A String here but an Integer in BaseSerzoneMaster, so a direction copied across must be
     * parsed or formatted.
     */
    private String szmDir;

    private String szmLayout;

    private String szmCover;

    /**
     * szmArea and szmStake are kept as text. Unlike BaseSerzoneMaster, no getter here parses them
     * or formats the stake, so they are returned exactly as set.
     */
    private String szmArea;

    private String szmStake;

    private String szmTypeTwo;

    /**
     * Object-typed, so a star level may arrive as a number or as text, and readers must handle
     * both.
     */
    private Object szmStarLevel;

    /**
     * szmProvince, szmCity, szmCounty and szmAreaCode are separate string fields, whereas
     * BaseSerzoneMaster keeps its region codes in the arCode array.
     */
    private String szmProvince;
    /*City*/
    private String szmCity;
    /*County*/
    private String szmCounty;

    private String szmAreaCode;

    /**
     * The charge-related attributes from here down are all Object-typed with pass-through
     * accessors. Numeric or date values keep whatever type the setter was given, so arithmetic on
     * them needs a type check and conversion first.
     */
    private Object szmChargepileNum;

    private Object szmChargepilePower;

    private Object szmChargepileType;

    private Object szmChargeTime;

    private Object szmElectricityFees;

    private Object szmChargeServiceCharge;


    /*元数据记录日期*/
    private String bdRecordDate;
    /*元数据记录版本*/
    private String bdRecordVersion;

    /**
     * Attachment list feeding the two image helpers at the end of the class; it may be null.
     */
    private List<UnityFileVo> imgFileInfoList;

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

    public void setSzmLon(String szmLon) {
        this.szmLon = szmLon;
    }

    public String getSzmLat() {
        return szmLat;
    }

    public void setSzmLat(String szmLat) {
        this.szmLat = szmLat;
    }

    /**
     * Object-typed, so it may hold a Boolean, a number or text; no normalisation happens on get or
     * set.
     */
    public Object getSzmIfSubmit() {
        return szmIfSubmit;
    }

    public void setSzmIfSubmit(Object szmIfSubmit) {
        this.szmIfSubmit = szmIfSubmit;
    }

    public Object getSzmIfStorage() {
        return szmIfStorage;
    }

    public void setSzmIfStorage(Object szmIfStorage) {
        this.szmIfStorage = szmIfStorage;
    }

    public Object getSzmRemake() {
        return szmRemake;
    }

    public void setSzmRemake(Object szmRemake) {
        this.szmRemake = szmRemake;
    }

    public String getSzmState() {
        return szmState;
    }

    public void setSzmState(String szmState) {
        this.szmState = szmState;
    }

    public Integer  getSzmFlag() {
        return szmFlag;
    }

    public void setSzmFlag(Integer szmFlag) {
        this.szmFlag = szmFlag;
    }

    public Object getSzmReportedDate() {
        return szmReportedDate;
    }

    public void setSzmReportedDate(Object szmReportedDate) {
        this.szmReportedDate = szmReportedDate;
    }

    public Object getSzmReportedPeople() {
        return szmReportedPeople;
    }

    public void setSzmReportedPeople(Object szmReportedPeople) {
        this.szmReportedPeople = szmReportedPeople;
    }

    public Object getSzmCreateDate() {
        return szmCreateDate;
    }

    public void setSzmCreateDate(Object szmCreateDate) {
        this.szmCreateDate = szmCreateDate;
    }

    public Object getSzmUpdateDate() {
        return szmUpdateDate;
    }

    public void setSzmUpdateDate(Object szmUpdateDate) {
        this.szmUpdateDate = szmUpdateDate;
    }

    public Integer getSzmSerzoneNum() {
        return szmSerzoneNum;
    }

    public void setSzmSerzoneNum(Integer szmSerzoneNum) {
        this.szmSerzoneNum = szmSerzoneNum;
    }

    public Integer getBdDataState() {
        return bdDataState;
    }

    public void setBdDataState(Integer bdDataState) {
        this.bdDataState = bdDataState;
    }

    public String getSzmType() {
        return szmType;
    }

    public void setSzmType(String szmType) {
        this.szmType = szmType;
    }

    public String getSzmDir() {
        return szmDir;
    }

    public void setSzmDir(String szmDir) {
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

    public String getSzmArea() {
        return szmArea;
    }

    public void setSzmArea(String szmArea) {
        this.szmArea = szmArea;
    }

    /**
     * Returns the raw stake text; no milestone formatting is applied here, unlike
     * BaseSerzoneMaster.getSzmStakeDesc.
     */
    public String getSzmStake() {
        return szmStake;
    }



    public void setSzmStake(String szmStake) {
        this.szmStake = szmStake;
    }

    public String getSzmTypeTwo() {
        return szmTypeTwo;
    }

    public void setSzmTypeTwo(String szmTypeTwo) {
        this.szmTypeTwo = szmTypeTwo;
    }

    public Object getSzmStarLevel() {
        return szmStarLevel;
    }

    public void setSzmStarLevel(Object szmStarLevel) {
        this.szmStarLevel = szmStarLevel;
    }


    public String getSzmProvince() {
        return szmProvince;
    }

    public void setSzmProvince(String szmProvince) {
        this.szmProvince = szmProvince;
    }

    public String getSzmCity() {
        return szmCity;
    }

    public void setSzmCity(String szmCity) {
        this.szmCity = szmCity;
    }

    public String getSzmCounty() {
        return szmCounty;
    }

    public void setSzmCounty(String szmCounty) {
        this.szmCounty = szmCounty;
    }

    public Object getSzmChargepileNum() {
        return szmChargepileNum;
    }

    public void setSzmChargepileNum(Object szmChargepileNum) {
        this.szmChargepileNum = szmChargepileNum;
    }

    public Object getSzmChargepilePower() {
        return szmChargepilePower;
    }

    public void setSzmChargepilePower(Object szmChargepilePower) {
        this.szmChargepilePower = szmChargepilePower;
    }

    public Object getSzmChargepileType() {
        return szmChargepileType;
    }

    public void setSzmChargepileType(Object szmChargepileType) {
        this.szmChargepileType = szmChargepileType;
    }

    public Object getSzmChargeTime() {
        return szmChargeTime;
    }

    public void setSzmChargeTime(Object szmChargeTime) {
        this.szmChargeTime = szmChargeTime;
    }

    public Object getSzmElectricityFees() {
        return szmElectricityFees;
    }

    public void setSzmElectricityFees(Object szmElectricityFees) {
        this.szmElectricityFees = szmElectricityFees;
    }

    public Object getSzmChargeServiceCharge() {
        return szmChargeServiceCharge;
    }

    public void setSzmChargeServiceCharge(Object szmChargeServiceCharge) {
        this.szmChargeServiceCharge = szmChargeServiceCharge;
    }

    public String getSzmAreaCode() {
        return szmAreaCode;
    }

    public void setSzmAreaCode(String szmAreaCode) {
        this.szmAreaCode = szmAreaCode;
    }

    public String getBdRecordDate() {
        return bdRecordDate;
    }

    public void setBdRecordDate(String bdRecordDate) {
        this.bdRecordDate = bdRecordDate;
    }

    public String getBdRecordVersion() {
        return bdRecordVersion;
    }

    public void setBdRecordVersion(String bdRecordVersion) {
        this.bdRecordVersion = bdRecordVersion;
    }

    /**
     * Returns the field's list reference, not a copy, so edits through it affect what the image
     * helpers below return.
     */
    public List<UnityFileVo> getImgFileInfoList() {
        return imgFileInfoList;
    }

    public void setImgFileInfoList(List<UnityFileVo> imgFileInfoList) {
        this.imgFileInfoList = imgFileInfoList;
    }

    /**
     * Same filter as BaseSerzoneMaster.getImgFileInfoList2StringList: keeps, in order, the save
     * addresses passing FileUtils.isImgUrl or FileUtils.isGaoLuUrl, and gives a new empty list
     * when the attachment list is null. Both classes stay consistent only if the two are edited
     * together.
     */
    public List<String>    getImgFileInfoList2StringList(){
        if(imgFileInfoList==null ) return new ArrayList<>();
        return imgFileInfoList.stream().filter(i->FileUtils.isImgUrl(i.getSaveAddress()) || FileUtils.isGaoLuUrl(i.getSaveAddress()) ).map(UnityFileVo::getSaveAddress).collect(Collectors.toList()) ;
    }

    /**
     * Returns the first filtered address, or an empty string when the list is null, empty or
     * yields no passing entry. For example, three attachments where only the third passes give the
     * third entry's save address.
     */
    public String getFirstImgUrl(){
        if( imgFileInfoList!=null && imgFileInfoList.size()>0){
            List<String> imageList= getImgFileInfoList2StringList();
            // Required because filtering can remove every entry of a non-empty list, and get(0) on
            // an empty list would throw IndexOutOfBoundsException.
            if(imageList.size()>0)
                return imageList.get(0);
        }
        return "";
    }
}
