/*
 * Maps one row of the cims_maintain_dispose table through ORMLite, with each field bound to the
 * column of the same name and mdId as the primary key. A new object receives its key at
 * construction from SnowflakeUtil, so callers need not assign mdId before storing it. It extends
 * PushData, overrides the tsp accessors and reports mdId as both the key column name and the key
 * value. getMdStatusDesc turns the numeric status into a display label, and toString renders most
 * columns as text.
 */
package com.elbetra.feature.maintainmanage.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.elbetra.base.entity.PushData;
import com.elbetra.util.SnowflakeUtil;

import java.io.Serializable;

/**
 * 维护管理处理表
 */
@DatabaseTable(tableName = MaintainDispose.TABLE_NAME)
public class MaintainDispose extends PushData implements Serializable {

    /**
     * Fixed serialization version; changing it stops previously serialized instances from being
     * read back.
     */
    private static final long serialVersionUID = 1L;

    public static final String TABLE_NAME = "cims_maintain_dispose";

    /**
     * Each construction creates a new SnowflakeUtil and turns its getId result into text. Objects
     * the ORM builds from a row also run this initializer, and the stored key then replaces the
     * generated one.
     */
    @DatabaseField(columnName = "mdId", id = true)
    private String mdId = "" + new SnowflakeUtil().getId();

    @DatabaseField(columnName = "mdUserId")
    private String mdUserId;

    @DatabaseField(columnName = "mdUserName")
    private String mdUserName;

    /**
     * Nullable Integer. getMdStatusDesc gives labels for null and for the values 0, 1 and 2, and
     * any other number falls into a catch-all label.
     */
    @DatabaseField(columnName = "mdStatus")
    private Integer mdStatus;

    @DatabaseField(columnName = "mdTime")
    private String mdTime;

    @DatabaseField(columnName = "mdRoadCode")
    private String mdRoadCode;

    @DatabaseField(columnName = "mdRoadDirection")
    private Integer mdRoadDirection;

    @DatabaseField(columnName = "mdStake")
    private String mdStake;

    @DatabaseField(columnName = "mdDes")
    private String mdDes;

    @DatabaseField(columnName = "mdFlag")
    private Integer mdFlag;

    @DatabaseField(columnName = "mdUrl")
    private String mdUrl;

    @DatabaseField(columnName = "rName")
    private String rName;

    /**
     * Uses the same column name as the key of MaintainInfo.
     */
    @DatabaseField(columnName = "miId")
    private String miId;

    /**
     * mdLon and mdLat are stored as String, while MaintainInfo stores its coordinates as Double,
     * so values moving between the two must be converted.
     */
    @DatabaseField(columnName = "mdLon")
    private String mdLon;

    @DatabaseField(columnName = "mdLat")
    private String mdLat;


    /**
     * 维护管理处理表id
     */
    public String getMdId() {
        return mdId;
    }

    /**
     * 维护管理处理表id
     */
    public void setMdId(String mdId) {
        this.mdId = mdId;
    }

    /**
     * 用户id
     */
    public String getMdUserId() {
        return mdUserId;
    }

    /**
     * 用户id
     */
    public void setMdUserId(String mdUserId) {
        this.mdUserId = mdUserId;
    }

    /**
     * 用户名称
     */
    public String getMdUserName() {
        return mdUserName;
    }

    /**
     * 用户名称
     */
    public void setMdUserName(String mdUserName) {
        this.mdUserName = mdUserName;
    }

    public String getrName() {
        return rName;
    }

    public void setrName(String rName) {
        this.rName = rName;
    }

    /**
     * 处置状态(0、未处理 1、处理中 2、已处理)
     */
    public Integer getMdStatus() {
        return mdStatus;
    }

    /**
     * 处置状态(0、未处理 1、处理中 2、已处理)
     */
    public void setMdStatus(Integer mdStatus) {
        this.mdStatus = mdStatus;
    }

    /**
     * 操作时间
     */
    public String getMdTime() {
        return mdTime;
    }

    /**
     * 操作时间
     */
    public void setMdTime(String mdTime) {
        this.mdTime = mdTime;
    }

    /**
     * 道路编码
     */
    public String getMdRoadCode() {
        return mdRoadCode;
    }

    /**
     * 道路编码
     */
    public void setMdRoadCode(String mdRoadCode) {
        this.mdRoadCode = mdRoadCode;
    }

    /**
     * 行驶方向
     */
    public Integer getMdRoadDirection() {
        return mdRoadDirection;
    }

    /**
     * 行驶方向
     */
    public void setMdRoadDirection(Integer mdRoadDirection) {
        this.mdRoadDirection = mdRoadDirection;
    }

    /**
     * 桩号
     */
    public String getMdStake() {
        return mdStake;
    }

    /**
     * 桩号
     */
    public void setMdStake(String mdStake) {
        this.mdStake = mdStake;
    }

    /**
     * 描述
     */
    public String getMdDes() {
        return mdDes;
    }

    /**
     * 描述
     */
    public void setMdDes(String mdDes) {
        this.mdDes = mdDes;
    }

    /**
     * 标记
     */
    public Integer getMdFlag() {
        return mdFlag;
    }

    /**
     * 标记
     */
    public void setMdFlag(Integer mdFlag) {
        this.mdFlag = mdFlag;
    }

    public String getMdUrl() {
        return mdUrl;
    }

    public void setMdUrl(String mdUrl) {
        this.mdUrl = mdUrl;
    }

    /**
     * Reads and writes the tsp field inherited from PushData directly; toString includes this
     * value.
     */
    @Override
    public Long getTsp() {
        return tsp;
    }

    @Override
    public void setTsp(Long tsp) {
        this.tsp = tsp;
    }

    public String getMiId() {
        return miId;
    }

    public void setMiId(String miId) {
        this.miId = miId;
    }

    public String getMdLon() {
        return mdLon;
    }

    public void setMdLon(String mdLon) {
        this.mdLon = mdLon;
    }

    public String getMdLat() {
        return mdLat;
    }

    public void setMdLat(String mdLat) {
        this.mdLat = mdLat;
    }

    /**
     * Must equal the columnName of the id field above. If that column is renamed, this string must
     * change too, so that it and getIdColumnValue keep describing the same key.
     */
    @Override
    public String getIdColumnName() {
        return "mdId";
    }

    @Override
    public String getIdColumnValue() {
        return getMdId();
    }

    /**
     * Null is checked first because the later comparisons unbox mdStatus and would throw
     * NullPointerException on null. For example, 1 gives 处理中 and 2 gives 已处理, while 3 or -1 give
     * 其他 and null gives an empty string.
     */
    public String getMdStatusDesc() {
        if (mdStatus == null) {
            return "";
        }
        if (mdStatus == 0) {
            return "未处理";
        } else if (mdStatus == 1) {
            return "处理中";
        } else if (mdStatus == 2) {
            return "已处理";
        } else {
            return "其他";
        }
    }

    /**
     * Prints mdId through mdUrl plus tsp; rName, miId, mdLon and mdLat are not included, so a new
     * field appears here only if it is added explicitly.
     */
    @Override
    public String toString() {
        return "CimsMaintainDispose{" +
                "mdId=" + mdId +
                ", mdUserId=" + mdUserId +
                ", mdUserName=" + mdUserName +
                ", mdStatus=" + mdStatus +
                ", mdTime=" + mdTime +
                ", mdRoadCode=" + mdRoadCode +
                ", mdRoadDirection=" + mdRoadDirection +
                ", mdStake=" + mdStake +
                ", mdDes=" + mdDes +
                ", mdFlag=" + mdFlag +
                ", mdUrl=" + mdUrl +
                ", tsp=" + tsp +
                '}';
    }
}
