/*
 * Persists one road as an ORMLite row in base_road, keyed by rId, with its start and end
 * coordinates kept as text and parsed to doubles only when needed. The object also carries
 * in-memory state that is never written to the table: a stake count, a download flag and progress,
 * and dis and stakeX values set by callers. getDistance measures straight-line metres from the
 * shared current position in Constants to the road's start. compareTo uses that distance, so a
 * sorted list runs from the nearest road to the farthest.
 */
package com.elbetra.base.entity;

import android.text.TextUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.elbetra.config.Constants;

import java.io.Serializable;

@DatabaseTable(tableName = BaseRoad.TABLE_NAME)
public class BaseRoad extends PushData implements Serializable,Comparable<BaseRoad> {

    private static final long serialVersionUID = 1L;

    public static final String TABLE_NAME = "base_road";

    /**
     * id = true makes rId the primary key, the same column that getIdColumnName and
     * getIdColumnValue report.
     */
    @DatabaseField(columnName = "rId",id = true)
    private String rId;

    @DatabaseField(columnName = "rName")
    private String rName;

    @DatabaseField(columnName = "rCode")
    private String rCode;
    @DatabaseField(columnName = "rType")
    private Integer rType;
    /**
     * Coordinates are stored as strings. getrStartLongDouble and getrStartLatDouble turn the start
     * pair into numbers for getDistance, while the end pair is never parsed here.
     */
    @DatabaseField(columnName = "rStartLong")
    private String rStartLong;

    @DatabaseField(columnName = "rEndLong")
    private String rEndLong;


    @DatabaseField(columnName = "rStartLat")
    private String rStartLat;


    @DatabaseField(columnName = "rEndLat")
    private String rEndLat;


    @DatabaseField(columnName = "rStartName")
    private String rStartName;

    @DatabaseField(columnName = "rEndName")
    private String rEndName;

    public void setrStartadcode(String rStartadcode) {
        this.rStartadcode = rStartadcode;
    }

    public void setrEndadcode(String rEndadcode) {
        this.rEndadcode = rEndadcode;
    }

    public String getrStartadcode() {
        return rStartadcode;
    }

    public String getrEndadcode() {
        return rEndadcode;
    }

    @DatabaseField(columnName = "rStartadcode")
    private String rStartadcode;

    @DatabaseField(columnName = "rEndadcode")
    private String rEndadcode;



    //是否桩号同步OK
    @DatabaseField(columnName = "isStakeSync")
    private Integer isStakeSync = isStakeSyncNotOk;
    /**
     * These are static, so both values exist before any instance is built. The isStakeSync default
     * above can therefore read isStakeSyncNotOk even though it is declared later, and every new
     * object starts at 0.
     */
    public static final Integer isStakeSyncOK = 1;
    public static final Integer isStakeSyncNotOk = 0;

    public String getrId() {
        return rId;
    }
    public String getRId() {
        return rId;
    }

    public void setrId(String rId) {
        this.rId = rId;
    }

    public String getrName() {
        return rName;
    }
    public String getRName() {
        return rName;
    }

    public void setrName(String rName) {
        this.rName = rName;
    }

    public String getrCode() {
        return rCode;
    }
    /**
     * Unlike getrCode, which passes a null through, this returns an empty string for both null and
     * "".
     */
    public String getRCode() {
        return TextUtils.isEmpty(rCode)?"":rCode;
    }

    public void setrCode(String rCode) {
        this.rCode = rCode;
    }

    public Integer getRType() {
        return rType;
    }

    public void setrType(Integer rType) {
        this.rType = rType;
    }


    public String getrStartLong() {
        return rStartLong;
    }

    /**
     * Yields 0 when rStartLong is null, empty or not parseable (for example "abc"), so to callers
     * a missing value looks the same as a real 0.
     */
    public double getrStartLongDouble()  {
        if (TextUtils.isEmpty(rStartLong)) return 0;
        try {
            double parseDouble = Double.parseDouble(rStartLong);
            return parseDouble;
        }catch (Exception e){
            return 0;
        }
    }

    /**
     * Same fallback as the longitude parser: a null, empty or malformed rStartLat becomes 0.
     */
    public double getrStartLatDouble()  {
        if (TextUtils.isEmpty(rStartLat)) return 0;
        try {
            double parseDouble = Double.parseDouble(rStartLat);
            return parseDouble;
        }catch (Exception e){
            return 0;
        }
    }

    public String getRStartLong() {
        return rStartLong;
    }


    public void setrStartLong(String rStartLong) {
        this.rStartLong = rStartLong;
    }

    public String getrEndLong() {
        return rEndLong;
    }

    public String getREndLong() {
        return rEndLong;
    }

    public void setrEndLong(String rEndLong) {
        this.rEndLong = rEndLong;
    }

    public String getrStartLat() {
        return rStartLat;
    }
    public String getRStartLat() {
        return rStartLat;
    }

    public void setrStartLat(String rStartLat) {
        this.rStartLat = rStartLat;
    }

    public String getrEndLat() {
        return rEndLat;
    }

    public void setrEndLat(String rEndLat) {
        this.rEndLat = rEndLat;
    }

    public String getrStartName() {
        return rStartName;
    }

    public void setrStartName(String rStartName) {
        this.rStartName = rStartName;
    }

    public String getrEndName() {
        return rEndName;
    }

    public void setrEndName(String rEndName) {
        this.rEndName = rEndName;
    }

    /**
     * tsp is not declared in this class, so this reads the field inherited from PushData.
     */
    @Override
    public Long getTsp() {
        return tsp;
    }

    @Override
    public void setTsp(Long tsp) {
        this.tsp = tsp;
    }


    public Integer getIsStakeSync() {
        return isStakeSync;
    }

    public void setIsStakeSync(Integer isStakeSync) {
        this.isStakeSync = isStakeSync;
    }

    public BaseRoad() {
    }

    /**
     * Leaves out rType, both adcodes and isStakeSync, so log output does not show them.
     */
    @Override
    public String toString() {
        return "BaseRoad{" +
                "rId=" + rId +
                ", rName=" + rName +
                ", rCode=" + rCode +
                ", rStartLong=" + rStartLong +
                ", rEndLong=" + rEndLong +
                ", rStartLat=" + rStartLat +
                ", rEndLat=" + rEndLat +
                ", rStartName=" + rStartName +
                ", rEndName=" + rEndName +
                ", tsp="+tsp+
                '}';
    }

    @Override
    public String getIdColumnName() {
        return "rId";
    }

    @Override
    public String getIdColumnValue() {
        return rId;
    }
    /**
     * 获取当前定位点到本路段起点距离
     */
    public int getDistance() {
        // A start that fails to parse becomes 0 here, so such a road is measured from latitude 0,
        // longitude 0.
        Double startLat = getrStartLatDouble();
        Double startLong = getrStartLongDouble();
        LatLng startPonit = new LatLng(startLat, startLong);
        // The current position is read from static fields on every call, so the same road can give
        // a different result after that position changes.
        LatLng nowPoint = new LatLng(Constants.NowWgLat, Constants.NowWgLon);
        // calculateLineDistance returns metres as a float, and the cast truncates, so 1234.9 m
        // becomes 1234.
        int i = (int) AMapUtils.calculateLineDistance(nowPoint, startPonit);
        return i;
    }

    @Override
    public int compareTo(BaseRoad baseRoad) {
        // Sorts ascending by distance. With this road 500 m away and the other 1200 m, 500 - 1200
        // = -700 puts this road first. Both distances are recomputed on every comparison.
        int distance = this.getDistance() - baseRoad.getDistance();
        return distance;
    }


    /**
     * Has no column, so it starts at 0 on every new or loaded object until the setter changes it.
     */
    private int baseRoadStakeCount = 0;

    public int getBaseRoadStakeCount() {
        return baseRoadStakeCount;
    }

    public void setBaseRoadStakeCount(int baseRoadStakeCount) {
        this.baseRoadStakeCount = baseRoadStakeCount;
    }

    /**
     * 是否正在下载
     */
    private boolean isDowning = false;

    public boolean isDowning() {
        return isDowning;
    }

    public void setDowning(boolean downing) {
        isDowning = downing;
    }

    /**
     * 进度
     */
    private int progress = 0;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }


    /**
     * dis and stakeX have no column, and nothing in this class computes them; callers fill them
     * through the setters.
     */
    private double dis;
    private double stakeX;

    public double getDis() {
        return dis;
    }

    public void setDis(double dis) {
        this.dis = dis;
    }

    public double getStakeX() {
        return stakeX;
    }

    public void setStakeX(double stakeX) {
        this.stakeX = stakeX;
    }

}
