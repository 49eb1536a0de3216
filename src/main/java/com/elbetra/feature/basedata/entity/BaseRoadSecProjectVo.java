/*
 * Holds one road-section project record as a plain serializable holder. It keeps names and ids for
 * the investor, the management unit and the operator, plus road identifiers, a flag, a sort value,
 * a mileage figure and two booleans. It has only accessors and no logic, so values are kept
 * exactly as set.
 */
package com.elbetra.feature.basedata.entity;

import java.io.Serializable;

/**
 * Implements Serializable, so every field added here must also be serializable.
 */
public class BaseRoadSecProjectVo implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * 路段信息ID
     */
    private String rspId;
    
    private String investors;
    
    private String investorsId;
    
    /**
     * 项目管理处（所、办、组、队）
     */
    private String management;
    
    private String managementId;
    /**
     * 机构
     */
    private String operator;
    private String operatorId;
    
    private String operatorFullName;
    
    /**
     * 是否存在系统中
     */
    private Boolean existSystem;
    
    /**
     * 路段名称
     */
    private String rspName;
    
    /**
     * 标识
     */
    private Integer rspFlag;
    
    /**
     * 排序
     */
    private  Integer rspSort;
    
    
    private  Double rspOfferMileage;
    
    /**
     * 路段编号
     */
    private  String roadCode;
    
    /**
     * 道路名称
     */
    private  String roadName;
    
    
    /**
     * 路段简称
     */
    private  String roadSimpleName;
    
    /**
     * 道路id
     */
    private String  roadId;
    
    private  String  operatorCode;
    
    /**
     * A primitive that starts as false and can never be null, unlike the wrapper-typed
     * existSystem. Its accessors are named isSelect and setSelect, so JavaBeans-style tools see
     * the property as "select".
     */
    private boolean isSelect  = false;

    
    
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public String getRspId() {
        return rspId;
    }

    public void setRspId(String rspId) {
        this.rspId = rspId;
    }

    public String getInvestors() {
        return investors;
    }

    public void setInvestors(String investors) {
        this.investors = investors;
    }

    public String getInvestorsId() {
        return investorsId;
    }

    public void setInvestorsId(String investorsId) {
        this.investorsId = investorsId;
    }

    public String getManagement() {
        return management;
    }

    public void setManagement(String management) {
        this.management = management;
    }

    public String getManagementId() {
        return managementId;
    }

    public void setManagementId(String managementId) {
        this.managementId = managementId;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorFullName() {
        return operatorFullName;
    }

    public void setOperatorFullName(String operatorFullName) {
        this.operatorFullName = operatorFullName;
    }

    /**
     * Returns a Boolean wrapper that stays null until it is set, so any caller that unboxes it
     * needs a null check first.
     */
    public Boolean getExistSystem() {
        return existSystem;
    }

    public void setExistSystem(Boolean existSystem) {
        this.existSystem = existSystem;
    }

    public String getRspName() {
        return rspName;
    }

    public void setRspName(String rspName) {
        this.rspName = rspName;
    }

    public Integer getRspFlag() {
        return rspFlag;
    }

    public void setRspFlag(Integer rspFlag) {
        this.rspFlag = rspFlag;
    }

    /**
     * An Integer wrapper that may be null when unset, so comparisons that unbox it must handle
     * that case.
     */
    public Integer getRspSort() {
        return rspSort;
    }

    public void setRspSort(Integer rspSort) {
        this.rspSort = rspSort;
    }

    /**
     * A Double wrapper that is null until it is assigned.
     */
    public Double getRspOfferMileage() {
        return rspOfferMileage;
    }

    public void setRspOfferMileage(Double rspOfferMileage) {
        this.rspOfferMileage = rspOfferMileage;
    }

    public String getRoadCode() {
        return roadCode;
    }

    public void setRoadCode(String roadCode) {
        this.roadCode = roadCode;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public String getRoadSimpleName() {
        return roadSimpleName;
    }

    public void setRoadSimpleName(String roadSimpleName) {
        this.roadSimpleName = roadSimpleName;
    }

    public String getRoadId() {
        return roadId;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    
}
