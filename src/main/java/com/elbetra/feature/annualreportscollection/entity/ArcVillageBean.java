/*
 * Maps one record onto the ORMLite table village_bean, with crowid as the primary key and each
 * annotated field stored in the column its columnName gives. Values arrive through the setters, an
 * ORMLite DAO writes and reloads them by reflection on the annotated fields, and the getters hand
 * them back; no method computes anything. Every numeric field is boxed, so unset values stay null.
 * The creator columns use the camelCase names shared with ArcRoadSectionBean and ArcZrcBean.
 */
package com.elbetra.feature.annualreportscollection.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * The table name comes from TABLE_NAME below, so the annotation, and any code that builds SQL from
 * that constant, follow it when it changes.
 */
@DatabaseTable(tableName = ArcVillageBean.TABLE_NAME)
public class ArcVillageBean extends ArcBaseBean implements Serializable {
    /**
     * Keeping the UID fixed lets instances serialized before a column such as flag or xzqhbm was
     * added still be read, with that field left null.
     */
    private static final long serialVersionUID = 1L;//添加序列化支持
    public static final String TABLE_NAME = "village_bean";
    /**
     * 编码
     */
    @DatabaseField(columnName = "crowid", id = true)
    private String crowid;
    /**
     * 镇街编码
     */
    @DatabaseField(columnName = "xzbm")
    private String xzbm;
    /**
     * 镇街名称
     */
    @DatabaseField(columnName = "xzmc")
    private String xzmc;
    /**
     * 镇街中心坐标经度
     */
    @DatabaseField(columnName = "xzzfzbJd")
    private Double xzzfzbJd;
    /**
     * 镇街中心坐标纬度
     */
    @DatabaseField(columnName = "xzzfzbWd")
    private Double xzzfzbWd;
    /**
     * 镇街中心坐标高程
     */
    @DatabaseField(columnName = "xzzfzbGc")
    private Double xzzfzbGc;

    /**
     * 是否纳入养护管辖
     */
    @DatabaseField(columnName = "sfsytgl")
    private String sfsytgl;

    /**
     * 土地性质.
     */
    @DatabaseField(columnName = "tdxz")
    private String tdxz;

    /**
     * sfsytgl and tdxz are Strings that are not checked against any set of allowed values here, so
     * whatever text a caller sets is stored as it is.
     */
    public String getSfsytgl() {
        return sfsytgl;
    }

    public void setSfsytgl(String sfsytgl) {
        this.sfsytgl = sfsytgl;
    }

    public String getTdxz() {
        return tdxz;
    }

    public void setTdxz(String tdxz) {
        this.tdxz = tdxz;
    }

    /**
     * This is the primary key of village_bean. Saving two beans with one crowid through
     * createOrUpdate leaves a single row holding the later values.
     */
    public String getCrowid() {
        return crowid;
    }

    public void setCrowid(String crowid) {
        this.crowid = crowid;
    }

    public String getXzbm() {
        return xzbm;
    }

    public void setXzbm(String xzbm) {
        this.xzbm = xzbm;
    }

    public String getXzmc() {
        return xzmc;
    }

    public void setXzmc(String xzmc) {
        this.xzmc = xzmc;
    }

    /**
     * The three xzzfzb values are independent Doubles, and any of them may be null. Code that
     * needs all three together must check each one before unboxing.
     */
    public Double getXzzfzbJd() {
        return xzzfzbJd;
    }

    public void setXzzfzbJd(Double xzzfzbJd) {
        this.xzzfzbJd = xzzfzbJd;
    }

    public Double getXzzfzbWd() {
        return xzzfzbWd;
    }

    public void setXzzfzbWd(Double xzzfzbWd) {
        this.xzzfzbWd = xzzfzbWd;
    }

    public Double getXzzfzbGc() {
        return xzzfzbGc;
    }

    public void setXzzfzbGc(Double xzzfzbGc) {
        this.xzzfzbGc = xzzfzbGc;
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
     * Nothing in this class fills the creator fields or gives them defaults. They hold whatever
     * the caller set before the save, or null.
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
     * xzqhbm has no index or foreign key here. Filtering villages by it in a where clause needs
     * the column name xzqhbm.
     */
    public String getXzqhbm() {
        return xzqhbm;
    }
    public void setXzqhbm(String xzqhbm) {
        this.xzqhbm = xzqhbm;
    }
}
