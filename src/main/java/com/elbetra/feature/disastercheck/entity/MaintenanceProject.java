package com.elbetra.feature.disastercheck.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import java.io.Serializable;
import java.util.List;

/**
 * 养护工程项目
 */
@DatabaseTable(tableName = MaintenanceProject.TABLE_NAME)
public class MaintenanceProject implements Serializable {

    public static final String TABLE_NAME = "maintenance_project";
    @DatabaseField(id = true, columnName = "mpId")
    private String mpId;
    @DatabaseField(columnName = "mpName")
    private String mpName;
    /** 养护项目类型（字典值） */
    @DatabaseField(columnName = "mpType")
    private Integer mpType;
    /** 工程项目状态（字典值） */
    @DatabaseField(columnName = "mpStatus")
    private Integer mpStatus;
    /** 0 计划内，其他计划外 */
    @DatabaseField(columnName = "mpPlan")
    private Integer mpPlan;
    /** 0 拆除重建，其他加固维修 */
    @DatabaseField(columnName = "mpBuildType")
    private String mpBuildType;
    /** 项目内容，如 灾毁调查 */
    @DatabaseField(columnName = "mpProContent")
    private String mpProContent;
    @DatabaseField(columnName = "mpAddress")
    private String mpAddress;
    @DatabaseField(columnName = "mpLatitude")
    private String mpLatitude;
    @DatabaseField(columnName = "mpLongitude")
    private String mpLongitude;
    /** 行政区划代码 */
    @DatabaseField(columnName = "mpArcode")
    private String mpArcode;
    @DatabaseField(columnName = "mpProvince")
    private String mpProvince;
    @DatabaseField(columnName = "mpCity")
    private String mpCity;
    @DatabaseField(columnName = "mpCounty")
    private String mpCounty;
    @DatabaseField(columnName = "mpTown")
    private String mpTown;
    @DatabaseField(columnName = "mpVollige")
    private String mpVollige;
    @DatabaseField(columnName = "mpRoads")
    private String mpRoads;
    @DatabaseField(columnName = "mpOrgId")
    private String mpOrgId;
    @DatabaseField(columnName = "mpOrgCode")
    private String mpOrgCode;
    /** 管理单位 json */
    @DatabaseField(columnName = "mpManageOrg")
    private String mpManageOrg;
    @DatabaseField(columnName = "mpCrewName")
    private String mpCrewName;
    @DatabaseField(columnName = "mpCreatetime")
    private String mpCreatetime;
    /** 附件地址，逗号分隔 */
    @DatabaseField(columnName = "mpFileUrl")
    private String mpFileUrl;
    @DatabaseField(columnName = "mpInvestmentMoney")
    private String mpInvestmentMoney;
    /** 养护里程（米） */
    @DatabaseField(columnName = "mpLen")
    private Double mpLen;
    @DatabaseField(columnName = "mpNote")
    private String mpNote;
    private List<Operate> operateList;
    /** 距当前位置（米） */
    private float distance;
    private boolean directlySave;

    public String getMpId() {
        return mpId;
    }

    public void setMpId(String mpId) {
        this.mpId = mpId;
    }

    public String getMpName() {
        return mpName;
    }

    public void setMpName(String mpName) {
        this.mpName = mpName;
    }

    public Integer getMpType() {
        return mpType;
    }

    public void setMpType(Integer mpType) {
        this.mpType = mpType;
    }

    public Integer getMpStatus() {
        return mpStatus;
    }

    public void setMpStatus(Integer mpStatus) {
        this.mpStatus = mpStatus;
    }

    public Integer getMpPlan() {
        return mpPlan;
    }

    public void setMpPlan(Integer mpPlan) {
        this.mpPlan = mpPlan;
    }

    public String getMpBuildType() {
        return mpBuildType;
    }

    public void setMpBuildType(String mpBuildType) {
        this.mpBuildType = mpBuildType;
    }

    public String getMpProContent() {
        return mpProContent;
    }

    public void setMpProContent(String mpProContent) {
        this.mpProContent = mpProContent;
    }

    public String getMpAddress() {
        return mpAddress;
    }

    public void setMpAddress(String mpAddress) {
        this.mpAddress = mpAddress;
    }

    public String getMpLatitude() {
        return mpLatitude;
    }

    public void setMpLatitude(String mpLatitude) {
        this.mpLatitude = mpLatitude;
    }

    public String getMpLongitude() {
        return mpLongitude;
    }

    public void setMpLongitude(String mpLongitude) {
        this.mpLongitude = mpLongitude;
    }

    public String getMpArcode() {
        return mpArcode;
    }

    public void setMpArcode(String mpArcode) {
        this.mpArcode = mpArcode;
    }

    public String getMpProvince() {
        return mpProvince;
    }

    public void setMpProvince(String mpProvince) {
        this.mpProvince = mpProvince;
    }

    public String getMpCity() {
        return mpCity;
    }

    public void setMpCity(String mpCity) {
        this.mpCity = mpCity;
    }

    public String getMpCounty() {
        return mpCounty;
    }

    public void setMpCounty(String mpCounty) {
        this.mpCounty = mpCounty;
    }

    public String getMpTown() {
        return mpTown;
    }

    public void setMpTown(String mpTown) {
        this.mpTown = mpTown;
    }

    public String getMpVollige() {
        return mpVollige;
    }

    public void setMpVollige(String mpVollige) {
        this.mpVollige = mpVollige;
    }

    public String getMpRoads() {
        return mpRoads;
    }

    public void setMpRoads(String mpRoads) {
        this.mpRoads = mpRoads;
    }

    public String getMpOrgId() {
        return mpOrgId;
    }

    public void setMpOrgId(String mpOrgId) {
        this.mpOrgId = mpOrgId;
    }

    public String getMpOrgCode() {
        return mpOrgCode;
    }

    public void setMpOrgCode(String mpOrgCode) {
        this.mpOrgCode = mpOrgCode;
    }

    public String getMpManageOrg() {
        return mpManageOrg;
    }

    public void setMpManageOrg(String mpManageOrg) {
        this.mpManageOrg = mpManageOrg;
    }

    public String getMpCrewName() {
        return mpCrewName;
    }

    public void setMpCrewName(String mpCrewName) {
        this.mpCrewName = mpCrewName;
    }

    public String getMpCreatetime() {
        return mpCreatetime;
    }

    public void setMpCreatetime(String mpCreatetime) {
        this.mpCreatetime = mpCreatetime;
    }

    public String getMpFileUrl() {
        return mpFileUrl;
    }

    public void setMpFileUrl(String mpFileUrl) {
        this.mpFileUrl = mpFileUrl;
    }

    public String getMpInvestmentMoney() {
        return mpInvestmentMoney;
    }

    public void setMpInvestmentMoney(String mpInvestmentMoney) {
        this.mpInvestmentMoney = mpInvestmentMoney;
    }

    public Double getMpLen() {
        return mpLen;
    }

    public void setMpLen(Double mpLen) {
        this.mpLen = mpLen;
    }

    public String getMpNote() {
        return mpNote;
    }

    public void setMpNote(String mpNote) {
        this.mpNote = mpNote;
    }

    public List<Operate> getOperateList() {
        return operateList;
    }

    public void setOperateList(List<Operate> operateList) {
        this.operateList = operateList;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public boolean isDirectlySave() {
        return directlySave;
    }

    public void setDirectlySave(boolean directlySave) {
        this.directlySave = directlySave;
    }

}
