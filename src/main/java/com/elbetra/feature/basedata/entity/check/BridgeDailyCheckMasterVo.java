/*
 * Holds the header of one daily bridge check, with who led and recorded it, when, for which
 * bridge, its position and its submit and report state, together with the list of its finding
 * rows. Accessors read and replace fields directly with no checks or copying.
 */
package com.elbetra.feature.basedata.entity.check;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with a JVM-computed serialVersionUID; serializing an instance also serializes every
 * element of the detail list.
 */
public class BridgeDailyCheckMasterVo implements Serializable {

    //日常检查ID
    private String bomRcjcId;
    //负责人
    private String bomFzr;
    //记录人
    private String bomJlr;
    //检查时间
    private String bomJcsj;
    //检查编号
    private String bomCheckNumber;
    //桥梁ID
    private String bomQlId;
    //经度
    private String bomNumLongitude;
    //纬度
    private String bomNumLatitude;
    //系统
    private String bomSysDataComefrom;
    //状态
    private Integer bomFlag;
    //是否提交
    private Boolean bomSubmitTog;
    //上报时间
    private String bomSbDate;
    //上报人
    private String bomReportedPeople;
    //是否上报
    private Boolean bomIfsh;
    //日检明细信息
    private List<BridgeDailyCheckDetailVo> bctcheckBridgeDailycheckDetailList;

    /**
     * Null until set, since the field has no initializer; the list returned is the stored one, not
     * a copy.
     */
    public List<BridgeDailyCheckDetailVo> getBctcheckBridgeDailycheckDetailList() {
        return bctcheckBridgeDailycheckDetailList;
    }

    /**
     * Stores the caller's list as is; each detail carries its own bodRcjcId, and nothing here
     * checks that it equals bomRcjcId.
     */
    public void setBctcheckBridgeDailycheckDetailList(List<BridgeDailyCheckDetailVo> bctcheckBridgeDailycheckDetailList) {
        this.bctcheckBridgeDailycheckDetailList = bctcheckBridgeDailycheckDetailList;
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

    /**
     * Check time is held as text in whatever format the caller supplies.
     */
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

    public String getBomQlId() {
        return bomQlId;
    }

    public void setBomQlId(String bomQlId) {
        this.bomQlId = bomQlId;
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

    /**
     * Integer status, null when unset; its values are not interpreted here.
     */
    public Integer getBomFlag() {
        return bomFlag;
    }

    public void setBomFlag(Integer bomFlag) {
        this.bomFlag = bomFlag;
    }

    /**
     * Boolean wrappers such as this and bomIfsh may be null, and auto-unboxing null throws
     * NullPointerException.
     */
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

    /**
     * Reporter and report time are independent of bomFzr and bomJlr; nothing here copies one into
     * another.
     */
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
