/*
 * Serializable data holder for a reply linked to another record through cprCpId. It carries the
 * replying user's id, cprUNickname, cprUHeadImg and organisation name alongside the reply text and
 * file URL. Getters and setters pass fields through unchanged. setCprCreatetimeNow is the only
 * method that computes a value: it stamps the creation time from the device clock using Hutool's
 * DateUtil.
 */
package com.elbetra.feature.gljproject.entity;

import cn.hutool.core.date.DateUtil;

import java.io.Serializable;

public class CpPressReply implements Serializable {

    /**
     * A fixed serialVersionUID keeps data serialized from compatible versions of this class
     * readable; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String cprId;

    private String cprCpId;

    private String cprUserid;

    private String cprUNickname;

    private String cprContent;

    private String cprFileUrl;

    private String cprUHeadImg;

    private String cprOrgName;

    private String cprCreatetime;

    /**
     * Boxed, so it is null when unset; unboxing without a check throws.
     */
    private Integer cprFlag;

    public String getCprId() {
        return cprId;
    }

    public void setCprId(String cprId) {
        this.cprId = cprId;
    }

    public String getCprCpId() {
        return cprCpId;
    }

    public void setCprCpId(String cprCpId) {
        this.cprCpId = cprCpId;
    }

    public String getCprUserid() {
        return cprUserid;
    }

    public void setCprUserid(String cprUserid) {
        this.cprUserid = cprUserid;
    }

    public String getCprContent() {
        return cprContent;
    }

    public void setCprContent(String cprContent) {
        this.cprContent = cprContent;
    }

    public String getCprFileUrl() {
        return cprFileUrl;
    }

    public void setCprFileUrl(String cprFileUrl) {
        this.cprFileUrl = cprFileUrl;
    }

    public String getCprCreatetime() {
        return cprCreatetime;
    }

    public void setCprCreatetime(String cprCreatetime) {
        this.cprCreatetime = cprCreatetime;
    }

    /**
     * Overwrites any value given through setCprCreatetime with the current local time in the
     * 24-hour pattern yyyy-MM-dd HH:mm:ss, so an afternoon hour is written as 14 rather than 02.
     */
    public void setCprCreatetimeNow() {
        this.cprCreatetime = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss");
    }

    public Integer getCprFlag() {
        return cprFlag;
    }

    public void setCprFlag(Integer cprFlag) {
        this.cprFlag = cprFlag;
    }

    public String getCprOrgName() {
        return cprOrgName;
    }

    public void setCprOrgName(String cprOrgName) {
        this.cprOrgName = cprOrgName;
    }

    public String getCprUHeadImg() {
        return cprUHeadImg;
    }

    public void setCprUHeadImg(String cprUHeadImg) {
        this.cprUHeadImg = cprUHeadImg;
    }

    public String getCprUNickname() {
        return cprUNickname;
    }

    public void setCprUNickname(String cprUNickname) {
        this.cprUNickname = cprUNickname;
    }
}
