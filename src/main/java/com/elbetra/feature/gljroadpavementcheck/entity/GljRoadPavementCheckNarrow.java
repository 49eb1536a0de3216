package com.elbetra.feature.gljroadpavementcheck.entity;

import com.elbetra.feature.gljroadpavementcheck.utils.RoadUploadFileVo;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 道路排查明细（路面宽度不足、路面破损、全路段宽度达标 …），随排查记录以 json 保存
 */
public class GljRoadPavementCheckNarrow implements Serializable {

    private String rcnId;
    private String recordId;
    private String type;
    private String roadCode;
    private String roadName;
    private BigDecimal startStake;
    private BigDecimal endStake;
    private BigDecimal lat;
    private BigDecimal lon;
    /** 路面类型 */
    private String roadType;
    /** 技术等级 */
    private String tech;
    /** 路面宽度 */
    private String width;
    /** 车道数 */
    private Integer lane;
    private String widthLessReason;
    private String widthLessReasonOther;
    private String suggestion;
    private String discardReason;
    /** 病害长度 */
    private BigDecimal bhLong;
    private BigDecimal bhWidth;
    private BigDecimal bhArea;
    private String bhType;
    private String notes;
    private String beizhu;
    /** 附件地址，逗号分隔 */
    private String files;
    private String createTime;
    private String createUserName;
    private List<RoadUploadFileVo> fileUploadTables = new ArrayList<>();
    private List<GljRoadPavementCheckGps> gljRoadPavementCheckGps;

    public String getRcnId() {
        return rcnId;
    }

    public void setRcnId(String rcnId) {
        this.rcnId = rcnId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRoadCode() {
        return roadCode;
    }

    public void setRoadCode(String roadCode) {
        this.roadCode = roadCode;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public BigDecimal getStartStake() {
        return startStake;
    }

    public void setStartStake(BigDecimal startStake) {
        this.startStake = startStake;
    }

    public BigDecimal getEndStake() {
        return endStake;
    }

    public void setEndStake(BigDecimal endStake) {
        this.endStake = endStake;
    }

    public BigDecimal getLat() {
        return lat;
    }

    public void setLat(BigDecimal lat) {
        this.lat = lat;
    }

    public BigDecimal getLon() {
        return lon;
    }

    public void setLon(BigDecimal lon) {
        this.lon = lon;
    }

    public String getRoadType() {
        return roadType;
    }

    public void setRoadType(String roadType) {
        this.roadType = roadType;
    }

    public String getTech() {
        return tech;
    }

    public void setTech(String tech) {
        this.tech = tech;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public Integer getLane() {
        return lane;
    }

    public void setLane(Integer lane) {
        this.lane = lane;
    }

    public String getWidthLessReason() {
        return widthLessReason;
    }

    public void setWidthLessReason(String widthLessReason) {
        this.widthLessReason = widthLessReason;
    }

    public String getWidthLessReasonOther() {
        return widthLessReasonOther;
    }

    public void setWidthLessReasonOther(String widthLessReasonOther) {
        this.widthLessReasonOther = widthLessReasonOther;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public String getDiscardReason() {
        return discardReason;
    }

    public void setDiscardReason(String discardReason) {
        this.discardReason = discardReason;
    }

    public BigDecimal getBhLong() {
        return bhLong;
    }

    public void setBhLong(BigDecimal bhLong) {
        this.bhLong = bhLong;
    }

    public BigDecimal getBhWidth() {
        return bhWidth;
    }

    public void setBhWidth(BigDecimal bhWidth) {
        this.bhWidth = bhWidth;
    }

    public BigDecimal getBhArea() {
        return bhArea;
    }

    public void setBhArea(BigDecimal bhArea) {
        this.bhArea = bhArea;
    }

    public String getBhType() {
        return bhType;
    }

    public void setBhType(String bhType) {
        this.bhType = bhType;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    public String getFiles() {
        return files;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public List<RoadUploadFileVo> getFileUploadTables() {
        return fileUploadTables;
    }

    public void setFileUploadTables(List<RoadUploadFileVo> fileUploadTables) {
        this.fileUploadTables = fileUploadTables;
    }

    public List<GljRoadPavementCheckGps> getGljRoadPavementCheckGps() {
        return gljRoadPavementCheckGps;
    }

    public void setGljRoadPavementCheckGps(List<GljRoadPavementCheckGps> gljRoadPavementCheckGps) {
        this.gljRoadPavementCheckGps = gljRoadPavementCheckGps;
    }

}
