package com.elbetra.feature.hiddendanger.entity;

import com.elbetra.feature.diseasecheck.entity.MaintainFile;

import java.io.Serializable;
import java.util.List;

/**
 * 隐患回复记录（/maintain/matainReply）
 */
public class ReplyVo implements Serializable {

    private String id;//主键
    private String fid;//隐患id
    private String userName;//回复人
    private String organName;//回复单位
    private String nr;//回复内容
    private String createTime;//回复时间
    private List<MaintainFile> fileList;//回复照片

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public String getNr() {
        return nr;
    }

    public void setNr(String nr) {
        this.nr = nr;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<MaintainFile> getFileList() {
        return fileList;
    }

    public void setFileList(List<MaintainFile> fileList) {
        this.fileList = fileList;
    }
}
