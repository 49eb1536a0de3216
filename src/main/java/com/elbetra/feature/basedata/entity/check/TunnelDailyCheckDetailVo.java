/*
 * Describes one detail row of a tunnel daily inspection, and the tunnel daily master bean carries
 * these rows in a list. The accessors that exist store and return values as they are. The two
 * String lists urls and fileNames start as empty ArrayLists, while imgFileList starts as null.
 */
package com.elbetra.feature.basedata.entity.check;

import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//隧道日常巡查表子表
public class TunnelDailyCheckDetailVo implements Serializable {

    private String bodRcjcId;//日常检查表主表id
    private String bodId;//id
    /**
     * An Integer, so it is null until set. Unboxing it, for example to sort rows by order number,
     * throws NullPointerException for any unset row.
     */
    private Integer bodOrderNo;//排序号
    private String bodNumLongitude;//经度
    private String bodNumLatitude;//纬度
    private Object bodCompletedby;//完成人
    private Object bodReportedPeople;//报修单位
    private Object bodSbDate;//申报时间
    private Object bodSysDataComefrom;//系统数据来源
    private Object bodSyncTsp;
    private Integer bodFlag;//添加删除标记
    private Object bodSubmitTog;//提交验证
    private String bodArea;//区域
    private Object bodTypeStr;//部位分类
    /**
     * Unlike urls and fileNames, it is not pre-filled, so getImgFileList() returns null on a new
     * object.
     */
    private List<BridgeDetailFileVo> imgFileList;
    private String bodPartsName;// 构件名称
    private String bodSfczwt;// 是否存在问题
    private String bodIdea;// 异常描述
    private Object startTime;
    private Object endTime;
    private Object tunnelList;
    /**
     * Starts as an empty ArrayList, so getUrls() is non-null on a fresh object. Calling
     * setUrls(null) removes that guarantee.
     */
    private List<String> urls=new ArrayList<String>();
    /**
     * Nothing here links its size or order to urls. A caller that pairs urls.get(i) with
     * fileNames.get(i) must keep both lists the same length itself.
     */
    private List<String> fileNames=new ArrayList<String>();

    public Integer getBodOrderNo() {
        return bodOrderNo;
    }

    public void setBodOrderNo(Integer bodOrderNo) {
        this.bodOrderNo = bodOrderNo;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this row directly.
     */
    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public List<String> getFileNames() {
        return fileNames;
    }

    public void setFileNames(List<String> fileNames) {
        this.fileNames = fileNames;
    }

    public List<BridgeDetailFileVo> getImgFileList() {
        return imgFileList;
    }

    public void setImgFileList(List<BridgeDetailFileVo> imgFileList) {
        this.imgFileList = imgFileList;
    }

    public String getBodPartsName() {
        return bodPartsName;
    }

    public void setBodPartsName(String bodPartsName) {
        this.bodPartsName = bodPartsName;
    }

    public String getBodNumLongitude() {
        return bodNumLongitude;
    }

    public void setBodNumLongitude(String bodNumLongitude) {
        this.bodNumLongitude = bodNumLongitude;
    }

    public String getBodNumLatitude() {
        return bodNumLatitude;
    }

    public void setBodNumLatitude(String bodNumLatitude) {
        this.bodNumLatitude = bodNumLatitude;
    }

    public String getBodId() {
        return bodId;
    }

    public void setBodId(String bodId) {
        this.bodId = bodId;
    }

    public String getBodArea() {
        return bodArea;
    }

    public void setBodArea(String bodArea) {
        this.bodArea = bodArea;
    }

    public String getBodIdea() {
        return bodIdea;
    }

    public void setBodIdea(String bodIdea) {
        this.bodIdea = bodIdea;
    }

    public String getBodSfczwt() {
        return bodSfczwt;
    }

    public void setBodSfczwt(String bodSfczwt) {
        this.bodSfczwt = bodSfczwt;
    }
}
