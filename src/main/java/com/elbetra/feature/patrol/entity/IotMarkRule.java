/*
 * Describes one rule of a mark type, stored by ORMLite in iot_mark_rule with imrId as the key, and
 * Serializable for transfer. Its columns give the rule's name, field type, order, default value,
 * min and max bounds, and whether it must be submitted; imrMarkTypeId links it to its mark type.
 * isImrForce turns the integer flag into a boolean. The id overrides name imrId as the key column
 * for the PushData base.
 */
package com.elbetra.feature.patrol.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.elbetra.base.entity.PushData;

import java.io.Serializable;

@DatabaseTable(tableName = IotMarkRule.TABLE_NAME)
public class IotMarkRule extends PushData implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final String TABLE_NAME = "iot_mark_rule";
    /**
     * Raw SQL that deletes every rule row.
     */
    public static final String Clear_TABLE = "delete from " + IotMarkRule.TABLE_NAME;

    public IotMarkRule() {
    }

    /**
     * imrId is both the primary key and a value the caller supplies; ORMLite never generates it.
     */
    @DatabaseField(columnName = "imrId", generatedId = false, id = true)
    private Long imrId;

    /**
     * 标记规则是否开启(1.开启；0.关闭)
     */
    @DatabaseField(columnName = "imrFlag")
    private Integer imrFlag;

    /**
     * 排序号码
     */
    @DatabaseField(columnName = "imrOrderNum")
    private Integer imrOrderNum;

    /**
     * 字段名字(如:上班打卡，巡检拍照,巡检条形码)
     */
    @DatabaseField(columnName = "imrName")
    private String imrName;

    /**
     * 字段类型(0-÷数字，1-时间，2-条形码/二维码，(评分)图片，(评分)服务单，字符串（暂时用不上）)
     */
    @DatabaseField(columnName = "imrType")
    private Integer imrType;

    /**
     * 字段默认值(如时间模板的时间／评分模板的最小分数)
     */
    @DatabaseField(columnName = "imrDefaultValue")
    private String imrDefaultValue;

    /**
     * 最大值(如文本最大长度,评分最大分数)
     */
    @DatabaseField(columnName = "imrMaxValue")
    private Integer imrMaxValue;

    /**
     * 最小值 如文本最小长度,评分最小分)
     */
    @DatabaseField(columnName = "imrMinValue")
    private Integer imrMinValue;

    /**
     * 是否必须提交(1,是;0否)
     */
    @DatabaseField(columnName = "imrForce")
    private Integer imrForce;

    /**
     * 字典Id
     */
    @DatabaseField(columnName = "imrCdId")
    private String imrCdId;

    /**
     * 类型id
     */
    @DatabaseField(columnName = "imrMarkTypeId")
    private Long imrMarkTypeId;

    @DatabaseField(columnName = "imrUnit")
    private String imrUnit;

    public Long getImrId() {
        return imrId;
    }

    public void setImrId(Long imrId) {
        this.imrId = imrId;
    }

    public Integer getImrOrderNum() {
        return imrOrderNum;
    }

    public void setImrOrderNum(Integer imrOrderNum) {
        this.imrOrderNum = imrOrderNum;
    }

    public String getImrName() {
        return imrName;
    }

    public void setImrName(String imrName) {
        this.imrName = imrName;
    }

    public Integer getImrType() {
        return imrType;
    }

    public void setImrType(Integer imrType) {
        this.imrType = imrType;
    }

    public String getImrDefaultValue() {
        return imrDefaultValue;
    }

    public void setImrDefaultValue(String imrDefaultValue) {
        this.imrDefaultValue = imrDefaultValue;
    }


    /**
     * The bounds are Integer and can be null, so callers must check them before unboxing to int.
     */
    public Integer getImrMaxValue() {
        return imrMaxValue;
    }

    public void setImrMaxValue(Integer imrMaxValue) {
        this.imrMaxValue = imrMaxValue;
    }

    public Integer getImrMinValue() {
        return imrMinValue;
    }

    public void setImrMinValue(Integer imrMinValue) {
        this.imrMinValue = imrMinValue;
    }

    public Integer getImrForce() {
        return imrForce;
    }

    /**
     * True only when imrForce is exactly 1. Null is checked first, so unboxing cannot throw, and
     * 0, 2 or null all give false.
     */
    public boolean isImrForce() {
        return imrForce != null && imrForce == 1 ? true : false;
    }

    public void setImrForce(Integer imrForce) {
        this.imrForce = imrForce;
    }

    public String getImrCdId() {
        return imrCdId;
    }

    public void setImrCdId(String imrCdId) {
        this.imrCdId = imrCdId;
    }

    public Long getImrMarkTypeId() {
        return imrMarkTypeId;
    }

    public void setImrMarkTypeId(Long imrMarkTypeId) {
        this.imrMarkTypeId = imrMarkTypeId;
    }

    /**
     * tsp is a field inherited from PushData; these overrides read and write it directly.
     */
    @Override
    public Long getTsp() {
        return tsp;
    }

    @Override
    public void setTsp(Long tsp) {
        this.tsp = tsp;
    }

    public Integer getImrFlag() {
        return imrFlag;
    }

    public void setImrFlag(Integer imrFlag) {
        this.imrFlag = imrFlag;
    }

    public String getImrUnit() {
        return imrUnit;
    }

    public void setImrUnit(String imrUnit) {
        this.imrUnit = imrUnit;
    }

    @Override
    public String toString() {
        // Prints every field of the rule plus the inherited tsp.
        return "IotMarkRule{" +
                "imrId=" + imrId +
                ", imrOrderNum=" + imrOrderNum +
                ", imrName=" + imrName +
                ", imrType=" + imrType +
                ", imrDefaultValue=" + imrDefaultValue +
                ", imrMaxValue=" + imrMaxValue +
                ", imrMinValue=" + imrMinValue +
                ", imrForce=" + imrForce +
                ", imrCdId=" + imrCdId +
                ", imrMarkTypeId=" + imrMarkTypeId +
                ", tsp=" + tsp +
                ", imrFlag=" + imrFlag +
                ", imrUnit=" + imrUnit +
                '}';
    }

    @Override
    public String getIdColumnValue() {
        // A null imrId becomes the text "null"; an imrId of 7 becomes "7".
        return imrId + "";
    }

    @Override
    public String getIdColumnName() {
        // Must stay equal to the columnName of imrId above, because the key column here is not
        // "id".
        return "imrId";
    }
}
