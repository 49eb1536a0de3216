/*
 * A serializable record for one road-manager entry, built from server JSON by the list fragment
 * and shown row by row by the adapter. It holds ids, a flag, create and update times, grade,
 * organisation and area lists, and display fields for the section name, its start and end names,
 * the manager and attache names and phones, and mileage. The display fields have defaults: an
 * empty section name and "暂无" for the four contact values. Gson keeps these defaults when a key is
 * absent from the parsed JSON, because it builds the object through the implicit no-argument
 * constructor.
 */
package com.elbetra.feature.roadmanager.entity;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.List;

public class BaseRoadManager implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
     * fields.
     */
    private static final long serialVersionUID = 1L;
    private String rmId;
    private String rsId;
    private String rmManager;
    private String rmAttache;
    private Integer rmFlag;
    private String rmCreateTime;
    private String rmUpdateTime;
    private Long tsp;

    private String rName;

    private String uNickname;

    private String rCode;

    /**
     * Grade is a boxed Integer, so it stays null when the JSON has no grade.
     */
    private Integer grade; //路网分级

    private BigInteger oPid;

    private String oId;

    /**
     * Both lists stay null until they are set; nothing here initialises them.
     */
    private List<String> cbiAreas;

    private List<String> orgIds;

    //路段名称与起终点名称
    private String rsName = "";
    private String rsStartName;
    private String rsEndName;

    //赋:路长、专管员
    private String managerName = "暂无";
    /**
     * The managerName default and these three defaults are shown by the adapter as-is when the
     * server sends no contact data. A value set to null replaces the default.
     */
    private String managerPhone = "暂无";
    private String attacheName = "暂无";
    private String attachePhone = "暂无";

    //里程
    private Double mileage;

    public String getRmId() {
        return rmId;
    }

    public void setRmId(String rmId) {
        this.rmId = rmId;
    }

    public String getRsId() {
        return rsId;
    }

    public void setRsId(String rsId) {
        this.rsId = rsId;
    }

    public String getRmManager() {
        return rmManager;
    }

    public void setRmManager(String rmManager) {
        this.rmManager = rmManager;
    }

    public String getRmAttache() {
        return rmAttache;
    }

    public void setRmAttache(String rmAttache) {
        this.rmAttache = rmAttache;
    }

    public Integer getRmFlag() {
        return rmFlag;
    }

    public void setRmFlag(Integer rmFlag) {
        this.rmFlag = rmFlag;
    }

    public String getRmCreateTime() {
        return rmCreateTime;
    }

    public void setRmCreateTime(String rmCreateTime) {
        this.rmCreateTime = rmCreateTime;
    }

    public String getRmUpdateTime() {
        return rmUpdateTime;
    }

    public void setRmUpdateTime(String rmUpdateTime) {
        this.rmUpdateTime = rmUpdateTime;
    }

    public Long getTsp() {
        return tsp;
    }

    public void setTsp(Long tsp) {
        this.tsp = tsp;
    }

    /**
     * Returns the stored list itself, so a caller who changes it changes this object's list.
     */
    public List<String> getCbiAreas() {
        return cbiAreas;
    }

    public void setCbiAreas(List<String> cbiAreas) {
        this.cbiAreas = cbiAreas;
    }

    public List<String> getOrgIds() {
        return orgIds;
    }

    public void setOrgIds(List<String> orgIds) {
        this.orgIds = orgIds;
    }

    /**
     * Mileage may be null. The adapter formats it with %.2f, so a null shows up as the text
     * "null".
     */
    public Double getMileage() {
        return mileage;
    }

    public void setMileage(Double mileage) {
        this.mileage = mileage;
    }

    /**
     * Only the eight rm/rs/tsp fields are printed. Names, codes, grade, ids, lists, contacts and
     * mileage are left out.
     */
    @Override
    public String toString() {
        return "BaseRoadManager{" +
                "rmId=" + rmId +
                ", rsId=" + rsId +
                ", rmManager=" + rmManager +
                ", rmAttache=" + rmAttache +
                ", rmFlag=" + rmFlag +
                ", rmCreateTime=" + rmCreateTime +
                ", rmUpdateTime=" + rmUpdateTime +
                ", tsp=" + tsp +
                '}';
    }

    public String getrName() {
        return rName;
    }

    public void setrName(String rName) {
        this.rName = rName;
    }

    public String getuNickname() {
        return uNickname;
    }

    public void setuNickname(String uNickname) {
        this.uNickname = uNickname;
    }

    public String getrCode() {
        return rCode;
    }

    public void setrCode(String rCode) {
        this.rCode = rCode;
    }

    public Integer getGrade() {
        return grade;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public BigInteger getoPid() {
        return oPid;
    }

    public void setoPid(BigInteger oPid) {
        this.oPid = oPid;
    }

    public String getoId() {
        return oId;
    }

    public void setoId(String oId) {
        this.oId = oId;
    }

    /**
     * Returns "" rather than null unless setRsName was called with null.
     */
    public String getRsName() {
        return rsName;
    }

    public void setRsName(String rsName) {
        this.rsName = rsName;
    }

    public String getRsStartName() {
        return rsStartName;
    }

    public void setRsStartName(String rsStartName) {
        this.rsStartName = rsStartName;
    }

    public String getRsEndName() {
        return rsEndName;
    }

    public void setRsEndName(String rsEndName) {
        this.rsEndName = rsEndName;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getManagerPhone() {
        return managerPhone;
    }

    public void setManagerPhone(String managerPhone) {
        this.managerPhone = managerPhone;
    }

    public String getAttacheName() {
        return attacheName;
    }

    public void setAttacheName(String attacheName) {
        this.attacheName = attacheName;
    }

    public String getAttachePhone() {
        return attachePhone;
    }

    public void setAttachePhone(String attachePhone) {
        this.attachePhone = attachePhone;
    }

}
