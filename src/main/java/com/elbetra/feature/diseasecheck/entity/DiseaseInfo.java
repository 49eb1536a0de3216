/*
 * Maps one locally stored record onto the ORMLite table disease_info, with bhdjId as the String
 * primary key and every other annotated field as a nullable column. ORMLite reads and writes the
 * fields directly by reflection, so the columnName strings, not the Java names, decide the table
 * layout. Two overrides give the PushData base type this record's primary-key value and column
 * name. The rest are plain accessors plus a toString that puts all persisted fields into one
 * string.
 */
package com.elbetra.feature.diseasecheck.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.elbetra.base.entity.PushData;

import java.io.Serializable;

/**
 * 病害上报信息表
 **/
@DatabaseTable(tableName = "disease_info")
public class DiseaseInfo extends PushData implements Serializable {

    public static String TABLE_NAME = "disease_info";

    /**
     * Pinned to 1, so serialized instances stay readable after fields are added or removed. Java
     * serialization matches fields by name and leaves absent ones at their defaults. Changing it
     * makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Hands the base type the value of the field marked id = true. It is null until setBhdjId has
     * been called.
     */
    @Override
    public String getIdColumnValue() {
        return bhdjId;
    }
    /**
     * Must stay equal to the columnName on the id = true field. If that column is renamed without
     * this literal, the name returned here and the value from getIdColumnValue would point at
     * different columns.
     */
    @Override
    public String getIdColumnName() {
        return "bhdjId";
    }

    /**
     * 病害登记ID
     */
    @DatabaseField(columnName = "bhdjId", id = true)
    private String bhdjId;

    /**
     * 病害编号
     */
    @DatabaseField(columnName = "bhbh")
    private String bhbh;

    /**
     * 登记人
     */
    @DatabaseField(columnName = "djPerson")
    private String djPerson;

    /**
     * 里程桩
     */
    @DatabaseField(columnName = "startLocation")
    private Double startLocation;

    /**
     * 登记时间
     */
    @DatabaseField(columnName = "djDatetime")
    private String djDatetime;

    /**
     * 病害类型
     */
    @DatabaseField(columnName = "bhType")
    private String bhType;

    /**
     * 病害类型名称
     */
    @DatabaseField(columnName = "bhName")
    private String bhName;

    /**
     * 路线方向
     */
    @DatabaseField(columnName = "lxDirection")
    private String lxDirection;

    /**
     * 病害位置
     */
    @DatabaseField(columnName = "bhPosition")
    private String bhPosition;

    /**
     * 单位
     */
    @DatabaseField(columnName = "unit")
    private String unit;

    /**
     * 病害数量
     */
    @DatabaseField(columnName = "bhNumber")
    private Integer bhNumber;

    /**
     * 病害程度
     */
    @DatabaseField(columnName = "bhDegree")
    private String bhDegree;

    /**
     * 病害备注
     */
    @DatabaseField(columnName = "bhNote")
    private String bhNote;

    /**
     * Nullable text column named by the annotation. Renaming the columnName leaves rows already
     * stored under the old column unread unless the table is upgraded.
     */
    @DatabaseField(columnName = "bhjgw")
    private String bhjgw;

    /**
     * Plain text column. This class applies no format or length check, so whatever value is set is
     * stored as given.
     */
    @DatabaseField(columnName = "bhdj")
    private String bhdj;

    /**
     * Nullable text column like the two above it; toString prints it between bhdj and notes.
     */
    @DatabaseField(columnName = "bhxcyy")
    private String bhxcyy;

    /**
     * 注释
     */
    @DatabaseField(columnName = "notes")
    private String notes;

    /**
     * 路线ID
     */
    @DatabaseField(columnName = "roadId")
    private String roadId;

    /**
     * 路线名称
     */
    @DatabaseField(columnName = "lxName")
    private String lxName;

    /**
     * 是否是原有病害
     */
    @DatabaseField(columnName = "orbhbs")
    private String orbhbs;

    /**
     * Kept as a String column, so SQL compares and sorts its values as text.
     */
    @DatabaseField(columnName = "xdztbs")
    private String xdztbs;

    /**
     * 是否维修
     */
    @DatabaseField(columnName = "wxztbs")
    private String wxztbs;

    /**
     * Held as text, not as a date type, so this class does no parsing. Ordering in SQL follows
     * string comparison and depends on the format the value was written in.
     */
    @DatabaseField(columnName = "bxDate")
    private String bxDate;

    /**
     * 任务单ID
     */
    @DatabaseField(columnName = "rwdId")
    private String rwdId;

    /**
     * 机构ID
     */
    @DatabaseField(columnName = "organId")
    private String organId;

    /**
     * An id stored as plain text. No foreign = true option is declared, so ORMLite does not load
     * or check any related row through it.
     */
    @DatabaseField(columnName = "tywxclmxbzbId")
    private String tywxclmxbzbId;

    /**
     * 组织机构
     */
    @DatabaseField(columnName = "orgStrucCode")
    private String orgStrucCode;

    /**
     * 是否上报
     */
    @DatabaseField(columnName = "reported")
    private String reported;

    /**
     * 登记人
     */
    @DatabaseField(columnName = "originalDjPerson")
    private String originalDjPerson;

    /**
     * 结束里程桩
     */
    @DatabaseField(columnName = "endLocation")
    private Double endLocation;

    /**
     * 经度
     */
    @DatabaseField(columnName = "numLongitude")
    private String numLongitude;

    /**
     * 纬度
     */
    @DatabaseField(columnName = "numLatitude")
    private String numLatitude;

    /**
     * 报修人
     */
    @DatabaseField(columnName = "bxr")
    private String bxr;

    /**
     * 报修部门负责人
     */
    @DatabaseField(columnName = "bxbmfzr")
    private String bxbmfzr;


    /**
     * Another date-like value kept as a String. Like bxDate, it is compared as text in queries.
     */
    @DatabaseField(columnName = "sbDate")
    private String sbDate;

    /**
     * 上报人
     */
    @DatabaseField(columnName = "reportedPeople")
    private String reportedPeople;

    /**
     * 完成人
     */
    @DatabaseField(columnName = "completedBy")
    private String completedBy;

    /**
     * Text column with no fixed set of values enforced here; any String set is persisted
     * unchanged.
     */
    @DatabaseField(columnName = "tjState")
    private String tjState;

    /**
     * Nullable text column, written and read only through its getter and setter below.
     */
    @DatabaseField(columnName = "wxzl")
    private String wxzl;

    /**
     * Stored as a String rather than a Boolean, unlike the Boolean columns further down, so a
     * value such as "1" or "true" is kept exactly as set.
     */
    @DatabaseField(columnName = "ifListToZx")
    private String ifListToZx;

    /**
     * 维修类型
     */
    @DatabaseField(columnName = "wxType")
    private String wxType;

    /**
     * 维修类型名称
     */
    @DatabaseField(columnName = "wxTypeName")
    private String wxTypeName;

    /**
     * 维修项目id
     */
    @DatabaseField(columnName = "wxxmId")
    private String wxxmId;

    /**
     * 病害描述
     */
    @DatabaseField(columnName = "bhms")
    private String bhms;

    /**
     * Plain text column; ORMLite stores null when it has not been set.
     */
    @DatabaseField(columnName = "czdType")
    private String czdType;

    /**
     * 综合描述
     */
    @DatabaseField(columnName = "zhms")
    private String zhms;

    /**
     * Stored as an ordinary text column, not as a key, so several rows may share the same value.
     */
    @DatabaseField(columnName = "userId")
    private String userId;

    /**
     * Nullable text column with no constraint declared in the annotation.
     */
    @DatabaseField(columnName = "cczh")
    private String cczh;

    /**
     * 维修类别
     */
    @DatabaseField(columnName = "wxCategory")
    private String wxCategory;

    /**
     * 队册Id
     */
    @DatabaseField(columnName = "duiceId")
    private String duiceId;

    /**
     * 病害来源
     */
    @DatabaseField(columnName = "bhly")
    private String bhly;

    /**
     * An id kept as text with no declared link to another table.
     */
    @DatabaseField(columnName = "jgwId")
    private String jgwId;

    /**
     * 处置状态
     */
    @DatabaseField(columnName = "czState")
    private String czState;

    /**
     * Nullable text column; its accessors follow the same pattern as the rest of the class.
     */
    @DatabaseField(columnName = "qslx")
    private String qslx;

    /**
     * 预案id
     */
    @DatabaseField(columnName = "prePlanId")
    private String prePlanId;

    /**
     * 预案名称
     */
    @DatabaseField(columnName = "prePlanName")
    private String prePlanName;

    /**
     * 紧急程度
     */
    @DatabaseField(columnName = "urgentLevel")
    private String urgentLevel;

    /**
     * Text column that pairs with qxState and qxPersonId below. Nothing here keeps the three
     * consistent with each other.
     */
    @DatabaseField(columnName = "qxPerson")
    private String qxPerson;

    /**
     * Integer rather than int, so an unset value persists as SQL NULL. Unboxing getQxState into an
     * int throws NullPointerException in that case.
     */
    @DatabaseField(columnName = "qxState")
    private Integer qxState;

    /**
     * Id stored as text; nothing in this class checks it against qxPerson.
     */
    @DatabaseField(columnName = "qxPersonId")
    private String qxPersonId;

    /**
     * Free text column; whatever value is set is stored as given.
     */
    @DatabaseField(columnName = "sysDataComeFrom")
    private String sysDataComeFrom;

    /**
     * The Boolean fields from here on are boxed, so each has three states: true, false, or null
     * when never set. A test like if (getCfwxbs()) throws NullPointerException on null, whereas
     * Boolean.TRUE.equals(getCfwxbs()) treats null as false.
     */
    @DatabaseField(columnName = "cfwxbs")
    private Boolean cfwxbs;

    /**
     * Boxed Boolean like cfwxbs, so it may come back null from a row where it was never written.
     */
    @DatabaseField(columnName = "chk")
    private Boolean chk;

    /**
     * The field and column keep the "is" prefix, but the accessors are getAccidental and
     * setAccidental. A rename has to look for both spellings.
     */
    @DatabaseField(columnName = "isAccidental")
    private Boolean isAccidental;

    /**
     * Nullable Boolean column; the same null rule as cfwxbs applies.
     */
    @DatabaseField(columnName = "bhlybs")
    private Boolean bhlybs;

    /**
     * Same naming split as isAccidental: the column is isRwdbg, while the accessors are getRwdbg
     * and setRwdbg.
     */
    @DatabaseField(columnName = "isRwdbg")
    private Boolean isRwdbg;

    /**
     * Nullable Boolean; it prints as null in toString when unset.
     */
    @DatabaseField(columnName = "cfdj")
    private Boolean cfdj;

    /**
     * Stored as a String, so any time value keeps the text format it was given.
     */
    @DatabaseField(columnName = "xdsj")
    private String xdsj;

    /**
     * Boxed Boolean column; null and false are different stored values.
     */
    @DatabaseField(columnName = "hasImportB")
    private Boolean hasImportB;

    /**
     * Nullable Boolean like hasImportB above; read it with a null-tolerant comparison.
     */
    @DatabaseField(columnName = "submitToG")
    private Boolean submitToG;

    /**
     * 修复日期
     */
    @DatabaseField(columnName = "finishedDate")
    private String finishedDate;

    /**
     * 事故发生时间
     */
    @DatabaseField(columnName = "happeningTime")
    private String happeningTime;

    /**
     * 病害上报时间
     */
    @DatabaseField(columnName = "reportedTime")
    private String reportedTime;

    /**
     * Text column for a date-like value; like the other String dates, it is compared as text in
     * SQL.
     */
    @DatabaseField(columnName = "qxDate")
    private String qxDate;

    /**
     * The primary key. Two instances with the same value map to the same row, so a later update by
     * id overwrites the earlier one.
     */
    public String getBhdjId() {
        return bhdjId;
    }

    public void setBhdjId(String bhdjId) {
        this.bhdjId = bhdjId;
    }

    public String getBhbh() {
        return bhbh;
    }

    public void setBhbh(String bhbh) {
        this.bhbh = bhbh;
    }

    public String getDjPerson() {
        return djPerson;
    }

    public void setDjPerson(String djPerson) {
        this.djPerson = djPerson;
    }

    /**
     * Nullable Double. This class never compares it with endLocation, so a start greater than the
     * end is stored as given, for example 12.5 and 10.0.
     */
    public Double getStartLocation() {
        return startLocation;
    }

    public void setStartLocation(Double startLocation) {
        this.startLocation = startLocation;
    }

    public String getBhType() {
        return bhType;
    }

    public void setBhType(String bhType) {
        this.bhType = bhType;
    }

    public String getBhName() {
        return bhName;
    }

    public void setBhName(String bhName) {
        this.bhName = bhName;
    }

    public String getLxDirection() {
        return lxDirection;
    }

    public void setLxDirection(String lxDirection) {
        this.lxDirection = lxDirection;
    }

    public String getBhPosition() {
        return bhPosition;
    }

    public void setBhPosition(String bhPosition) {
        this.bhPosition = bhPosition;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Nullable Integer. Unboxing a null count into an int throws NullPointerException, so check
     * for null before doing arithmetic.
     */
    public Integer getBhNumber() {
        return bhNumber;
    }

    public void setBhNumber(Integer bhNumber) {
        this.bhNumber = bhNumber;
    }

    public String getBhDegree() {
        return bhDegree;
    }

    public void setBhDegree(String bhDegree) {
        this.bhDegree = bhDegree;
    }

    public String getBhNote() {
        return bhNote;
    }

    public void setBhNote(String bhNote) {
        this.bhNote = bhNote;
    }

    public String getBhjgw() {
        return bhjgw;
    }

    public void setBhjgw(String bhjgw) {
        this.bhjgw = bhjgw;
    }

    public String getBhdj() {
        return bhdj;
    }

    public void setBhdj(String bhdj) {
        this.bhdj = bhdj;
    }

    public String getBhxcyy() {
        return bhxcyy;
    }

    public void setBhxcyy(String bhxcyy) {
        this.bhxcyy = bhxcyy;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getRoadId() {
        return roadId;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public String getLxName() {
        return lxName;
    }

    public void setLxName(String lxName) {
        this.lxName = lxName;
    }

    public String getOrbhbs() {
        return orbhbs;
    }

    public void setOrbhbs(String orbhbs) {
        this.orbhbs = orbhbs;
    }

    public String getXdztbs() {
        return xdztbs;
    }

    public void setXdztbs(String xdztbs) {
        this.xdztbs = xdztbs;
    }

    public String getWxztbs() {
        return wxztbs;
    }

    public void setWxztbs(String wxztbs) {
        this.wxztbs = wxztbs;
    }

    public String getRwdId() {
        return rwdId;
    }

    public void setRwdId(String rwdId) {
        this.rwdId = rwdId;
    }

    public String getOrganId() {
        return organId;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public String getTywxclmxbzbId() {
        return tywxclmxbzbId;
    }

    public void setTywxclmxbzbId(String tywxclmxbzbId) {
        this.tywxclmxbzbId = tywxclmxbzbId;
    }

    public String getOrgStrucCode() {
        return orgStrucCode;
    }

    public void setOrgStrucCode(String orgStrucCode) {
        this.orgStrucCode = orgStrucCode;
    }

    /**
     * Returns the stored text as is. This is a String, not a Boolean, so comparisons must use the
     * exact text that was set.
     */
    public String getReported() {
        return reported;
    }

    public void setReported(String reported) {
        this.reported = reported;
    }

    public String getOriginalDjPerson() {
        return originalDjPerson;
    }

    public void setOriginalDjPerson(String originalDjPerson) {
        this.originalDjPerson = originalDjPerson;
    }

    /**
     * Nullable Double paired with getStartLocation; no check ties the two together.
     */
    public Double getEndLocation() {
        return endLocation;
    }

    public void setEndLocation(Double endLocation) {
        this.endLocation = endLocation;
    }

    /**
     * Coordinates are kept as text, so no numeric range or precision applies. A value like
     * "116.39" comes back exactly as it was set.
     */
    public String getNumLongitude() {
        return numLongitude;
    }

    public void setNumLongitude(String numLongitude) {
        this.numLongitude = numLongitude;
    }

    /**
     * Same as getNumLongitude: raw text that callers must parse themselves, and parsing a null or
     * empty value fails.
     */
    public String getNumLatitude() {
        return numLatitude;
    }

    public void setNumLatitude(String numLatitude) {
        this.numLatitude = numLatitude;
    }

    public String getBxr() {
        return bxr;
    }

    public void setBxr(String bxr) {
        this.bxr = bxr;
    }

    public String getBxbmfzr() {
        return bxbmfzr;
    }

    public void setBxbmfzr(String bxbmfzr) {
        this.bxbmfzr = bxbmfzr;
    }

    public String getReportedPeople() {
        return reportedPeople;
    }

    public void setReportedPeople(String reportedPeople) {
        this.reportedPeople = reportedPeople;
    }

    public String getCompletedBy() {
        return completedBy;
    }

    public void setCompletedBy(String completedBy) {
        this.completedBy = completedBy;
    }

    public String getTjState() {
        return tjState;
    }

    public void setTjState(String tjState) {
        this.tjState = tjState;
    }

    public String getWxzl() {
        return wxzl;
    }

    public void setWxzl(String wxzl) {
        this.wxzl = wxzl;
    }

    public String getIfListToZx() {
        return ifListToZx;
    }

    public void setIfListToZx(String ifListToZx) {
        this.ifListToZx = ifListToZx;
    }

    public String getWxType() {
        return wxType;
    }

    public void setWxType(String wxType) {
        this.wxType = wxType;
    }

    public String getWxTypeName() {
        return wxTypeName;
    }

    public void setWxTypeName(String wxTypeName) {
        this.wxTypeName = wxTypeName;
    }

    public String getWxxmId() {
        return wxxmId;
    }

    public void setWxxmId(String wxxmId) {
        this.wxxmId = wxxmId;
    }

    public String getBhms() {
        return bhms;
    }

    public void setBhms(String bhms) {
        this.bhms = bhms;
    }

    public String getCzdType() {
        return czdType;
    }

    public void setCzdType(String czdType) {
        this.czdType = czdType;
    }

    public String getZhms() {
        return zhms;
    }

    public void setZhms(String zhms) {
        this.zhms = zhms;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCczh() {
        return cczh;
    }

    public void setCczh(String cczh) {
        this.cczh = cczh;
    }

    public String getWxCategory() {
        return wxCategory;
    }

    public void setWxCategory(String wxCategory) {
        this.wxCategory = wxCategory;
    }

    public String getDuiceId() {
        return duiceId;
    }

    public void setDuiceId(String duiceId) {
        this.duiceId = duiceId;
    }

    public String getBhly() {
        return bhly;
    }

    public void setBhly(String bhly) {
        this.bhly = bhly;
    }

    public String getJgwId() {
        return jgwId;
    }

    public void setJgwId(String jgwId) {
        this.jgwId = jgwId;
    }

    public String getCzState() {
        return czState;
    }

    public void setCzState(String czState) {
        this.czState = czState;
    }

    public String getQslx() {
        return qslx;
    }

    public void setQslx(String qslx) {
        this.qslx = qslx;
    }

    public String getPrePlanId() {
        return prePlanId;
    }

    public void setPrePlanId(String prePlanId) {
        this.prePlanId = prePlanId;
    }

    public String getPrePlanName() {
        return prePlanName;
    }

    public void setPrePlanName(String prePlanName) {
        this.prePlanName = prePlanName;
    }

    public String getUrgentLevel() {
        return urgentLevel;
    }

    public void setUrgentLevel(String urgentLevel) {
        this.urgentLevel = urgentLevel;
    }

    public String getQxPerson() {
        return qxPerson;
    }

    public void setQxPerson(String qxPerson) {
        this.qxPerson = qxPerson;
    }

    /**
     * May return null; see the note on the qxState field before unboxing.
     */
    public Integer getQxState() {
        return qxState;
    }

    public void setQxState(Integer qxState) {
        this.qxState = qxState;
    }

    public String getQxPersonId() {
        return qxPersonId;
    }

    public void setQxPersonId(String qxPersonId) {
        this.qxPersonId = qxPersonId;
    }

    public String getSysDataComeFrom() {
        return sysDataComeFrom;
    }

    public void setSysDataComeFrom(String sysDataComeFrom) {
        this.sysDataComeFrom = sysDataComeFrom;
    }

    /**
     * Returns the boxed value, which can be null for rows where the column was never written.
     */
    public Boolean getCfwxbs() {
        return cfwxbs;
    }

    public void setCfwxbs(Boolean cfwxbs) {
        this.cfwxbs = cfwxbs;
    }

    public Boolean getChk() {
        return chk;
    }

    public void setChk(Boolean chk) {
        this.chk = chk;
    }

    /**
     * Accessor for the isAccidental field; the name drops the "is" prefix that the field and
     * column keep.
     */
    public Boolean getAccidental() {
        return isAccidental;
    }

    /**
     * Assigns without this. because the parameter name accidental differs from the field name
     * isAccidental.
     */
    public void setAccidental(Boolean accidental) {
        isAccidental = accidental;
    }

    public Boolean getBhlybs() {
        return bhlybs;
    }

    public void setBhlybs(Boolean bhlybs) {
        this.bhlybs = bhlybs;
    }

    /**
     * Reads isRwdbg; the "is" prefix is dropped here just as it is for getAccidental.
     */
    public Boolean getRwdbg() {
        return isRwdbg;
    }

    /**
     * Same pattern as setAccidental: the parameter name differs from the field, so no this.
     * qualifier is needed.
     */
    public void setRwdbg(Boolean rwdbg) {
        isRwdbg = rwdbg;
    }

    public Boolean getCfdj() {
        return cfdj;
    }

    public void setCfdj(Boolean cfdj) {
        this.cfdj = cfdj;
    }

    public Boolean getHasImportB() {
        return hasImportB;
    }

    public void setHasImportB(Boolean hasImportB) {
        this.hasImportB = hasImportB;
    }

    public Boolean getSubmitToG() {
        return submitToG;
    }

    public void setSubmitToG(Boolean submitToG) {
        this.submitToG = submitToG;
    }

    /**
     * Concatenates every persisted field of this class as name=value pairs. Fields that are null
     * print as the text null. The order follows this method, not the declaration order; for
     * example, happeningTime and reportedTime appear right after orgStrucCode.
     */
    @Override
    public String toString() {
        // The label reads Info, not the class name. With all fields unset, the output begins
        // Info{bhdjId=null, bhbh=null, and ends with submitToG=null}.
        return "Info{" +
                "bhdjId=" + bhdjId +
                ", bhbh=" + bhbh +
                ", djPerson=" + djPerson +
                ", startLocation=" + startLocation +
                ", djDatetime=" + djDatetime +
                ", bhType=" + bhType +
                ", bhName=" + bhName +
                ", lxDirection=" + lxDirection +
                ", bhPosition=" + bhPosition +
                ", unit=" + unit +
                ", bhNumber=" + bhNumber +
                ", bhDegree=" + bhDegree +
                ", bhNote=" + bhNote +
                ", bhjgw=" + bhjgw +
                ", bhdj=" + bhdj +
                ", bhxcyy=" + bhxcyy +
                ", notes=" + notes +
                ", roadId=" + roadId +
                ", lxName=" + lxName +
                ", orbhbs=" + orbhbs +
                ", xdztbs=" + xdztbs +
                ", wxztbs=" + wxztbs +
                ", bxDate=" + bxDate +
                ", rwdId=" + rwdId +
                ", organId=" + organId +
                ", tywxclmxbzbId=" + tywxclmxbzbId +
                ", orgStrucCode=" + orgStrucCode +
                ", happeningTime=" + happeningTime +
                ", reportedTime=" + reportedTime +
                ", reported=" + reported +
                ", originalDjPerson=" + originalDjPerson +
                ", endLocation=" + endLocation +
                ", numLongitude=" + numLongitude +
                ", numLatitude=" + numLatitude +
                ", bxr=" + bxr +
                ", bxbmfzr=" + bxbmfzr +
                ", sbDate=" + sbDate +
                ", reportedPeople=" + reportedPeople +
                ", completedBy=" + completedBy +
                ", tjState=" + tjState +
                ", wxzl=" + wxzl +
                ", ifListToZx=" + ifListToZx +
                ", wxType=" + wxType +
                ", wxTypeName=" + wxTypeName +
                ", wxxmId=" + wxxmId +
                ", bhms=" + bhms +
                ", czdType=" + czdType +
                ", zhms=" + zhms +
                ", userId=" + userId +
                ", cczh=" + cczh +
                ", wxCategory=" + wxCategory +
                ", xdsj=" + xdsj +
                ", finishedDate=" + finishedDate +
                ", duiceId=" + duiceId +
                ", bhly=" + bhly +
                ", jgwId=" + jgwId +
                ", czState=" + czState +
                ", qslx=" + qslx +
                ", prePlanId=" + prePlanId +
                ", prePlanName=" + prePlanName +
                ", qxDate=" + qxDate +
                ", urgentLevel=" + urgentLevel +
                ", qxPerson=" + qxPerson +
                ", qxState=" + qxState +
                ", qxPersonId=" + qxPersonId +
                ", sysDataComeFrom=" + sysDataComeFrom +
                ", cfwxbs=" + cfwxbs +
                ", chk=" + chk +
                ", isAccidental=" + isAccidental +
                ", bhlybs=" + bhlybs +
                ", isRwdbg=" + isRwdbg +
                ", cfdj=" + cfdj +
                ", hasImportB=" + hasImportB +
                ", submitToG=" + submitToG +
                '}';
    }


}
