/*
 * A Serializable value bean whose accessors only read and write fields; no field is derived from
 * another, and setters may run in any order. Most fields are typed Object, so they hold whatever
 * value is assigned and callers must check the runtime type before casting.
 */
package com.elbetra.feature.cgoperate.entity;

import java.io.Serializable;

public class CgAsCheckStaVo implements Serializable {

    private String rsId;
    private String rsName;

    /**
     * 组织id
     *
     */
    private Object oId;

    private Object orgId;

    /**
     * Nullable Double; unboxing it into a double while unset throws NullPointerException.
     */
    private Double grade;

    private Object orgName;

    private Object year;

    private Object yearmonth;

    private Object month;

    private  Object date;

    public String getRsId() {
        return rsId;
    }

    public void setRsId(String rsId) {
        this.rsId = rsId;
    }

    public String getRsName() {
        return rsName;
    }

    public void setRsName(String rsName) {
        this.rsName = rsName;
    }

    /**
     * The lowercase o in getoId makes JavaBeans introspection derive the property name oId,
     * matching the field; getOId would yield OId, because decapitalize leaves a name that starts
     * with two capitals unchanged.
     */
    public Object getoId() {
        return oId;
    }

    public void setoId(Object oId) {
        this.oId = oId;
    }

    public Object getOrgId() {
        return orgId;
    }

    public void setOrgId(Object orgId) {
        this.orgId = orgId;
    }

    public Double getGrade() {
        return grade;
    }

    public void setGrade(Double grade) {
        this.grade = grade;
    }

    public Object getOrgName() {
        return orgName;
    }

    public void setOrgName(Object orgName) {
        this.orgName = orgName;
    }

    public Object getDate() {
        return date;
    }

    public void setDate(Object date) {
        this.date = date;
    }

    public Object getYearmonth() {
        return yearmonth;
    }

    public void setYearmonth(Object yearmonth) {
        this.yearmonth = yearmonth;
    }

    public Object getYear() {
        return year;
    }

    public void setYear(Object year) {
        this.year = year;
    }

    public Object getMonth() {
        return month;
    }

    public void setMonth(Object month) {
        this.month = month;
    }
}
