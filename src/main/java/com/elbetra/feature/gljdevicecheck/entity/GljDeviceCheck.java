/*
 * Holds one device check record that ORMLite maps to the glj_device_check table, keyed by the
 * string dcId. Scalar fields are stored as columns, while the range, operator and detail lists are
 * stored only as JSON strings in their own columns. The matching List fields carry no column, and
 * nothing here converts between a list and its string, so callers must keep each pair in step. The
 * checked, searchKey and permissionArea fields are also unstored and start at their Java defaults
 * whenever ORMLite builds a record from a row.
 */
package com.elbetra.feature.gljdevicecheck.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.elbetra.base.entity.PushData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Taking the table name from TABLE_NAME keeps the annotation and any query that uses the constant
 * pointed at the same table.
 */
@DatabaseTable(tableName = GljDeviceCheck.TABLE_NAME)
public class GljDeviceCheck extends PushData implements Serializable {


    public final static String TABLE_NAME = "glj_device_check";
    /**
     * A fixed version id lets streams written before a field was added or removed still read back,
     * with absent fields left at their defaults.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 核查检查编号
     */
    @DatabaseField(id = true, columnName = "dcId")
    private String dcId;

    /**
     * 核查检查标识
     */
    @DatabaseField(columnName = "dcFlag")
    private Integer dcFlag;

    /**
     * 创建时间
     */
    @DatabaseField(columnName = "createTime")
    private String createTime;

    /**
     * 定期核查创建人ID
     */
    @DatabaseField(columnName = "createUserId")
    private String createUserId;

    /**
     * 定期核查创建人名
     */
    @DatabaseField(columnName = "createUserName")
    private String createUserName;

    /**
     * 创建人单位名称
     */
    @DatabaseField(columnName = "createOrgName")
    private String createOrgName;

    /**
     * 创建人单位编号
     */
    @DatabaseField(columnName = "createOrgId")
    private String createOrgId;

    /**
     * 操作人员
     */
    @DatabaseField(columnName = "operator")
    private String operator;


    /**
     * 路线编码
     */
    @DatabaseField(columnName = "roadCode")
    private String roadCode;
    /**
     * 路线名称
     */
    @DatabaseField(columnName = "roadName")
    private String roadName;
    /**
     * 桩号
     */
    @DatabaseField(columnName = "stake")
    private BigDecimal stake;
    /**
     * 纬度
     */
    @DatabaseField(columnName = "lat")
    private BigDecimal lat;
    /**
     * 经度
     */
    @DatabaseField(columnName = "lon")
    private BigDecimal lon;

    /**
     * 区县
     */
    @DatabaseField(columnName = "county")
    private String county;
    /**
     * 地市
     */
    @DatabaseField(columnName = "city")
    private String city;
    /**
     * 范围列表json
     */
    @DatabaseField(columnName = "rangeListJsonStr")
    private String rangeListJsonStr;
    //定期核查范围列表
    private List<GljDeviceCheckRange> gljDeviceCheckRanges;
    /**
     * 操作人员列表json
     */
    @DatabaseField(columnName = "operatorListJsonStr")
    private String operatorListJsonStr;
    //定期核查操作人列表
    private List<GljDeviceCheckOperator> gljDeviceCheckOperators;
    /**
     * 定期核查详情列表json
     */
    @DatabaseField(columnName = "detailsJsonStr")
    private String detailsJsonStr;
    //定期核查详情列表
    private List<GljDeviceCheckDetail> gljDeviceCheckDetails;

    /**
     * This is not a database column, so it is false after every load. It lives only in memory and,
     * since the field is not transient, in serialized copies.
     */
    private boolean checked;

    /**
     * Unstored like checked, it is null until set through its chained setter.
     */
    private String searchKey;

    /**
     * Unstored like checked, it is null after a database load.
     */
    private String permissionArea;


    /**
     * Returns the list as last set, or null; nothing here builds it from rangeListJsonStr.
     */
    public List<GljDeviceCheckRange> getGljDeviceCheckRanges() {
        return gljDeviceCheckRanges;
    }

    public void setGljDeviceCheckRanges(List<GljDeviceCheckRange> gljDeviceCheckRanges) {
        this.gljDeviceCheckRanges = gljDeviceCheckRanges;
    }

    /**
     * This is the raw text of the rangeListJsonStr column; it is stored as given and not parsed or
     * validated here.
     */
    public String getRangeListJsonStr() {
        return rangeListJsonStr;
    }

    public void setRangeListJsonStr(String rangeListJsonStr) {
        this.rangeListJsonStr = rangeListJsonStr;
    }

    public String getOperatorListJsonStr() {
        return operatorListJsonStr;
    }

    public void setOperatorListJsonStr(String operatorListJsonStr) {
        this.operatorListJsonStr = operatorListJsonStr;
    }

    public List<GljDeviceCheckOperator> getGljDeviceCheckOperators() {
        return gljDeviceCheckOperators;
    }

    public void setGljDeviceCheckOperators(List<GljDeviceCheckOperator> gljDeviceCheckOperators) {
        this.gljDeviceCheckOperators = gljDeviceCheckOperators;
    }

    /**
     * operator is a single string column, separate from the operator list and its JSON string.
     */
    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getDetailsJsonStr() {
        return detailsJsonStr;
    }

    public void setDetailsJsonStr(String detailsJsonStr) {
        this.detailsJsonStr = detailsJsonStr;
    }

    public List<GljDeviceCheckDetail> getGljDeviceCheckDetails() {
        return gljDeviceCheckDetails;
    }

    /**
     * Returns this so calls can chain. setSearchKey and setPermissionArea are the only other
     * setters here that return the object; the rest return void.
     */
    public GljDeviceCheck setGljDeviceCheckDetails(List<GljDeviceCheckDetail> gljDeviceCheckDetails) {
        this.gljDeviceCheckDetails = gljDeviceCheckDetails;
        return this;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public GljDeviceCheck setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        return this;
    }

    public String getPermissionArea() {
        return permissionArea;
    }

    public GljDeviceCheck setPermissionArea(String permissionArea) {
        this.permissionArea = permissionArea;
        return this;
    }

    /**
     * dcId is the ORMLite id column and is not generated, so callers must set it before creating
     * the row. Updates and lookups by id match on this value.
     */
    public String getDcId() {
        return dcId;
    }

    public void setDcId(String dcId) {
        this.dcId = dcId;
    }

    public Integer getDcFlag() {
        return dcFlag;
    }

    public void setDcFlag(Integer dcFlag) {
        this.dcFlag = dcFlag;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateOrgName() {
        return createOrgName;
    }

    public void setCreateOrgName(String createOrgName) {
        this.createOrgName = createOrgName;
    }

    public String getCreateOrgId() {
        return createOrgId;
    }

    public void setCreateOrgId(String createOrgId) {
        this.createOrgId = createOrgId;
    }

    public String getRoadCode() {
        return roadCode;
    }

    public void setRoadCode(String roadCode) {
        this.roadCode = roadCode;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    /**
     * stake, lat and lon are BigDecimal, so their in-memory values keep exact decimal digits
     * instead of binary floating-point approximations.
     */
    public BigDecimal getStake() {
        return stake;
    }

    public void setStake(BigDecimal stake) {
        this.stake = stake;
    }

    public BigDecimal getLat() {
        return lat;
    }

    public void setLat(BigDecimal lat) {
        this.lat = lat;
    }

    public BigDecimal getLon() {
        return lon;
    }

    public void setLon(BigDecimal lon) {
        this.lon = lon;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public String toString() {
        // Prints only the scalar columns from dcId to city. operator, the JSON strings, the lists
        // and the unstored fields are left out, so log output does not show them.
        return "GljDeviceCheck{" +
                "dcId=" + dcId +
                ", dcFlag=" + dcFlag +
                ", createTime=" + createTime +
                ", createUserId=" + createUserId +
                ", createUserName=" + createUserName +
                ", createOrgName=" + createOrgName +
                ", createOrgId=" + createOrgId +
                ", roadCode=" + roadCode +
                ", roadName=" + roadName +
                ", stake=" + stake +
                ", lat=" + lat +
                ", lon=" + lon +
                ", county=" + county +
                ", city=" + city +
                "}";
    }
}
