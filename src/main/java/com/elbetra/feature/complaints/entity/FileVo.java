package com.elbetra.feature.complaints.entity;

import java.io.Serializable;

/**
 * 诉求附件：上传接口返回的文件（fileName、url、fileType），提交时再填上上传人、类型、时间和机构，
 * 以 JSON 存在 files 字段里
 */
public class FileVo implements Serializable {
    private String fileName; //文件名
    private String url; //地址
    private String fileType; //文件类型
    private String type; //类型
    private String user; //上传人
    private String time; //上传时间
    private String org; //机构
    private String orgId; //机构主键

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getOrg() {
        return org;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}
