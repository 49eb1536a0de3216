/*
 * Carries the details of one app version record as a serializable bean with a getter and a setter
 * for every field and no logic of its own. Numeric fields are boxed Integers, so any value left
 * unset reads back as null, and text fields such as the timestamp and checksum are stored without
 * any format check.
 */
package com.elbetra.main.entity;

import java.io.Serializable;

/**
 * APP版本更新信息实体对象
 */
public class VersionVo implements Serializable {

    //版本更新主键
    private String cvId;

    //版本更新方式
    private Integer cvType;

    //版本号
    private Integer cvCode;
    //版本名称
    private String cvName;

    //版本更新文件下载地址
    private String cvFileurl;
    //更新信息创建时间
    private String cvCreateTime;
    //更新消息创建用户
    private String cvCreateUser;
    //公司主键
    private String cpId;
    //新版打包方式
    private Integer cvPakType;
    //新版安装包md5值
    private String cvMd5;
    //新版本安装包大小
    private Integer cvPakSize;
    //新版发布说明
    private String cvReleaseNote;
    /**
     * Integer with no meaning fixed by this class; it is stored and returned as set, null
     * included.
     */
    private Integer cvFlag;
    //是否为强制更新
    private Integer cvForcedUpgrade;

    /**
     * An unset value reads as null; comparing it with == against an int literal auto-unboxes and
     * throws NullPointerException in that case.
     */
    public Integer getCvForcedUpgrade() {
        return cvForcedUpgrade;
    }

    public void setCvForcedUpgrade(Integer cvForcedUpgrade) {
        this.cvForcedUpgrade = cvForcedUpgrade;
    }

    public String getCvId() {
        return cvId;
    }

    public void setCvId(String cvId) {
        this.cvId = cvId;
    }

    public Integer getCvType() {
        return cvType;
    }

    public void setCvType(Integer cvType) {
        this.cvType = cvType;
    }

    public Integer getCvCode() {
        return cvCode;
    }

    /**
     * Compare two cvCode values with equals or intValue rather than ==, since == on Integer
     * objects compares references and only matches reliably inside the small cached range.
     */
    public void setCvCode(Integer cvCode) {
        this.cvCode = cvCode;
    }

    public String getCvName() {
        return cvName;
    }

    public void setCvName(String cvName) {
        this.cvName = cvName;
    }

    public String getCvFileurl() {
        return cvFileurl;
    }

    public void setCvFileurl(String cvFileurl) {
        this.cvFileurl = cvFileurl;
    }

    public String getCvCreateTime() {
        return cvCreateTime;
    }

    /**
     * Kept as a String, so the class imposes no date format and any text, including null, is
     * accepted.
     */
    public void setCvCreateTime(String cvCreateTime) {
        this.cvCreateTime = cvCreateTime;
    }

    public String getCvCreateUser() {
        return cvCreateUser;
    }

    public void setCvCreateUser(String cvCreateUser) {
        this.cvCreateUser = cvCreateUser;
    }

    public String getCpId() {
        return cpId;
    }

    public void setCpId(String cpId) {
        this.cpId = cpId;
    }

    public Integer getCvPakType() {
        return cvPakType;
    }

    public void setCvPakType(Integer cvPakType) {
        this.cvPakType = cvPakType;
    }

    public String getCvMd5() {
        return cvMd5;
    }

    /**
     * Stores the string as given; no length or hex-format check is made.
     */
    public void setCvMd5(String cvMd5) {
        this.cvMd5 = cvMd5;
    }

    public Integer getCvPakSize() {
        return cvPakSize;
    }

    public void setCvPakSize(Integer cvPakSize) {
        this.cvPakSize = cvPakSize;
    }

    public String getCvReleaseNote() {
        return cvReleaseNote;
    }

    public void setCvReleaseNote(String cvReleaseNote) {
        this.cvReleaseNote = cvReleaseNote;
    }

    public Integer getCvFlag() {
        return cvFlag;
    }

    public void setCvFlag(Integer cvFlag) {
        this.cvFlag = cvFlag;
    }
}
