package com.elbetra.feature.constructionmanage.entiy;

import java.io.Serializable;
import java.util.List;

/**
 * One step of a construction record's flow: the action taken, who took it and when, the reason
 * given and the files sent with it.
 */
public class ProjectMaintainInfoReplyVo implements Serializable {
    private String action;
    private String actionDesc;
    private String pubUser;
    private String pubOrg;
    private String pubDate;
    private String reason;
    private List<ConstructMaintainFileVo> maintainFileList;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getActionDesc() {
        return actionDesc;
    }

    public void setActionDesc(String actionDesc) {
        this.actionDesc = actionDesc;
    }

    public String getPubUser() {
        return pubUser;
    }

    public void setPubUser(String pubUser) {
        this.pubUser = pubUser;
    }

    public String getPubOrg() {
        return pubOrg;
    }

    public void setPubOrg(String pubOrg) {
        this.pubOrg = pubOrg;
    }

    public String getPubDate() {
        return pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public List<ConstructMaintainFileVo> getMaintainFileList() {
        return maintainFileList;
    }

    public void setMaintainFileList(List<ConstructMaintainFileVo> maintainFileList) {
        this.maintainFileList = maintainFileList;
    }
}
