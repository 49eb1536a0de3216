/*
 * One village record for the collection feature, stored by ORMLite with a string key that the
 * caller supplies. Several of its column names differ from the Java field names, such as cwh_jd
 * for cwhJd and create_org_id for createOrgId, so raw queries and query builders must use the
 * column strings. It keeps its own picture_list column and routes the picture accessors to it
 * instead of to the inherited field.
 */
package com.elbetra.feature.annualreportscollection.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 建制村收集
 */
@DatabaseTable(tableName = ArcJzcBean.TABLE_NAME)
public class ArcJzcBean extends ArcBaseBean implements Serializable {

    // ● 序列化实体类，手动指定了一个序列化id,值等于1
    private static final long serialVersionUID = 1L;

    public static final String TABLE_NAME = "arc_jzc_bean";

    /**
     * The primary key is taken exactly as assigned. ORMLite does not generate it, and beans with
     * equal crowid map to the same row.
     */
    @DatabaseField(id = true, columnName = "crowid")
    private String crowid;

    @DatabaseField(columnName = "xzqhbm")
    private String xzqhbm;

    @DatabaseField(columnName = "xzbm")
    private String xzbm;

    @DatabaseField(columnName = "xzmc")
    private String xzmc;

    @DatabaseField(columnName = "jzcbm")
    private String jzcbm;

    @DatabaseField(columnName = "jzcmc")
    private String jzcmc;

    /**
     * Double wrappers keep an unset value as null in the table rather than 0.0.
     */
    @DatabaseField(columnName = "cwh_jd")
    private Double cwhJd;

    @DatabaseField(columnName = "cwh_wd")
    private Double cwhWd;

    @DatabaseField(columnName = "tdxz")
    private String tdxz;

    @DatabaseField(columnName = "create_org_name")
    private String createOrgName;

    @DatabaseField(columnName = "create_org_id")
    private String createOrgId;

    @DatabaseField(columnName = "create_org_pid")
    private String createOrgPid;

    @DatabaseField(columnName = "create_user_id")
    private String createUserId;

    @DatabaseField(columnName = "create_user_name")
    private String createUserName;

    @DatabaseField(columnName = "local_create_time")
    private String localCreateTime;

    /**
     * This private field shadows the protected pictureList of ArcBaseBean. ORMLite maps both, so
     * the table has a picture_list column from here and a pictureList column from the base class;
     * the overridden accessors below read and write only this one.
     */
    @DatabaseField(columnName = "picture_list")
    private String pictureList;

    @DatabaseField(columnName = "server_create_time")
    private String serverCreateTime;

    /**
     * A primitive int, so it can never be null: a new bean saves 0 unless set, unlike the Integer
     * flag of ArcRoadBean and ArcBridgeBean.
     */
    @DatabaseField(columnName = "flag")
    private int flag;


    public String getTdxz() {
        return tdxz;
    }

    public void setTdxz(String tdxz) {
        this.tdxz = tdxz;
    }

    public Double getCwhJd() {
        return cwhJd;
    }

    public void setCwhJd(Double cwhJd) {
        this.cwhJd = cwhJd;
    }

    public Double getCwhWd() {
        return cwhWd;
    }

    public void setCwhWd(Double cwhWd) {
        this.cwhWd = cwhWd;
    }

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
     * Overrides the base accessor to return the picture_list field, so code typed as ArcBaseBean
     * that calls getPictureList gets this value too.
     */
    @Override
    public String getPictureList() {
        return pictureList;
    }

    @Override
    public void setPictureList(String pictureList) {
        this.pictureList = pictureList;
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

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getXzqhbm() {
        return xzqhbm;
    }

    public void setXzqhbm(String xzqhbm) {
        this.xzqhbm = xzqhbm;
    }
}
