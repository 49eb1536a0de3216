package com.elbetra.feature.suggest.entity;

import com.elbetra.feature.bridgecheck.entity.BridgeCheckFileVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A complaint or suggestion (投诉意见): title, content, who made it and when, and its attached
 * files.
 */
public class GljComplaint implements Serializable {

    private String title;
    private String content;
    private String createUserName;
    private String createTime;
    private List<BridgeCheckFileVo> filesList = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<BridgeCheckFileVo> getFilesList() {
        return filesList;
    }

    public void setFilesList(List<BridgeCheckFileVo> filesList) {
        this.filesList = filesList;
    }
}
