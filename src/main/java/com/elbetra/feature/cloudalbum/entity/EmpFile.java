package com.elbetra.feature.cloudalbum.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A file or folder of the staff cloud album (folder "folder" or "file", pid the parent folder,
 * type 我的文件夹/共享文件夹/精选文件夹/素材库, status the material-library review state). As a request body
 * it also carries empFileList (the files acted on), userList (share recipients), optMode ("copy" on a
 * copy instead of a move) and tagCollection (the JSON of the chosen tags). select is the local pick state.
 */
public class EmpFile implements Serializable {
    private String id;
    private String pid;
    private String fileName;
    private String type;
    private String folder;
    private String url;
    private Long size;
    private String description;
    private String status;
    private String tagId;
    private String tagCollection;
    private String createId;
    private String createName;
    private String createTime;
    private String commitTime;
    private String optMode;
    private List<EmpFile> empFileList;
    private List<UserDto> userList;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTagCollection() {
        return tagCollection;
    }

    public void setTagCollection(String tagCollection) {
        this.tagCollection = tagCollection;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCommitTime() {
        return commitTime;
    }

    public void setCommitTime(String commitTime) {
        this.commitTime = commitTime;
    }

    public String getOptMode() {
        return optMode;
    }

    public void setOptMode(String optMode) {
        this.optMode = optMode;
    }

    public List<EmpFile> getEmpFileList() {
        return empFileList;
    }

    public void setEmpFileList(List<EmpFile> empFileList) {
        this.empFileList = empFileList;
    }

    public List<UserDto> getUserList() {
        return userList;
    }

    public void setUserList(List<UserDto> userList) {
        this.userList = userList;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
