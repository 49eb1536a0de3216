/*
 * Holds a monthly device check record on top of the fields inherited from DeviceMonthlyCheckVo, as
 * plain data. Every field here is a private String except orderLocation, which is an Integer. Each
 * field is reached only through a getter and setter pair that stores or returns the value
 * unchanged, so nulls and empty strings pass straight through. The ops-prefixed fields carry
 * creator, organisation, time and check-answer data, and the no-prefixed fields form a second
 * group with the same accessor pattern. No method reads one field to set another, so setters may
 * be called in any order.
 */
package com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol;

import java.io.Serializable;

/**
 * There is no constructor, so a new instance starts with every field here null and is filled only
 * through the setters. The fields are String or Integer, both Serializable, so default Java
 * serialization can write them.
 */
public class NetIpsDeviceMonthlyCheckVo extends DeviceMonthlyCheckVo implements Serializable{
    /**
     * 创建用户id
     */
    private String opsCreateUserId;
    /**
     * 创建用户名称
     */
    private String opsCreateUserName;
    /**
     * 创建组织id
     */
    private  String opsOrgId;
    /**
     * 创建组织名称
     */
    private  String opsOrgName;
    /**
     * 创建时间
     */
    private String opsCreateTime;
    /**
     * 更新时间
     */
    private String opsUpdateTime;
    /**
     * 漏洞扫描标志位
     */
    private String opsFlag;
    /**
     * 位置
     */
    private String opsLocation;
    /**
     * 名称
     */
    private String opsName;
    /**
     * 漏洞库升级日志检查
     */
    private String opsUpgrade;
    /**
     * 当前安全策略是否满足要求
     */
    private String opsSecurityPolicy;
    /**
     * 是否对产生高风险的告警的问题进行处理
     */
    private String opsAlarms;
    /**
     * 是否对产生高风险的告警的问题进行处理说明
     */
    private String opsAlarmsDesc;
    /**
     * 设备运行状态
     */
    private String opsRunningStat;
    /**
     * 设备运行状态说明
     */
    private String opsRuningDesc;
    /**
     * 备注
     */
    private String opsNote;
    /**
     * 更新用户名称
     */
    private String opsUpdateUser;
    /**
     * 更新用户id
     */
    private String opsUpdateUserId;

    /**
     * This is the only field that isn't a String. Because it is an Integer rather than an int, it
     * stays null until set, so any caller that unboxes it must handle null first.
     */
    private Integer orderLocation;

    /**
     * This starts the no-prefixed group. Like the ops fields, these hold free text, and this class
     * checks no format, length or allowed value for them.
     */
    private String noName;

    private String noYetProject;

    private String noProject;

    private String noOptReason;

    private String noOptContent;

    private String noOther;

    private String noOptUser;

    /**
     * Each accessor pair below maps one-to-one to a field by JavaBeans naming, which is how
     * bean-based mappers and serializers find the property. Renaming a getter or setter renames
     * the property those tools see.
     */
    public String getOpsCreateUserId() {
        return opsCreateUserId;
    }

    public void setOpsCreateUserId(String opsCreateUserId) {
        this.opsCreateUserId = opsCreateUserId;
    }

    public String getOpsCreateUserName() {
        return opsCreateUserName;
    }

    public void setOpsCreateUserName(String opsCreateUserName) {
        this.opsCreateUserName = opsCreateUserName;
    }

    public String getOpsOrgId() {
        return opsOrgId;
    }

    public void setOpsOrgId(String opsOrgId) {
        this.opsOrgId = opsOrgId;
    }

    public String getOpsOrgName() {
        return opsOrgName;
    }

    public void setOpsOrgName(String opsOrgName) {
        this.opsOrgName = opsOrgName;
    }

    public String getOpsCreateTime() {
        return opsCreateTime;
    }

    public void setOpsCreateTime(String opsCreateTime) {
        this.opsCreateTime = opsCreateTime;
    }

    public String getOpsUpdateTime() {
        return opsUpdateTime;
    }

    public void setOpsUpdateTime(String opsUpdateTime) {
        this.opsUpdateTime = opsUpdateTime;
    }

    public String getOpsFlag() {
        return opsFlag;
    }

    public void setOpsFlag(String opsFlag) {
        this.opsFlag = opsFlag;
    }

    public String getOpsLocation() {
        return opsLocation;
    }

    public void setOpsLocation(String opsLocation) {
        this.opsLocation = opsLocation;
    }

    public String getOpsName() {
        return opsName;
    }

    public void setOpsName(String opsName) {
        this.opsName = opsName;
    }

    public String getOpsUpgrade() {
        return opsUpgrade;
    }

    public void setOpsUpgrade(String opsUpgrade) {
        this.opsUpgrade = opsUpgrade;
    }

    public String getOpsSecurityPolicy() {
        return opsSecurityPolicy;
    }

    public void setOpsSecurityPolicy(String opsSecurityPolicy) {
        this.opsSecurityPolicy = opsSecurityPolicy;
    }

    public String getOpsAlarms() {
        return opsAlarms;
    }

    public void setOpsAlarms(String opsAlarms) {
        this.opsAlarms = opsAlarms;
    }

    public String getOpsAlarmsDesc() {
        return opsAlarmsDesc;
    }

    public void setOpsAlarmsDesc(String opsAlarmsDesc) {
        this.opsAlarmsDesc = opsAlarmsDesc;
    }

    /**
     * The getter and setter names keep the field spellings as they stand, opsRunningStat here and
     * opsRuningDesc below. The derived property names therefore differ in their stem, and mapping
     * keys must match each spelling exactly.
     */
    public String getOpsRunningStat() {
        return opsRunningStat;
    }

    public void setOpsRunningStat(String opsRunningStat) {
        this.opsRunningStat = opsRunningStat;
    }

    /**
     * The property name derived from this pair is opsRuningDesc, not the spelling used by
     * opsRunningStat above.
     */
    public String getOpsRuningDesc() {
        return opsRuningDesc;
    }

    public void setOpsRuningDesc(String opsRuningDesc) {
        this.opsRuningDesc = opsRuningDesc;
    }

    public String getOpsNote() {
        return opsNote;
    }

    public void setOpsNote(String opsNote) {
        this.opsNote = opsNote;
    }

    public String getOpsUpdateUser() {
        return opsUpdateUser;
    }

    public void setOpsUpdateUser(String opsUpdateUser) {
        this.opsUpdateUser = opsUpdateUser;
    }

    public String getOpsUpdateUserId() {
        return opsUpdateUserId;
    }

    public void setOpsUpdateUserId(String opsUpdateUserId) {
        this.opsUpdateUserId = opsUpdateUserId;
    }

    /**
     * This returns the boxed value as stored, so it gives null when no order has been set rather
     * than zero.
     */
    public Integer getOrderLocation() {
        return orderLocation;
    }

    public void setOrderLocation(Integer orderLocation) {
        this.orderLocation = orderLocation;
    }

    /**
     * Like every setter in this class, the no-prefixed setters take any string, including null or
     * empty, and keep the reference they are given.
     */
    public String getNoName() {
        return noName;
    }

    public void setNoName(String noName) {
        this.noName = noName;
    }

    public String getNoYetProject() {
        return noYetProject;
    }

    public void setNoYetProject(String noYetProject) {
        this.noYetProject = noYetProject;
    }

    public String getNoProject() {
        return noProject;
    }

    public void setNoProject(String noProject) {
        this.noProject = noProject;
    }

    public String getNoOptReason() {
        return noOptReason;
    }

    public void setNoOptReason(String noOptReason) {
        this.noOptReason = noOptReason;
    }

    public String getNoOptContent() {
        return noOptContent;
    }

    public void setNoOptContent(String noOptContent) {
        this.noOptContent = noOptContent;
    }

    public String getNoOther() {
        return noOther;
    }

    public void setNoOther(String noOther) {
        this.noOther = noOther;
    }

    public String getNoOptUser() {
        return noOptUser;
    }

    public void setNoOptUser(String noOptUser) {
        this.noOptUser = noOptUser;
    }

    /**
     * The body is empty, so a call leaves every field unchanged. Unlike
     * OverMonDeviceMonthlyCheckVo, whose constructor fills defaults through its own
     * initDefaultData, this class sets no default values anywhere.
     */
    public void initDefaultData(){

    }
}
