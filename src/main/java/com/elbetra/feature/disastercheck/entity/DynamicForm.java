package com.elbetra.feature.disastercheck.entity;

import android.view.View;
import com.google.gson.annotations.Expose;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import java.io.Serializable;

/**
 * 动态表单字段：dfPid 为上级字段，dfLinkId 关联字典 bdId，按 dfSort 排序
 */
@DatabaseTable(tableName = DynamicForm.TABLE_NAME)
public class DynamicForm implements Serializable {

    public static final String TABLE_NAME = "dynamic_form";
    @DatabaseField(id = true, columnName = "dfId")
    @Expose
    private String dfId;
    @DatabaseField(columnName = "dfPid")
    @Expose
    private String dfPid;
    @DatabaseField(columnName = "dfName")
    @Expose
    private String dfName;
    /** 控件类型：1、3、4 选择，5 … */
    @DatabaseField(columnName = "dfType")
    @Expose
    private Integer dfType;
    @DatabaseField(columnName = "dfSort")
    @Expose
    private Integer dfSort;
    /** 0 必填 */
    @DatabaseField(columnName = "dfMust")
    @Expose
    private Integer dfMust;
    @DatabaseField(columnName = "dfFlag")
    @Expose
    private Integer dfFlag;
    @DatabaseField(columnName = "dfLinkId")
    @Expose
    private String dfLinkId;
    @DatabaseField(columnName = "dfPlaceholder")
    @Expose
    private String dfPlaceholder;
    /** 控件类型名称：数字、图片上传 … */
    @DatabaseField(columnName = "ctlTypeName")
    @Expose
    private String ctlTypeName;
    @DatabaseField(columnName = "max")
    @Expose
    private String max;
    @DatabaseField(columnName = "min")
    @Expose
    private String min;
    /** 小数位数 */
    @DatabaseField(columnName = "precision")
    @Expose
    private String precision;
    /** 可选值 */
    @DatabaseField(columnName = "fieldVals")
    @Expose
    private String fieldVals;
    /** 是否多选 */
    @DatabaseField(columnName = "multi")
    @Expose
    private boolean multi;
    /** 对应的输入控件 */
    private transient View childView;

    public String getDfId() {
        return dfId;
    }

    public void setDfId(String dfId) {
        this.dfId = dfId;
    }

    public String getDfPid() {
        return dfPid;
    }

    public void setDfPid(String dfPid) {
        this.dfPid = dfPid;
    }

    public String getDfName() {
        return dfName;
    }

    public void setDfName(String dfName) {
        this.dfName = dfName;
    }

    public Integer getDfType() {
        return dfType;
    }

    public void setDfType(Integer dfType) {
        this.dfType = dfType;
    }

    public Integer getDfSort() {
        return dfSort;
    }

    public void setDfSort(Integer dfSort) {
        this.dfSort = dfSort;
    }

    public Integer getDfMust() {
        return dfMust;
    }

    public void setDfMust(Integer dfMust) {
        this.dfMust = dfMust;
    }

    public Integer getDfFlag() {
        return dfFlag;
    }

    public void setDfFlag(Integer dfFlag) {
        this.dfFlag = dfFlag;
    }

    public String getDfLinkId() {
        return dfLinkId;
    }

    public void setDfLinkId(String dfLinkId) {
        this.dfLinkId = dfLinkId;
    }

    public String getDfPlaceholder() {
        return dfPlaceholder;
    }

    public void setDfPlaceholder(String dfPlaceholder) {
        this.dfPlaceholder = dfPlaceholder;
    }

    public String getCtlTypeName() {
        return ctlTypeName;
    }

    public void setCtlTypeName(String ctlTypeName) {
        this.ctlTypeName = ctlTypeName;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getPrecision() {
        return precision;
    }

    public void setPrecision(String precision) {
        this.precision = precision;
    }

    public String getFieldVals() {
        return fieldVals;
    }

    public void setFieldVals(String fieldVals) {
        this.fieldVals = fieldVals;
    }

    public boolean isMulti() {
        return multi;
    }

    public void setMulti(boolean multi) {
        this.multi = multi;
    }

    public View getChildView() {
        return childView;
    }

    public void setChildView(View childView) {
        this.childView = childView;
    }

}
