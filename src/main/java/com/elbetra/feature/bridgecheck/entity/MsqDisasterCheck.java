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
 * 隐患桥梁排查（含面上桥梁），照片按分类存 json：1 正面 2 侧面 3 上游 4 下游 5 左岸 6 右岸
 */
@DatabaseTable(tableName = MsqDisasterCheck.TABLE_NAME)
public class MsqDisasterCheck extends PushData implements Serializable {

    public static final String TABLE_NAME = "bridge_ms_disaster_check";
    @DatabaseField(id = true, columnName = "mdcId")
    private String mdcId;
    /** 桥梁编码 */
    @DatabaseField(columnName = "bCode")
    private String bCode;
    /** 桥梁名称 */
    @DatabaseField(columnName = "bName")
    private String bName;
    /** 跨越河流 */
    @DatabaseField(columnName = "bRiver")
    private String bRiver;
    @DatabaseField(columnName = "roadCode")
    private String roadCode;
    /** 技术等级 */
    @DatabaseField(columnName = "techLevel")
    private String techLevel;
    /** 行政区划代码 */
    @DatabaseField(columnName = "adminCode")
    private String adminCode;
    @DatabaseField(columnName = "city")
    private String city;
    @DatabaseField(columnName = "county")
    private String county;
    @DatabaseField(columnName = "town")
    private String town;
    @DatabaseField(columnName = "village")
    private String village;
    @DatabaseField(columnName = "length")
    private Double length;
    @DatabaseField(columnName = "width")
    private Double width;
    /** 中心点 */
    @DatabaseField(columnName = "lat")
    private Double lat;
    @DatabaseField(columnName = "lon")
    private Double lon;
    /** 左岸点 */
    @DatabaseField(columnName = "leftLat")
    private Double leftLat;
    @DatabaseField(columnName = "leftLon")
    private Double leftLon;
    /** 右岸点 */
    @DatabaseField(columnName = "rightLat")
    private Double rightLat;
    @DatabaseField(columnName = "rightLon")
    private Double rightLon;
    @DatabaseField(columnName = "leftRoadWidth")
    private Double leftRoadWidth;
    @DatabaseField(columnName = "leftStructureType")
    private String leftStructureType;
    @DatabaseField(columnName = "leftStructureMaterials")
    private String leftStructureMaterials;
    @DatabaseField(columnName = "rightRoadWidth")
    private Double rightRoadWidth;
    @DatabaseField(columnName = "rightStructureType")
    private String rightStructureType;
    @DatabaseField(columnName = "rightStructureMaterials")
    private String rightStructureMaterials;
    @DatabaseField(columnName = "riverWidth")
    private Double riverWidth;
    @DatabaseField(columnName = "waterHeight")
    private Double waterHeight;
    @DatabaseField(columnName = "onlinePass")
    private String onlinePass;
    @DatabaseField(columnName = "replaceBridge")
    private String replaceBridge;
    @DatabaseField(columnName = "piersType")
    private String piersType;
    @DatabaseField(columnName = "crossObjType")
    private String crossObjType;
    @DatabaseField(columnName = "buildDate")
    private String buildDate;
    @DatabaseField(columnName = "notes")
    private String notes;
    @DatabaseField(columnName = "checkId")
    private String checkId;
    @DatabaseField(columnName = "checkName")
    private String checkName;
    @DatabaseField(columnName = "checkTime")
    private String checkTime;
    /** 未审核 / 省局退回 … */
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
    /** 全部照片（本地） */
    @DatabaseField(columnName = "allPicListJsonStr")
    private String allPicListJsonStr;
    private boolean checked;

    public String getMdcId() {
        return mdcId;
    }

    public void setMdcId(String mdcId) {
        this.mdcId = mdcId;
    }

    public String getbCode() {
        return bCode;
    }

    public void setbCode(String bCode) {
        this.bCode = bCode;
    }

    public String getbName() {
        return bName;
    }

    public void setbName(String bName) {
        this.bName = bName;
    }

    public String getbRiver() {
        return bRiver;
    }

    public void setbRiver(String bRiver) {
        this.bRiver = bRiver;
    }

    public String getRoadCode() {
        return roadCode;
    }

    public void setRoadCode(String roadCode) {
        this.roadCode = roadCode;
    }

    public String getTechLevel() {
        return techLevel;
    }

    public void setTechLevel(String techLevel) {
        this.techLevel = techLevel;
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

    public Double getLength() {
        return length;
    }

    public void setLength(Double length) {
        this.length = length;
    }

    public Double getWidth() {
        return width;
    }

    public void setWidth(Double width) {
        this.width = width;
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

    public Double getLeftLat() {
        return leftLat;
    }

    public void setLeftLat(Double leftLat) {
        this.leftLat = leftLat;
    }

    public Double getLeftLon() {
        return leftLon;
    }

    public void setLeftLon(Double leftLon) {
        this.leftLon = leftLon;
    }

    public Double getRightLat() {
        return rightLat;
    }

    public void setRightLat(Double rightLat) {
        this.rightLat = rightLat;
    }

    public Double getRightLon() {
        return rightLon;
    }

    public void setRightLon(Double rightLon) {
        this.rightLon = rightLon;
    }

    public Double getLeftRoadWidth() {
        return leftRoadWidth;
    }

    public void setLeftRoadWidth(Double leftRoadWidth) {
        this.leftRoadWidth = leftRoadWidth;
    }

    public String getLeftStructureType() {
        return leftStructureType;
    }

    public void setLeftStructureType(String leftStructureType) {
        this.leftStructureType = leftStructureType;
    }

    public String getLeftStructureMaterials() {
        return leftStructureMaterials;
    }

    public void setLeftStructureMaterials(String leftStructureMaterials) {
        this.leftStructureMaterials = leftStructureMaterials;
    }

    public Double getRightRoadWidth() {
        return rightRoadWidth;
    }

    public void setRightRoadWidth(Double rightRoadWidth) {
        this.rightRoadWidth = rightRoadWidth;
    }

    public String getRightStructureType() {
        return rightStructureType;
    }

    public void setRightStructureType(String rightStructureType) {
        this.rightStructureType = rightStructureType;
    }

    public String getRightStructureMaterials() {
        return rightStructureMaterials;
    }

    public void setRightStructureMaterials(String rightStructureMaterials) {
        this.rightStructureMaterials = rightStructureMaterials;
    }

    public Double getRiverWidth() {
        return riverWidth;
    }

    public void setRiverWidth(Double riverWidth) {
        this.riverWidth = riverWidth;
    }

    public Double getWaterHeight() {
        return waterHeight;
    }

    public void setWaterHeight(Double waterHeight) {
        this.waterHeight = waterHeight;
    }

    public String getOnlinePass() {
        return onlinePass;
    }

    public void setOnlinePass(String onlinePass) {
        this.onlinePass = onlinePass;
    }

    public String getReplaceBridge() {
        return replaceBridge;
    }

    public void setReplaceBridge(String replaceBridge) {
        this.replaceBridge = replaceBridge;
    }

    public String getPiersType() {
        return piersType;
    }

    public void setPiersType(String piersType) {
        this.piersType = piersType;
    }

    public String getCrossObjType() {
        return crossObjType;
    }

    public void setCrossObjType(String crossObjType) {
        this.crossObjType = crossObjType;
    }

    public String getBuildDate() {
        return buildDate;
    }

    public void setBuildDate(String buildDate) {
        this.buildDate = buildDate;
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

    public List<BridgeCheckFileVo> getFrontPicList() {
        return getPicList(frontPic, 1);
    }

    public List<BridgeCheckFileVo> getSidePicList() {
        return getPicList(sidePic, 2);
    }

    public List<BridgeCheckFileVo> getUpstreamPicList() {
        return getPicList(upstreamPic, 3);
    }

    public List<BridgeCheckFileVo> getDownstreamPicList() {
        return getPicList(downstreamPic, 4);
    }

    public List<BridgeCheckFileVo> getBeforePicList() {
        return getPicList(beforePic, 5);
    }

    public List<BridgeCheckFileVo> getAfterPicList() {
        return getPicList(afterPic, 6);
    }

    /**
     * 行政区域：市、区县、乡镇、村依次以空格连接
     */
    public String getLocationDesc() {
        return Stream.of(city, county, town, village).filter(s -> !TextUtils.isEmpty(s)).collect(Collectors.joining(" "));
    }
}
