/*
 * Holds one tunnel electromechanical facility row as a serializable bean with plain getters and
 * setters, tied to its tunnel by tunnelId.
 */
package com.elbetra.feature.basedata.entity;

import java.io.Serializable;

/**
* 隧道机电设施调查
* DTO 用于隧道机电设施调查保存数据
*/

public class BaseTunnelElecFacilityVo implements Serializable{

	private String facilityId;			//设施id

	private String tunnelId;			//隧道id

	private String facilityType;		//设施类型

	private String facilityName;		//设施名称

	private String facilityCode;		//设施编号

	private String lightCategory;		//灯具种类

	/**
	 * The start and end stakes are Strings, so ordering or range checks must parse them first. For
	 * example, as text "10" sorts before "9".
	 */
	private String stake;				//桩号

	private String endStake;			//结束桩号

	/**
	 * The count is text rather than a number; arithmetic on it needs a parse, which fails on blank
	 * or non-numeric input.
	 */
	private String facilitiesCount;		//设施数量

	/**
	 * An Integer wrapper, so it can be null as well as 0 or 1.
	 */
	private Integer flag;//是否删除（0正常，1已删除）；业务字段
	
	public String getFacilityId() {
		return facilityId;
	}

	public void setFacilityId(String facilityId) {
		this.facilityId = facilityId;
	}

	public String getTunnelId() {
		return tunnelId;
	}

	public void setTunnelId(String tunnelId) {
		this.tunnelId = tunnelId;
	}

	public String getFacilityType() {
		return facilityType;
	}

	public void setFacilityType(String facilityType) {
		this.facilityType = facilityType;
	}

	public String getFacilityName() {
		return facilityName;
	}

	public void setFacilityName(String facilityName) {
		this.facilityName = facilityName;
	}

	public String getFacilityCode() {
		return facilityCode;
	}

	public void setFacilityCode(String facilityCode) {
		this.facilityCode = facilityCode;
	}

	public String getLightCategory() {
		return lightCategory;
	}

	public void setLightCategory(String lightCategory) {
		this.lightCategory = lightCategory;
	}

	public String getStake() {
		return stake;
	}

	public void setStake(String stake) {
		this.stake = stake;
	}

	public String getEndStake() {
		return endStake;
	}

	public void setEndStake(String endStake) {
		this.endStake = endStake;
	}

	public String getFacilitiesCount() {
		return facilitiesCount;
	}

	public void setFacilitiesCount(String facilitiesCount) {
		this.facilitiesCount = facilitiesCount;
	}

	public Integer getFlag() {
		return flag;
	}

	public void setFlag(Integer flag) {
		this.flag = flag;
	}

	
}
