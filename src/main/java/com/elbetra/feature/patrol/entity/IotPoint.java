/*
 * Maps one patrol point to a row of iot_point for ORMLite, keyed by id. Longitude and latitude are
 * stored as text and converted to and from Double on every get and set. Formatting helpers build a
 * three-decimal coordinate string and a "K<int>+<3 digits>" stake string. getIpSerialNumValue
 * reads a null serial number as 0, and two pairs of road-name accessors share the single
 * ipRoadName column.
 */
package com.elbetra.feature.patrol.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.elbetra.base.entity.PushData;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 巡查点
 */
@DatabaseTable(tableName = "iot_point")
public class IotPoint extends PushData implements Serializable {

    public static final String TABLE_NAME = "iot_point";
    public static final String Clear_TABLE = "delete from " + TABLE_NAME;
    private static final long serialVersionUID = 1L;

    @DatabaseField(columnName = "id", id = true)
    protected Long id;
    /**
     * ipLng and ipLat are stored as text; their Double getters and setters convert on every call.
     */
    @DatabaseField(columnName = "ipLng")
    private String ipLng;//经度
    @DatabaseField(columnName = "ipLat")
    private String ipLat;//纬度
    @DatabaseField(columnName = "ipCourse")
    private Integer ipCourse;//航向
    @DatabaseField(columnName = "ipRoadCode")
    private String ipRoadCode;//道路编号
    @DatabaseField(columnName = "idSn")
    private String idSn;//sn
    @DatabaseField(columnName = "ipSpeed")
    private Double ipSpeed;//速度
    @DatabaseField(columnName = "ipStake")
    private Double ipStake;//桩号
    @DatabaseField(columnName = "ipFlag")
    private Integer ipFlag;//标记
    @DatabaseField(columnName = "ipRoadName")
    private String ipRoadName;//道路名称
    @DatabaseField(columnName = "ipSerialNum")
    private Long ipSerialNum;//序列号
    @DatabaseField(columnName = "iprId")
    private Long iprId;//巡查id
    @DatabaseField(columnName = "ipOrderNum")
    private Integer ipOrderNum;
    @DatabaseField(columnName = "imtName")
    private String imtName;
    @DatabaseField(columnName = "miId")
    private String miId;
    @DatabaseField(columnName = "imtIconUrl")
    private String imtIconUrl;
    @DatabaseField(columnName = "imTime")
    private String imTime;


    public String getImTime() {
        return imTime;
    }

    public void setImTime(String imTime) {
        this.imTime = imTime;
    }

    public String getImtName() {
        return imtName;
    }

    public void setImtName(String imtName) {
        this.imtName = imtName;
    }

    public String getMiId() {
        return miId;
    }

    public void setMiId(String miId) {
        this.miId = miId;
    }


    public Long getIprId() {
        return iprId;
    }

    public void setIprId(Long iprId) {
        this.iprId = iprId;
    }

    public Integer getIpOrderNum() {
        return ipOrderNum;
    }

    public void setIpOrderNum(Integer ipOrderNum) {
        this.ipOrderNum = ipOrderNum;
    }

    /**
     * Double.parseDouble throws NullPointerException when ipLng is null and NumberFormatException
     * when it is not a number, so a coordinate must be set before this is called.
     */
    public Double getIpLng() {
        return Double.parseDouble(ipLng);
    }

    public String getImtIconUrl() {
        return imtIconUrl;
    }

    public void setImtIconUrl(String imtIconUrl) {
        this.imtIconUrl = imtIconUrl;
    }

    /**
     * The pattern "#.000" keeps exactly three decimals, rounds half-even and prints no leading
     * zero below 1: 113.264385 gives "113.264" and 0.5 gives ".500". The decimal separator follows
     * the default locale.
     */
    public String getIpLngShortStr() {
        DecimalFormat df1 = new DecimalFormat("#.000");
        return df1.format(Double.parseDouble(ipLng));
    }

    /**
     * A null argument throws NullPointerException on doubleValue(); 113.2 is stored as "113.2".
     */
    public void setIpLng(Double ipLng) {
        this.ipLng = "" + ipLng.doubleValue();
    }

    public Double getIpLat() {
        return Double.parseDouble(ipLat);
    }

    /**
     * Formats latitude the same way as getIpLngShortStr formats longitude.
     */
    public String getIpLatShortStr() {

        DecimalFormat df1 = new DecimalFormat("#.000");

        return df1.format(Double.parseDouble(ipLat));
    }

    public void setIpLat(Double ipLat) {
        this.ipLat = "" + ipLat.doubleValue();
    }

    public Integer getIpCourse() {
        return ipCourse;
    }

    public void setIpCourse(Integer ipCourse) {
        this.ipCourse = ipCourse;
    }

    public String getIpRoadCode() {
        return ipRoadCode;
    }

    public void setIpRoadCode(String ipRoadCode) {
        this.ipRoadCode = ipRoadCode;
    }

    public String getIdSn() {
        return idSn;
    }

    public void setIdSn(String idSn) {
        this.idSn = idSn;
    }

    public Double getIpSpeed() {
        return ipSpeed;
    }

    public void setIpSpeed(Double ipSpeed) {
        this.ipSpeed = ipSpeed;
    }

    public Double getIpStake() {
        return ipStake;
    }

    /**
     * Splits the stake into its integer part and the first three digits of its fraction, taken
     * from a five-decimal format. Example: 12.3456 formats as "12.34560", which gives "K12+345". A
     * null stake gives "".
     */
    public String getIpStakeStr() {
        if (ipStake != null) {
            int lengthInt = ipStake.intValue();
            DecimalFormat decimalFormat = new DecimalFormat("0.00000", new DecimalFormatSymbols(Locale.US));
            decimalFormat.applyPattern("0.00000");
            String tempStr = decimalFormat.format(ipStake);
            // The three digits are the ones right after '.'; the US symbols make '.' the separator
            // in every device locale, so indexOf always finds it.
            String lengthDouble = tempStr.substring(tempStr.indexOf(".") + 1, tempStr.indexOf(".") + 4);
            return "K" + lengthInt + "+" + lengthDouble;
        }
        return "";
    }

    public void setIpStake(Double ipStake) {
        this.ipStake = ipStake;
    }


    public Integer getIpFlag() {
        return ipFlag;
    }

    public void setIpFlag(Integer ipFlag) {
        this.ipFlag = ipFlag;
    }

    /**
     * getRoadname and setRoadname work on the same ipRoadName field as getIpRoadName and
     * setIpRoadName.
     */
    public String getRoadname() {
        return ipRoadName;
    }

    public void setRoadname(String roadname) {
        this.ipRoadName = roadname;
    }

    public String getIpRoadName() {
        return ipRoadName;
    }

    public void setIpRoadName(String ipRoadName) {
        this.ipRoadName = ipRoadName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIpSerialNum() {
        return ipSerialNum;
    }

    /**
     * Unboxes the serial number and reads null as 0.
     */
    public long getIpSerialNumValue() {
        return ipSerialNum == null ? 0 : ipSerialNum;
    }

    public void setIpSerialNum(Long ipSerialNum) {
        this.ipSerialNum = ipSerialNum;
    }

    /**
     * Concatenation turns a null id into the text "null".
     */
    @Override
    public String getIdColumnValue() {
        return id + "";
    }

    @Override
    public String getIdColumnName() {
        return "id";
    }
}
