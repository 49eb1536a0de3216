/*
 * Holds one bridge's initial-data and condition-check record as a plain Serializable bean. Every
 * value is a String except the Integer deletion flag. Each getter returns exactly what the
 * matching setter last stored, with no parsing, defaults or validation. Nothing in the class ties
 * one field to another, so the callers that fill it decide which fields are set and in what
 * format, and any field never set stays null.
 */
package com.elbetra.feature.basedata.entity;

import java.io.Serializable;

/**
 * 桥梁初始数据及状况检查数据实体类
 */
public class BridgeInitCheckEntity implements Serializable {	
	

    /**
     * 初始检查记录ID
     */
    
    private String bomCsjcId;
    
    /**
     * 施工单位
     */
    
    private String bomSgdw;
    /**
     * 上部结构类型
     */
    
    private String bomStrucStyle;
    /**
     * 管养单位
     */
    
    private String bomGydw;
    /**
     * 跨径组合
     */
    
    private String bomSpanComp;
    /**
     * 桥梁id
     */
    
    private String bomBbId;
    /**
     * 设计单位
     */
    
    private String bomSjdw;
    /**
     * 养护道路管理机构及隶属关系
     */
    
    private String bomRoadManOrg;
    /**
     * 返工检修
     */
    
    private String bomReworkRepair;
    /**
     * 动态对比与初状对比结论
     */
    
    private String bomStaticResult;
    /**
     * 上部结构施工方法
     */
    
    private String bomConstrucMethod;
    /**
     * 加固性维修
     */
    
    private String bomFastenReform;
    /**
     * 病害状况概述及结论
     */
    
    private String bomPlayResult;
    /**
     * 检查单位
     */
    
    private String bomCheckOrg;
    /**
     * 修复改造
     */
    
    private String bomRepairReform;
    /**
     * 记录人
     */
    
    private String bomNoteTaker;
    /**
     * 桥梁工程师
     */
    
    private String bomBridgeEngineer;
    /**
     * 交接时间
     */
    
    private String bomHandoverTime;
    /**
     * 天气温度
     */
    
    private String bomWeatherTemp;
    /**
     * 桥面高程
     */
    
    private String bomDeckElevation;
    /**
     * 拱圈拱轴线形
     */
    
    private String bomArchAxis;
    /**
     * 主拉索或吊杆索力
     */
    
    private String bomCableLinear;
    /**
     * 主梁（拱圈或主拉索）上挠度高程
     */
    
    private String bomDtmElevation;
    /**
     * 墩台身倾斜
     */
    
    private String bomDtsInclination;
    /**
     * 墩台顶、帽梁顶或台顶盖梁顶高程
     */
    
    private String bomSwbhElevation;
    /**
     * 墩台身上游或临河面、承台倾斜
     */
    
    private String bomMdSbwy;
    /**
     * 基础下游或临河面冲刷
     */
    
    private String bomJlsJgy;
    /**
     * 混凝土墩台及护栏剥落、钢筋锈蚀
     */
    
    private String bomSzjc;
    /**
     * 行动沉降
     */
    
    private String bomXdSl;
    /**
     * 支座
     */
    
    private String bomBearComSize;
    /**
     * 混凝土构件活石砌体材料强度；钢筋保护层厚度检测
     */
    
    private String bomMateIntensity;
    /**
     * 混凝土构件开裂及变形
     */
    
    private String bomBhcLand;
    /**
     * 混凝土密实度
     */
    
    private String bomIntubeDensity;
    /**
     * 交接检查时间
     */
    
    private String bomCheckTime;
    /**
     * 创建时间
     */

    private String bomCreateTime;
    /**
     * 更新时间
     */

    private String bomUpdateTime;

    /**
     * 删除标识
     */
    private Integer bomFlag;


    
    /**
     * The record's own key is never generated here; it stays null until a caller sets it.
     */
    public String getBomCsjcId() {
		return bomCsjcId;
	}
	public void setBomCsjcId(String bomCsjcId) {
		this.bomCsjcId = bomCsjcId;
	}
	public String getBomStrucStyle() {
		return bomStrucStyle;
	}
	public void setBomStrucStyle(String bomStrucStyle) {
		this.bomStrucStyle = bomStrucStyle;
	}
	public String getBomSpanComp() {
		return bomSpanComp;
	}
	public void setBomSpanComp(String bomSpanComp) {
		this.bomSpanComp = bomSpanComp;
	}
	public String getBomConstrucMethod() {
		return bomConstrucMethod;
	}
	public void setBomConstrucMethod(String bomConstrucMethod) {
		this.bomConstrucMethod = bomConstrucMethod;
	}
	public String getBomReworkRepair() {
		return bomReworkRepair;
	}
	public void setBomReworkRepair(String bomReworkRepair) {
		this.bomReworkRepair = bomReworkRepair;
	}
	public String getBomFastenReform() {
		return bomFastenReform;
	}
	public void setBomFastenReform(String bomFastenReform) {
		this.bomFastenReform = bomFastenReform;
	}
	public String getBomRepairReform() {
		return bomRepairReform;
	}
	public void setBomRepairReform(String bomRepairReform) {
		this.bomRepairReform = bomRepairReform;
	}
	
	public String getBomSjdw() {
		return bomSjdw;
	}
	public void setBomSjdw(String bomSjdw) {
		this.bomSjdw = bomSjdw;
	}
	public String getBomSgdw() {
		return bomSgdw;
	}
	public void setBomSgdw(String bomSgdw) {
		this.bomSgdw = bomSgdw;
	}
	public String getBomGydw() {
		return bomGydw;
	}
	public void setBomGydw(String bomGydw) {
		this.bomGydw = bomGydw;
	}
	/**
	 * Handover time is a String, not a date type, so whatever format the caller supplies is kept
	 * verbatim, and comparing or sorting these values is a plain text comparison unless the caller
	 * parses them first.
	 */
	public String getBomHandoverTime() {
		return bomHandoverTime;
	}
	public void setBomHandoverTime(String bomHandoverTime) {
		this.bomHandoverTime = bomHandoverTime;
	}
	/**
	 * Check time is a separate field from the handover time, and setting one never updates the
	 * other.
	 */
	public String getBomCheckTime() {
		return bomCheckTime;
	}
	public void setBomCheckTime(String bomCheckTime) {
		this.bomCheckTime = bomCheckTime;
	}
	/**
	 * Weather and temperature share one String field, so a weather word and a temperature reading
	 * end up together as a single piece of text.
	 */
	public String getBomWeatherTemp() {
		return bomWeatherTemp;
	}
	public void setBomWeatherTemp(String bomWeatherTemp) {
		this.bomWeatherTemp = bomWeatherTemp;
	}
	/**
	 * Measured values such as this elevation are stored as text with no check or conversion, so a
	 * value like "12.5" must be parsed by the caller before any arithmetic, and that parse fails
	 * if the text is not a number.
	 */
	public String getBomDeckElevation() {
		return bomDeckElevation;
	}
	public void setBomDeckElevation(String bomDeckElevation) {
		this.bomDeckElevation = bomDeckElevation;
	}
	public String getBomArchAxis() {
		return bomArchAxis;
	}
	public void setBomArchAxis(String bomArchAxis) {
		this.bomArchAxis = bomArchAxis;
	}
	public String getBomCableLinear() {
		return bomCableLinear;
	}
	public void setBomCableLinear(String bomCableLinear) {
		this.bomCableLinear = bomCableLinear;
	}
	public String getBomDtmElevation() {
		return bomDtmElevation;
	}
	public void setBomDtmElevation(String bomDtmElevation) {
		this.bomDtmElevation = bomDtmElevation;
	}
	public String getBomDtsInclination() {
		return bomDtsInclination;
	}
	public void setBomDtsInclination(String bomDtsInclination) {
		this.bomDtsInclination = bomDtsInclination;
	}
	public String getBomSwbhElevation() {
		return bomSwbhElevation;
	}
	public void setBomSwbhElevation(String bomSwbhElevation) {
		this.bomSwbhElevation = bomSwbhElevation;
	}
	public String getBomMdSbwy() {
		return bomMdSbwy;
	}
	public void setBomMdSbwy(String bomMdSbwy) {
		this.bomMdSbwy = bomMdSbwy;
	}
	public String getBomJlsJgy() {
		return bomJlsJgy;
	}
	public void setBomJlsJgy(String bomJlsJgy) {
		this.bomJlsJgy = bomJlsJgy;
	}
	public String getBomSzjc() {
		return bomSzjc;
	}
	public void setBomSzjc(String bomSzjc) {
		this.bomSzjc = bomSzjc;
	}
	public String getBomXdSl() {
		return bomXdSl;
	}
	public void setBomXdSl(String bomXdSl) {
		this.bomXdSl = bomXdSl;
	}
	public String getBomBearComSize() {
		return bomBearComSize;
	}
	public void setBomBearComSize(String bomBearComSize) {
		this.bomBearComSize = bomBearComSize;
	}
	/**
	 * Material strength and cover-thickness results share this one String field rather than having
	 * a field each, so both are stored and returned as a single text value.
	 */
	public String getBomMateIntensity() {
		return bomMateIntensity;
	}
	public void setBomMateIntensity(String bomMateIntensity) {
		this.bomMateIntensity = bomMateIntensity;
	}
	public String getBomBhcLand() {
		return bomBhcLand;
	}
	public void setBomBhcLand(String bomBhcLand) {
		this.bomBhcLand = bomBhcLand;
	}
	public String getBomIntubeDensity() {
		return bomIntubeDensity;
	}
	public void setBomIntubeDensity(String bomIntubeDensity) {
		this.bomIntubeDensity = bomIntubeDensity;
	}
	public String getBomStaticResult() {
		return bomStaticResult;
	}
	public void setBomStaticResult(String bomStaticResult) {
		this.bomStaticResult = bomStaticResult;
	}
	public String getBomPlayResult() {
		return bomPlayResult;
	}
	public void setBomPlayResult(String bomPlayResult) {
		this.bomPlayResult = bomPlayResult;
	}
	public String getBomNoteTaker() {
		return bomNoteTaker;
	}
	public void setBomNoteTaker(String bomNoteTaker) {
		this.bomNoteTaker = bomNoteTaker;
	}
	public String getBomBridgeEngineer() {
		return bomBridgeEngineer;
	}
	public void setBomBridgeEngineer(String bomBridgeEngineer) {
		this.bomBridgeEngineer = bomBridgeEngineer;
	}
	public String getBomCheckOrg() {
		return bomCheckOrg;
	}
	public void setBomCheckOrg(String bomCheckOrg) {
		this.bomCheckOrg = bomCheckOrg;
	}

	/**
	 * The deletion flag is an Integer rather than an int, so it is null until set, and unboxing it
	 * into an int at that point throws a NullPointerException.
	 */
	public Integer getBomFlag() {
		return bomFlag;
	}

	public void setBomFlag(Integer bomFlag) {
		this.bomFlag = bomFlag;
	}

	/**
	 * Create and update times are Strings that this class never fills or refreshes, so setting one
	 * leaves the other unchanged, and any ordering between them holds only as far as callers set
	 * both.
	 */
	public String getBomCreateTime() {
		return bomCreateTime;
	}

	public void setBomCreateTime(String bomCreateTime) {
		this.bomCreateTime = bomCreateTime;
	}

	public String getBomUpdateTime() {
		return bomUpdateTime;
	}

	public void setBomUpdateTime(String bomUpdateTime) {
		this.bomUpdateTime = bomUpdateTime;
	}

	/**
	 * The bridge id is the only field here that refers to another record, and nothing in the class
	 * checks that the referenced bridge exists.
	 */
	public String getBomBbId() {
		return bomBbId;
	}

	public void setBomBbId(String bomBbId) {
		this.bomBbId = bomBbId;
	}

    /**
     * Road management organization access works like every other pair here: a plain field read and
     * write, with null allowed.
     */
    public String getBomRoadManOrg() {
        return bomRoadManOrg;
    }

    public void setBomRoadManOrg(String bomRoadManOrg) {
        this.bomRoadManOrg = bomRoadManOrg;
    }
}
