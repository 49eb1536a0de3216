/*
 * Holds one plan record as plain fields with getters and setters, plus a toString that prints them
 * all. It is Serializable with a fixed version id, so an instance can be passed or stored as a
 * single object. No method checks or converts values. Every field may therefore be null, and the
 * times stay as the strings they were set with.
 */
package com.elbetra.feature.emergencyrescue.entity;

import java.io.Serializable;

/**
 * 应急管理预案
 * emergencyRescue
 */
public class ERPlanVo implements Serializable {
    /**
     * Kept at 1 so serialized copies still load after compatible field edits; changing it makes
     * older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private String epmId;          //预案id
    private String oName;            //预案组织名称
    private String epmUserName;      //预案责任人
    /**
     * Numbers use wrapper types, so an unset value reads as null, and unboxing it into int or
     * double throws NullPointerException.
     */
    private Integer epShbs;         //预案审核标识
    private Double epmNumlongitude;  //预案经度
    private Double epmNumlatitude;   //预案纬度
    private String epmPreplanName;   //预案名称
    private String epmPreplanType;   //预案类型
    private String epmPreplanContent;  //预案内容
    private String epmUrgentLevel;    //应急等级

    private String oPid;           //预案单位id
    private String uId;            //预案登录id
    /**
     * Create and update times are kept as text exactly as set; nothing here parses or orders them.
     */
    private String epmCreateTime;  //预案创建时间
    private Integer epmFlag;        //预案表示符状态
    private String epmUpdateTime;  //预案更新时间
    private String rId;            //预案企业编码
    private String rsId;           //预案注册用户特有码
    private String oId;            //预案机构id
    /**
     * A Long, unlike the string times above, so it can be compared numerically once it is
     * non-null.
     */
    private Long tsp; //基础数据更新时间戳

    /**
     * Getters return the stored references directly. Since every field is a String or an immutable
     * wrapper, callers cannot change this object through them.
     */
    public String getEpmId() {
        return epmId;
    }

    public void setEpmId(String epmId) {
        this.epmId = epmId;
    }

    /**
     * The lowercase letter after get keeps the bean property name equal to the field: getoName
     * yields property oName, whereas getOName would be read as OName.
     */
    public String getoName() {
        return oName;
    }

    public void setoName(String oName) {
        this.oName = oName;
    }

    public String getEpmUserName() {
        return epmUserName;
    }

    public void setEpmUserName(String epmUserName) {
        this.epmUserName = epmUserName;
    }

    public Integer getEpShbs() {
        return epShbs;
    }

    public void setEpShbs(Integer epShbs) {
        this.epShbs = epShbs;
    }

    public Double getEpmNumlongitude() {
        return epmNumlongitude;
    }

    public void setEpmNumlongitude(Double epmNumlongitude) {
        this.epmNumlongitude = epmNumlongitude;
    }

    public Double getEpmNumlatitude() {
        return epmNumlatitude;
    }

    public void setEpmNumlatitude(Double epmNumlatitude) {
        this.epmNumlatitude = epmNumlatitude;
    }

    public String getEpmPreplanName() {
        return epmPreplanName;
    }

    public void setEpmPreplanName(String epmPreplanName) {
        this.epmPreplanName = epmPreplanName;
    }

    public String getEpmPreplanType() {
        return epmPreplanType;
    }

    public void setEpmPreplanType(String epmPreplanType) {
        this.epmPreplanType = epmPreplanType;
    }

    public String getEpmPreplanContent() {
        return epmPreplanContent;
    }

    public void setEpmPreplanContent(String epmPreplanContent) {
        this.epmPreplanContent = epmPreplanContent;
    }

    public String getEpmUrgentLevel() {
        return epmUrgentLevel;
    }

    public void setEpmUrgentLevel(String epmUrgentLevel) {
        this.epmUrgentLevel = epmUrgentLevel;
    }

    public String getoPid() {
        return oPid;
    }

    public void setoPid(String oPid) {
        this.oPid = oPid;
    }

    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public String getEpmCreateTime() {
        return epmCreateTime;
    }

    public void setEpmCreateTime(String epmCreateTime) {
        this.epmCreateTime = epmCreateTime;
    }

    public Integer getEpmFlag() {
        return epmFlag;
    }

    public void setEpmFlag(Integer epmFlag) {
        this.epmFlag = epmFlag;
    }

    public String getEpmUpdateTime() {
        return epmUpdateTime;
    }

    public void setEpmUpdateTime(String epmUpdateTime) {
        this.epmUpdateTime = epmUpdateTime;
    }

    public String getrId() {
        return rId;
    }

    public void setrId(String rId) {
        this.rId = rId;
    }

    /**
     * Here the second letter of the field is lowercase, so getRsId already maps back to property
     * rsId.
     */
    public String getRsId() {
        return rsId;
    }

    public void setRsId(String rsId) {
        this.rsId = rsId;
    }

    public String getoId() {
        return oId;
    }

    public void setoId(String oId) {
        this.oId = oId;
    }

    public Long getTsp() {
        return tsp;
    }

    public void setTsp(Long tsp) {
        this.tsp = tsp;
    }

    /**
     * Output opens with the label EmergencyPreplanManage rather than the class name and lists the
     * fields in declaration order. Null fields print as the text null, for example epmFlag=null.
     */
    @Override
    public String toString() {
        return "EmergencyPreplanManage{" +
                "epmId=" + epmId +
                ", oName=" + oName +
                ", epmUserName=" + epmUserName +
                ", epShbs=" + epShbs +
                ", epmNumlongitude=" + epmNumlongitude +
                ", epmNumlatitude=" + epmNumlatitude +
                ", epmPreplanName=" + epmPreplanName +
                ", epmPreplanType=" + epmPreplanType +
                ", epmPreplanContent=" + epmPreplanContent +
                ", epmUrgentLevel=" + epmUrgentLevel +
                ", oPid=" + oPid +
                ", uId=" + uId +
                ", epmCreateTime=" + epmCreateTime +
                ", epmFlag=" + epmFlag +
                ", epmUpdateTime=" + epmUpdateTime +
                ", rId=" + rId +
                ", rsId=" + rsId +
                ", oId=" + oId +
                ", tsp=" + tsp +
                '}';
    }


}
