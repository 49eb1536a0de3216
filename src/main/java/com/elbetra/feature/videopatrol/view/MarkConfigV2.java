/*
 * Holds watermark and recording settings with defaults. These cover service toggles, a watermark
 * master switch with per-field switches, voice, autofocus, a resolution string with a separate
 * width and height, an engine name and a distance. Every field starts non-null, so a new instance
 * is fully populated. Each Boolean has a getX returning the boxed value, a setX, and an isX
 * returning a primitive boolean.
 */
package com.elbetra.feature.videopatrol.view;

public class MarkConfigV2 {

    //GPS服务
    Boolean isGpsServer = true;

    //桩号匹配服务
    Boolean isMatchStakeServer = true;

    //是否开启水印
    Boolean isMarkEnable = true;


    //零散配置
    //路线名称
    Boolean isRoadEnable = true;
    //路线方向
    Boolean isDirEnable = false;
    //桩号
    Boolean isStakeEnable = true;
    //时间
    Boolean isTimeEnable = true;
    //经纬度
    Boolean isLatLngEnable = false;
    //备注
    Boolean isBeizhu = true;
    //地址
    Boolean isLocationDesc = false;


    //语音提示
    Boolean isVoiceEnable = false;

    //视频自动聚焦 模式
    Boolean isVideoFocusAutoEnable = false;

    //视频分辨率
    String videoResolution = "1920*1080";
    //宽
    Integer videoWith = 1920;
    //高
    Integer videoHeight = 1080;

    //引擎1还是引擎2
    String useEngine = "engine1";
    /**
     * Default 700, with no unit given here. This is the only private field; the others are
     * package-private, so classes in this package can read or write them without the accessors.
     */
    private Integer distance=700;

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public Boolean getGpsServer() {
        return isGpsServer;
    }

    public void setGpsServer(Boolean gpsServer) {
        isGpsServer = gpsServer;
    }

    public Boolean getMatchStakeServer() {
        return isMatchStakeServer;
    }

    public void setMatchStakeServer(Boolean matchStakeServer) {
        isMatchStakeServer = matchStakeServer;
    }

    public Boolean getMarkEnable() {
        return isMarkEnable;
    }

    public void setMarkEnable(Boolean markEnable) {
        isMarkEnable = markEnable;
    }

    public Boolean getRoadEnable() {
        return isRoadEnable;
    }

    public void setRoadEnable(Boolean roadEnable) {
        isRoadEnable = roadEnable;
    }

    public Boolean getDirEnable() {
        return isDirEnable;
    }

    public void setDirEnable(Boolean dirEnable) {
        isDirEnable = dirEnable;
    }

    public Boolean getStakeEnable() {
        return isStakeEnable;
    }

    public void setStakeEnable(Boolean stakeEnable) {
        isStakeEnable = stakeEnable;
    }

    public Boolean getTimeEnable() {
        return isTimeEnable;
    }

    public void setTimeEnable(Boolean timeEnable) {
        isTimeEnable = timeEnable;
    }

    public Boolean getLatLngEnable() {
        return isLatLngEnable;
    }

    public void setLatLngEnable(Boolean latLngEnable) {
        isLatLngEnable = latLngEnable;
    }

    public Boolean getBeizhu() {
        return isBeizhu;
    }

    public void setBeizhu(Boolean beizhu) {
        isBeizhu = beizhu;
    }

    public Boolean getLocationDesc() {
        return isLocationDesc;
    }

    public void setLocationDesc(Boolean locationDesc) {
        isLocationDesc = locationDesc;
    }

    public Boolean getVoiceEnable() {
        return isVoiceEnable;
    }

    public void setVoiceEnable(Boolean voiceEnable) {
        isVoiceEnable = voiceEnable;
    }

    public Boolean getVideoFocusAutoEnable() {
        return isVideoFocusAutoEnable;
    }

    public void setVideoFocusAutoEnable(Boolean videoFocusAutoEnable) {
        isVideoFocusAutoEnable = videoFocusAutoEnable;
    }

    public String getVideoResolution() {
        return videoResolution;
    }

    /**
     * The resolution string and the videoWith/videoHeight fields are stored separately; setting
     * one does not update the others.
     */
    public void setVideoResolution(String videoResolution) {
        this.videoResolution = videoResolution;
    }

    public Integer getVideoWith() {
        return videoWith;
    }

    public void setVideoWith(Integer videoWith) {
        this.videoWith = videoWith;
    }

    public Integer getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(Integer videoHeight) {
        this.videoHeight = videoHeight;
    }

    public String getUseEngine() {
        return useEngine;
    }

    public void setUseEngine(String useEngine) {
        // Any string is accepted; the default is "engine1".
        this.useEngine = useEngine;
    }



    /**
     * Each isX unboxes its Boolean field, so after the matching setter is given null, isX throws
     * NullPointerException while getX returns the null.
     */
    public boolean isGpsServer() {
        return isGpsServer;
    }

    public boolean isMatchStakeServer() {
        return isMatchStakeServer;
    }

    public boolean isMarkEnable() {
        return isMarkEnable;
    }

    public boolean isLocationDesc() {
        return isLocationDesc;
    }

    public boolean isRoadEnable() {
        return isRoadEnable;
    }

    public boolean isDirEnable() {
        return isDirEnable;
    }

    public boolean isStakeEnable() {
        return isStakeEnable;
    }

    public boolean isTimeEnable() {
        return isTimeEnable;
    }

    public boolean isLatLngEnable() {
        return isLatLngEnable;
    }

    public boolean isBeizhu() {
        return isBeizhu;
    }

    public boolean isVoiceEnable() {
        return isVoiceEnable;
    }

    public boolean isVideoFocusAutoEnable() {
        return isVideoFocusAutoEnable;
    }
}
