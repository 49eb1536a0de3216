/*
 * Holds one culvert record as a serializable value object: scalar attributes, references to
 * related road, road-section, build and info objects, and a list of attached files. Almost every
 * member is a plain getter or setter. Three getters derive values when called.
 * getImgFileInfoList2StringList keeps only the save addresses of attached files that FileUtils
 * accepts. getFirstImgUrl takes the first of those addresses. getNameDesc builds a label from the
 * stake and the type description. No call order is required, because each derived getter reads the
 * current fields every time it runs.
 */
package com.elbetra.feature.btcmanage.entity;

import com.elbetra.feature.basedata.entity.BaseRoadSectionVo;
import com.elbetra.util.FileUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 圆管构建筑物
 * BaseCulvertVo
 */
public class BaseCulvertVo implements Serializable {
    private String cvId;
    private String cvCode;
    private String cvRoadId;
    /**
     * A nullable Double. getNameDesc checks it for null and keeps only its whole part in the label
     * it builds.
     */
    private Double cvStake;
    private Integer cvDir;
    private String cvType;
    private Double cvLng;
    private Double cvLat;
    private Double cvSpan;
    private Integer cvHole;
    private Double cvCheight;
    private Double cvLength;
    private String cvAngle;
    private String cvEffect;
    private String cvEffectDesc;
    private Integer cvFlag;
    private String cvCreateTime;
    private String cvUpdateTime;

    /**
     * Stored independently of cvStake; nothing in this class computes one from the other.
     */
    private Double cvStakeOrder;
    private String rampStatus;
    private String rbclId;
    private String rCode;
    private Long tsp;
    private String hb_code;
    private String cvXzqydm;
    /**
     * The nested objects are kept by reference and set one by one, so nothing here keeps baseRoad
     * or baseRoadSection in step with cvRoadId or rbclId.
     */
    private BaseCulvertBuild baseCulvertBuild;
    private BaseCulvertInfo baseCulvertInfo;
    /**
     * Read by getNameDesc as the text of the label. It is set separately from cvType, and no
     * mapping between the two happens in this class.
     */
    private String cvTypeDesc;
    private BaseRoadVo baseRoad;
    private BaseRoadSectionVo baseRoadSection;
    /**
     * May be null. Both derived image getters treat null the same as an empty list.
     */
    private List<UnityFileVo> imgFileInfoList;

    /**
     * Every field in this block is a String, so no number, date or unit format is checked or
     * parsed here.
     */
    private String cvProvince;
    private String cvCity;
    private String cvCounty;
    private String cvDessignLoad;
    private String cvTkr;
    private String cvTkDate;
    private String cvPavementType;
    private String cvFillHeight;
    private String cvPavementWidth;
    private String cvRoadbedWidth;
    private String cvTech;

    public String getCvXzqydm() {
        return cvXzqydm;
    }

    public void setCvXzqydm(String cvXzqydm) {
        this.cvXzqydm = cvXzqydm;
    }

    public String getCvProvince() {
        return cvProvince;
    }

    public void setCvProvince(String cvProvince) {
        this.cvProvince = cvProvince;
    }

    public String getCvCity() {
        return cvCity;
    }

    public void setCvCity(String cvCity) {
        this.cvCity = cvCity;
    }

    public String getCvCounty() {
        return cvCounty;
    }

    public void setCvCounty(String cvCounty) {
        this.cvCounty = cvCounty;
    }

    public String getCvDessignLoad() {
        return cvDessignLoad;
    }

    public void setCvDessignLoad(String cvDessignLoad) {
        this.cvDessignLoad = cvDessignLoad;
    }

    public String getCvTkr() {
        return cvTkr;
    }

    public void setCvTkr(String cvTkr) {
        this.cvTkr = cvTkr;
    }

    public String getCvTkDate() {
        return cvTkDate;
    }

    public void setCvTkDate(String cvTkDate) {
        this.cvTkDate = cvTkDate;
    }

    public String getCvPavementType() {
        return cvPavementType;
    }

    public void setCvPavementType(String cvPavementType) {
        this.cvPavementType = cvPavementType;
    }

    public String getrCode() {
        return rCode;
    }

    public void setrCode(String rCode) {
        this.rCode = rCode;
    }

    public String getCvFillHeight() {
        return cvFillHeight;
    }

    public void setCvFillHeight(String cvFillHeight) {
        this.cvFillHeight = cvFillHeight;
    }

    public String getCvPavementWidth() {
        return cvPavementWidth;
    }

    public void setCvPavementWidth(String cvPavementWidth) {
        this.cvPavementWidth = cvPavementWidth;
    }

    public String getCvRoadbedWidth() {
        return cvRoadbedWidth;
    }

    public void setCvRoadbedWidth(String cvRoadbedWidth) {
        this.cvRoadbedWidth = cvRoadbedWidth;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in later calls to the
     * derived image getters.
     */
    public List<UnityFileVo> getImgFileInfoList() {
        return imgFileInfoList;
    }

    public void setImgFileInfoList(List<UnityFileVo> imgFileInfoList) {
        this.imgFileInfoList = imgFileInfoList;
    }

    /**
     * Filters the attached files to those whose save address passes FileUtils.isImgUrl or
     * FileUtils.isGaoLuUrl, and maps each one to that address. A null list yields a new empty
     * ArrayList instead of null.
     */
    public List<String> getImgFileInfoList2StringList() {
        if(imgFileInfoList == null){
            return new ArrayList<>();
        }
        // The stream keeps list order, so the addresses come out in the same order as the files in
        // imgFileInfoList.
        return imgFileInfoList.stream().filter(vo -> FileUtils.isImgUrl(vo.getSaveAddress()) || FileUtils.isGaoLuUrl(vo.getSaveAddress())).map(vo -> vo.getSaveAddress()).collect(Collectors.toList());
    }

    /**
     * Returns the first address produced by getImgFileInfoList2StringList. The outer size check
     * skips building the filtered list when there are no files at all.
     */
    public String  getFirstImgUrl(){
        if(imgFileInfoList != null && imgFileInfoList.size() > 0){
            List<String> list = getImgFileInfoList2StringList();
            // Can still be empty when files exist but none passes the FileUtils checks. Example:
            // for files [a, b] where only b passes, the list is [b] and b is returned.
            if(list.size() > 0){
                return list.get(0);
            }
        }
        // The empty string stands for "no image", so callers get "" rather than null for a null
        // list, an empty list or a list with no match.
        return "";
    }

    public BaseRoadVo getBaseRoad() {
        return baseRoad;
    }

    public void setBaseRoad(BaseRoadVo baseRoad) {
        this.baseRoad = baseRoad;
    }

    public String getCvId() {
        return cvId;
    }

    public void setCvId(String cvId) {
        this.cvId = cvId;
    }

    public String getCvCode() {
        return cvCode;
    }

    /**
     * Builds a display label of "K" plus the whole part of cvStake plus cvTypeDesc, with no
     * separator. Example: cvStake 12.7 and cvTypeDesc "T" give "K12T".
     */
    public String getNameDesc() {
        if(cvStake != null){
            // intValue truncates toward zero, so 12.7 becomes 12 and -0.5 becomes 0. A null
            // cvTypeDesc is appended as the text "null" by string concatenation.
            return "K" + cvStake.intValue() + cvTypeDesc ;
        }
        // With no stake, the type description is returned on its own, and it may be null.
        return cvTypeDesc;
    }

    public void setCvCode(String cvCode) {
        this.cvCode = cvCode;
    }

    public String getCvRoadId() {
        return cvRoadId;
    }

    public void setCvRoadId(String cvRoadId) {
        this.cvRoadId = cvRoadId;
    }

    public Double getCvStake() {
        return cvStake;
    }

    public void setCvStake(Double cvStake) {
        this.cvStake = cvStake;
    }

    public Integer getCvDir() {
        return cvDir;
    }

    public void setCvDir(Integer cvDir) {
        this.cvDir = cvDir;
    }

    public String getCvType() {
        return cvType;
    }

    public void setCvType(String cvType) {
        this.cvType = cvType;
    }

    public Double getCvLng() {
        return cvLng;
    }

    public void setCvLng(Double cvLng) {
        this.cvLng = cvLng;
    }

    public Double getCvLat() {
        return cvLat;
    }

    public void setCvLat(Double cvLat) {
        this.cvLat = cvLat;
    }

    public Double getCvSpan() {
        return cvSpan;
    }

    public void setCvSpan(Double cvSpan) {
        this.cvSpan = cvSpan;
    }

    public Integer getCvHole() {
        return cvHole;
    }

    public void setCvHole(Integer cvHole) {
        this.cvHole = cvHole;
    }

    public Double getCvCheight() {
        return cvCheight;
    }

    public void setCvCheight(Double cvCheight) {
        this.cvCheight = cvCheight;
    }

    public Double getCvLength() {
        return cvLength;
    }

    public void setCvLength(Double cvLength) {
        this.cvLength = cvLength;
    }

    public String getCvAngle() {
        return cvAngle;
    }

    public void setCvAngle(String cvAngle) {
        this.cvAngle = cvAngle;
    }

    public String getCvEffect() {
        return cvEffect;
    }

    public void setCvEffect(String cvEffect) {
        this.cvEffect = cvEffect;
    }

    public Integer getCvFlag() {
        return cvFlag;
    }

    public void setCvFlag(Integer cvFlag) {
        this.cvFlag = cvFlag;
    }

    public String getCvCreateTime() {
        return cvCreateTime;
    }

    public void setCvCreateTime(String cvCreateTime) {
        this.cvCreateTime = cvCreateTime;
    }

    public String getCvUpdateTime() {
        return cvUpdateTime;
    }

    public void setCvUpdateTime(String cvUpdateTime) {
        this.cvUpdateTime = cvUpdateTime;
    }

    public Double getCvStakeOrder() {
        return cvStakeOrder;
    }

    public void setCvStakeOrder(Double cvStakeOrder) {
        this.cvStakeOrder = cvStakeOrder;
    }

    public String getRampStatus() {
        return rampStatus;
    }

    public void setRampStatus(String rampStatus) {
        this.rampStatus = rampStatus;
    }

    public String getRbclId() {
        return rbclId;
    }

    public void setRbclId(String rbclId) {
        this.rbclId = rbclId;
    }

    public Long getTsp() {
        return tsp;
    }

    public void setTsp(Long tsp) {
        this.tsp = tsp;
    }

    public String getHb_code() {
        return hb_code;
    }

    public void setHb_code(String hb_code) {
        this.hb_code = hb_code;
    }

    public BaseCulvertBuild getBaseCulvertBuild() {
        return baseCulvertBuild;
    }

    public void setBaseCulvertBuild(BaseCulvertBuild baseCulvertBuild) {
        this.baseCulvertBuild = baseCulvertBuild;
    }

    public BaseCulvertInfo getBaseCulvertInfo() {
        return baseCulvertInfo;
    }

    public void setBaseCulvertInfo(BaseCulvertInfo baseCulvertInfo) {
        this.baseCulvertInfo = baseCulvertInfo;
    }

    public String getCvTypeDesc() {
        return cvTypeDesc;
    }

    public void setCvTypeDesc(String cvTypeDesc) {
        this.cvTypeDesc = cvTypeDesc;
    }

    public BaseRoadSectionVo getBaseRoadSection() {
        return baseRoadSection;
    }

    public void setBaseRoadSection(BaseRoadSectionVo baseRoadSection) {
        this.baseRoadSection = baseRoadSection;
    }

    public String getCvTech() {
        return cvTech;
    }

    public void setCvTech(String cvTech) {
        this.cvTech = cvTech;
    }

    public String getCvEffectDesc() {
        return cvEffectDesc;
    }

    public void setCvEffectDesc(String cvEffectDesc) {
        this.cvEffectDesc = cvEffectDesc;
    }
}
