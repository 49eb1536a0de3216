/*
 * Plain data holder for one line item of a tunnel routine check. It holds an ordering number, an
 * id, a numeric stake plus a text mileage stake, the inspected item, its findings and measures,
 * and the same maintenance-project-code field that TunnelOftenCheckMaster carries. Accessors only
 * get and set fields, with no checks or conversions.
 */
package com.elbetra.feature.btcmanage.entity;

/**
 * Does not implement Serializable, unlike CulvertOftenCheckMaster, so it cannot travel through
 * Java serialization as is.
 */
public class TunnelOftenCheckDetail {

    /**
     * 序号
     */
    private Integer todOrderNo;

    /**
     * 明细id
     */
    private String todId;

    /**
     * 桩号
     */
    private Double todStake;

    /**
     * 里程桩号
     */
    private String todLczh;

    /**
     * 项目名称
     */
    private String todProjectName;

    /**
     * 检查内容
     */
    private String todCheckContent;

    /**
     * 现状描述
     */
    private String todStatusDescribe;

    /**
     * 结论意见
     */
    private String todConclusion;

    /**
     * 养护项目代码
     */
    private String todJcjcId;

    /**
     * 养护措施
     */
    private String todYhcs;

    /**
     * 数据来源（0为本地创建，1为接收）
     */
    private String todSysDataComefrom;

    /**
     * 0为默认，1为修改状态
     */
    private Integer todFlag;

    public Integer getTodOrderNo() {
        return todOrderNo;
    }

    public void setTodOrderNo(Integer todOrderNo) {
        this.todOrderNo = todOrderNo;
    }

    public String getTodId() {
        return todId;
    }

    public void setTodId(String todId){
        this.todId = todId;
    }

    /**
     * May return null. Using it directly in arithmetic would throw on unboxing.
     */
    public Double getTodStake() {
        return todStake;
    }

    public void setTodStake(Double todStake){
        this.todStake = todStake;
    }

    public String getTodLczh() {
        return todLczh;
    }

    public void setTodLczh(String todLczh){
        this.todLczh = todLczh;
    }

    public String getTodProjectName() {
        return todProjectName;
    }

    public void setTodProjectName(String todProjectName){
        this.todProjectName = todProjectName;
    }

    public String getTodCheckContent() {
        return todCheckContent;
    }

    public void setTodCheckContent(String todCheckContent){
        this.todCheckContent = todCheckContent;
    }

    public String getTodStatusDescribe() {
        return todStatusDescribe;
    }

    public void setTodStatusDescribe(String todStatusDescribe){
        this.todStatusDescribe = todStatusDescribe;
    }

    public String getTodConclusion() {
        return todConclusion;
    }

    public void setTodConclusion(String todConclusion){
        this.todConclusion = todConclusion;
    }

    public String getTodJcjcId() {
        return todJcjcId;
    }

    public void setTodJcjcId(String todJcjcId){
        this.todJcjcId = todJcjcId;
    }

    public String getTodYhcs() {
        return todYhcs;
    }

    public void setTodYhcs(String todYhcs){
        this.todYhcs = todYhcs;
    }

    public String getTodSysDataComefrom() {
        return todSysDataComefrom;
    }

    public void setTodSysDataComefrom(String todSysDataComefrom){
        this.todSysDataComefrom = todSysDataComefrom;
    }

    public Integer getTodFlag() {
        return todFlag;
    }

    public void setTodFlag(Integer todFlag){
        this.todFlag = todFlag;
    }
}
