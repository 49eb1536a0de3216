/*
 * Holds one construction record for a culvert as a mutable, serializable bean. The record covers
 * its ids, the organisations involved, the start and finish dates, the responsible engineer, and a
 * set of archive and document fields. Every field is a private value reached only through a
 * matching getter and setter, with no validation and no field derived from another. Nothing ties
 * cvId to an actual culvert record, so keeping the two in step is up to the code that fills the
 * bean.
 */
package com.elbetra.feature.btcmanage.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping any field changes that value, and instances serialized before the change then fail to
 * deserialize.
 */
public class BaseCulvertBuild implements Serializable {
    /**
     * cbId identifies this record and cvId the culvert it belongs to. Both are plain strings, and
     * nothing here enforces that they are set or unique.
     */
    private String cbId;//建设信息id
    private String cvId;//涵洞id
    private String cbDesOrg;//设计单位
    private String cbBudOrg;//审核单位（建设单位）
    private String cbConsOrg;//监理单位
    private String cbMatOrg;//材料检测单位
    private String cbSueOrg;//检验检测单位
    private String cbSurOrg;//勘察单位
    /**
     * Both dates are raw strings with no enforced format, and nothing checks that the finish date
     * follows the start date. Comparing them as strings orders them correctly only if every value
     * uses the same fixed-width layout.
     */
    private String cbConsDate;//开工日期
    private String cbFnshDate;//竣工日期
    private String cbEngineer;//施工负责人
    private String cbJdsj;//交底时间
    private String cbDaxs;//档案形式（存放光盘）
    private String cbQtda;//其他档案
    private String cbLswxjgzl;//历史维修加固资料
    private String cbDqjczl;//地勘及测量资料
    private String cbJcjczl;//精测及测量资料
    private String cbYswj;//验收文件
    private String cbJgtz;//竣工图纸
    private String cbSgwj;//施工文件
    private String cbSjtz;//设计图纸
    private String cbSjwj;//设计文件
    /**
     * This is a boxed Integer, so an unset flag reads back as null rather than 0. Unboxing it into
     * an int in that state throws NullPointerException.
     */
    private Integer cbFlag;//标识

    /**
     * Accessors store and return the reference exactly as given, with no trimming or null check.
     * Null and empty strings pass through unchanged.
     */
    public String getCbSjwj() {
        return cbSjwj;
    }

    public void setCbSjwj(String cbSjwj) {
        this.cbSjwj = cbSjwj;
    }

    public String getCbSjtz() {
        return cbSjtz;
    }

    public void setCbSjtz(String cbSjtz) {
        this.cbSjtz = cbSjtz;
    }

    public String getCbSgwj() {
        return cbSgwj;
    }

    public void setCbSgwj(String cbSgwj) {
        this.cbSgwj = cbSgwj;
    }

    public String getCbJgtz() {
        return cbJgtz;
    }

    public void setCbJgtz(String cbJgtz) {
        this.cbJgtz = cbJgtz;
    }

    public String getCbYswj() {
        return cbYswj;
    }

    public void setCbYswj(String cbYswj) {
        this.cbYswj = cbYswj;
    }

    public String getCbJcjczl() {
        return cbJcjczl;
    }

    public void setCbJcjczl(String cbJcjczl) {
        this.cbJcjczl = cbJcjczl;
    }

    public String getCbDqjczl() {
        return cbDqjczl;
    }

    public void setCbDqjczl(String cbDqjczl) {
        this.cbDqjczl = cbDqjczl;
    }

    public String getCbLswxjgzl() {
        return cbLswxjgzl;
    }

    public void setCbLswxjgzl(String cbLswxjgzl) {
        this.cbLswxjgzl = cbLswxjgzl;
    }

    public String getCbQtda() {
        return cbQtda;
    }

    public void setCbQtda(String cbQtda) {
        this.cbQtda = cbQtda;
    }

    public String getCbDaxs() {
        return cbDaxs;
    }

    public void setCbDaxs(String cbDaxs) {
        this.cbDaxs = cbDaxs;
    }

    public String getCbJdsj() {
        return cbJdsj;
    }

    public void setCbJdsj(String cbJdsj) {
        this.cbJdsj = cbJdsj;
    }

    public String getCbEngineer() {
        return cbEngineer;
    }

    public void setCbEngineer(String cbEngineer) {
        this.cbEngineer = cbEngineer;
    }

    public String getCbId() {
        return cbId;
    }

    public void setCbId(String cbId) {
        this.cbId = cbId;
    }

    public String getCvId() {
        return cvId;
    }

    public void setCvId(String cvId) {
        this.cvId = cvId;
    }

    public String getCbDesOrg() {
        return cbDesOrg;
    }

    public void setCbDesOrg(String cbDesOrg) {
        this.cbDesOrg = cbDesOrg;
    }

    public String getCbBudOrg() {
        return cbBudOrg;
    }

    public void setCbBudOrg(String cbBudOrg) {
        this.cbBudOrg = cbBudOrg;
    }

    public String getCbConsOrg() {
        return cbConsOrg;
    }

    public void setCbConsOrg(String cbConsOrg) {
        this.cbConsOrg = cbConsOrg;
    }

    public String getCbMatOrg() {
        return cbMatOrg;
    }

    public void setCbMatOrg(String cbMatOrg) {
        this.cbMatOrg = cbMatOrg;
    }

    public String getCbSueOrg() {
        return cbSueOrg;
    }

    public void setCbSueOrg(String cbSueOrg) {
        this.cbSueOrg = cbSueOrg;
    }

    public String getCbSurOrg() {
        return cbSurOrg;
    }

    public void setCbSurOrg(String cbSurOrg) {
        this.cbSurOrg = cbSurOrg;
    }

    public String getCbConsDate() {
        return cbConsDate;
    }

    public void setCbConsDate(String cbConsDate) {
        this.cbConsDate = cbConsDate;
    }

    public String getCbFnshDate() {
        return cbFnshDate;
    }

    public void setCbFnshDate(String cbFnshDate) {
        this.cbFnshDate = cbFnshDate;
    }

    public Integer getCbFlag() {
        return cbFlag;
    }

    public void setCbFlag(Integer cbFlag) {
        this.cbFlag = cbFlag;
    }

    @Override
    public String toString() {
        // Only the ids, organisations, dates and flag are printed. The engineer, cbJdsj and every
        // archive or document field from cbDaxs to cbSjwj are left out, so they never show in text
        // built from this method. Null fields appear as the word null through string
        // concatenation.
        return "BaseCulvertBuild{" +
                "cbId=" + cbId +
                ", cvId=" + cvId +
                ", cbDesOrg=" + cbDesOrg +
                ", cbBudOrg=" + cbBudOrg +
                ", cbConsOrg=" + cbConsOrg +
                ", cbMatOrg=" + cbMatOrg +
                ", cbSueOrg=" + cbSueOrg +
                ", cbSurOrg=" + cbSurOrg +
                ", cbConsDate=" + cbConsDate +
                ", cbFnshDate=" + cbFnshDate +
                ", cbFlag=" + cbFlag +
                '}';
    }
}
