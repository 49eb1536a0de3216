/*
 * Holds one dynamic entry: who made it, given by name and id, plus a type, a location, notes, a
 * creation time kept as text, a status flag and attachments. Attachments appear as the raw mdmUrls
 * string, a stored file list, a separately stored image list, and a video list that is computed on
 * each call from the file list. Only the video list is derived; every other field is set and read
 * back unchanged.
 */
package com.elbetra.feature.yhcproject.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class GljMpDynamic implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mdmId;

    private String mdmMbiId;

    /**
     * User name and user id are stored independently; nothing checks that they describe the same
     * user.
     */
    private String mdmUserName;

    private String mdmUserId;

    private String mdmType;

    private String mdmLocation;

    private String mdmNotes;

    /**
     * Creation time is free text, so ordering by it is only meaningful if every writer uses one
     * sortable format.
     */
    private String mdmCreateTime;

    /**
     * 状态
     */
    private Integer mdmFlag;

    private String mdmUrls;

    /**
     * Source for getMdmUrlsListVideo; replacing or editing this list changes what that getter
     * returns on its next call.
     */
    private List<GljMpFileVo> mdmUrlsList;

    public List<GljMpFileVo> getMdmUrlsList() {
        return mdmUrlsList;
    }

    public void setMdmUrlsList(List<GljMpFileVo> mdmUrlsList) {
        this.mdmUrlsList = mdmUrlsList;
    }

    /**
     * Stored independently of mdmUrlsList; nothing here filters images out of the file list, so it
     * stays null unless a caller sets it.
     */
    private List<GljMpFileVo> mdmUrlsListImg;

    public List<GljMpFileVo> getMdmUrlsListImg() {
        return mdmUrlsListImg;
    }

    public void setMdmUrlsListImg(List<GljMpFileVo> mdmUrlsListImg) {
        this.mdmUrlsListImg = mdmUrlsListImg;
    }

    /**
     * 从附件列表中筛选出 mp4 视频
     */
    public List<GljMpFileVo> getMdmUrlsListVideo() {
        // Returns an empty list when mdmUrlsList is not set. Requires every fileUrl to be non-null;
        // otherwise it throws NullPointerException. The match ignores case and checks only the end
        // of the text. For example, "A.MP4" is included, but "a.mp4?x=1" is not. Each call returns
        // a new list.
        if (this.getMdmUrlsList() == null) {
            return new ArrayList<>();
        }
        // The filter keeps input order and drops only entries whose name does not end in .mp4; a
        // null element in the list itself, not just a null fileUrl, also throws
        // NullPointerException here.
        return this.getMdmUrlsList().stream()
                .filter(item -> item.getFileUrl().toLowerCase().endsWith(".mp4"))
                .collect(Collectors.toList());
    }

    /**
     * Ignores its argument, so the video list cannot be set directly and always reflects
     * mdmUrlsList at the time the getter runs.
     */
    public void setMdmUrlsListVideo(List<GljMpFileVo> mdmUrlsListVideo) {
    }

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
        // Null fields print as the word null; none of the attachment lists appear in the output.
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
