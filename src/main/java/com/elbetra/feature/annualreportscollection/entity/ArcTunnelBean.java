/*
 * Maps one tunnel record onto the ORMLite table named by TABLE_NAME, with crowid as the primary
 * key and each annotated field stored in the column its columnName gives. Callers fill a bean
 * through the setters, an ORMLite DAO persists and reloads it by reflection on the annotated
 * fields, and the getters return the values. rkzh, sdcd and flag are primitives, so they are 0 on
 * a new bean and can never be null, while the coordinate fields are boxed Doubles that stay null
 * until set. Several column names here use snake_case, such as rkwz_jd and create_org_name, unlike
 * the camelCase columns of the sibling beans in this package.
 */
package com.elbetra.feature.annualreportscollection.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 提供隧道数据的表现层对象
 */
@DatabaseTable(tableName = ArcTunnelBean.TABLE_NAME)
public class ArcTunnelBean extends ArcBaseBean implements Serializable {
    /**
     * A constant UID stops Java from computing one from the class shape. Adding a field such as
     * lon or lat therefore keeps older serialized tunnels readable, with the new field left at
     * null.
     */
    private static final long serialVersionUID = 1L;//添加序列化支持
    /**
     * Tunnels live in their own table, separate from road_section_bean, so a tunnel and a road
     * section may use the same crowid without clashing.
     */
    public static final String TABLE_NAME = "tunnel_bean";
    /**
     * 编码
     */
    @DatabaseField(columnName = "crowid", id = true)
    private String crowid;
    /**
     * 路线编码
     */
    @DatabaseField(columnName = "lxbm")
    private String lxbm;
    /**
     * 路线名称
     */
    @DatabaseField(columnName = "lxmc")
    private String lxmc;
    /**
     * 路段序列号
     */
    @DatabaseField(columnName = "ldxlh")
    private String ldxlh;
    /**
     * 隧道机构编码
     */
    @DatabaseField(columnName = "sdbm")
    private String sdbm;
    /**
     * 隧道编号
     */
    @DatabaseField(columnName = "sdbh")
    private String sdbh;
    /**
     * 隧道名称
     */
    @DatabaseField(columnName = "sdmc")
    private String sdmc;
    /**
     * 入口桩号
     */
    @DatabaseField(columnName = "rkzh")
    private double rkzh;
    /**
     * 隧道长度
     */
    @DatabaseField(columnName = "sdcd")
    private double sdcd;
    /**
     * 按车道分类
     */
    @DatabaseField(columnName = "acdfl")
    private String acdfl;
    /**
     * 业务逻辑字段
     */
    @DatabaseField(columnName = "flag")
    private int flag;
    /**
     * 入口坐标x
     */
    @DatabaseField(columnName = "rkwz_jd")
    private Double rkwzJd;
    /**
     * 入口坐标y
     */
    @DatabaseField(columnName = "rkwz_wd")
    private Double rkwzWd;

    /**
     * 行政区划编码
     */
    @DatabaseField(columnName = "xzqhbm")
    private String xzqhbm;

    public String getXzqhbm() {
        return xzqhbm;
    }

    public void setXzqhbm(String xzqhbm) {
        this.xzqhbm = xzqhbm;
    }

    /**
     * rkwzJd and rkwzWd map to the columns rkwz_jd and rkwz_wd. A where clause must use those
     * snake_case names rather than the Java field names, for example eq("rkwz_jd", x).
     */
    public Double getRkwzJd() {
        return rkwzJd;
    }

    public void setRkwzJd(Double rkwzJd) {
        this.rkwzJd = rkwzJd;
    }

    public Double getRkwzWd() {
        return rkwzWd;
    }

    public void setRkwzWd(Double rkwzWd) {
        this.rkwzWd = rkwzWd;
    }

    /**
     * 经度
     */
    @DatabaseField(columnName = "lon")
    private Double lon;
    /**
     * 维度
     */
    @DatabaseField(columnName = "lat")
    private Double lat;

    /**
     * lon and lat are separate columns from rkwzJd and rkwzWd, and nothing here copies one pair
     * into the other. A caller that sets only the entrance pair leaves lon and lat null.
     */
    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }


    /**
     * This is the key of tunnel_bean, and ORMLite looks up, updates and deletes tunnels by it. It
     * must be set before a save, since no generatedId is declared.
     */
    public String getCrowid() {
        return crowid;
    }

    public void setCrowid(String crowid) {
        this.crowid = crowid;
    }

    public String getLxbm() {
        return lxbm;
    }

    public void setLxbm(String lxbm) {
        this.lxbm = lxbm;
    }

    public String getLxmc() {
        return lxmc;
    }

    public void setLxmc(String lxmc) {
        this.lxmc = lxmc;
    }

    public String getLdxlh() {
        return ldxlh;
    }

    public void setLdxlh(String ldxlh) {
        this.ldxlh = ldxlh;
    }

    public String getSdbm() {
        return sdbm;
    }

    public void setSdbm(String sdbm) {
        this.sdbm = sdbm;
    }

    public String getSdbh() {
        return sdbh;
    }

    public void setSdbh(String sdbh) {
        this.sdbh = sdbh;
    }

    public String getSdmc() {
        return sdmc;
    }

    public void setSdmc(String sdmc) {
        this.sdmc = sdmc;
    }

    /**
     * rkzh is a primitive double, so an unset value reads as 0.0, and a tunnel really at 0.0
     * cannot be told apart from one never filled in. The same holds for sdcd and flag.
     */
    public double getRkzh() {
        return rkzh;
    }

    public void setRkzh(double rkzh) {
        this.rkzh = rkzh;
    }

    public double getSdcd() {
        return sdcd;
    }

    public void setSdcd(double sdcd) {
        this.sdcd = sdcd;
    }

    public String getAcdfl() {
        return acdfl;
    }

    public void setAcdfl(String acdfl) {
        this.acdfl = acdfl;
    }

    /**
     * 创建人单位名称
     */
    @DatabaseField(columnName = "create_org_name")
    private String createOrgName;
    /**
     * 创建人单位ID
     */
    @DatabaseField(columnName = "create_org_id")
    private String createOrgId;

    /**
     * 创建人单位父ID
     */
    @DatabaseField(columnName = "create_org_pid")
    private String createOrgPid;
    /**
     * 创建人userId
     */
    @DatabaseField(columnName = "create_user_id")
    private String createUserId;

    /**
     * 创建人名称
     */
    @DatabaseField(columnName = "create_user_name")
    private String createUserName;
    /***
     * 本地创建时间
     */
    @DatabaseField(columnName = "local_create_time")
    private String localCreateTime;
    /**
     * 服务器创建时间
     */
    @DatabaseField(columnName = "server_create_time")
    private String serverCreateTime;

    /**
     * These creator columns use snake_case names such as create_org_id. ArcRoadSectionBean,
     * ArcVillageBean and ArcZrcBean map the same Java fields to camelCase columns, so queries
     * shared across the beans cannot reuse one column string.
     */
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

    public String getCreateOrgPid() {
        return createOrgPid;
    }

    public void setCreateOrgPid(String createOrgPid) {
        this.createOrgPid = createOrgPid;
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

    /**
     * The time is kept as text in local_create_time, so sorting by it follows string order and
     * matches time order only when every value has the same fixed-width format.
     */
    public String getLocalCreateTime() {
        return localCreateTime;
    }

    public void setLocalCreateTime(String localCreateTime) {
        this.localCreateTime = localCreateTime;
    }

    public String getServerCreateTime() {
        return serverCreateTime;
    }

    public void setServerCreateTime(String serverCreateTime) {
        this.serverCreateTime = serverCreateTime;
    }

    /**
     * This returns int, unlike the Integer flag of the sibling beans, so it never yields null. A
     * tunnel whose flag was never set reports 0.
     */
    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

}
