/*
 * Holds a set of text fields and one Integer flag as a plain serializable value object with no
 * logic of its own. Every field starts as null, and each getter returns exactly what its setter
 * last stored, so an empty string and null stay distinct to callers. Some fields are declared
 * between accessors, which has no effect on behaviour. No call order is required, and no state is
 * shared beyond the instance.
 */
package com.elbetra.feature.btcmanage.entity;

import java.io.Serializable;

/**
 * Implementing Serializable without a declared serialVersionUID lets the JVM derive one from the
 * class shape, so adding, removing or retyping a field can make instances written by an earlier
 * build fail to deserialize; every field must itself stay serializable.
 */
public class BaseBridgeBuildVo implements Serializable {
    private String bdId;
    private String bbId;
    private String bdBuilttime;
    private String bdDesOrg;
    private String bdConsOrg;
    private String bdBudOrg;
    private String bdSueOrg;
    private String bdSurOrg;
    private String bdMatOrg;
    private String bdEgn;
    /**
     * Boxed, so it may be null; unboxing it into an int, for example in a switch or a comparison,
     * throws NullPointerException when no value was set.
     */
    private Integer bdFlag;
    private String bdEgnId;

    public String getBdOtherDoc() {
        return bdOtherDoc;
    }

    public void setBdOtherDoc(String bdOtherDoc) {
        this.bdOtherDoc = bdOtherDoc;
    }

    /**
     * Declared after its accessors; where a field sits in the class body changes neither behaviour
     * nor default serialization, which matches fields by name.
     */
    private String bdOtherDoc;

    public String getBdDocType() {
        return bdDocType;
    }

    public void setBdDocType(String bdDocType) {
        this.bdDocType = bdDocType;
    }

    private String bdDocType;

    public String getBdSueTel() {
        return bdSueTel;
    }

    public void setBdSueTel(String bdSueTel) {
        this.bdSueTel = bdSueTel;
    }

    public String getBdMatTel() {
        return bdMatTel;
    }

    public void setBdMatTel(String bdMatTel) {
        this.bdMatTel = bdMatTel;
    }

    private String bdSueTel;

    private String bdMatTel;

    public String getBdZfOrg() {
        return bdZfOrg;
    }

    public void setBdZfOrg(String bdZfOrg) {
        this.bdZfOrg = bdZfOrg;
    }

    public String getBdZfTel() {
        return bdZfTel;
    }

    public void setBdZfTel(String bdZfTel) {
        this.bdZfTel = bdZfTel;
    }

    private String bdZfOrg;
    private String bdZfTel;

    /**
     * These twelve String fields are stored and returned unchanged; the class applies no format,
     * length or null check, so any validation must happen where values are set or read.
     */
    private String sjtz;
    private String sjwj;
    private String sgwj;
    private String jgtz;
    private String yswj;
    private String xzwj;
    private String dqjcbg;
    private String tsjcbg;
    private String lswxzl;
    private String dah;
    private String cdc;
    private String jdny;

    public String getBdId() {
        return bdId;
    }

    /**
     * No uniqueness or emptiness check is made on the identifier.
     */
    public void setBdId(String bdId) {
        this.bdId = bdId;
    }

    public String getBbId() {
        return bbId;
    }

    public void setBbId(String bbId) {
        this.bbId = bbId;
    }

    /**
     * The build time is kept as text, not parsed, so its format is whatever the caller supplies,
     * and any comparison of it is a string comparison.
     */
    public String getBdBuilttime() {
        return bdBuilttime;
    }

    public void setBdBuilttime(String bdBuilttime) {
        this.bdBuilttime = bdBuilttime;
    }

    public String getBdDesOrg() {
        return bdDesOrg;
    }

    public void setBdDesOrg(String bdDesOrg) {
        this.bdDesOrg = bdDesOrg;
    }

    public String getBdConsOrg() {
        return bdConsOrg;
    }

    public void setBdConsOrg(String bdConsOrg) {
        this.bdConsOrg = bdConsOrg;
    }

    public String getBdBudOrg() {
        return bdBudOrg;
    }

    public void setBdBudOrg(String bdBudOrg) {
        this.bdBudOrg = bdBudOrg;
    }

    public String getBdSueOrg() {
        return bdSueOrg;
    }

    public void setBdSueOrg(String bdSueOrg) {
        this.bdSueOrg = bdSueOrg;
    }

    public String getBdSurOrg() {
        return bdSurOrg;
    }

    public void setBdSurOrg(String bdSurOrg) {
        this.bdSurOrg = bdSurOrg;
    }

    public String getBdMatOrg() {
        return bdMatOrg;
    }

    public void setBdMatOrg(String bdMatOrg) {
        this.bdMatOrg = bdMatOrg;
    }

    public String getBdEgn() {
        return bdEgn;
    }

    public void setBdEgn(String bdEgn) {
        this.bdEgn = bdEgn;
    }

    public Integer getBdFlag() {
        return bdFlag;
    }

    /**
     * Accepts null, which clears the flag rather than setting it to any default.
     */
    public void setBdFlag(Integer bdFlag) {
        this.bdFlag = bdFlag;
    }

    public String getBdEgnId() {
        return bdEgnId;
    }

    public void setBdEgnId(String bdEgnId) {
        this.bdEgnId = bdEgnId;
    }

    public String getSjtz() {
        return sjtz;
    }

    public void setSjtz(String sjtz) {
        this.sjtz = sjtz;
    }

    public String getSjwj() {
        return sjwj;
    }

    public void setSjwj(String sjwj) {
        this.sjwj = sjwj;
    }

    public String getSgwj() {
        return sgwj;
    }

    public void setSgwj(String sgwj) {
        this.sgwj = sgwj;
    }

    public String getJgtz() {
        return jgtz;
    }

    public void setJgtz(String jgtz) {
        this.jgtz = jgtz;
    }

    public String getYswj() {
        return yswj;
    }

    public void setYswj(String yswj) {
        this.yswj = yswj;
    }

    public String getXzwj() {
        return xzwj;
    }

    public void setXzwj(String xzwj) {
        this.xzwj = xzwj;
    }

    public String getDqjcbg() {
        return dqjcbg;
    }

    public void setDqjcbg(String dqjcbg) {
        this.dqjcbg = dqjcbg;
    }

    public String getTsjcbg() {
        return tsjcbg;
    }

    public void setTsjcbg(String tsjcbg) {
        this.tsjcbg = tsjcbg;
    }

    public String getLswxzl() {
        return lswxzl;
    }

    public void setLswxzl(String lswxzl) {
        this.lswxzl = lswxzl;
    }

    public String getDah() {
        return dah;
    }

    public void setDah(String dah) {
        this.dah = dah;
    }

    public String getCdc() {
        return cdc;
    }

    public void setCdc(String cdc) {
        this.cdc = cdc;
    }

    public String getJdny() {
        return jdny;
    }

    public void setJdny(String jdny) {
        this.jdny = jdny;
    }

    /**
     * One declaration creates three independent String fields, each null until its setter runs.
     */
    private String bdYhOrg, bdYhTel, bdSurTel;

    public String getBdYhOrg() { return bdYhOrg; }

    public void setBdYhOrg(String bdYhOrg) { this.bdYhOrg = bdYhOrg; }

    public String getBdYhTel() { return bdYhTel; }

    public void setBdYhTel(String bdYhTel) { this.bdYhTel = bdYhTel; }

    public String getBdSurTel() { return bdSurTel; }

    public void setBdSurTel(String bdSurTel) { this.bdSurTel = bdSurTel; }
}
