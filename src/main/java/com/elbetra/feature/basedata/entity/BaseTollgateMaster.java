/*
 * Holds one toll station record. It covers the road, section, road asset and route the station
 * belongs to, its operating, managing and investing parties, coordinates, lane count, flags,
 * state, report and lifecycle dates, owning organisation, area codes and image files. Coordinates
 * are stored as text, and getTgmLonDouble and getTgmLatDouble turn them into doubles, using 0 as
 * the fallback. The image helpers filter imgFileInfoList to addresses FileUtils accepts and pick
 * the first. Dates stay plain strings with no parsing. toString prints the scalar fields and area
 * codes but leaves out tgmNatureDesc and the image list.
 */
package com.elbetra.feature.basedata.entity;

import cn.hutool.core.util.NumberUtil;

import com.elbetra.feature.btcmanage.entity.UnityFileVo;
import com.elbetra.util.FileUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class BaseTollgateMaster implements Serializable {
    /**
     * Changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    //收费站主键
    private String tgmId;

    //收费站名称
    private String tgmName;

    //隶属路段id
    private String tgmRoadId;

    //隶属路段名称
    private String tgmRoadName;

    //所在路产id
    private String tgmRspId;

    //所在路产名称
    private String tgmRspName;

    //隶属路线id
    private String tgmRsId;

    //隶属路线名称
    private String tgmRsName;

    //经营单位
    private String tgmOperationCompany;

    //管理公司
    private String tgmManageCompany;

    //投资方
    private String tgmInvestorName;

    //经度
    private String tgmLon;

    /**
     * Parses tgmLon through hutool NumberUtil only when isNumber accepts it. So "104.06" gives
     * 104.06, while text such as "n/a" gives 0.0. A station at longitude 0 and one with an
     * unusable value look the same to callers.
     */
    public double getTgmLonDouble(){
        // The isNumber test keeps parseNumber away from text it has already rejected.
        if (NumberUtil.isNumber(tgmLon)) {
            return NumberUtil.parseNumber(tgmLon).doubleValue();
        }
        return 0d;
    }

    //纬度
    private String tgmLat;

    /**
     * Same rule as the longitude accessor: "30.67" gives 30.67, and anything isNumber rejects
     * gives 0.0.
     */
    public double getTgmLatDouble(){
        if (NumberUtil.isNumber(tgmLat)) {
            return NumberUtil.parseNumber(tgmLat).doubleValue();
        }
        return 0d;
    }

    // 收费站车道数量
    private Integer tgmTollgateNum;

    //是否提交
    private Boolean tgmIfSubmit;

    //是否放入仓库
    private Boolean tgmIfStorage;

    //收费站备注
    private String tgmRemake;

    //收费站状态
    private String tgmState;

    //收费局id
    private String tgmChargeId;

    //交警局id
    private String tgmTrafficId;

    //接收收集任务的标志位
    private Integer tgmFlag;

    //上报日期
    private String tgmReportedDate;

    //填报人
    private String tgmReportedPeople;

    //创建日期
    private String tgmCreateDate;

    //修改日期
    private String tgmUpdateDate;
    //所属机构
    private String orgId;
    //业务范围/区域编码
    private String[] arCode;

    /**
     * Returns the stored array itself, not a copy, so writes into it from outside change this
     * record.
     */
    public String[] getArCode() {
        return arCode;
    }

    /**
     * Keeps the caller's array reference. Later changes to that array show up here and in
     * toString.
     */
    public void setArCode(String[] arCode) {
        this.arCode = arCode;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    //收费站性质
    private String tgmNature;
    //收费站性质标签
    private String tgmNatureDesc;

    //核准日期
    private String tgmAllowDate;

    //核准年限
    private Integer tgmAllowYears;

    //收费站方向
    private String tgmTollDir;

    //收费站桩号
    private Double tgmStake;

    //投入运营日期
    private String tgmOpenDate;

    //路产证有效日期
    private String tgmExpireDate;

    /**
     * The label is set separately from tgmNature, and toString prints only tgmNature.
     */
    public String getTgmNatureDesc() {
        return tgmNatureDesc;
    }

    public void setTgmNatureDesc(String tgmNatureDesc) {
        this.tgmNatureDesc = tgmNatureDesc;
    }

    /**
     * 关联的图片文件列表
     */
    private List<UnityFileVo> imgFileInfoList;

    /**
     * May return null. The helpers below read this list at call time.
     */
    public List<UnityFileVo> getImgFileInfoList() {
        return imgFileInfoList;
    }

    public void setImgFileInfoList(List<UnityFileVo> imgFileInfoList) {
        this.imgFileInfoList = imgFileInfoList;
    }

    /**
     * Same filter as the stake view object. It keeps entries whose saveAddress passes isImgUrl or
     * isGaoLuUrl, in list order. It returns a fresh list each time, and an empty one for a null
     * list.
     */
    public List<String> getImgFileInfoList2StringList(){
        // Guards stream() against a null list, so callers always get a list.
        if(imgFileInfoList == null) return new ArrayList<>();
        return imgFileInfoList.stream().filter(item-> FileUtils.isImgUrl(item.getSaveAddress()) || FileUtils.isGaoLuUrl(item.getSaveAddress())).map(item->item.getSaveAddress()).collect(Collectors.toList());
    }

    /**
     * Picks the first accepted address, not the first file. With a, b, c where only c passes, the
     * result is c. Otherwise it returns the empty string, never null.
     */
    public String getFirstImgUrl(){
        if(imgFileInfoList != null && imgFileInfoList.size()>0){
            List<String> fileNames = getImgFileInfoList2StringList();
            if(fileNames.size()>0) return fileNames.get(0);
        }
        return "";
    }

    public String getTgmId() {
        return tgmId;
    }

    public void setTgmId(String tgmId) {
        this.tgmId = tgmId;
    }

    public String getTgmName() {
        return tgmName;
    }

    public void setTgmName(String tgmName) {
        this.tgmName = tgmName;
    }

    public String getTgmRoadId() {
        return tgmRoadId;
    }

    public void setTgmRoadId(String tgmRoadId) {
        this.tgmRoadId = tgmRoadId;
    }

    public String getTgmRoadName() {
        return tgmRoadName;
    }

    public void setTgmRoadName(String tgmRoadName) {
        this.tgmRoadName = tgmRoadName;
    }

    public String getTgmRspId() {
        return tgmRspId;
    }

    public void setTgmRspId(String tgmRspId) {
        this.tgmRspId = tgmRspId;
    }

    public String getTgmRspName() {
        return tgmRspName;
    }

    public void setTgmRspName(String tgmRspName) {
        this.tgmRspName = tgmRspName;
    }

    public String getTgmRsId() {
        return tgmRsId;
    }

    public void setTgmRsId(String tgmRsId) {
        this.tgmRsId = tgmRsId;
    }

    public String getTgmRsName() {
        return tgmRsName;
    }

    public void setTgmRsName(String tgmRsName) {
        this.tgmRsName = tgmRsName;
    }

    public String getTgmOperationCompany() {
        return tgmOperationCompany;
    }

    public void setTgmOperationCompany(String tgmOperationCompany) {
        this.tgmOperationCompany = tgmOperationCompany;
    }

    public String getTgmManageCompany() {
        return tgmManageCompany;
    }

    public void setTgmManageCompany(String tgmManageCompany) {
        this.tgmManageCompany = tgmManageCompany;
    }

    public String getTgmInvestorName() {
        return tgmInvestorName;
    }

    public void setTgmInvestorName(String tgmInvestorName) {
        this.tgmInvestorName = tgmInvestorName;
    }

    /**
     * The lane count is boxed, so an unset count is null, and unboxing it into an int throws
     * NullPointerException.
     */
    public Integer getTgmTollgateNum() {
        return tgmTollgateNum;
    }

    public void setTgmTollgateNum(Integer tgmTollgateNum) {
        this.tgmTollgateNum = tgmTollgateNum;
    }

    /**
     * Returns the raw text as stored; getTgmLonDouble gives the parsed number with its 0 fallback.
     */
    public String getTgmLon() {
        return tgmLon;
    }

    public void setTgmLon(String tgmLon) {
        this.tgmLon = tgmLon;
    }

    public String getTgmLat() {
        return tgmLat;
    }

    public void setTgmLat(String tgmLat) {
        this.tgmLat = tgmLat;
    }

    /**
     * These Boolean wrappers have a third, null state. Boolean.TRUE.equals(value) tests them
     * without the unboxing that would throw on null.
     */
    public Boolean getTgmIfSubmit() {
        return tgmIfSubmit;
    }

    public void setTgmIfSubmit(Boolean tgmIfSubmit) {
        this.tgmIfSubmit = tgmIfSubmit;
    }

    public Boolean getTgmIfStorage() {
        return tgmIfStorage;
    }

    public void setTgmIfStorage(Boolean tgmIfStorage) {
        this.tgmIfStorage = tgmIfStorage;
    }

    public String getTgmRemake() {
        return tgmRemake;
    }

    public void setTgmRemake(String tgmRemake) {
        this.tgmRemake = tgmRemake;
    }

    public String getTgmState() {
        return tgmState;
    }

    public void setTgmState(String tgmState) {
        this.tgmState = tgmState;
    }

    public String getTgmChargeId() {
        return tgmChargeId;
    }

    public void setTgmChargeId(String tgmChargeId) {
        this.tgmChargeId = tgmChargeId;
    }

    public String getTgmTrafficId() {
        return tgmTrafficId;
    }

    public void setTgmTrafficId(String tgmTrafficId) {
        this.tgmTrafficId = tgmTrafficId;
    }

    public Integer getTgmFlag() {
        return tgmFlag;
    }

    public void setTgmFlag(Integer tgmFlag) {
        this.tgmFlag = tgmFlag;
    }

    public String getTgmReportedDate() {
        return tgmReportedDate;
    }

    public void setTgmReportedDate(String tgmReportedDate) {
        this.tgmReportedDate = tgmReportedDate;
    }

    public String getTgmReportedPeople() {
        return tgmReportedPeople;
    }

    public void setTgmReportedPeople(String tgmReportedPeople) {
        this.tgmReportedPeople = tgmReportedPeople;
    }

    public String getTgmCreateDate() {
        return tgmCreateDate;
    }

    public void setTgmCreateDate(String tgmCreateDate) {
        this.tgmCreateDate = tgmCreateDate;
    }

    public String getTgmUpdateDate() {
        return tgmUpdateDate;
    }

    public void setTgmUpdateDate(String tgmUpdateDate) {
        this.tgmUpdateDate = tgmUpdateDate;
    }

    public String getTgmNature() {
        return tgmNature;
    }

    public void setTgmNature(String tgmNature) {
        this.tgmNature = tgmNature;
    }

    public String getTgmAllowDate() {
        return tgmAllowDate;
    }

    public void setTgmAllowDate(String tgmAllowDate) {
        this.tgmAllowDate = tgmAllowDate;
    }

    public Integer getTgmAllowYears() {
        return tgmAllowYears;
    }

    public void setTgmAllowYears(Integer tgmAllowYears) {
        this.tgmAllowYears = tgmAllowYears;
    }

    public String getTgmTollDir() {
        return tgmTollDir;
    }

    public void setTgmTollDir(String tgmTollDir) {
        this.tgmTollDir = tgmTollDir;
    }

    /**
     * Unlike the coordinates, the stake is held as a boxed number and may be null.
     */
    public Double getTgmStake() {
        return tgmStake;
    }

    public void setTgmStake(Double tgmStake) {
        this.tgmStake = tgmStake;
    }

    public String getTgmOpenDate() {
        return tgmOpenDate;
    }

    public void setTgmOpenDate(String tgmOpenDate) {
        this.tgmOpenDate = tgmOpenDate;
    }

    public String getTgmExpireDate() {
        return tgmExpireDate;
    }

    public void setTgmExpireDate(String tgmExpireDate) {
        this.tgmExpireDate = tgmExpireDate;
    }

    /**
     * A new field appears in this output only if it is added to the concatenation by hand. Null
     * strings print as null.
     */
    @Override
    public String toString() {
        // arCode goes through Arrays.asList, so its elements print as [a, b] rather than in the
        // array's default type-and-hash form. A null array prints as null.
        return "BaseTollgateMaster{" +
                "tgmId='" + tgmId + '\'' +
                ", tgmName='" + tgmName + '\'' +
                ", tgmRoadId='" + tgmRoadId + '\'' +
                ", tgmRoadName='" + tgmRoadName + '\'' +
                ", tgmRspId='" + tgmRspId + '\'' +
                ", tgmRspName='" + tgmRspName + '\'' +
                ", tgmRsId='" + tgmRsId + '\'' +
                ", tgmRsName='" + tgmRsName + '\'' +
                ", tgmOperationCompany='" + tgmOperationCompany + '\'' +
                ", tgmManageCompany='" + tgmManageCompany + '\'' +
                ", tgmInvestorName='" + tgmInvestorName + '\'' +
                ", tgmLon='" + tgmLon + '\'' +
                ", tgmLat='" + tgmLat + '\'' +
                ", tgmTollgateNum=" + tgmTollgateNum +
                ", tgmIfSubmit=" + tgmIfSubmit +
                ", tgmIfStorage=" + tgmIfStorage +
                ", tgmRemake='" + tgmRemake + '\'' +
                ", tgmState='" + tgmState + '\'' +
                ", tgmChargeId='" + tgmChargeId + '\'' +
                ", tgmTrafficId='" + tgmTrafficId + '\'' +
                ", tgmFlag=" + tgmFlag +
                ", tgmReportedDate=" + tgmReportedDate +
                ", tgmReportedPeople='" + tgmReportedPeople + '\'' +
                ", tgmCreateDate=" + tgmCreateDate +
                ", tgmUpdateDate=" + tgmUpdateDate +
                ", tgmNature='" + tgmNature + '\'' +
                ", tgmAllowDate=" + tgmAllowDate +
                ", tgmAllowYears=" + tgmAllowYears +
                ", tgmTollDir='" + tgmTollDir + '\'' +
                ", tgmStake=" + tgmStake +
                ", tgmOpenDate=" + tgmOpenDate +
                ", tgmExpireDate=" + tgmExpireDate +
                ", orgId='" + orgId + '\'' +
                ", arCode=" + (arCode == null ? "null" : Arrays.asList(arCode).toString())+
                '}';
    }
}
