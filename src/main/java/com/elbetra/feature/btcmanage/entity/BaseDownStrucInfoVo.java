/*
 * Serializable holder for sixteen String values in four groups (dth, xsh, cli, jcxs), each
 * numbered 1 to 4, with one getter and one setter per field and no other logic.
 */
package com.elbetra.feature.btcmanage.entity;

import java.io.Serializable;

/**
 * 下部结构信息
 * BaseDownStrucInfoVo
 */
public class BaseDownStrucInfoVo  implements Serializable {

    /**
     * All sixteen values are Strings, so nothing here parses, validates or converts their content.
     * Any of them may be null.
     */
    private String dth1;
    private String dth2;
    private String dth3;
    private String dth4;
    /**
     * Each group follows the same pattern of four numbered fields. Any code that walks them by
     * suffix has to handle all four groups in step.
     */
    private String xsh1;
    private String xsh2;
    private String xsh3;
    private String xsh4;
    private String cli1;
    private String cli2;
    private String cli3;
    private String cli4;
    private String jcxs1;
    private String jcxs2;
    private String jcxs3;
    private String jcxs4;

    /**
     * The accessor names mirror the field names exactly, so JavaBeans-style property names derived
     * from them match the fields one to one.
     */
    public String getDth1() {
        return dth1;
    }

    public void setDth1(String dth1) {
        this.dth1 = dth1;
    }

    public String getDth2() {
        return dth2;
    }

    public void setDth2(String dth2) {
        this.dth2 = dth2;
    }

    public String getDth3() {
        return dth3;
    }

    public void setDth3(String dth3) {
        this.dth3 = dth3;
    }

    public String getDth4() {
        return dth4;
    }

    public void setDth4(String dth4) {
        this.dth4 = dth4;
    }

    public String getXsh1() {
        return xsh1;
    }

    public void setXsh1(String xsh1) {
        this.xsh1 = xsh1;
    }

    public String getXsh2() {
        return xsh2;
    }

    public void setXsh2(String xsh2) {
        this.xsh2 = xsh2;
    }

    public String getXsh3() {
        return xsh3;
    }

    public void setXsh3(String xsh3) {
        this.xsh3 = xsh3;
    }

    public String getXsh4() {
        return xsh4;
    }

    public void setXsh4(String xsh4) {
        this.xsh4 = xsh4;
    }

    public String getCli1() {
        return cli1;
    }

    public void setCli1(String cli1) {
        this.cli1 = cli1;
    }

    public String getCli2() {
        return cli2;
    }

    public void setCli2(String cli2) {
        this.cli2 = cli2;
    }

    public String getCli3() {
        return cli3;
    }

    public void setCli3(String cli3) {
        this.cli3 = cli3;
    }

    public String getCli4() {
        return cli4;
    }

    public void setCli4(String cli4) {
        this.cli4 = cli4;
    }

    public String getJcxs1() {
        return jcxs1;
    }

    public void setJcxs1(String jcxs1) {
        this.jcxs1 = jcxs1;
    }

    public String getJcxs2() {
        return jcxs2;
    }

    public void setJcxs2(String jcxs2) {
        this.jcxs2 = jcxs2;
    }

    public String getJcxs3() {
        return jcxs3;
    }

    public void setJcxs3(String jcxs3) {
        this.jcxs3 = jcxs3;
    }

    public String getJcxs4() {
        return jcxs4;
    }

    public void setJcxs4(String jcxs4) {
        this.jcxs4 = jcxs4;
    }
}
