/*
 * Carries one stake record between pages and queries. It holds the stake's own attributes, the
 * linked road, road section and stake info objects, and a list of media files. It also holds
 * values used only by requests: ordering, organisation filters and permission scope. The only
 * logic is in the two image helpers, which read imgFileInfoList at call time.
 * getImgFileInfoList2StringList keeps the addresses FileUtils accepts, and getFirstImgUrl takes
 * the first of those or an empty string. Every other member is a plain accessor with no checks or
 * defaults, so an unset reference field reads as null.
 */
package com.elbetra.feature.basedata.entity;

import com.elbetra.feature.btcmanage.entity.UnityFileVo;
import com.elbetra.util.FileUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Java serialization writes the nested road, section, info and file objects along with this one,
 * so those types must be serializable for an instance to serialize.
 */
public class BaseSerzoneVo implements Serializable {
    // 公路信息
    private com.elbetra.feature.btcmanage.entity.BaseRoadVo baseRoad;
    // 里程桩信息
    private BaseSerzonInfoVo baseSerzoneInfo;
    // 路段信息
    private BaseRoadSectionVo baseRoadSection;
    // 媒体文件列表信息
    private List<UnityFileVo> imgFileInfoList;

    /**
     * Returns the stored list, which may be null. Both helpers below derive from it on each call,
     * so editing this list changes their next result.
     */
    public List<UnityFileVo> getImgFileInfoList() {
        return imgFileInfoList;
    }

    public void setImgFileInfoList(List<UnityFileVo> imgFileInfoList) {
        this.imgFileInfoList = imgFileInfoList;
    }

    /**
     * Keeps an entry when FileUtils.isImgUrl or FileUtils.isGaoLuUrl accepts its saveAddress, then
     * maps the entry to that address in list order. Each call builds a new list. Example: with
     * addresses a, b, c where only b and c pass, the result is [b, c].
     */
    public List<String> getImgFileInfoList2StringList(){
        // Without this guard, stream() on a null list would throw. The empty result lets
        // getFirstImgUrl check the size without a null test.
        if(imgFileInfoList == null) return new ArrayList<>();
        return imgFileInfoList.stream().filter(item-> FileUtils.isImgUrl(item.getSaveAddress()) || FileUtils.isGaoLuUrl(item.getSaveAddress())).map(item->item.getSaveAddress()).collect(Collectors.toList());
    }

    /**
     * Returns the first address that passes the filter, which is not always the first file. With
     * a, b, c where only b passes, the result is b. A null list, an empty list, or a list with no
     * passing entry gives the empty string, never null.
     */
    public String getFirstImgUrl(){
        // This check only skips building the filtered list. The size check below still covers a
        // non-empty list in which no address passes.
        if(imgFileInfoList != null && imgFileInfoList.size()>0){
            List<String> fileNames = getImgFileInfoList2StringList();
            if(fileNames.size()>0) return fileNames.get(0);
        }
        return "";
    }

    // 桩号路线名称
    private String szRoadName;
    // 结构类型名称
    private String szLayoutDesc;
    // 桩号类型名称
    private String szTypeDesc;
    // 状态
    private String szStatusDesc;
    /**
     * 桩号路线名称
     * @return
     */
    public String getSzRoadName() {
        return szRoadName;
    }
    public void setSzRoadName(String szRoadName) {
        this.szRoadName = szRoadName;
    }

    /**
     * 结构类型名称
     * @return
     */
    public String getSzLayoutDesc() {
        return szLayoutDesc;
    }

    /**
     * szRoadName, szLayoutDesc, szTypeDesc and szStatusDesc are labels held beside their coded
     * fields. Nothing here keeps a label in step with its code, so whoever sets one must set the
     * other.
     */
    public void setSzLayoutDesc(String szLayoutDesc) {
        this.szLayoutDesc = szLayoutDesc;
    }

    /**
     * 桩号类型名称
     * @return
     */
    public String getSzTypeDesc() {
        return szTypeDesc;
    }

    public void setSzTypeDesc(String szTypeDesc) {
        this.szTypeDesc = szTypeDesc;
    }

    /**
     * The fully qualified name ties this field to the btcmanage type. A same-named class in this
     * package, if any, would otherwise take precedence over an import.
     */
    public com.elbetra.feature.btcmanage.entity.BaseRoadVo getBaseRoad() {
        return baseRoad;
    }

    public BaseRoadSectionVo getBaseRoadSection() {
        return baseRoadSection;
    }

    public void setBaseRoadSection(BaseRoadSectionVo baseRoadSection) {
        this.baseRoadSection = baseRoadSection;
    }

    public void setBaseRoad(com.elbetra.feature.btcmanage.entity.BaseRoadVo baseRoad) {
        this.baseRoad = baseRoad;
    }

    // 区域城市编号
    private String arCode;

    public String getArCode() {
        return arCode;
    }

    public void setArCode(String arCode) {
        this.arCode = arCode;
    }

    /**
     * 桩号里程信息
     */
    public BaseSerzonInfoVo getBaseSerzoneInfo() {
        return baseSerzoneInfo;
    }

    public void setBaseSerzoneInfo(BaseSerzonInfoVo baseSerzoneInfo) {
        this.baseSerzoneInfo = baseSerzoneInfo;
    }

    // 数据排序
    private String orderArr;

    public String getOrderArr() { return orderArr; }

    public void setOrderArr(String orderArr) { this.orderArr = orderArr; }

    //处理后排序条件
    private String orderSql;

    /**
     * No method here derives orderSql from orderArr; each is set on its own.
     */
    public String getOrderSql() { return orderSql; }

    public void setOrderSql(String orderSql) { this.orderSql = orderSql; }

    // 所属机构(桩号所属管理人)
    private String orgId;

    public String getOrgId() { return orgId; }

    public void setOrgId(String orgId) { this.orgId = orgId; }

    // 机构类型筛选关键字
    private String orgTypeFilter;

    public String getOrgTypeFilter() { return orgTypeFilter; }

    public void setOrgTypeFilter(String orgTypeFilter) { this.orgTypeFilter = orgTypeFilter; }


// 以下传递页面参数
    // 权限字段
    // 权限等级
    private String pmGrade;
    // 权限可访问的机构id
    private String pmOrgId;
    // 权限可访问的机构父级id
    private String pmOrgPid;
    // 权限可访问的路段
    private String pmRoadId;
    // 权限可访问路段类型
    private String pmRoadType;

    /**
     * The permission fields have no validation or defaults here, and any of them left unset stays
     * null.
     */
    public String getPmGrade() {
        return pmGrade;
    }

    public void setPmGrade(String pmGrade) {
        this.pmGrade = pmGrade;
    }

    public String getPmOrgId() {
        return pmOrgId;
    }

    public void setPmOrgId(String pmOrgId) {
        this.pmOrgId = pmOrgId;
    }

    public String getPmOrgPid() {
        return pmOrgPid;
    }

    public void setPmOrgPid(String pmOrgPid) {
        this.pmOrgPid = pmOrgPid;
    }

    public String getPmRoadId() {
        return pmRoadId;
    }

    public void setPmRoadId(String pmRoadId) {
        this.pmRoadId = pmRoadId;
    }

    public String getPmRoadType() {
        return pmRoadType;
    }

    public void setPmRoadType(String pmRoadType) {
        this.pmRoadType = pmRoadType;
    }


    // 公路名称
    private String rName;
    // 公路范围
    private String roadRanges;

    /**
     * The lowercase r follows JavaBeans naming, so bean tools see the property as rName. getRName
     * would map to RName instead.
     */
    public String getrName() { return rName; }

    public void setrName(String rName) { this.rName = rName; }

    public String getRoadRanges() { return roadRanges; }

    public void setRoadRanges(String roadRanges) { this.roadRanges = roadRanges; }

    /**
     *桩号属性id
     */
    private String szId;
    /**
     *桩号名称
     */
    private String szName;

    /**
     * 所属路线编码
     */
    private String szRoadId;

    /**
     * 纬度
     */
    private double szLat;

    /**
     * 经度
     */
    private double szLng;
    /**
     * 路往
     */
    private String szDir;

    /**
     *别称
     */
    private String szNodeName;

    /**
     * 桩号
     */
    private String szStake;

    /**
     * 桩号范围-最小值
     */
    private String szStakeMin;

    /**
     * 桩号范围-最大值
     */
    private String szStakeMax;

    /**
     * 桩号类型
     */
    private String szType;

    /**
     * 桩号类型
     */
    private String szTypes;

    /**
     * 结构类型
     */
    private String szLayout;

    /**
     * 状态
     */
    private String szStatus;

    /**
     * 是否特殊桩号
     */
    private String szFlag;
    /**
     * 备注
     */
    private String szDesc;
    /**
     * 是否参加覆盖统计
     */
    private String szCover;
    /**
     *桩号排序
     */
    private String szStakeOrder;

    /**
     *桩号创建时间
     */
    private String szCreateTime;

    /**
     *桩号更新时间
     */
    private String szUpdateTime;
    /**
     *桩号 带圈数字
     */
    private String tsp;
    /**
     * 补充桩号时间
     */
    private String szCpTime;

    /**
     * 桩号区域
     */
    private String szArea;

    public String getSzArea() { return szArea; }

    public void setSzArea(String szArea) { this.szArea = szArea; }

    public String getSzCover() {
        return szCover;
    }

    public void setSzCover(String szCover) {
        this.szCover = szCover;
    }

    public String getSzCpTime() {
        return szCpTime;
    }

    public void setSzCpTime(String szCpTime) {
        this.szCpTime = szCpTime;
    }

    public String getSzId() {
        return szId;
    }

    public void setSzId(String szId) {
        this.szId = szId;
    }

    public String getSzName() {
        return szName;
    }

    public void setSzName(String szName) {
        this.szName = szName;
    }

    public String getSzRoadId() {
        return szRoadId;
    }

    public void setSzRoadId(String szRoadId) {
        this.szRoadId = szRoadId;
    }

    /**
     * szLat and szLng are primitive doubles, so an unset coordinate reads as 0.0 rather than null
     * and cannot be told apart from a real zero.
     */
    public double getSzLat() {
        return szLat;
    }

    public void setSzLat(double szLat) {
        this.szLat = szLat;
    }

    public double getSzLng() {
        return szLng;
    }

    public void setSzLng(double szLng) {
        this.szLng = szLng;
    }

    public String getSzDir() {
        return szDir;
    }

    public void setSzDir(String szDir) {
        this.szDir = szDir;
    }

    public String getSzNodeName() {
        return szNodeName;
    }

    public void setSzNodeName(String szNodeName) {
        this.szNodeName = szNodeName;
    }

    public String getSzStake() {
        return szStake;
    }

    public void setSzStake(String szStake) {
        this.szStake = szStake;
    }

    /**
     * The range bounds are kept as text. This class neither parses them nor checks that the
     * minimum is below the maximum.
     */
    public String getSzStakeMin() {
        return szStakeMin;
    }

    public void setSzStakeMin(String szStakeMin) {
        this.szStakeMin = szStakeMin;
    }

    public String getSzStakeMax() {
        return szStakeMax;
    }

    public void setSzStakeMax(String szStakeMax) {
        this.szStakeMax = szStakeMax;
    }

    public String getSzType() {
        return szType;
    }

    public void setSzType(String szType) {
        this.szType = szType;
    }

    public String getSzTypes() {
        return szTypes;
    }

    public void setSzTypes(String szTypes) {
        this.szTypes = szTypes;
    }

    public String getSzLayout() {
        return szLayout;
    }

    public void setSzLayout(String szLayout) {
        this.szLayout = szLayout;
    }

    public String getSzStatus() {
        return szStatus;
    }

    public void setSzStatus(String szStatus) {
        this.szStatus = szStatus;
    }

    public String getSzFlag() {
        return szFlag;
    }

    public void setSzFlag(String szFlag) {
        this.szFlag = szFlag;
    }

    public String getSzDesc() {
        return szDesc;
    }

    public void setSzDesc(String szDesc) {
        this.szDesc = szDesc;
    }

    /**
     * Held as a string, so a plain text sort places "10" before "9".
     */
    public String getSzStakeOrder() {
        return szStakeOrder;
    }

    public void setSzStakeOrder(String szStakeOrder) {
        this.szStakeOrder = szStakeOrder;
    }

    public String getSzCreateTime() {
        return szCreateTime;
    }

    public void setSzCreateTime(String szCreateTime) {
        this.szCreateTime = szCreateTime;
    }

    public String getSzUpdateTime() {
        return szUpdateTime;
    }

    public void setSzUpdateTime(String szUpdateTime) {
        this.szUpdateTime = szUpdateTime;
    }

    public String getTsp() {
        return tsp;
    }

    public void setTsp(String tsp) {
        this.tsp = tsp;
    }

    public String getSzStatusDesc() { return szStatusDesc; }

    public void setSzStatusDesc(String szStatusDesc) { this.szStatusDesc = szStatusDesc; }

}
