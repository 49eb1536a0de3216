/*
 * Describes one field of a form template: its name, notes, validators, data and control types,
 * options and list display settings, together with statistic values. getStatResultDesc adds a
 * label to statResult based on statType, while total, count and ave are only stored through their
 * setters. clone returns a shallow copy of the whole object.
 */
package com.elbetra.feature.reportcenter.entity;

import java.io.Serializable;

public class FormTmpFieldVo implements Cloneable, Serializable {
    private String fieldId;
    private String tmId;//模板ID
    private String fieldName;//字段名称
    private String fieldNotes;//字段说明
    private String validators;//验证配置，ID串
    private String validatorsDesc; //验证配置，说明串
    private String fieldDataType;//字段的数据类型
    private String ctlType;//控件类型
    private String ctlTypeName;
    /**
     * Boxed, so null is possible, and callers that unbox it must check for null first.
     */
    private Boolean multi;
    private Integer ftfFlag;//标识
    private Integer ftfSort;
    /**
     * Declared as Object, so any value type can be stored, and clone copies the reference rather
     * than the value.
     */
    private Object fieldApi;
    private String fieldVals;//字段选项值
    private boolean mobileListShow;
    private Object webColWidth;//列表显示,宽度
    private String statResult; //统计结果
    private Integer statType;//1.为计数 2为字段求和 3为字段求平均
    private String fieldValueX;//某个字段的值
    /**
     * The three statistics start at zero and change only through their setters; nothing here
     * derives ave from total and count.
     */
    private double total = 0;
    private int count = 0;
    private double ave = 0;

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getAve() {
        return ave;
    }

    public void setAve(double ave) {
        this.ave = ave;
    }

    public String getStatResult() {
        return statResult;
    }

    /**
     * statType is checked for null first because comparing an Integer with an int unboxes it and
     * would throw on null. Values 1, 2 and 3 append a label, e.g. statResult "12" with statType 2
     * gives "12(总计)"; a null or any other type returns statResult unchanged. A null statResult
     * with a known type is concatenated as the text "null", e.g. "null(个数)".
     */
    public String getStatResultDesc() {
        if (this.statType != null) {
            if (this.statType == 1) {
                return this.statResult + "(个数)";
            } else if (this.statType == 2) {
                return this.statResult + "(总计)";
            } else if (this.statType == 3) {
                return this.statResult + "(平均值)";
            }
        }
        return this.statResult;
    }

    public void setStatResult(String statResult) {
        this.statResult = statResult;
    }

    public String getFieldValueX() {
        return fieldValueX;
    }

    public void setFieldValueX(String fieldValueX) {
        this.fieldValueX = fieldValueX;
    }

    public Integer getStatType() {
        return statType;
    }

    public void setStatType(Integer statType) {
        this.statType = statType;
    }

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public String getTmId() {
        return tmId;
    }

    public void setTmId(String tmId) {
        this.tmId = tmId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldNotes() {
        return fieldNotes;
    }

    public void setFieldNotes(String fieldNotes) {
        this.fieldNotes = fieldNotes;
    }

    public String getValidators() {
        return validators;
    }

    public void setValidators(String validators) {
        this.validators = validators;
    }

    public String getValidatorsDesc() {
        return validatorsDesc;
    }

    public void setValidatorsDesc(String validatorsDesc) {
        this.validatorsDesc = validatorsDesc;
    }

    public String getFieldDataType() {
        return fieldDataType;
    }

    public void setFieldDataType(String fieldDataType) {
        this.fieldDataType = fieldDataType;
    }

    public String getCtlType() {
        return ctlType;
    }

    public void setCtlType(String ctlType) {
        this.ctlType = ctlType;
    }

    public String getCtlTypeName() {
        return ctlTypeName;
    }

    public void setCtlTypeName(String ctlTypeName) {
        this.ctlTypeName = ctlTypeName;
    }

    public Boolean getMulti() {
        return multi;
    }

    public void setMulti(Boolean multi) {
        this.multi = multi;
    }

    public Integer getFtfFlag() {
        return ftfFlag;
    }

    public void setFtfFlag(Integer ftfFlag) {
        this.ftfFlag = ftfFlag;
    }

    public Integer getFtfSort() {
        return ftfSort;
    }

    public void setFtfSort(Integer ftfSort) {
        this.ftfSort = ftfSort;
    }

    public Object getFieldApi() {
        return fieldApi;
    }

    public void setFieldApi(Object fieldApi) {
        this.fieldApi = fieldApi;
    }

    public String getFieldVals() {
        return fieldVals;
    }

    public void setFieldVals(String fieldVals) {
        this.fieldVals = fieldVals;
    }

    public boolean isMobileListShow() {
        return mobileListShow;
    }

    public void setMobileListShow(boolean mobileListShow) {
        this.mobileListShow = mobileListShow;
    }

    public Object getWebColWidth() {
        return webColWidth;
    }

    public void setWebColWidth(Object webColWidth) {
        this.webColWidth = webColWidth;
    }

    @Override
    public Object clone() {
        FormTmpFieldVo o = null;
        // Because the class implements Cloneable, Object.clone does not throw here; if it did, the
        // stack trace is printed and null is returned.
        try {
            // super.clone copies every field as is, so both objects share the Object-typed
            // fieldApi and webColWidth values; strings and boxed numbers cannot change, so sharing
            // them has no visible effect.
            o = (FormTmpFieldVo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }
}
