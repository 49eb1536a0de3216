/*
 * Carries one tunnel daily inspection header together with its detail rows as a serializable bean.
 * Each of its 19 fields has a single getter and setter that store and return the value without
 * validation. The rows are TunnelDailyCheckDetailVo objects held in one list, so the header and
 * its rows serialize as one object graph. Every object reachable from that list must itself be
 * Serializable for writing to succeed.
 */
package com.elbetra.feature.basedata.entity.check;

import java.io.Serializable;
import java.util.List;

//隧道日常巡查表
public class TunnelDailyCheckMasterVo implements Serializable {

    private String bomRcjcId;//日常检查表id
    /**
     * An Integer here, while the tunnel and culvert often-check beans keep their flag as a String.
     * Copying across needs a conversion, for example 0 to "0".
     */
    private Integer bomFlag;//添加删除标记
    /**
     * A Boolean wrapper that is null until set. A condition on it before it is set throws
     * NullPointerException.
     */
    private Boolean bomSubmitTog;//提交验证
    /**
     * Held as text with no format check, like bomJcsj. Any ordering or comparison of these times
     * has to parse them first.
     */
    private String bomSbDate;//申报时间(巡查时间)
    private String bomReportedPeople;//申报人(巡查人员)
    private String bomSdId;//设施单位ID
    /**
     * Longitude and latitude are plain Strings, so a value like "abc" is accepted. Numeric use
     * requires parsing by the reader.
     */
    private String bomNumLongitude;//推测东经度
    private String bomNumLatitude;//推测北纬度
    private String bomSysDataComefrom;//数据来源
    private String bomCheckNumber;//检查编号
    private String bomJcsj;//检查时间
    private String bomJlr;//记录人
    private String bomJlrSignature;//记录人签字
    private String bomFzr;//负责人
    private String bomFzrSignature;//负责签字
    private String bomType;//类型
    private String bomContent;//内容
    /**
     * A Boolean wrapper with three states: null, true and false. Code must not unbox it without a
     * null check.
     */
    private Boolean bomIfsh;
    /**
     * Null until set, because no list is created at construction. Iterating the detail rows needs
     * a null check.
     */
    private List<TunnelDailyCheckDetailVo> bctcheckTunnelDailycheckDetailList;

    public String getBomJlrSignature() {
        return bomJlrSignature;
    }

    public void setBomJlrSignature(String bomJlrSignature) {
        this.bomJlrSignature = bomJlrSignature;
    }

    public String getBomFzrSignature() {
        return bomFzrSignature;
    }

    public void setBomFzrSignature(String bomFzrSignature) {
        this.bomFzrSignature = bomFzrSignature;
    }

    public String getBomType() {
        return bomType;
    }

    public void setBomType(String bomType) {
        this.bomType = bomType;
    }

    public String getBomContent() {
        return bomContent;
    }

    public void setBomContent(String bomContent) {
        this.bomContent = bomContent;
    }

    public String getBomSdId() {
        return bomSdId;
    }

    public void setBomSdId(String bomSdId) {
        this.bomSdId = bomSdId;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this header's rows.
     */
    public List<TunnelDailyCheckDetailVo> getBctcheckTunnelDailycheckDetailList() {
        return bctcheckTunnelDailycheckDetailList;
    }

    /**
     * Stores the given list by reference. Edits the caller makes to that list afterwards appear
     * here.
     */
    public void setBctcheckTunnelDailycheckDetailList(List<TunnelDailyCheckDetailVo> bctcheckTunnelDailycheckDetailList) {
        this.bctcheckTunnelDailycheckDetailList = bctcheckTunnelDailycheckDetailList;
    }

    public String getBomRcjcId() {
        return bomRcjcId;
    }

    public void setBomRcjcId(String bomRcjcId) {
        this.bomRcjcId = bomRcjcId;
    }

    public String getBomFzr() {
        return bomFzr;
    }

    public void setBomFzr(String bomFzr) {
        this.bomFzr = bomFzr;
    }

    public String getBomJlr() {
        return bomJlr;
    }

    public void setBomJlr(String bomJlr) {
        this.bomJlr = bomJlr;
    }

    public String getBomJcsj() {
        return bomJcsj;
    }

    public void setBomJcsj(String bomJcsj) {
        this.bomJcsj = bomJcsj;
    }

    public String getBomCheckNumber() {
        return bomCheckNumber;
    }

    public void setBomCheckNumber(String bomCheckNumber) {
        this.bomCheckNumber = bomCheckNumber;
    }

    public String getBomNumLongitude() {
        return bomNumLongitude;
    }

    public void setBomNumLongitude(String bomNumLongitude) {
        this.bomNumLongitude = bomNumLongitude;
    }

    public String getBomNumLatitude() {
        return bomNumLatitude;
    }

    public void setBomNumLatitude(String bomNumLatitude) {
        this.bomNumLatitude = bomNumLatitude;
    }

    public String getBomSysDataComefrom() {
        return bomSysDataComefrom;
    }

    public void setBomSysDataComefrom(String bomSysDataComefrom) {
        this.bomSysDataComefrom = bomSysDataComefrom;
    }

    public Integer getBomFlag() {
        return bomFlag;
    }

    public void setBomFlag(Integer bomFlag) {
        this.bomFlag = bomFlag;
    }

    public Boolean getBomSubmitTog() {
        return bomSubmitTog;
    }

    public void setBomSubmitTog(Boolean bomSubmitTog) {
        this.bomSubmitTog = bomSubmitTog;
    }

    public String getBomSbDate() {
        return bomSbDate;
    }

    public void setBomSbDate(String bomSbDate) {
        this.bomSbDate = bomSbDate;
    }

    public String getBomReportedPeople() {
        return bomReportedPeople;
    }

    public void setBomReportedPeople(String bomReportedPeople) {
        this.bomReportedPeople = bomReportedPeople;
    }

    public Boolean getBomIfsh() {
        return bomIfsh;
    }

    public void setBomIfsh(Boolean bomIfsh) {
        this.bomIfsh = bomIfsh;
    }

}
