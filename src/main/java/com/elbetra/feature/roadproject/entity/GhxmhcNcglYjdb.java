/*
 * An ORMLite entity that keeps one road-project check record as a single table row. Handover
 * values are stored as strings, while some field-check measurements are nullable Doubles. The two
 * tracks, the photos and the picture list are kept as plain text columns. Two derived accessors
 * parse the track columns with Gson each time they are called: getXcgjListAll reads fieldTrack and
 * getFirstPoint reads initialTrack. Their paired setters store nothing, so those values change
 * only through the underlying string columns.
 */
package com.elbetra.feature.roadproject.entity;

import cn.hutool.core.collection.CollectionUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The table name comes from TABLE_NAME, so changing that constant points the mapping at a
 * different table.
 */
@DatabaseTable(tableName = GhxmhcNcglYjdb.TABLE_NAME)
public class GhxmhcNcglYjdb extends GhxmBase implements Serializable {
    /**
     * This must stay a compile-time constant because the class annotation refers to it.
     */
    public static final String TABLE_NAME = "glj_ghxmhc_yjdb";
    /**
     * Declaring the serial version explicitly stops Java from computing one from the class shape.
     * Without it, adding or removing a field would make already serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;
    //录入部门
    @DatabaseField(columnName = "orgAreaCode")
    private String orgAreaCode;
    @DatabaseField(columnName = "xzqhdm")
    private String xzqhdm;
    /**
     * This is the only column marked id = true, so ORMLite uses it as the primary key for id-based
     * lookups, updates and deletes.
     */
    @DatabaseField(columnName = "yjdbId", id = true)
    private String yjdbId;
    @DatabaseField(columnName = "city")
    private String city;
    @DatabaseField(columnName = "county")
    private String county;
    @DatabaseField(columnName = "serialNum")
    private String serialNum;
    @DatabaseField(columnName = "projectName")
    private String projectName;
    @DatabaseField(columnName = "constructionType")
    private String constructionType;
    @DatabaseField(columnName = "plannedMileage")
    private String plannedMileage;
    @DatabaseField(columnName = "handoverStatus")
    private String handoverStatus;
    @DatabaseField(columnName = "handoverDate")
    private String handoverDate;
    @DatabaseField(columnName = "handoverScale")
    private String handoverScale;
    @DatabaseField(columnName = "handoverWidth")
    private String handoverWidth;
    @DatabaseField(columnName = "handoverCollectedMileage")
    private String handoverCollectedMileage;
    @DatabaseField(columnName = "handoverTrackConsistency")
    private String handoverTrackConsistency;
    @DatabaseField(columnName = "handoverOverlapMileage")
    private String handoverOverlapMileage;
    @DatabaseField(columnName = "handoverCheckItems")
    private String handoverCheckItems;
    //核查时间
    @DatabaseField(columnName = "fieldCheckTime")
    private String fieldCheckTime;
    //实测宽度
    @DatabaseField(columnName = "fieldCheckWidth")
    private Double fieldCheckWidth;
    //核查采集里程
    @DatabaseField(columnName = "fieldCheckCollectedMileage")
    private Double fieldCheckCollectedMileage;
    //轨迹一致性/m
    @DatabaseField(columnName = "fieldCheckTrackConsistency")
    private String fieldCheckTrackConsistency;
    //重复交织里程/km
    @DatabaseField(columnName = "fieldCheckOverlapMileage")
    private Double fieldCheckOverlapMileage;
    //有无问题
    @DatabaseField(columnName = "fieldCheckItems")
    private String fieldCheckItems;
    @DatabaseField(columnName = "fieldCheckItems1")
    private String fieldCheckItems1;
    @DatabaseField(columnName = "fieldCheckItems2")
    private String fieldCheckItems2;
    @DatabaseField(columnName = "fieldCheckItems3")
    private String fieldCheckItems3;
    @DatabaseField(columnName = "fieldCheckRecentConstruction")
    private String fieldCheckRecentConstruction;
    @DatabaseField(columnName = "remarks")
    private String remarks;
    //实测轨迹
    @DatabaseField(columnName = "fieldTrack")
    private String fieldTrack;
    @DatabaseField(columnName = "allPicListJsonStr")
    private String allPicListJsonStr;

    @DatabaseField(columnName = "startPhotos")
    private String startPhotos;

    @DatabaseField(columnName = "endPhotos")
    private String endPhotos;
    @DatabaseField(columnName = "keyWords")
    private String keyWords;

    @DatabaseField(columnName = "otherPhotos")
    private String otherPhotos;

    /**
     * getFirstPoint reads this column and expects a JSON array of arrays of points; any other
     * shape yields no first point.
     */
    @DatabaseField(columnName = "initialTrack")
    private String initialTrack;

    //删除标志
    @DatabaseField(columnName = "delFlag")
    private Integer delFlag;

    //采集人员
    @DatabaseField(columnName = "collectorId")
    private String collectorId;

    @DatabaseField(columnName = "collectorName")
    private String collectorName;

    @DatabaseField(columnName = "collectionTime")
    private String collectionTime;
    //审核状态
    @DatabaseField(columnName = "shFlag")
    private Integer shFlag;
    //更新标记
    @DatabaseField(columnName = "updateFlag")
    private int updateFlag;

    /**
     * A primitive boolean persisted as a column; it starts false on a new instance and is never
     * null.
     */
    @DatabaseField(columnName = "checked")
    private boolean checked;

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

    public int getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(int updateFlag) {
        this.updateFlag = updateFlag;
    }

    public String getYjdbId() {
        return yjdbId;
    }

    public void setYjdbId(String yjdbId) {
        this.yjdbId = yjdbId;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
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

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getConstructionType() {
        return constructionType;
    }

    public void setConstructionType(String constructionType) {
        this.constructionType = constructionType;
    }

    public String getPlannedMileage() {
        return plannedMileage;
    }

    public void setPlannedMileage(String plannedMileage) {
        this.plannedMileage = plannedMileage;
    }

    public String getHandoverStatus() {
        return handoverStatus;
    }

    public void setHandoverStatus(String handoverStatus) {
        this.handoverStatus = handoverStatus;
    }

    public String getHandoverDate() {
        return handoverDate;
    }

    public void setHandoverDate(String handoverDate) {
        this.handoverDate = handoverDate;
    }

    public String getHandoverScale() {
        return handoverScale;
    }

    public void setHandoverScale(String handoverScale) {
        this.handoverScale = handoverScale;
    }

    public String getHandoverWidth() {
        return handoverWidth;
    }

    public void setHandoverWidth(String handoverWidth) {
        this.handoverWidth = handoverWidth;
    }

    public String getHandoverCollectedMileage() {
        return handoverCollectedMileage;
    }

    public void setHandoverCollectedMileage(String handoverCollectedMileage) {
        this.handoverCollectedMileage = handoverCollectedMileage;
    }

    public String getHandoverTrackConsistency() {
        return handoverTrackConsistency;
    }

    public void setHandoverTrackConsistency(String handoverTrackConsistency) {
        this.handoverTrackConsistency = handoverTrackConsistency;
    }

    public String getHandoverOverlapMileage() {
        return handoverOverlapMileage;
    }

    public void setHandoverOverlapMileage(String handoverOverlapMileage) {
        this.handoverOverlapMileage = handoverOverlapMileage;
    }

    public String getHandoverCheckItems() {
        return handoverCheckItems;
    }

    public void setHandoverCheckItems(String handoverCheckItems) {
        this.handoverCheckItems = handoverCheckItems;
    }

    public String getFieldCheckTime() {
        return fieldCheckTime;
    }

    public void setFieldCheckTime(String fieldCheckTime) {
        this.fieldCheckTime = fieldCheckTime;
    }

    public Double getFieldCheckWidth() {
        return fieldCheckWidth;
    }

    public void setFieldCheckWidth(Double fieldCheckWidth) {
        this.fieldCheckWidth = fieldCheckWidth;
    }

    public Double getFieldCheckCollectedMileage() {
        return fieldCheckCollectedMileage;
    }

    public void setFieldCheckCollectedMileage(Double fieldCheckCollectedMileage) {
        this.fieldCheckCollectedMileage = fieldCheckCollectedMileage;
    }

    public String getFieldCheckTrackConsistency() {
        return fieldCheckTrackConsistency;
    }

    public void setFieldCheckTrackConsistency(String fieldCheckTrackConsistency) {
        this.fieldCheckTrackConsistency = fieldCheckTrackConsistency;
    }

    public Double getFieldCheckOverlapMileage() {
        return fieldCheckOverlapMileage;
    }

    public void setFieldCheckOverlapMileage(Double fieldCheckOverlapMileage) {
        this.fieldCheckOverlapMileage = fieldCheckOverlapMileage;
    }

    public String getFieldCheckItems() {
        return fieldCheckItems;
    }

    public String getFieldCheckItems1() {
        return fieldCheckItems1;
    }

    public void setFieldCheckItems1(String fieldCheckItems1) {
        this.fieldCheckItems1 = fieldCheckItems1;
    }

    public String getFieldCheckItems2() {
        return fieldCheckItems2;
    }

    public void setFieldCheckItems2(String fieldCheckItems2) {
        this.fieldCheckItems2 = fieldCheckItems2;
    }

    public String getFieldCheckItems3() {
        return fieldCheckItems3;
    }

    public void setFieldCheckItems3(String fieldCheckItems3) {
        this.fieldCheckItems3 = fieldCheckItems3;
    }

    public void setFieldCheckItems(String fieldCheckItems) {
        this.fieldCheckItems = fieldCheckItems;
    }

    public String getFieldCheckRecentConstruction() {
        return fieldCheckRecentConstruction;
    }

    public void setFieldCheckRecentConstruction(String fieldCheckRecentConstruction) {
        this.fieldCheckRecentConstruction = fieldCheckRecentConstruction;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getFieldTrack() {
        return fieldTrack;
    }

    public void setFieldTrack(String fieldTrack) {
        this.fieldTrack = fieldTrack;
    }

    // fieldTrack may hold either a list of segments or a flat list of points
    public List<GhxmGps> getXcgjListAll() {
        // A fresh list is built on every call, and both parse attempts below append into it. A
        // caller's changes to the returned list are never saved back to fieldTrack.
        List<GhxmGps> gps=new ArrayList<>();
        try {
            // The anonymous TypeToken subclass captures the full generic type List<List<GhxmGps>>,
            // which Gson needs to build nested lists of GhxmGps instead of generic maps.
            TypeToken<List<List<GhxmGps>>> typeToken = new TypeToken<List<List<GhxmGps>>>() {
            };
            // Gson returns null for a null string, so a record with no track skips the isNotEmpty
            // branch. A flat array of point objects does not fit this nested type and throws, and
            // the empty catch lets the method fall through to the second attempt.
            List<List<GhxmGps>> xcgjList = new Gson().fromJson(this.fieldTrack, typeToken.getType());
            if(CollectionUtil.isNotEmpty(xcgjList)){
                // Segments are concatenated in order. For example, [[p1,p2],[p3]] flattens to p1,
                // p2, p3, so the result no longer shows where one segment ends.
                xcgjList.forEach(x->gps.addAll(x));
            }
        }catch (Exception e){

        }
        // This second attempt always runs, even after the first succeeds. A nested array cannot be
        // read as a list of point objects, so it throws here and adds nothing; a flat array like
        // [p1,p2] fails above and is read here instead. The two attempts therefore never both add
        // points. An empty array [] parses in both attempts, but each gives an empty list, so the
        // result stays empty.
        try {
            TypeToken<List<GhxmGps>> typeToken = new TypeToken<List<GhxmGps>>() {
            };
            List<GhxmGps> xcgjList = new Gson().fromJson(this.fieldTrack, typeToken.getType());
            if(CollectionUtil.isNotEmpty(xcgjList)){
                gps.addAll(xcgjList);
            }
        }catch (Exception e){

        }
        // The result is never null. A null, empty or unparsable fieldTrack gives an empty list,
        // and a parse failure is not reported to the caller.
        return gps;
    }

    /**
     * The argument is not stored; the list always comes from fieldTrack, so change the track with
     * setFieldTrack.
     */
    public void setXcgjListAll(List<GhxmGps> xcgjListAll) {
    }


    public String getStartPhotos() {
        return startPhotos;
    }

    public void setStartPhotos(String startPhotos) {
        this.startPhotos = startPhotos;
    }

    public String getEndPhotos() {
        return endPhotos;
    }

    public void setEndPhotos(String endPhotos) {
        this.endPhotos = endPhotos;
    }

    public String getOtherPhotos() {
        return otherPhotos;
    }

    public void setOtherPhotos(String otherPhotos) {
        this.otherPhotos = otherPhotos;
    }

    public String getInitialTrack() {
        return initialTrack;
    }

    public void setInitialTrack(String initialTrack) {
        this.initialTrack = initialTrack;
    }

    /**
     * Reads initialTrack, not fieldTrack, and accepts only the nested array-of-segments shape. It
     * has no fallback for a flat list.
     */
    public GhxmGps getFirstPoint() {
        try {
            TypeToken<List<List<GhxmGps>>> typeToken = new TypeToken<List<List<GhxmGps>>>() {
            };
            // A flat array of points throws here, is caught below, and ends in a null return. A
            // null initialTrack parses to null and skips the checks.
            List<List<GhxmGps>> xcgjList = new Gson().fromJson(this.getInitialTrack(), typeToken.getType());
            if (CollectionUtil.isNotEmpty(xcgjList)) {
                // Only the first segment is looked at. If that segment is empty, later segments
                // are not searched, so [[],[p1]] returns null.
                List<GhxmGps> gpslist = xcgjList.get(0);
                if (CollectionUtil.isNotEmpty(gpslist)) {
                    // Example: initialTrack [[p1,p2],[p3]] returns p1.
                    return gpslist.get(0);
                }
            }
        }catch (Exception e){

        }
        // Callers must handle null, which is returned for a missing, empty, flat or malformed
        // initialTrack, or an empty first segment.
        return null;
    }

    /**
     * Nothing is stored; the first point is always derived from initialTrack.
     */
    public void setFirstPoint(GhxmGps firstPoint) {
    }

    public Integer getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(Integer delFlag) {
        this.delFlag = delFlag;
    }

    public String getCollectorId() {
        return collectorId;
    }

    public void setCollectorId(String collectorId) {
        this.collectorId = collectorId;
    }

    public String getCollectorName() {
        return collectorName;
    }

    public void setCollectorName(String collectorName) {
        this.collectorName = collectorName;
    }

    public String getCollectionTime() {
        return collectionTime;
    }

    public void setCollectionTime(String collectionTime) {
        this.collectionTime = collectionTime;
    }

    public Integer getShFlag() {
        return shFlag;
    }

    public void setShFlag(Integer shFlag) {
        this.shFlag = shFlag;
    }

    public String getXzqhdm() {
        return xzqhdm;
    }

    public void setXzqhdm(String xzqhdm) {
        this.xzqhdm = xzqhdm;
    }

    public String getOrgAreaCode() {
        return orgAreaCode;
    }

    public void setOrgAreaCode(String orgAreaCode) {
        this.orgAreaCode = orgAreaCode;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }
}
