/*
 * Holds the header of one frequent bridge check, with signatures, position, norm version, a GPS
 * track stored as a JSON string and the list of finding rows. Most accessors read and replace
 * fields directly; getTrackList instead parses bomTrackGps with Gson on every call and returns
 * only points whose latitude and longitude are both positive numbers. The raw string set through
 * setBomTrackGps is the one source for that list.
 */
package com.elbetra.feature.basedata.entity.check;

import cn.hutool.core.util.NumberUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Serializable with a JVM-computed serialVersionUID.
 */
public class BridgeOftenCheckMasterVo implements Serializable {

    //检查ID
    private String bomJcjcId;
    //负责人
    private String bomFzr;
    //负责人签名
    private String bomFzrSignature;
    //记录人
    private String bomJlr;
    //记录人签名
    private String bomJlrSignature;
    //检查时间
    private String bomJcsj;
    //检查编号
    private String bomCheckNumber;
    //桥梁ID
    private String bomQlId;
    //是否提交
    private Boolean bomSubmitTog;
    //经度
    private String bomNumLongitude;
    //纬度
    private String bomNumLatitude;
    //系统
    private String bomSysDataComefrom;
    //状态
    private Integer bomFlag;
    //轨迹
    private String bomTrackGps;
    //规范版本
    private Integer bomNormVersion;
    //明细信息
    private List<BridgeOftenCheckDetailVo> bctcheckBridgeOftencheckDetailList;

    /**
     * Norm version is an Integer that may be null; nothing in this class acts on its value.
     */
    public Integer getBomNormVersion() {
        return bomNormVersion;
    }

    public void setBomNormVersion(Integer bomNormVersion) {
        this.bomNormVersion = bomNormVersion;
    }

    /**
     * Builds a fresh list each call, so edits to it never reach bomTrackGps; malformed JSON, or
     * JSON that is not an array, makes Gson throw instead of returning.
     */
    public List<TrackGpsVo> getTrackList() {
        List<TrackGpsVo> trackGpsList = new Gson().fromJson(bomTrackGps, new TypeToken<List<TrackGpsVo>>() {
        }.getType());

        // Gson yields null for a null or empty string, so a check with no track gives an empty
        // list rather than a NullPointerException in the stream below.
        if (trackGpsList == null) {
            trackGpsList = new ArrayList<>();
        }

        return trackGpsList.stream().filter(trackGpsVo -> {
            String latStr = trackGpsVo.getLat();
            String lngStr = trackGpsVo.getLng();

            // Testing both texts with isDouble first keeps parseNumber from being reached with
            // text it cannot parse; a point failing the test is dropped.
            if (NumberUtil.isDouble(latStr) && NumberUtil.isDouble(lngStr)) {
                double lat = NumberUtil.parseNumber(latStr).doubleValue();
                double lng = NumberUtil.parseNumber(lngStr).doubleValue();

                // Both values must be strictly above zero, so lat "30.5" with lng "114.3" is kept
                // while "0.0" or "-33.8" in either value drops the point; points with negative
                // coordinates are therefore excluded.
                return lat > 0 && lng > 0;
            }

            return false;
        }).collect(Collectors.toList());
    }

    public List<BridgeOftenCheckDetailVo> getBctcheckBridgeOftencheckDetailList() {
        return bctcheckBridgeOftencheckDetailList;
    }

    public void setBctcheckBridgeOftencheckDetailList(List<BridgeOftenCheckDetailVo> bctcheckBridgeOftencheckDetailList) {
        this.bctcheckBridgeOftencheckDetailList = bctcheckBridgeOftencheckDetailList;
    }

    public String getBomJcjcId() {
        return bomJcjcId;
    }

    public void setBomJcjcId(String bomJcjcId) {
        this.bomJcjcId = bomJcjcId;
    }

    public String getBomFzr() {
        return bomFzr;
    }

    public void setBomFzr(String bomFzr) {
        this.bomFzr = bomFzr;
    }

    public String getBomJlr() {
        return bomJlr;
    }

    public void setBomJlr(String bomJlr) {
        this.bomJlr = bomJlr;
    }

    public String getBomJcsj() {
        return bomJcsj;
    }

    public void setBomJcsj(String bomJcsj) {
        this.bomJcsj = bomJcsj;
    }

    public String getBomCheckNumber() {
        return bomCheckNumber;
    }

    public void setBomCheckNumber(String bomCheckNumber) {
        this.bomCheckNumber = bomCheckNumber;
    }

    public String getBomQlId() {
        return bomQlId;
    }

    public void setBomQlId(String bomQlId) {
        this.bomQlId = bomQlId;
    }

    public Boolean getBomSubmitTog() {
        return bomSubmitTog;
    }

    public void setBomSubmitTog(Boolean bomSubmitTog) {
        this.bomSubmitTog = bomSubmitTog;
    }

    public String getBomNumLongitude() {
        return bomNumLongitude;
    }

    public void setBomNumLongitude(String bomNumLongitude) {
        this.bomNumLongitude = bomNumLongitude;
    }

    public String getBomNumLatitude() {
        return bomNumLatitude;
    }

    public void setBomNumLatitude(String bomNumLatitude) {
        this.bomNumLatitude = bomNumLatitude;
    }

    public String getBomSysDataComefrom() {
        return bomSysDataComefrom;
    }

    public void setBomSysDataComefrom(String bomSysDataComefrom) {
        this.bomSysDataComefrom = bomSysDataComefrom;
    }

    /**
     * Signature fields are text set independently of bomFzr and bomJlr.
     */
    public String getBomFzrSignature() {
        return bomFzrSignature;
    }

    public void setBomFzrSignature(String bomFzrSignature) {
        this.bomFzrSignature = bomFzrSignature;
    }

    public String getBomJlrSignature() {
        return bomJlrSignature;
    }

    public void setBomJlrSignature(String bomJlrSignature) {
        this.bomJlrSignature = bomJlrSignature;
    }

    public Integer getBomFlag() {
        return bomFlag;
    }

    public void setBomFlag(Integer bomFlag) {
        this.bomFlag = bomFlag;
    }

    /**
     * Returns the raw JSON text, unfiltered, unlike getTrackList.
     */
    public String getBomTrackGps() {
        return bomTrackGps;
    }

    public void setBomTrackGps(String bomTrackGps) {
        this.bomTrackGps = bomTrackGps;
    }
}
