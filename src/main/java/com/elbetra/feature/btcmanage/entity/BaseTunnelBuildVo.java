/*
 * Serializable holder for one tunnel build record. It has two String identifiers (tbId and tnId)
 * and seven organisation and telephone pairs (Des, Bud, Cons, Mat, Sue, Sur, Yh). It also has
 * tbMatGra, two date strings and an Integer flag. Every member is a plain getter or setter with no
 * validation.
 */
package com.elbetra.feature.btcmanage.entity;

import java.io.Serializable;

/**
 * 隧道建设信息
 * BaseTunnelBuildVo
 */
public class BaseTunnelBuildVo  implements Serializable {
    /**
     * tbId and tnId are separate Strings, and nothing here checks that tnId refers to an existing
     * record.
     */
    private String tbId;

    private String tnId;


    /**
     * Each Org field is paired with a Tel field of the same prefix. The two are set independently,
     * so one can be filled while the other stays null.
     */
    private String tbDesOrg;
    private String tbDesTel;


    private String tbBudOrg;
    private String tbBudTel;


    private String tbConsOrg;
    private String tbConsTel;


    private String tbMatOrg;

    private String tbMatTel;


    private String tbSueOrg;
    private String tbSueTel;


    private String tbSurOrg;

    private String tbSurTel;

    private String tbYhOrg;

    /**
     * Field declarations and accessors are mixed through the class body. Java allows this, and
     * because no field has an initialiser, declaration order has no effect here.
     */
    public String getTbYhOrg() {
        return tbYhOrg;
    }

    public void setTbYhOrg(String tbYhOrg) {
        this.tbYhOrg = tbYhOrg;
    }

    public String getTbYhTel() {
        return tbYhTel;
    }

    public void setTbYhTel(String tbYhTel) {
        this.tbYhTel = tbYhTel;
    }



    /**
     * Declared after its accessors, which is legal because fields are visible throughout the class
     * body.
     */
    private String tbYhTel;


    public String getTbDesTel() {
        return tbDesTel;
    }

    public void setTbDesTel(String tbDesTel) {
        this.tbDesTel = tbDesTel;
    }

    public String getTbBudTel() {
        return tbBudTel;
    }

    public void setTbBudTel(String tbBudTel) {
        this.tbBudTel = tbBudTel;
    }

    public String getTbConsTel() {
        return tbConsTel;
    }

    public void setTbConsTel(String tbConsTel) {
        this.tbConsTel = tbConsTel;
    }

    public String getTbMatTel() {
        return tbMatTel;
    }

    public void setTbMatTel(String tbMatTel) {
        this.tbMatTel = tbMatTel;
    }

    public String getTbSueTel() {
        return tbSueTel;
    }

    public void setTbSueTel(String tbSueTel) {
        this.tbSueTel = tbSueTel;
    }

    public String getTbSurTel() {
        return tbSurTel;
    }

    public void setTbSurTel(String tbSurTel) {
        this.tbSurTel = tbSurTel;
    }

    /**
     * The dates are kept as Strings, so no format is enforced and any ordering between tbConsDate
     * and tbFnshDate is not checked here.
     */
    private String tbMatGra;
    private String tbConsDate;
    private String tbFnshDate;

    /**
     * An Integer, so an unset flag is null rather than 0.
     */
    private Integer tbFlag;

    public String getTbId() {
        return tbId;
    }

    public void setTbId(String tbId) {
        this.tbId = tbId;
    }

    public String getTnId() {
        return tnId;
    }

    public void setTnId(String tnId) {
        this.tnId = tnId;
    }

    public String getTbDesOrg() {
        return tbDesOrg;
    }

    public void setTbDesOrg(String tbDesOrg) {
        this.tbDesOrg = tbDesOrg;
    }

    public String getTbBudOrg() {
        return tbBudOrg;
    }

    public void setTbBudOrg(String tbBudOrg) {
        this.tbBudOrg = tbBudOrg;
    }

    public String getTbConsOrg() {
        return tbConsOrg;
    }

    public void setTbConsOrg(String tbConsOrg) {
        this.tbConsOrg = tbConsOrg;
    }

    public String getTbMatOrg() {
        return tbMatOrg;
    }

    public void setTbMatOrg(String tbMatOrg) {
        this.tbMatOrg = tbMatOrg;
    }

    public String getTbSueOrg() {
        return tbSueOrg;
    }

    public void setTbSueOrg(String tbSueOrg) {
        this.tbSueOrg = tbSueOrg;
    }

    public String getTbSurOrg() {
        return tbSurOrg;
    }

    public void setTbSurOrg(String tbSurOrg) {
        this.tbSurOrg = tbSurOrg;
    }

    public String getTbMatGra() {
        return tbMatGra;
    }

    public void setTbMatGra(String tbMatGra) {
        this.tbMatGra = tbMatGra;
    }

    public String getTbConsDate() {
        return tbConsDate;
    }

    public void setTbConsDate(String tbConsDate) {
        this.tbConsDate = tbConsDate;
    }

    public String getTbFnshDate() {
        return tbFnshDate;
    }

    public void setTbFnshDate(String tbFnshDate) {
        this.tbFnshDate = tbFnshDate;
    }

    public Integer getTbFlag() {
        return tbFlag;
    }

    public void setTbFlag(Integer tbFlag) {
        this.tbFlag = tbFlag;
    }
}
