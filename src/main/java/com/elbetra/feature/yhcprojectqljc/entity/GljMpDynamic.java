/*
 * Holds one dynamic entry for a project: who filled it in, its type, the location, the note text,
 * the creation time and the attachments. Attachments exist as a raw mdmUrls string plus two stored
 * lists, the general list and the image list. The video list is not stored at all: its getter
 * filters the stored attachment list on every call, and its setter discards the value it receives.
 */
package com.elbetra.feature.yhcprojectqljc.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 
 * <p>
 * 动态发布
 * </p>
 */
public class GljMpDynamic implements Serializable {

    private static final long serialVersionUID = 1L;
    private String mdmId;

    /**
     * 项目id
     */
    private String mdmMbiId;

    /**
     * 填表人姓名
     */
    private String mdmUserName;

    /**
     * 填表人ID
     */
    private String mdmUserId;

    /**
     * 0：会商纪要、1：讨论纪要
     */
    private String mdmType;

    /**
     * 记录地址
     */
    private String mdmLocation;

    /**
     * 记录内容
     */
    private String mdmNotes;

    /**
     * 创建时间
     */
    private String mdmCreateTime;

    /**
     * Raw attachment string. Nothing in this class parses it into mdmUrlsList, so the two are
     * filled separately.
     */
    private String mdmUrls;

    /**
     * 标志位；0：未删除，1：已删除
     */
    private Integer mdmFlag;

    /**
     * 动态附件
     *
     */
    private List<GljMpFileVo> mdmUrlsList;

    /**
     * 动态附件
     *
     */
    private List<GljMpFileVo> mdmUrlsListImg;

    public List<GljMpFileVo> getMdmUrlsList() {
        return mdmUrlsList;
    }

    public void setMdmUrlsList(List<GljMpFileVo> mdmUrlsList) {
        this.mdmUrlsList = mdmUrlsList;
    }

    /**
     * The image list is stored exactly as set. Unlike the video list it is not filtered from
     * mdmUrlsList, so it holds whatever files the caller puts into it.
     */
    public List<GljMpFileVo> getMdmUrlsListImg() {
        return mdmUrlsListImg;
    }

    public void setMdmUrlsListImg(List<GljMpFileVo> mdmUrlsListImg) {
        this.mdmUrlsListImg = mdmUrlsListImg;
    }

    /**
     * 视频列表由附件列表推导，设置时忽略
     */
    public void setMdmUrlsListVideo(List<GljMpFileVo> mdmUrlsListVideo) {
    }

    /**
     * 动态视频：附件中以 .mp4 结尾的文件
     *
     */
    public List<GljMpFileVo> getMdmUrlsListVideo() {
        // A null attachment list yields a new empty list, so callers can iterate the result
        // without a null check.
        if (getMdmUrlsList() == null) {
            return new ArrayList<>();
        }
        // Keeps entries whose fileUrl ends in .mp4 in any letter case and skips entries with a
        // null URL. For the URLs a/B.MP4, c.jpg and null, only the first is kept. The result is a
        // new list holding the same GljMpFileVo objects, so adding or removing items in it leaves
        // mdmUrlsList unchanged.
        return getMdmUrlsList().stream().filter(gljMpFileVo -> gljMpFileVo.getFileUrl() != null && gljMpFileVo.getFileUrl().toLowerCase().endsWith(".mp4")).collect(Collectors.toList());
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

    /**
     * The type is stored as text, and no check here limits it to the two documented values.
     */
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
        // mdmUrls and all three attachment lists are left out of this text.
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
