/*
 * Maps one road-section record onto the ORMLite table named by TABLE_NAME, with crowid as the
 * primary key and each annotated field stored in the column its columnName gives. Callers fill a
 * bean through the setters, an ORMLite DAO writes and reloads it by reading the annotated fields
 * through reflection, and the getters hand the values back. No method computes or checks anything.
 * The numeric fields are boxed Double and Integer, so a column never set stays null rather than
 * zero. pictureList is not declared here and comes in through ArcBaseBean.
 */
package com.elbetra.feature.annualreportscollection.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 提供区间路段数据的表现层对象
 */
@DatabaseTable(tableName = ArcRoadSectionBean.TABLE_NAME)
public class ArcRoadSectionBean extends ArcBaseBean implements Serializable {
    /**
     * Fixing the UID at 1 keeps instances serialized before a field is added or removed readable
     * afterwards. Java then skips fields the stream lacks and leaves new ones at their defaults,
     * instead of rejecting the stream.
     */
    private static final long serialVersionUID = 1L;//添加序列化支持
    public static final String TABLE_NAME = "road_section_bean";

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
     * 起点名称
     */
    @DatabaseField(columnName = "qdmc")
    private String qdmc;
    /**
     * 终点名称
     */
    @DatabaseField(columnName = "zdmc")
    private String zdmc;
    /**
     * 起点桩号
     */
    @DatabaseField(columnName = "qdzh")
    private Double qdzh;
    /**
     * 终点桩号
     */
    @DatabaseField(columnName = "zdzh")
    private Double zdzh;
    /**
     * 路段里程(km)
     */
    @DatabaseField(columnName = "ldlc")
    private Double ldlc;
    /**
     * 路面类型
     */
    @DatabaseField(columnName = "ldlmlx")
    private String ldlmlx;
    /**
     * 路面技术等级(技术状况等级)
     */
    @DatabaseField(columnName = "ldjsdj")
    private String ldjsdj;
    /**
     * 业务逻辑字段
     */
    @DatabaseField(columnName = "flag")
    private Integer flag;
    /**
     * 起点x坐标（经度）
     */
    @DatabaseField(columnName = "qdwzJd")
    private Double qdwzJd;
    /**
     * 起点y坐标（维度）
     */
    @DatabaseField(columnName = "qdwzWd")
    private Double qdwzWd;
    /**
     * 终点x坐标
     */
    @DatabaseField(columnName = "zdwzJd")
    private Double zdwzJd;
    /**
     * 终点y坐标
     */
    @DatabaseField(columnName = "zdwzWd")
    private Double zdwzWd;
    /**
     * 雷达检测宽度(m)
     */
    @DatabaseField(columnName = "ljkd")
    private Double ljkd;
    /**
     * 标线检测宽度(车道线宽度)
     */
    @DatabaseField(columnName = "lmkd")
    private Double lmkd;

    /**
     * Mapped to column wjId with no id, unique or index option, so several sections may hold the
     * same value. Apart from ORMLite filling it when a row is loaded, it changes only through
     * setWjId.
     */
    @DatabaseField(columnName = "wjId")
    private String wjId;
    public String getWjId() {
        return wjId;
    }
    public void setWjId(String wjId) {
        this.wjId = wjId;
    }
    /**
     * ljkd and lmkd are boxed Doubles, so a width never set reads back as null. Unboxing either
     * result straight into a double throws NullPointerException.
     */
    public Double getLjkd() {
        return ljkd;
    }
    public void setLjkd(Double ljkd) {
        this.ljkd = ljkd;
    }
    public Double getLmkd() {
        return lmkd;
    }
    public void setLmkd(Double lmkd) {
        this.lmkd = lmkd;
    }

    /**
     * crowid is the id column, so ORMLite uses it for queryForId, update and delete. Two beans
     * with the same crowid refer to one row, and a later createOrUpdate overwrites the earlier
     * values.
     */
    public String getCrowid() {
        return crowid;
    }

    /**
     * Set this before saving. The field has id = true but not generatedId, so ORMLite does not
     * generate a key for it.
     */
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

    public String getQdmc() {
        return qdmc;
    }

    public void setQdmc(String qdmc) {
        this.qdmc = qdmc;
    }

    public String getZdmc() {
        return zdmc;
    }

    public void setZdmc(String zdmc) {
        this.zdmc = zdmc;
    }

    /**
     * qdzh, zdzh and ldlc are three independent columns, and nothing here ties ldlc to the other
     * two. A start of 12.5 and an end of 15.0 are stored exactly as given, next to whatever ldlc
     * was set, so a caller must keep the three consistent itself.
     */
    public Double getQdzh() {
        return qdzh;
    }

    public void setQdzh(Double qdzh) {
        this.qdzh = qdzh;
    }

    public Double getZdzh() {
        return zdzh;
    }

    public void setZdzh(Double zdzh) {
        this.zdzh = zdzh;
    }

    public Double getLdlc() {
        return ldlc;
    }

    public void setLdlc(Double ldlc) {
        this.ldlc = ldlc;
    }

    public String getLdlmlx() {
        return ldlmlx;
    }

    public void setLdlmlx(String ldlmlx) {
        this.ldlmlx = ldlmlx;
    }

    public String getLdjsdj() {
        return ldjsdj;
    }

    public void setLdjsdj(String ldjsdj) {
        this.ldjsdj = ldjsdj;
    }

    /**
     * flag is an Integer, so a bean whose flag was never set returns null. Compare it with equals,
     * or check for null before unboxing into an int.
     */
    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    /**
     * Each end point is held as two separate Doubles, so one may be null while the other is set.
     * Code that draws or compares a point needs to check both values.
     */
    public Double getQdwzJd() {
        return qdwzJd;
    }

    public void setQdwzJd(Double qdwzJd) {
        this.qdwzJd = qdwzJd;
    }

    public Double getQdwzWd() {
        return qdwzWd;
    }

    public void setQdwzWd(Double qdwzWd) {
        this.qdwzWd = qdwzWd;
    }

    public Double getZdwzJd() {
        return zdwzJd;
    }

    public void setZdwzJd(Double zdwzJd) {
        this.zdwzJd = zdwzJd;
    }

    public Double getZdwzWd() {
        return zdwzWd;
    }

    public void setZdwzWd(Double zdwzWd) {
        this.zdwzWd = zdwzWd;
    }

    /**
     * pictureList is not declared in this class, so this override reads the field inherited
     * through ArcBaseBean. It adds no column mapping of its own; whether the value is stored
     * depends on how the superclass declares the field.
     */
    @Override
    public String getPictureList() {
        return pictureList;
    }

    /**
     * Writes the same inherited field, so a value set here is also seen by any code in the
     * superclass that reads pictureList.
     */
    @Override
    public void setPictureList(String pictureList) {
        this.pictureList = pictureList;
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
     * The creator columns here use camelCase names such as createOrgId. ArcTunnelBean maps the
     * same Java fields to snake_case columns, so raw SQL or where clauses covering both tables
     * need each table's own spelling.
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
     * Both timestamps are Strings, so ORMLite stores them, and the database sorts them, as text.
     * Ordering by them follows time order only if every value uses the same fixed-width format.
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
     * 巡查行政区划编码
     */
    @DatabaseField(columnName = "xzqhbm")
    private String xzqhbm;
    public String getXzqhbm() {
        return xzqhbm;
    }
    public void setXzqhbm(String xzqhbm) {
        this.xzqhbm = xzqhbm;
    }
}
