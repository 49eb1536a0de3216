/*
 * One route record for the collection feature, stored by ORMLite with a string key that the caller
 * supplies and column names that match the fields. Besides its own columns and those inherited
 * from ArcBaseBean, it can carry a list of ArcRoadSectionBean objects in memory.
 */
package com.elbetra.feature.annualreportscollection.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.List;

/**
 * 路线收集
 */
@DatabaseTable(tableName = ArcRoadBean.TABLE_NAME)
public class ArcRoadBean extends ArcBaseBean implements Serializable {

    // ● 序列化实体类，手动指定了一个序列化id,值等于1
    private static final long serialVersionUID = 1L;

    public static final String TABLE_NAME = "road_bean";

    /**
     * ORMLite stores this key as assigned and does not generate one. Every update or delete by id
     * matches on it, so equal crowid values share one row.
     */
    @DatabaseField(id = true, columnName = "crowid")
    private String crowid;

    @DatabaseField(columnName = "xzqhbm")
    private String xzqhbm;

    @DatabaseField(columnName = "lxbm")
    private String lxbm;

    @DatabaseField(columnName = "lxmc")
    private String lxmc;

    @DatabaseField(columnName = "roadType")
    private String roadType;

    @DatabaseField(columnName = "createOrgName")
    private String createOrgName;

    @DatabaseField(columnName = "createOrgId")
    private String createOrgId;

    @DatabaseField(columnName = "createOrgPid")
    private String createOrgPid;

    @DatabaseField(columnName = "createUserId")
    private String createUserId;

    @DatabaseField(columnName = "createUserName")
    private String createUserName;

    @DatabaseField(columnName = "localCreateTime")
    private String localCreateTime;

    @DatabaseField(columnName = "serverCreateTime")
    private String serverCreateTime;

    /**
     * Boxed, so a row may hold null here. getFlag then returns null, and unboxing that to int
     * throws.
     */
    @DatabaseField(columnName = "flag")
    private Integer flag;

    private List<ArcRoadSectionBean> ldList;

    public String getRoadType() {
        return roadType;
    }

    public void setRoadType(String roadType) {
        this.roadType = roadType;
    }

    /**
     * Returns the stored reference itself, so changes made through it alter this bean's list.
     */
    public List<ArcRoadSectionBean> getLdList() {
        return ldList;
    }

    public void setLdList(List<ArcRoadSectionBean> ldList) {
        this.ldList = ldList;
    }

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

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public String getXzqhbm() {
        return xzqhbm;
    }

    public void setXzqhbm(String xzqhbm) {
        this.xzqhbm = xzqhbm;
    }
}
