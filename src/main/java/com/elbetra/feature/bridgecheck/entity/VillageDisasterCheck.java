package com.elbetra.feature.bridgecheck.entity;

import android.text.TextUtils;
import cn.hutool.json.JSONUtil;
import com.elbetra.base.entity.PushData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 建制村排查，照片存 json：5 为建制村照片
 */
@DatabaseTable(tableName = VillageDisasterCheck.TABLE_NAME)
public class VillageDisasterCheck extends PushData implements Serializable {

    public static final String TABLE_NAME = "village_disaster_check";
    @DatabaseField(id = true, columnName = "mdcId")
    private String mdcId;
    @DatabaseField(columnName = "adminCode")
    private String adminCode;
    @DatabaseField(columnName = "city")
    private String city;
    @DatabaseField(columnName = "county")
    private String county;
    @DatabaseField(columnName = "town")
    private String town;
    /** 建制村名称 */
    @DatabaseField(columnName = "village")
    private String village;
    @DatabaseField(columnName = "lat")
    private Double lat;
    @DatabaseField(columnName = "lon")
    private Double lon;
    @DatabaseField(columnName = "notes")
    private String notes;
    @DatabaseField(columnName = "checkId")
    private String checkId;
    @DatabaseField(columnName = "checkName")
    private String checkName;
    @DatabaseField(columnName = "checkTime")
    private String checkTime;
    @DatabaseField(columnName = "auditState")
    private String auditState;
    @DatabaseField(columnName = "frontPic")
    private String frontPic;
    @DatabaseField(columnName = "sidePic")
    private String sidePic;
    @DatabaseField(columnName = "upstreamPic")
    private String upstreamPic;
    @DatabaseField(columnName = "downstreamPic")
    private String downstreamPic;
    @DatabaseField(columnName = "beforePic")
    private String beforePic;
    @DatabaseField(columnName = "afterPic")
    private String afterPic;
    @DatabaseField(columnName = "allPicListJsonStr")
    private String allPicListJsonStr;
    private boolean checked;

    public String getMdcId() {
        return mdcId;
    }

    public void setMdcId(String mdcId) {
        this.mdcId = mdcId;
    }

    public String getAdminCode() {
        return adminCode;
    }

    public void setAdminCode(String adminCode) {
        this.adminCode = adminCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getAuditState() {
        return auditState;
    }

    public void setAuditState(String auditState) {
        this.auditState = auditState;
    }

    public String getFrontPic() {
        return frontPic;
    }

    public void setFrontPic(String frontPic) {
        this.frontPic = frontPic;
    }

    public String getSidePic() {
        return sidePic;
    }

    public void setSidePic(String sidePic) {
        this.sidePic = sidePic;
    }

    public String getUpstreamPic() {
        return upstreamPic;
    }

    public void setUpstreamPic(String upstreamPic) {
        this.upstreamPic = upstreamPic;
    }

    public String getDownstreamPic() {
        return downstreamPic;
    }

    public void setDownstreamPic(String downstreamPic) {
        this.downstreamPic = downstreamPic;
    }

    public String getBeforePic() {
        return beforePic;
    }

    public void setBeforePic(String beforePic) {
        this.beforePic = beforePic;
    }

    public String getAfterPic() {
        return afterPic;
    }

    public void setAfterPic(String afterPic) {
        this.afterPic = afterPic;
    }

    public String getAllPicListJsonStr() {
        return allPicListJsonStr;
    }

    public void setAllPicListJsonStr(String allPicListJsonStr) {
        this.allPicListJsonStr = allPicListJsonStr;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * 某类照片：本地记录取 allPicListJsonStr 中该类照片，否则取服务端该类照片 json（补上分类）
     */
    private List<BridgeCheckFileVo> getPicList(String picJson, int imageType) {
        List<BridgeCheckFileVo> list = new ArrayList<>();
        if (JSONUtil.isJsonArray(allPicListJsonStr)) {
            List<BridgeCheckFileVo> all = new Gson().fromJson(allPicListJsonStr, new TypeToken<List<BridgeCheckFileVo>>() {
            }.getType());
            for (BridgeCheckFileVo vo : all) {
                if (vo.getImageType() != null && vo.getImageType() == imageType) {
                    list.add(vo);
                }
            }
        } else if (JSONUtil.isJsonArray(picJson)) {
            List<BridgeCheckFileVo> pics = new Gson().fromJson(picJson, new TypeToken<List<BridgeCheckFileVo>>() {
            }.getType());
            for (BridgeCheckFileVo vo : pics) {
                vo.setImageType(imageType);
                list.add(vo);
            }
        }
        return list;
    }

    public List<BridgeCheckFileVo> getBeforePicList() {
        return getPicList(beforePic, 5);
    }

    /**
     * 行政区域：市、区县、乡镇、村依次以空格连接
     */
    public String getLocationDesc() {
        return Stream.of(city, county, town, village).filter(s -> !TextUtils.isEmpty(s)).collect(Collectors.joining(" "));
    }
}
