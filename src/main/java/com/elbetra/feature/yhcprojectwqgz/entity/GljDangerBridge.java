/*
 * Holds one bridge record as a mutable, serializable bean. Location, road, size and span
 * attributes each sit in a private field reached only through a plain getter and setter pair that
 * stores or returns the value unchanged, with no validation, defaults or derived values. Two
 * further fields, searchKey and currentUserAreaCode, describe no bridge attribute. They ride along
 * on the same object so one instance can carry filter inputs next to the bridge fields.
 */
package com.elbetra.feature.yhcprojectwqgz.entity;

import java.io.Serializable;

public class GljDangerBridge implements Serializable {

	/**
	 * Has no doc comment and no format or uniqueness check in this class; whatever string a caller
	 * sets is returned as is, including null.
	 */
	private String dbId;

	/**
	 * 桥梁名称
	 */
	private String dbBridgeName;
	/**
	 * 桥梁编号
	 */
	private String dbBridgeCode;
	/**
	 * 桥梁纬度
	 */
	private Double dbLat;
	/**
	 * 桥梁经度
	 */
	private Double dbLng;
	/**
	 * 所在市
	 */
	private String dbCityName;
	/**
	 * 所在县
	 */
	private String dbCountyName;
	/**
	 * 区划编码
	 */
	private String dbAreaCode;
	/**
	 * 中心桩号
	 */
	private Double dbCenterStake;
	/**
	 * 道路编号
	 */
	private String dbRoadCode;
	/**
	 * 道路名称
	 */
	private String dbRoadName;
	/**
	 * 道路技术等级
	 */
	private String dbRoadTech;
	/**
	 * 桥梁全长
	 */
	private Double dbBridgeLen;
	/**
	 * 标准跨径总长
	 */
	private Double dbSpanTotalLen;
	/**
	 * 单跨最大跨径长度
	 */
	private Double dbHaploporeMaxSpanLen;
	/**
	 * 跨经组合
	 */
	private String dbSpanCombination;
	/**
	 * 桥梁宽度
	 */
	private Double dbBridgeWidth;
	/**
	 * 桥面宽度
	 */
	private Double dbBridgeFloorWidth;
	/**
	 * 跨径分类
	 */
	private String dbSpanType;
	/**
	 * 标志位
	 */
	private Integer dbFlag;
	/**
	 * 创建时间
	 */
	private String dbCreateTime;

	  /**
	   * Typed as Object, so any value is accepted and callers reading it must cast; it is set and
	   * read only through setSearchKey and getSearchKey.
	   */
	  private Object searchKey;//模糊查询

    /**
     * Also typed as Object with no default, so it stays null until setCurrentUserAreaCode is
     * called.
     */
    private Object currentUserAreaCode;

	public String getDbId() {
		return dbId;
	}

	public void setDbId(String dbId) {
		this.dbId = dbId;
	}

	public String getDbBridgeName() {
		return dbBridgeName;
	}

	public void setDbBridgeName(String dbBridgeName) {
		this.dbBridgeName = dbBridgeName;
	}

	public String getDbBridgeCode() {
		return dbBridgeCode;
	}

	public void setDbBridgeCode(String dbBridgeCode) {
		this.dbBridgeCode = dbBridgeCode;
	}

	/**
	 * Coordinates and lengths are boxed Double, so an unset value reads back as null rather than
	 * 0.0, and unboxing it in arithmetic throws NullPointerException.
	 */
	public Double getDbLat() {
		return dbLat;
	}

	public void setDbLat(Double dbLat) {
		this.dbLat = dbLat;
	}

	public Double getDbLng() {
		return dbLng;
	}

	public void setDbLng(Double dbLng) {
		this.dbLng = dbLng;
	}

	public String getDbCityName() {
		return dbCityName;
	}

	public void setDbCityName(String dbCityName) {
		this.dbCityName = dbCityName;
	}

	public String getDbCountyName() {
		return dbCountyName;
	}

	public void setDbCountyName(String dbCountyName) {
		this.dbCountyName = dbCountyName;
	}

	public String getDbAreaCode() {
		return dbAreaCode;
	}

	public void setDbAreaCode(String dbAreaCode) {
		this.dbAreaCode = dbAreaCode;
	}

	public Double getDbCenterStake() {
		return dbCenterStake;
	}

	public void setDbCenterStake(Double dbCenterStake) {
		this.dbCenterStake = dbCenterStake;
	}

	public String getDbRoadCode() {
		return dbRoadCode;
	}

	public void setDbRoadCode(String dbRoadCode) {
		this.dbRoadCode = dbRoadCode;
	}

	public String getDbRoadName() {
		return dbRoadName;
	}

	public void setDbRoadName(String dbRoadName) {
		this.dbRoadName = dbRoadName;
	}

	public String getDbRoadTech() {
		return dbRoadTech;
	}

	public void setDbRoadTech(String dbRoadTech) {
		this.dbRoadTech = dbRoadTech;
	}

	public Double getDbBridgeLen() {
		return dbBridgeLen;
	}

	public void setDbBridgeLen(Double dbBridgeLen) {
		this.dbBridgeLen = dbBridgeLen;
	}

	public Double getDbSpanTotalLen() {
		return dbSpanTotalLen;
	}

	public void setDbSpanTotalLen(Double dbSpanTotalLen) {
		this.dbSpanTotalLen = dbSpanTotalLen;
	}

	public Double getDbHaploporeMaxSpanLen() {
		return dbHaploporeMaxSpanLen;
	}

	public void setDbHaploporeMaxSpanLen(Double dbHaploporeMaxSpanLen) {
		this.dbHaploporeMaxSpanLen = dbHaploporeMaxSpanLen;
	}

	public String getDbSpanCombination() {
		return dbSpanCombination;
	}

	public void setDbSpanCombination(String dbSpanCombination) {
		this.dbSpanCombination = dbSpanCombination;
	}

	public Double getDbBridgeWidth() {
		return dbBridgeWidth;
	}

	public void setDbBridgeWidth(Double dbBridgeWidth) {
		this.dbBridgeWidth = dbBridgeWidth;
	}

	public Double getDbBridgeFloorWidth() {
		return dbBridgeFloorWidth;
	}

	public void setDbBridgeFloorWidth(Double dbBridgeFloorWidth) {
		this.dbBridgeFloorWidth = dbBridgeFloorWidth;
	}

	public String getDbSpanType() {
		return dbSpanType;
	}

	public void setDbSpanType(String dbSpanType) {
		this.dbSpanType = dbSpanType;
	}

	/**
	 * The flag is a boxed Integer with no allowed range enforced here, and it is null until set.
	 */
	public Integer getDbFlag() {
		return dbFlag;
	}

	public void setDbFlag(Integer dbFlag) {
		this.dbFlag = dbFlag;
	}

	/**
	 * The creation time is kept as a String, so no date parsing or format check happens here.
	 */
	public String getDbCreateTime() {
		return dbCreateTime;
	}

	public void setDbCreateTime(String dbCreateTime) {
		this.dbCreateTime = dbCreateTime;
	}
	/**
	 * Returns the same Object reference that was last set, not a copy.
	 */
	public Object getSearchKey() {
		return searchKey;
	}

	public void setSearchKey(Object searchKey) {
		this.searchKey = searchKey;
	}
	public Object getCurrentUserAreaCode() {
		return currentUserAreaCode;
	}

	public void setCurrentUserAreaCode(Object currentUserAreaCode) {
		this.currentUserAreaCode = currentUserAreaCode;
	}
}
