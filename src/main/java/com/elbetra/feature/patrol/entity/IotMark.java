/*
 * Holds one patrol mark, stored by ORMLite in the iot_mark table and Serializable for transfer.
 * Its columns link it to a patrol record, a checkpoint and a mark type. Fields without
 * DatabaseField are never written to the table and exist only on the object and in serialized
 * form; these include the content and rule lists, the type object and the organization fields.
 * getImTimeDes reformats the stored time for display, and the id overrides tell the PushData base
 * which column is the key.
 */
package com.elbetra.feature.patrol.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.xuexiang.xutil.data.DateUtils;
import com.elbetra.base.entity.PushData;
import com.elbetra.config.Constants;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@DatabaseTable(tableName = IotMark.TABLE_NAME)
public class IotMark extends PushData implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final String TABLE_NAME = "iot_mark";
    /**
     * Raw SQL that deletes every row of the table but leaves the schema in place.
     */
    public static final String Clear_TABLE = "delete from " + IotMark.TABLE_NAME;

    public IotMark() {
    }

    /**
     * generatedId is false, so the caller must set id before the row is created; ORMLite will not
     * assign one.
     */
    @DatabaseField(columnName = "id", generatedId = false, id = true)
    protected Long id;

    /**
     * 巡检记录ID
     */
    @DatabaseField(columnName = "iprId")
    private Long iprId;

    /**
     * 检查点id
     */
    @DatabaseField(columnName = "ipId")
    private Long ipId;

    /**
     * 类型id
     */
    @DatabaseField(columnName = "imtId")
    private Long imtId;

    /**
     * 证明材料(1.开启；0.关闭)
     */
    @DatabaseField(columnName = "imFlag")
    private Integer imFlag = 0;

    /**
     * 标记图片路径
     */
    @DatabaseField(columnName = "imPicUrl")
    private String imPicUrl;

    /**
     * 时间戳
     */
    @DatabaseField(columnName = "idSn")
    private String idSn;

    @DatabaseField(columnName = "imTime")
    private String imTime;
    /**
     * Not a column: the start and end times are kept only on the object.
     */
    private String iprStartTime;
    private String iprEndTime;

    /**
     * 企业id
     */
    @DatabaseField(columnName = "pfId")
    private Integer pfId;

    /**
     * The nested content, rule and type objects below are not columns, so the mark's table row
     * never stores them.
     */
    private List<IotMarkContent> iotMarkContentList;

    private List<IotMarkRule> iotMarkRuleList;

    private IotMarkType iotMarkType;
    /**
     * 布点所属组织机构ID
     */
    private String orgId;

    private String orgPid;
    private String orgName;

    /**
     * timeDesc is likewise unmapped, and nothing in this class reads it.
     */
    private Boolean timeDesc;

    public void setImTime(String imTime) {
        this.imTime = imTime;
    }

    public void setIprStartTime(String iprStartTime) {
        this.iprStartTime = iprStartTime;
    }

    public void setIprEndTime(String iprEndTime) {
        this.iprEndTime = iprEndTime;
    }

    public String getImTime() {
        return imTime;
    }

    /**
     * Parses imTime with Constants.zDateFormat and formats the result with
     * Constants.lookDateFormat, so imTime must be written in the first pattern for the display
     * string to come out right.
     */
    public String getImTimeDes() {
        Date date = DateUtils.string2Date(getImTime(), Constants.zDateFormat);
        String date2String = DateUtils.date2String(date, Constants.lookDateFormat);
        return date2String;
    }

    public String getIprStartTime() {
        return iprStartTime;
    }

    public String getIprEndTime() {
        return iprEndTime;
    }

    public List<IotMarkRule> getIotMarkRuleList() {
        return iotMarkRuleList;
    }

    public void setIotMarkRuleList(List<IotMarkRule> iotMarkRuleList) {
        this.iotMarkRuleList = iotMarkRuleList;
    }

    public Long getIprId() {
        return iprId;
    }

    public void setIprId(Long iprId) {
        this.iprId = iprId;
    }

    public Long getIpId() {
        return ipId;
    }

    public void setIpId(Long ipId) {
        this.ipId = ipId;
    }

    public Long getImtId() {
        return imtId;
    }

    public void setImtId(Long imtId) {
        this.imtId = imtId;
    }

    public Integer getImFlag() {
        return imFlag;
    }

    public void setImFlag(Integer imFlag) {
        this.imFlag = imFlag;
    }

    public String getImPicUrl() {
        return imPicUrl;
    }

    public void setImPicUrl(String imPicUrl) {
        this.imPicUrl = imPicUrl;
    }

    public String getIdSn() {
        return idSn;
    }

    public void setIdSn(String idSn) {
        this.idSn = idSn;
    }

    public IotMarkType getIotMarkType() {
        return iotMarkType;
    }

    public void setIotMarkType(IotMarkType iotMarkType) {
        this.iotMarkType = iotMarkType;
    }

    public Integer getPfId() {
        return pfId;
    }

    public void setPfId(Integer pfId) {
        this.pfId = pfId;
    }

    public List<IotMarkContent> getIotMarkContentList() {
        return iotMarkContentList;
    }

    public void setIotMarkContentList(List<IotMarkContent> iotMarkContentList) {
        this.iotMarkContentList = iotMarkContentList;
    }

    public String getOrgPid() {
        return orgPid;
    }

    public void setOrgPid(String orgPid) {
        this.orgPid = orgPid;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public Boolean getTimeDesc() {
        return timeDesc;
    }

    public void setTimeDesc(Boolean timeDesc) {
        this.timeDesc = timeDesc;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Prints only the mapped columns other than id; the unmapped fields are left out.
        return "IotMark{" +
                "iprId=" + iprId +
                ", ipId=" + ipId +
                ", imtId=" + imtId +
                ", imFlag=" + imFlag +
                ", imPicUrl='" + imPicUrl + '\'' +
                ", idSn='" + idSn + '\'' +
                ", imTime=" + imTime +
                ", pfId=" + pfId +
                '}';
    }

    @Override
    public String getIdColumnValue() {
        // String concatenation turns a null id into the text "null"; an id of 42 gives "42".
        return id + "";
    }

    @Override
    public String getIdColumnName() {
        // This name must match the columnName of the id field above.
        return "id";
    }
}
