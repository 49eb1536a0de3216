/*
 * Holds one progress entry posted by a user against a project, with location, notes, creation
 * time, a flag and attachments. The attachments are kept as a raw string, a general list and a
 * separate image list, each set independently. The video list is not stored: it is recomputed from
 * the general list on every read, and its setter discards what it is given.
 */
package com.elbetra.feature.yhcprojectdzfz.entity;

import java.util.ArrayList;
import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;

public class GljMpDynamic implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    private String mdmId;

    /**
     * 基本信息ID
     */
    private String mdmMbiId;

    /**
     * 用户姓名
     */
    private String mdmUserName;

    /**
     * 用户ID
     */
    private String mdmUserId;

    /**
     * 流程类型
     */
    private String mdmType;

    /**
     * 定位信息
     */
    private String mdmLocation;

    /**
     * 说明
     */
    private String mdmNotes;

    /**
     * 动态信息存储路径
     */
    private String mdmUrls;
    private List<GljMpFileVo> mdmUrlsList;
    /**
     * Stored exactly as set; unlike the video view it is not derived from mdmUrlsList, so images
     * are not filtered out of that list here.
     */
    private List<GljMpFileVo> mdmUrlsListImg;

    /**
     * 从附件列表中筛选出 .mp4 视频
     */
    public List<GljMpFileVo> getMdmUrlsListVideo() {
        // With no attachment list set, a fresh empty list is returned instead of null, so callers
        // can iterate without a null check.
        if (this.getMdmUrlsList() == null) {
            return new ArrayList<>();
        }
        // Keeps entries whose URL ends in .mp4 regardless of case: for the names clip.MP4, a.mov
        // and b.mp4?x=1 only clip.MP4 is kept. Every entry must have a non-null file URL, since
        // toLowerCase is called on it. A new list is built on each call, so editing the result
        // leaves mdmUrlsList unchanged, and the videos remain in mdmUrlsList as well.
        return this.getMdmUrlsList().stream()
                .filter(f -> f.getFileUrl().toLowerCase().endsWith(".mp4"))
                .collect(Collectors.toList());
    }

    /**
     * 派生属性，忽略赋值
     */
    public void setMdmUrlsListVideo(List<GljMpFileVo> mdmUrlsListVideo) {
    }

    public List<GljMpFileVo> getMdmUrlsList() {
        return mdmUrlsList;
    }

    /**
     * Replaces the list that getMdmUrlsListVideo filters, so setting it also changes the video
     * view; the reference is kept rather than a copy.
     */
    public void setMdmUrlsList(List<GljMpFileVo> mdmUrlsList) {
        this.mdmUrlsList = mdmUrlsList;
    }

    public List<GljMpFileVo> getMdmUrlsListImg() {
        return mdmUrlsListImg;
    }

    public void setMdmUrlsListImg(List<GljMpFileVo> mdmUrlsListImg) {
        this.mdmUrlsListImg = mdmUrlsListImg;
    }

    /**
     * 创建时间
     */
    private String mdmCreateTime;

    /**
     * 流程状态
     */
    private Integer mdmFlag;

    public String getMdmUrls() {
        return mdmUrls;
    }

    public void setMdmUrls(String mdmUrls) {
        this.mdmUrls = mdmUrls;
    }

    public String getMdmId() {
        return mdmId;
    }

    public void setMdmId(String mdmId) {
        this.mdmId = mdmId;
    }

    public String getMdmMbiId() {
        return mdmMbiId;
    }

    public void setMdmMbiId(String mdmMbiId) {
        this.mdmMbiId = mdmMbiId;
    }

    public String getMdmUserName() {
        return mdmUserName;
    }

    public void setMdmUserName(String mdmUserName) {
        this.mdmUserName = mdmUserName;
    }

    public String getMdmUserId() {
        return mdmUserId;
    }

    public void setMdmUserId(String mdmUserId) {
        this.mdmUserId = mdmUserId;
    }

    public String getMdmType() {
        return mdmType;
    }

    public void setMdmType(String mdmType) {
        this.mdmType = mdmType;
    }

    public String getMdmLocation() {
        return mdmLocation;
    }

    public void setMdmLocation(String mdmLocation) {
        this.mdmLocation = mdmLocation;
    }

    public String getMdmNotes() {
        return mdmNotes;
    }

    public void setMdmNotes(String mdmNotes) {
        this.mdmNotes = mdmNotes;
    }

    public String getMdmCreateTime() {
        return mdmCreateTime;
    }

    public void setMdmCreateTime(String mdmCreateTime) {
        this.mdmCreateTime = mdmCreateTime;
    }

    public Integer getMdmFlag() {
        return mdmFlag;
    }

    public void setMdmFlag(Integer mdmFlag) {
        this.mdmFlag = mdmFlag;
    }

    @Override
    public String toString() {
        // Prints nine scalar fields; mdmUrls and the attachment lists are left out.
        return "GljMpDynamic{" +
                "mdmId=" + mdmId +
                ", mdmMbiId=" + mdmMbiId +
                ", mdmUserName=" + mdmUserName +
                ", mdmUserId=" + mdmUserId +
                ", mdmType=" + mdmType +
                ", mdmLocation=" + mdmLocation +
                ", mdmNotes=" + mdmNotes +
                ", mdmCreateTime=" + mdmCreateTime +
                ", mdmFlag=" + mdmFlag +
                "}";
    }
}
