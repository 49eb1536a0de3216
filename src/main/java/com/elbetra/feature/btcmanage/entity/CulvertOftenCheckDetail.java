/*
 * Stores one detail row as a serializable value object: text fields, an order number and a status
 * flag, each read and written through plain accessors with no validation or defaults.
 */
package com.elbetra.feature.btcmanage.entity;

import java.io.Serializable;

/**
 * 涵洞经常检查
 */
public class CulvertOftenCheckDetail implements Serializable {
    private String codId;

    /**
     * culvert表id本地id
     */
    private String codFid;

    /**
     * 检查人
     */
    private String codJclr;

    /**
     * 检查情况
     */
    private String codJcqk;

    /**
     * 处理办法
     */
    private String codClbf;

    /**
     * 排序按id
     */
    private Integer codOrderNo;

    /**
     * sys_data_comefrom
     */
    private String codSysDataComefrom;

    /**
     * 0=已删除，1=正常，2=草稿，3=未发布，默认是1
     */
    private Integer codFlag;

    public String getCodId() {
        return codId;
    }

    public void setCodId(String codId) {
        this.codId = codId;
    }

    /**
     * codFid is only a string reference; nothing here checks that the referenced record exists.
     */
    public String getCodFid() {
        return codFid;
    }

    public void setCodFid(String codFid) {
        this.codFid = codFid;
    }

    public String getCodJclr() {
        return codJclr;
    }

    public void setCodJclr(String codJclr) {
        this.codJclr = codJclr;
    }

    public String getCodJcqk() {
        return codJcqk;
    }

    public void setCodJcqk(String codJcqk) {
        this.codJcqk = codJcqk;
    }

    public String getCodClbf() {
        return codClbf;
    }

    public void setCodClbf(String codClbf) {
        this.codClbf = codClbf;
    }

    /**
     * codOrderNo is a boxed Integer, so sorting rows by it needs a rule for null entries that were
     * never set.
     */
    public Integer getCodOrderNo() {
        return codOrderNo;
    }

    public void setCodOrderNo(Integer codOrderNo) {
        this.codOrderNo = codOrderNo;
    }

    public String getCodSysDataComefrom() {
        return codSysDataComefrom;
    }

    public void setCodSysDataComefrom(String codSysDataComefrom) {
        this.codSysDataComefrom = codSysDataComefrom;
    }

    /**
     * No initializer is present, so a new instance returns null here, not 1, until setCodFlag is
     * called; the setter accepts any Integer, including values outside 0 to 3.
     */
    public Integer getCodFlag() {
        return codFlag;
    }

    public void setCodFlag(Integer codFlag) {
        this.codFlag = codFlag;
    }
}
