/*
 * Maps one row of cims_maintain_info through ORMLite, with each field bound to the column of the
 * same name. A row holds a parent id, name, road code and direction, start and end stakes and
 * coordinates, creator, handling organisation, status, level and required completion time. The key
 * miId is not generated in this class, so callers set it before storing. It extends PushData,
 * supplying miId as the key column name and value and overriding the tsp accessors. contentList
 * travels with the object in memory and through Java serialization, but it is not a table column.
 */
package com.elbetra.feature.maintainmanage.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.elbetra.base.entity.PushData;
import com.elbetra.feature.patrol.entity.IotMarkContent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = MaintainInfo.TABLE_NAME)
public class MaintainInfo extends PushData implements Serializable {

    /**
     * Fixed serialization version; changing it stops previously serialized instances from being
     * read back.
     */
    private static final long serialVersionUID = 1L;

    public static final String TABLE_NAME = "cims_maintain_info";

    /**
     * Primary key with no initializer, so a new object has a null key until setMiId is called.
     */
    @DatabaseField(columnName = "miId", id = true)
    private String miId;

    @DatabaseField(columnName = "miPid")
    private String miPid;

    @DatabaseField(columnName = "miName")
    private String miName;

    /**
     * Starts as an empty string rather than null, so reading getrCode before it is set returns
     * text. setrCode can still store null.
     */
    @DatabaseField(columnName = "rCode")
    private String rCode="";

    @DatabaseField(columnName = "rDirection")
    private Integer rDirection;

    @DatabaseField(columnName = "miStartStake")
    private String miStartStake;

    @DatabaseField(columnName = "miEndStake")
    private String miEndStake;

    /**
     * Uses the same column name as the key of MaintainType.
     */
    @DatabaseField(columnName = "mtId")
    private String mtId;

    @DatabaseField(columnName = "miCreateUser")
    private String miCreateUser;

    @DatabaseField(columnName = "miCreateNickname")
    private String miCreateNickname;

    @DatabaseField(columnName = "miCreateTime")
    private String miCreateTime;

    @DatabaseField(columnName = "miDisposeOrg")
    private String miDisposeOrg;

    /**
     * Nullable Integer; this class defines no labels for its values, unlike
     * MaintainDispose.getMdStatusDesc.
     */
    @DatabaseField(columnName = "miDisposeStatus")
    private Integer miDisposeStatus;

    @DatabaseField(columnName = "miDisposeTime")
    private String miDisposeTime;

    @DatabaseField(columnName = "miDisposeLevel")
    private String miDisposeLevel;

    @DatabaseField(columnName = "miDisposeRequireTime")
    private String miDisposeRequireTime;

    @DatabaseField(columnName = "miFlag")
    private Integer miFlag;

    @DatabaseField(columnName = "groupId")
    private String groupId;

    /**
     * Coordinates are nullable Double, so an unset value stays null instead of 0. MaintainDispose
     * keeps its own coordinates as String.
     */
    @DatabaseField(columnName = "miStartLon")
    private Double miStartLon;

    @DatabaseField(columnName = "miStartLat")
    private Double miStartLat;

    @DatabaseField(columnName = "miEndLon")
    private Double miEndLon;

    @DatabaseField(columnName = "miEndLat")
    private Double miEndLat;

    @DatabaseField(columnName = "oName")
    private String oName;

    /**
     * A persisted column in its own right; nothing in this class computes it from the coordinates.
     */
    @DatabaseField(columnName = "distance")
    private Double distance;

    /**
     * Has no DatabaseField annotation, so ORMLite neither creates nor fills a column for it. It
     * starts as an empty mutable list, but setContentList may replace it with null or with a list
     * shared elsewhere. Because the field is not transient, Java serialization writes its
     * elements, and they must then be serializable.
     */
    private List<IotMarkContent> contentList = new ArrayList<>();


    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    /**
     * Returns the stored list itself, so any change the caller makes alters this object's
     * contents.
     */
    public List<IotMarkContent> getContentList() {
        return contentList;
    }

    public void setContentList(List<IotMarkContent> contentList) {
        this.contentList = contentList;
    }

    public Double getMiStartLon() {
        return miStartLon;
    }

    public void setMiStartLon(Double miStartLon) {
        this.miStartLon = miStartLon;
    }

    public Double getMiStartLat() {
        return miStartLat;
    }

    public void setMiStartLat(Double miStartLat) {
        this.miStartLat = miStartLat;
    }

    public Double getMiEndLon() {
        return miEndLon;
    }

    public void setMiEndLon(Double miEndLon) {
        this.miEndLon = miEndLon;
    }

    public Double getMiEndLat() {
        return miEndLat;
    }

    public void setMiEndLat(Double miEndLat) {
        this.miEndLat = miEndLat;
    }

    /**
     * 维护id
     */
    public String getMiId() {
        return miId;
    }

    /**
     * 维护id
     */
    public void setMiId(String miId) {
        this.miId = miId;
    }

    /**
     * 上一级维护id
     */
    public String getMiPid() {
        return miPid;
    }

    /**
     * 上一级维护id
     */
    public void setMiPid(String miPid) {
        this.miPid = miPid;
    }

    /**
     * 维护名称
     */
    public String getMiName() {
        return miName;
    }

    /**
     * 维护名称
     */
    public void setMiName(String miName) {
        this.miName = miName;
    }

    /**
     * 道路编码
     */
    public String getrCode() {
        return rCode;
    }

    /**
     * 道路编码
     */
    public void setrCode(String rCode) {
        this.rCode = rCode;
    }

    /**
     * 道路方向
     */
    public Integer getrDirection() {
        return rDirection;
    }

    /**
     * 道路方向
     */
    public void setrDirection(Integer rDirection) {
        this.rDirection = rDirection;
    }

    /**
     * 开始桩号
     */
    public String getMiStartStake() {
        return miStartStake;
    }

    /**
     * 开始桩号
     */
    public void setMiStartStake(String miStartStake) {
        this.miStartStake = miStartStake;
    }

    /**
     * 结束桩号
     */
    public String getMiEndStake() {
        return miEndStake;
    }

    /**
     * 结束桩号
     */
    public void setMiEndStake(String miEndStake) {
        this.miEndStake = miEndStake;
    }

    /**
     * 维护类型id
     */
    public String getMtId() {
        return mtId;
    }

    /**
     * 维护类型id
     */
    public void setMtId(String mtId) {
        this.mtId = mtId;
    }

    /**
     * 创建人id
     */
    public String getMiCreateUser() {
        return miCreateUser;
    }

    /**
     * 创建人id
     */
    public void setMiCreateUser(String miCreateUser) {
        this.miCreateUser = miCreateUser;
    }

    /**
     * 创建人姓名
     */
    public String getMiCreateNickname() {
        return miCreateNickname;
    }

    /**
     * 创建人姓名
     */
    public void setMiCreateNickname(String miCreateNickname) {
        this.miCreateNickname = miCreateNickname;
    }

    /**
     * 创建时间
     */
    public String getMiCreateTime() {
        return miCreateTime;
    }

    /**
     * 创建时间
     */
    public void setMiCreateTime(String miCreateTime) {
        this.miCreateTime = miCreateTime;
    }

    /**
     * 处理机构id
     */
    public String getMiDisposeOrg() {
        return miDisposeOrg;
    }

    /**
     * 处理机构id
     */
    public void setMiDisposeOrg(String miDisposeOrg) {
        this.miDisposeOrg = miDisposeOrg;
    }

    /**
     * 处理状态
     */
    public Integer getMiDisposeStatus() {
        return miDisposeStatus;
    }

    /**
     * 处理状态
     */
    public void setMiDisposeStatus(Integer miDisposeStatus) {
        this.miDisposeStatus = miDisposeStatus;
    }

    /**
     * 处理时间
     */
    public String getMiDisposeTime() {
        return miDisposeTime;
    }

    /**
     * 处理时间
     */
    public void setMiDisposeTime(String miDisposeTime) {
        this.miDisposeTime = miDisposeTime;
    }

    /**
     * 处理级别
     */
    public String getMiDisposeLevel() {
        return miDisposeLevel;
    }

    /**
     * 处理级别
     */
    public void setMiDisposeLevel(String miDisposeLevel) {
        this.miDisposeLevel = miDisposeLevel;
    }

    /**
     * 处理完成要求时间
     */
    public String getMiDisposeRequireTime() {
        return miDisposeRequireTime;
    }

    /**
     * 处理完成要求时间
     */
    public void setMiDisposeRequireTime(String miDisposeRequireTime) {
        this.miDisposeRequireTime = miDisposeRequireTime;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getoName() {
        return oName;
    }

    public void setoName(String oName) {
        this.oName = oName;
    }

    /**
     * 标记
     */
    public Integer getMiFlag() {
        return miFlag;
    }

    /**
     * 标记
     */
    public void setMiFlag(Integer miFlag) {
        this.miFlag = miFlag;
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

    /**
     * Returns the same value as getMiId, and pairs with getIdColumnName so that both describe the
     * miId key.
     */
    @Override
    public String getIdColumnValue() {
        return getMiId();
    }

    /**
     * Prints the persisted fields through miFlag plus tsp. groupId, the coordinates, oName,
     * distance and contentList are left out, so a new field shows here only when added explicitly.
     */
    @Override
    public String toString() {
        return "CimsMaintainInfo{" +
                "miId=" + miId +
                ", miPid=" + miPid +
                ", miName=" + miName +
                ", rCode=" + rCode +
                ", rDirection=" + rDirection +
                ", miStartStake=" + miStartStake +
                ", miEndStake=" + miEndStake +
                ", mtId=" + mtId +
                ", miCreateUser=" + miCreateUser +
                ", miCreateNickname=" + miCreateNickname +
                ", miCreateTime=" + miCreateTime +
                ", miDisposeOrg=" + miDisposeOrg +
                ", miDisposeStatus=" + miDisposeStatus +
                ", miDisposeTime=" + miDisposeTime +
                ", miDisposeLevel=" + miDisposeLevel +
                ", miDisposeRequireTime=" + miDisposeRequireTime +
                ", miFlag=" + miFlag +
                ", tsp=" + tsp +
                '}';
    }

    /**
     * Must stay equal to the columnName on the miId field; if that column is renamed, this string
     * must change too.
     */
    @Override
    public String getIdColumnName() {
        return "miId";
    }
}
