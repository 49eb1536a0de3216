/*
 * Reports four groups of organizations (downloaded, not downloaded, read, not read) as a
 * Serializable bean. Each group has an OrgVo list, a Long count and a String percentage. The class
 * only stores these values; it computes no count or percentage and does not check that they agree.
 */
package com.elbetra.feature.doccenter.entity;

import java.io.Serializable;
import java.util.List;

public class SendFileStaticsVo implements Serializable {
    private List<OrgVo> downLoadOrg;
    /**
     * The counts are boxed Long and stay null until set. Nothing ties a count to its list, so a
     * downLoadOrg list of 2 entries stored with downloadCount 5 is kept as given.
     */
    private Long downloadCount;
    /**
     * Percentages are text, so summing or comparing them requires parsing first, and their format
     * is whatever the filling code wrote.
     */
    private String downloadPercent;
    /**
     * The groups are independent. An organization may appear in several lists or in none, since
     * nothing here checks for overlap or completeness.
     */
    private List<OrgVo> noDownLoadOrg;
    private Long noDownloadCount;
    private String noDownloadPercent;
    private List<OrgVo> noReadOrg;
    private Long noReadCount;
    private String noReadPercent;
    private List<OrgVo> readOrg;
    private Long readCount;
    private String readPercent;

    public List<OrgVo> getDownLoadOrg() {
        return downLoadOrg;
    }

    public void setDownLoadOrg(List<OrgVo> downLoadOrg) {
        this.downLoadOrg = downLoadOrg;
    }

    public Long getDownloadCount() {
        return downloadCount;
    }

    public void setDownloadCount(Long downloadCount) {
        this.downloadCount = downloadCount;
    }

    public String getDownloadPercent() {
        return downloadPercent;
    }

    public void setDownloadPercent(String downloadPercent) {
        this.downloadPercent = downloadPercent;
    }

    public List<OrgVo> getNoDownLoadOrg() {
        return noDownLoadOrg;
    }

    public void setNoDownLoadOrg(List<OrgVo> noDownLoadOrg) {
        this.noDownLoadOrg = noDownLoadOrg;
    }

    public Long getNoDownloadCount() {
        return noDownloadCount;
    }

    public void setNoDownloadCount(Long noDownloadCount) {
        this.noDownloadCount = noDownloadCount;
    }

    public String getNoDownloadPercent() {
        return noDownloadPercent;
    }

    public void setNoDownloadPercent(String noDownloadPercent) {
        this.noDownloadPercent = noDownloadPercent;
    }

    public List<OrgVo> getNoReadOrg() {
        return noReadOrg;
    }

    public void setNoReadOrg(List<OrgVo> noReadOrg) {
        this.noReadOrg = noReadOrg;
    }

    public Long getNoReadCount() {
        return noReadCount;
    }

    public void setNoReadCount(Long noReadCount) {
        this.noReadCount = noReadCount;
    }

    public String getNoReadPercent() {
        return noReadPercent;
    }

    public void setNoReadPercent(String noReadPercent) {
        this.noReadPercent = noReadPercent;
    }

    public List<OrgVo> getReadOrg() {
        return readOrg;
    }

    public void setReadOrg(List<OrgVo> readOrg) {
        this.readOrg = readOrg;
    }

    public Long getReadCount() {
        return readCount;
    }

    public void setReadCount(Long readCount) {
        this.readCount = readCount;
    }

    public String getReadPercent() {
        return readPercent;
    }

    public void setReadPercent(String readPercent) {
        this.readPercent = readPercent;
    }

    /**
     * An id and name pair for one organization, used as the element type of all four group lists.
     */
    public static class OrgVo implements Serializable{
        private String orgId;
        private String orgName;

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }
    }
}
