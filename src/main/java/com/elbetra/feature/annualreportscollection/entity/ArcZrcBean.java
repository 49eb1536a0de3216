/*
 * Maps one record onto the ORMLite table zrc_bean, keyed by crowid, with several String columns
 * and three Double fields: zrczbJd, zrczbWd and zrczbGc. It also carries the creator, timestamp,
 * flag and xzqhbm columns, under the same camelCase column names ArcVillageBean uses. Setters fill
 * a bean, an ORMLite DAO persists and reloads it by reflection on the annotated fields, and the
 * getters return the stored values. No field is derived from another and nothing is validated, so
 * each value is stored exactly as set.
 */
package com.elbetra.feature.annualreportscollection.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 提供自然村数据的表现层对象
 */
@DatabaseTable(tableName = ArcZrcBean.TABLE_NAME)
public class ArcZrcBean extends ArcBaseBean implements Serializable {
    /**
     * A fixed UID keeps serialized beans readable across compatible field changes, since Java
     * otherwise computes a new UID whenever the class shape changes.
     */
    private static final long serialVersionUID = 1L;//添加序列化支持
    /**
     * Because the table is separate from village_bean, a crowid here does not collide with the
     * same crowid used for a village.
     */
    public static final String TABLE_NAME = "zrc_bean";


    /**
     * 编码
     */
    @DatabaseField(columnName = "crowid", id = true)
    private String crowid;
    /**
     * 镇街编码
     */
    @DatabaseField(columnName = "jzcbm")
    private String jzcbm;

    /**
     * 镇街名称
     */
    @DatabaseField(columnName = "jzcmc")
    private String jzcmc;

    /**
     * 自然村编号.
     */
    @DatabaseField(columnName = "zrcbh")
    private String zrcbh;

    /**
     * 自然村代码.
     */
    @DatabaseField(columnName = "zrczdm")
    private String zrczdm;

    /**
     * 自然村名称.
     */
    @DatabaseField(columnName = "zrczmc")
    private String zrczmc;

    /**
     * 自然村中心坐标-经度.
     */
    @DatabaseField(columnName = "zrczbJd")
    private Double zrczbJd;

    /**
     * 自然村中心坐标-纬度.
     */
    @DatabaseField(columnName = "zrczbWd")
    private Double zrczbWd;

    /**
     * 自然村中心坐标-高程.
     */
    @DatabaseField(columnName = "zrczbGc")
    private Double zrczbGc;



    /**
     * crowid is the only unique column. ORMLite finds, updates and deletes rows by it, and it must
     * be set before saving because it is not generated.
     */
    public String getCrowid() {
        return crowid;
    }

    public void setCrowid(String crowid) {
        this.crowid = crowid;
    }

    /**
     * jzcbm is a plain column with no foreign key declared here, so nothing checks that its value
     * matches a record stored in another table.
     */
    public String getJzcbm() {
        return jzcbm;
    }

    public void setJzcbm(String jzcbm) {
        this.jzcbm = jzcbm;
    }

    public String getJzcmc() {
        return jzcmc;
    }

    public void setJzcmc(String jzcmc) {
        this.jzcmc = jzcmc;
    }

    /**
     * zrcbh and zrczdm carry no uniqueness constraint, so two rows may share either value. Only
     * crowid tells rows apart.
     */
    public String getZrcbh() {
        return zrcbh;
    }

    public void setZrcbh(String zrcbh) {
        this.zrcbh = zrcbh;
    }

    public String getZrczdm() {
        return zrczdm;
    }

    public void setZrczdm(String zrczdm) {
        this.zrczdm = zrczdm;
    }

    public String getZrczmc() {
        return zrczmc;
    }

    public void setZrczmc(String zrczmc) {
        this.zrczmc = zrczmc;
    }

    /**
     * Each of the three coordinate Doubles may be null on its own. Unboxing one that was never set
     * throws NullPointerException.
     */
    public Double getZrczbJd() {
        return zrczbJd;
    }

    public void setZrczbJd(Double zrczbJd) {
        this.zrczbJd = zrczbJd;
    }

    public Double getZrczbWd() {
        return zrczbWd;
    }

    public void setZrczbWd(Double zrczbWd) {
        this.zrczbWd = zrczbWd;
    }

    public Double getZrczbGc() {
        return zrczbGc;
    }

    public void setZrczbGc(Double zrczbGc) {
        this.zrczbGc = zrczbGc;
    }

    /**
     * 创建人单位名称
     */
    @DatabaseField(columnName = "createOrgName")
    private String createOrgName;
    /**
     * 创建人单位ID
     */
    @DatabaseField(columnName = "createOrgId")
    private String createOrgId;

    /**
     * 创建人单位父ID
     */
    @DatabaseField(columnName = "createOrgPid")
    private String createOrgPid;
    /**
     * 创建人userId
     */
    @DatabaseField(columnName = "createUserId")
    private String createUserId;

    /**
     * 创建人名称
     */
    @DatabaseField(columnName = "createUserName")
    private String createUserName;
    /***
     * 本地创建时间
     */
    @DatabaseField(columnName = "localCreateTime")
    private String localCreateTime;
    /**
     * 服务器创建时间
     */
    @DatabaseField(columnName = "serverCreateTime")
    private String serverCreateTime;

    /**
     * The creator fields are ordinary nullable columns. This class neither fills them nor checks
     * that the id and name pairs agree.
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
     * The creation times are stored as text, so comparing or sorting them follows string order,
     * not parsed dates.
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
     * flag is a boxed Integer like the village bean's, so it may be null, unlike the int flag of
     * ArcTunnelBean.
     */
    @DatabaseField(columnName = "flag")
    private Integer flag;
    public Integer getFlag() {
        return flag;
    }
    public void setFlag(Integer flag) {
        this.flag = flag;
    }
    /**
     * 巡查行政区划编码
     */
    @DatabaseField(columnName = "xzqhbm")
    private String xzqhbm;
    /**
     * xzqhbm is a separate plain column. Nothing here relates it to jzcbm or any other code field.
     */
    public String getXzqhbm() {
        return xzqhbm;
    }
    public void setXzqhbm(String xzqhbm) {
        this.xzqhbm = xzqhbm;
    }
}
