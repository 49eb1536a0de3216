/*
 * Holds one dynamic-management entry posted for a work site: who posted it, its type, location,
 * notes, creation time, a delete flag and its attached files. Attachments appear as the raw
 * mdmUrls String, the stored mdmUrlsList and mdmUrlsListImg, and a video view. getMdmUrlsListVideo
 * derives that view from mdmUrlsList on each call, and its setter discards input. Videos therefore
 * show only when mdmUrlsList is set. mdmUrlsListImg is stored as given and is not filtered from
 * mdmUrlsList here.
 */
package com.elbetra.feature.yhcprojectwqgz.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * <p>
 * 小程序-动态管理
 * </p>
 *
 */
public class GljMpDynamic implements Serializable {

    /**
     * Pinned at 1 so compatible changes to the fields keep older serialized forms readable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ID
     */
    private String mdmId;

    /**
     * 工点ID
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
     * 动态类型
     */
    private String mdmType;

    /**
     * 位置信息
     */
    private String mdmLocation;

    /**
     * 说明
     */
    private String mdmNotes;

    /**
     * 动态管理URL
     */
    private String mdmUrls;
    /**
     * The only source for the video view. A null here gives an empty video list, and an entry
     * whose file URL is null makes the video getter throw.
     */
    private List<GljMpFileVo> mdmUrlsList;
    /**
     * Stored as given; nothing here checks that its entries are images or keeps it in step with
     * mdmUrlsList.
     */
    private List<GljMpFileVo> mdmUrlsListImg;

    /**
     * Built fresh on every call from mdmUrlsList, keeping only URLs that end in ".mp4" in any
     * letter case: "a/b.MP4" is kept and "a/b.mov" is dropped. The result is a new list, so edits
     * to it are not kept. Returns an empty list when mdmUrlsList is null. Throws
     * NullPointerException when an entry's file URL is null.
     */
    public List<GljMpFileVo> getMdmUrlsListVideo() {
        // Reads through the getter, so the filter sees whatever getMdmUrlsList returns at call
        // time.
        List<GljMpFileVo> urlsList = this.getMdmUrlsList();
        if (urlsList == null) {
            return new ArrayList<>();
        }
        return urlsList.stream().filter(x -> x.getFileUrl().toLowerCase().endsWith(".mp4")).collect(Collectors.toList());
    }

    /**
     * 视频列表由 mdmUrlsList 计算得出，设置时忽略
     */
    public void setMdmUrlsListVideo(List<GljMpFileVo> mdmUrlsListVideo) {
    }

    public List<GljMpFileVo> getMdmUrlsList() {
        return mdmUrlsList;
    }

    /**
     * Replacing this list also changes the next result of getMdmUrlsListVideo, because the video
     * list is never cached.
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
     * 是否删除  0：否  1：是
     */
    private Integer mdmFlag;

    public String getMdmUrls() {
        return mdmUrls;
    }

    /**
     * Stored as raw text; nothing in this class parses it into mdmUrlsList or mdmUrlsListImg.
     */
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

    /**
     * Kept as a String with no format check, so any ordering of entries by this value is
     * string-based unless the caller parses it.
     */
    public void setMdmCreateTime(String mdmCreateTime) {
        this.mdmCreateTime = mdmCreateTime;
    }

    public Integer getMdmFlag() {
        return mdmFlag;
    }

    /**
     * Meant to hold 0 or 1 by its field comment; it is null until set and is not checked.
     */
    public void setMdmFlag(Integer mdmFlag) {
        this.mdmFlag = mdmFlag;
    }

    /**
     * Prints the scalar fields except mdmUrls and leaves out all list fields, so attachments never
     * appear in this output.
     */
    @Override
    public String toString() {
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
