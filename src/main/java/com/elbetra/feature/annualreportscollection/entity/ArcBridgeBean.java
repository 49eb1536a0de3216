/*
 * One bridge record for the collection feature, stored by ORMLite in its own table with a string
 * key that the caller supplies. It adds bridge, route and creator columns to those inherited from
 * ArcBaseBean, and every column name here is the same as its field name. Values move in and out
 * only through plain getters and setters; nothing here computes or checks them.
 */
package com.elbetra.feature.annualreportscollection.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 桥梁收集
 */
@DatabaseTable(tableName = ArcBridgeBean.TABLE_NAME)
public class ArcBridgeBean extends ArcBaseBean implements Serializable {

    // ● 序列化实体类，手动指定了一个序列化id,值等于1
    private static final long serialVersionUID = 1L;

    public static final String TABLE_NAME = "bridge_bean";
    /**
     * With id = true and no generation flag, ORMLite takes the key exactly as set. Lookups,
     * updates and deletes by id all match on this string, so two beans with the same crowid
     * address one row.
     */
    @DatabaseField(id = true, columnName = "crowid")
    private String crowid;

    @DatabaseField(columnName = "xzqhbm")
    private String xzqhbm;

    public String getXzqhbm() {
        return xzqhbm;
    }

    public void setXzqhbm(String xzqhbm) {
        this.xzqhbm = xzqhbm;
    }

    @DatabaseField(columnName = "lxbm")
    private String lxbm;

    @DatabaseField(columnName = "lxmc")
    private String lxmc;

    @DatabaseField(columnName = "ldxlh")
    private String ldxlh;

    @DatabaseField(columnName = "qlbh")
    private String qlbh;

    @DatabaseField(columnName = "qlbm")
    private String qlbm;

    @DatabaseField(columnName = "qlmc")
    private String qlmc;

    /**
     * The numeric columns here use Double rather than double, so an unset value is stored and read
     * back as null instead of 0.0.
     */
    @DatabaseField(columnName = "centerzh")
    private Double centerzh;

    @DatabaseField(columnName = "qlcd")
    private Double qlcd;

    @DatabaseField(columnName = "qlkjzh")
    private String qlkjzh;

    @DatabaseField(columnName = "qlwzJd")
    private Double qlwzJd;

    /**
     * qlwzGc has no getter or setter in this class. ORMLite still fills and saves it through the
     * field itself, but other code cannot reach it.
     */
    @DatabaseField(columnName = "qlwzGc")
    private Double qlwzGc;

    @DatabaseField(columnName = "qlwzWd")
    private Double qlwzWd;

    @DatabaseField(columnName = "akjf")
    private String akjf;

    @DatabaseField(columnName = "zqsbgzjgss")
    private String zqsbgzjgss;

    /**
     * The creator and time columns are plain strings written by the caller; nothing in this class
     * fills them. The time text is stored as given, so its format decides how it sorts.
     */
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
     * Kept apart from the inherited uploadFlag column. Because it is an Integer, it may be null in
     * the table.
     */
    @DatabaseField(columnName = "flag")
    private Integer flag;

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

    public String getQlbh() {
        return qlbh;
    }

    public void setQlbh(String qlbh) {
        this.qlbh = qlbh;
    }

    public String getQlbm() {
        return qlbm;
    }

    public void setQlbm(String qlbm) {
        this.qlbm = qlbm;
    }

    public String getQlmc() {
        return qlmc;
    }

    public void setQlmc(String qlmc) {
        this.qlmc = qlmc;
    }

    public Double getCenterzh() {
        return centerzh;
    }

    public void setCenterzh(Double centerzh) {
        this.centerzh = centerzh;
    }

    public Double getQlcd() {
        return qlcd;
    }

    public void setQlcd(Double qlcd) {
        this.qlcd = qlcd;
    }

    public String getQlkjzh() {
        return qlkjzh;
    }

    public void setQlkjzh(String qlkjzh) {
        this.qlkjzh = qlkjzh;
    }

    public Double getQlwzJd() {
        return qlwzJd;
    }

    public void setQlwzJd(Double qlwzJd) {
        this.qlwzJd = qlwzJd;
    }

    public Double getQlwzWd() {
        return qlwzWd;
    }

    public void setQlwzWd(Double qlwzWd) {
        this.qlwzWd = qlwzWd;
    }

    public String getAkjf() {
        return akjf;
    }

    public void setAkjf(String akjf) {
        this.akjf = akjf;
    }

    public String getZqsbgzjgss() {
        return zqsbgzjgss;
    }

    public void setZqsbgzjgss(String zqsbgzjgss) {
        this.zqsbgzjgss = zqsbgzjgss;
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

    /**
     * Returns the boxed value as stored. Assigning it to an int when the column was null throws
     * NullPointerException during unboxing.
     */
    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }
}
