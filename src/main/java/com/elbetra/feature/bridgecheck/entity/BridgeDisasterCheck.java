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
 * 桥梁灾毁隐患排查，照片按分类存 json：1 正面 2 侧面 3 上游 4 下游
 */
@DatabaseTable(tableName = BridgeDisasterCheck.TABLE_NAME)
public class BridgeDisasterCheck extends PushData implements Serializable {

    public static final String TABLE_NAME = "bridge_disaster_check";
    @DatabaseField(id = true, columnName = "bdcId")
    private String bdcId;
    /** 桥梁编码 */
    @DatabaseField(columnName = "bCode")
    private String bCode;
    /** 桥梁名称 */
    @DatabaseField(columnName = "bName")
    private String bName;
    /** 隐患点编号 */
    @DatabaseField(columnName = "yhdBh")
    private String yhdBh;
    /** 隐患点名称 */
    @DatabaseField(columnName = "yhdName")
    private String yhdName;
    @DatabaseField(columnName = "city")
    private String city;
    @DatabaseField(columnName = "county")
    private String county;
    @DatabaseField(columnName = "town")
    private String town;
    @DatabaseField(columnName = "village")
    private String village;
    @DatabaseField(columnName = "lat")
    private Double lat;
    @DatabaseField(columnName = "lon")
    private Double lon;
    /** 未排查 / 已排查 */
    @DatabaseField(columnName = "checkState")
    private String checkState;
    @DatabaseField(columnName = "auditState")
    private String auditState;
    @DatabaseField(columnName = "checkId")
    private String checkId;
    @DatabaseField(columnName = "checkName")
    private String checkName;
    @DatabaseField(columnName = "checkTime")
    private String checkTime;
    @DatabaseField(columnName = "piersInRiver")
    private String piersInRiver;
    @DatabaseField(columnName = "compressRiver")
    private String compressRiver;
    @DatabaseField(columnName = "subState")
    private String subState;
    @DatabaseField(columnName = "preProj")
    private String preProj;
    @DatabaseField(columnName = "preProjDes")
    private String preProjDes;
    @DatabaseField(columnName = "siltState")
    private String siltState;
    /** 桥下净空 */
    @DatabaseField(columnName = "bridgeDownHeight")
    private Double bridgeDownHeight;
    @DatabaseField(columnName = "uniqueChannel")
    private String uniqueChannel;
    @DatabaseField(columnName = "treatmentMeasure")
    private String treatmentMeasure;
    @DatabaseField(columnName = "treatmentMeasureDes")
    private String treatmentMeasureDes;
    @DatabaseField(columnName = "notes")
    private String notes;
    @DatabaseField(columnName = "frontPic")
    private String frontPic;
    @DatabaseField(columnName = "sidePic")
    private String sidePic;
    @DatabaseField(columnName = "upstreamPic")
    private String upstreamPic;
    @DatabaseField(columnName = "downstreamPic")
    private String downstreamPic;
    @DatabaseField(columnName = "allPicListJsonStr")
    private String allPicListJsonStr;
    private boolean checked;

    public String getBdcId() {
        return bdcId;
    }

    public void setBdcId(String bdcId) {
        this.bdcId = bdcId;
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

    public String getYhdBh() {
        return yhdBh;
    }

    public void setYhdBh(String yhdBh) {
        this.yhdBh = yhdBh;
    }

    public String getYhdName() {
        return yhdName;
    }

    public void setYhdName(String yhdName) {
        this.yhdName = yhdName;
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

    public String getCheckState() {
        return checkState;
    }

    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

    public String getAuditState() {
        return auditState;
    }

    public void setAuditState(String auditState) {
        this.auditState = auditState;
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

    public String getPiersInRiver() {
        return piersInRiver;
    }

    public void setPiersInRiver(String piersInRiver) {
        this.piersInRiver = piersInRiver;
    }

    public String getCompressRiver() {
        return compressRiver;
    }

    public void setCompressRiver(String compressRiver) {
        this.compressRiver = compressRiver;
    }

    public String getSubState() {
        return subState;
    }

    public void setSubState(String subState) {
        this.subState = subState;
    }

    public String getPreProj() {
        return preProj;
    }

    public void setPreProj(String preProj) {
        this.preProj = preProj;
    }

    public String getPreProjDes() {
        return preProjDes;
    }

    public void setPreProjDes(String preProjDes) {
        this.preProjDes = preProjDes;
    }

    public String getSiltState() {
        return siltState;
    }

    public void setSiltState(String siltState) {
        this.siltState = siltState;
    }

    public Double getBridgeDownHeight() {
        return bridgeDownHeight;
    }

    public void setBridgeDownHeight(Double bridgeDownHeight) {
        this.bridgeDownHeight = bridgeDownHeight;
    }

    public String getUniqueChannel() {
        return uniqueChannel;
    }

    public void setUniqueChannel(String uniqueChannel) {
        this.uniqueChannel = uniqueChannel;
    }

    public String getTreatmentMeasure() {
        return treatmentMeasure;
    }

    public void setTreatmentMeasure(String treatmentMeasure) {
        this.treatmentMeasure = treatmentMeasure;
    }

    public String getTreatmentMeasureDes() {
        return treatmentMeasureDes;
    }

    public void setTreatmentMeasureDes(String treatmentMeasureDes) {
        this.treatmentMeasureDes = treatmentMeasureDes;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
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
     * 国省道桥梁（编码以 G、S 开头）
     */
    public boolean isGsBridge() {
        return bCode != null && (bCode.startsWith("G") || bCode.startsWith("S"));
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

    /**
     * 行政区域：市、区县、乡镇、村依次以空格连接
     */
    public String getLocationDesc() {
        return Stream.of(city, county, town, village).filter(s -> !TextUtils.isEmpty(s)).collect(Collectors.joining(" "));
    }
}
