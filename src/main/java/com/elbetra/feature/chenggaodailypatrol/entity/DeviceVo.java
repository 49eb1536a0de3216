/*
 * Holds one device record as a serializable bean with accessor pairs, plus a fault description and
 * fault image text. faultImg carries a JSON array of upload entries. getImgUrls parses it into url
 * strings on its first successful call and keeps the result in imgUrls, a cache that setImgUrls
 * also writes. Apart from that link, each getter returns its field unchanged and each setter
 * overwrites it with no checks.
 */
package com.elbetra.feature.chenggaodailypatrol.entity;

import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.xuexiang.xhttp2.reflect.TypeToken;
import com.elbetra.base.entity.FileUploadInfo;

import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;

public class DeviceVo implements Serializable {

    /**
     * Selection flag whose bean accessors are isSelect and setSelect; no other member in this
     * class reads it.
     */
    private boolean isSelect;
    private String mdId;
    private String mdBelongId;
    private String mdBelongName;
    private String mdDeviceNo;
    private String mdDeviceNameId;
    private String mdDeviceName;
    private String mdDeviceCateId;
    private String mdDeviceCateName;
    private String mdDeviceModel;
    private String mdSupplier;
    private String mdPrice;
    private String mdKeeper;
    /**
     * These Object-typed fields have no fixed type here, so a String, a number or null may be
     * stored, and code reading them must check with instanceof or convert explicitly.
     */
    private Object mdDeliveryTime;
    private Object mdDiscardTime;
    private Object mdWorkTime;
    private Object mdMtPeriod;
    private String mdParam;
    /**
     * mdStatus and mdFlag are Integer, so unboxing either into int arithmetic or a switch throws
     * NullPointerException while it is unset.
     */
    private Integer mdStatus;
    private String mdPics;
    private Object mdCreator;
    private String mdCreateTime;
    private Integer mdFlag;
    private Object mdDataFrom;
    private Object mdUnit;
    private Object orgId;
    private Object roadId;
    private Object roadName;
    private Object rspName;

    private String faultDesc;
    /**
     * Read only by getImgUrls. setFaultImg does not clear imgUrls, so once a list is cached a new
     * faultImg is not seen until setImgUrls(null) is called.
     */
    private String faultImg;

    /**
     * Cache filled by getImgUrls; null means no list has been built or set yet, and that is the
     * only state in which getImgUrls reads faultImg.
     */
    private List<String> imgUrls;



    public String getFaultDesc() {
        return faultDesc;
    }

    public void setFaultDesc(String faultDesc) {
        this.faultDesc = faultDesc;
    }

    public String getFaultImg() {
        return faultImg;
    }

    public void setFaultImg(String faultImg) {
        this.faultImg = faultImg;
    }

    // Lazily extracts the image urls from the JSON array stored in faultImg
    public List<String> getImgUrls() {
        // Parsing runs only while the cache is empty and hutool recognises faultImg as a JSON
        // array; a null or non-array faultImg skips it and the method returns null.
        if(imgUrls == null && JSONUtil.isJsonArray(faultImg)){
            try {
                // The anonymous TypeToken subclass gives Gson the generic List<FileUploadInfo>
                // type, and each entry maps to its getUrl value in order, so an array of two
                // entries yields a two-element list.
                imgUrls = ((List<FileUploadInfo>) new Gson().fromJson(faultImg, new TypeToken<List<FileUploadInfo>>(){}.getType())).stream().map(p -> p.getUrl()).collect(Collectors.toList());
            }catch (Exception e){
                // A parse or mapping failure is only printed; imgUrls stays null, so this call
                // returns null and the next call tries the parse again.
                e.printStackTrace();
            }
        }
        // Returns the cached instance itself, so changes a caller makes to it are seen by every
        // later call.
        return imgUrls;
    }

    /**
     * A non-null list is returned by getImgUrls without reading faultImg; null makes the next
     * getImgUrls call parse faultImg again.
     */
    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getMdId() {
        return mdId;
    }

    public void setMdId(String mdId) {
        this.mdId = mdId;
    }

    public String getMdBelongId() {
        return mdBelongId;
    }

    public void setMdBelongId(String mdBelongId) {
        this.mdBelongId = mdBelongId;
    }

    public String getMdBelongName() {
        return mdBelongName;
    }

    public void setMdBelongName(String mdBelongName) {
        this.mdBelongName = mdBelongName;
    }

    public String getMdDeviceNo() {
        return mdDeviceNo;
    }

    public void setMdDeviceNo(String mdDeviceNo) {
        this.mdDeviceNo = mdDeviceNo;
    }

    public String getMdDeviceNameId() {
        return mdDeviceNameId;
    }

    public void setMdDeviceNameId(String mdDeviceNameId) {
        this.mdDeviceNameId = mdDeviceNameId;
    }

    public String getMdDeviceName() {
        return mdDeviceName;
    }

    public void setMdDeviceName(String mdDeviceName) {
        this.mdDeviceName = mdDeviceName;
    }

    public String getMdDeviceCateId() {
        return mdDeviceCateId;
    }

    public void setMdDeviceCateId(String mdDeviceCateId) {
        this.mdDeviceCateId = mdDeviceCateId;
    }

    public String getMdDeviceCateName() {
        return mdDeviceCateName;
    }

    public void setMdDeviceCateName(String mdDeviceCateName) {
        this.mdDeviceCateName = mdDeviceCateName;
    }

    public String getMdDeviceModel() {
        return mdDeviceModel;
    }

    public void setMdDeviceModel(String mdDeviceModel) {
        this.mdDeviceModel = mdDeviceModel;
    }

    public String getMdSupplier() {
        return mdSupplier;
    }

    public void setMdSupplier(String mdSupplier) {
        this.mdSupplier = mdSupplier;
    }

    public String getMdPrice() {
        return mdPrice;
    }

    public void setMdPrice(String mdPrice) {
        this.mdPrice = mdPrice;
    }

    public String getMdKeeper() {
        return mdKeeper;
    }

    public void setMdKeeper(String mdKeeper) {
        this.mdKeeper = mdKeeper;
    }

    public Object getMdDeliveryTime() {
        return mdDeliveryTime;
    }

    public void setMdDeliveryTime(Object mdDeliveryTime) {
        this.mdDeliveryTime = mdDeliveryTime;
    }

    public Object getMdDiscardTime() {
        return mdDiscardTime;
    }

    public void setMdDiscardTime(Object mdDiscardTime) {
        this.mdDiscardTime = mdDiscardTime;
    }

    public Object getMdWorkTime() {
        return mdWorkTime;
    }

    public void setMdWorkTime(Object mdWorkTime) {
        this.mdWorkTime = mdWorkTime;
    }

    public Object getMdMtPeriod() {
        return mdMtPeriod;
    }

    public void setMdMtPeriod(Object mdMtPeriod) {
        this.mdMtPeriod = mdMtPeriod;
    }

    public String getMdParam() {
        return mdParam;
    }

    public void setMdParam(String mdParam) {
        this.mdParam = mdParam;
    }

    public Integer getMdStatus() {
        return mdStatus;
    }

    public void setMdStatus(Integer mdStatus) {
        this.mdStatus = mdStatus;
    }

    public String getMdPics() {
        return mdPics;
    }

    public void setMdPics(String mdPics) {
        this.mdPics = mdPics;
    }

    public Object getMdCreator() {
        return mdCreator;
    }

    public void setMdCreator(Object mdCreator) {
        this.mdCreator = mdCreator;
    }

    public String getMdCreateTime() {
        return mdCreateTime;
    }

    public void setMdCreateTime(String mdCreateTime) {
        this.mdCreateTime = mdCreateTime;
    }

    public Integer getMdFlag() {
        return mdFlag;
    }

    public void setMdFlag(Integer mdFlag) {
        this.mdFlag = mdFlag;
    }

    public Object getMdDataFrom() {
        return mdDataFrom;
    }

    public void setMdDataFrom(Object mdDataFrom) {
        this.mdDataFrom = mdDataFrom;
    }

    public Object getMdUnit() {
        return mdUnit;
    }

    public void setMdUnit(Object mdUnit) {
        this.mdUnit = mdUnit;
    }

    public Object getOrgId() {
        return orgId;
    }

    public void setOrgId(Object orgId) {
        this.orgId = orgId;
    }

    public Object getRoadId() {
        return roadId;
    }

    public void setRoadId(Object roadId) {
        this.roadId = roadId;
    }

    public Object getRoadName() {
        return roadName;
    }

    public void setRoadName(Object roadName) {
        this.roadName = roadName;
    }

    public Object getRspName() {
        return rspName;
    }

    public void setRspName(Object rspName) {
        this.rspName = rspName;
    }
}
