/*
 * Carries the cost review stage of a project: reviewing organisation and staff, key dates from
 * contract signing through site visit and review meeting to the final pricing document, and the
 * review files. Every accessor passes values through unchanged.
 */
package com.elbetra.feature.yhcprojectwqgz.entity;

import java.io.Serializable;
import java.util.List;

public class YhcReviewVo implements Serializable {

    private String reviewOrg;//评审单位
    private String reviewUser;//评审人员
    /**
     * Dates are kept as plain strings, so this class does not check their format or their order
     * relative to the other review dates.
     */
    private String confirmFileDate;//确定物价文件时间(评审结束)
    private String expertVisitDate;//专家现场踏勘时间
    private String contractSignDate;//造价合同签订时间
    private String reviewMeetingDate;//评审会召开时间

    /**
     * The list is stored and returned by reference and may be null if never set.
     */
    private List<YhcFileVo> reviewFiles;//评审相关文件

    public String getReviewOrg() {
        return reviewOrg;
    }

    public void setReviewOrg(String reviewOrg) {
        this.reviewOrg = reviewOrg;
    }

    public String getReviewUser() {
        return reviewUser;
    }

    public void setReviewUser(String reviewUser) {
        this.reviewUser = reviewUser;
    }

    public List<YhcFileVo> getReviewFiles() {
        return reviewFiles;
    }

    public void setReviewFiles(List<YhcFileVo> reviewFiles) {
        this.reviewFiles = reviewFiles;
    }

    public String getConfirmFileDate() {
        return confirmFileDate;
    }

    public void setConfirmFileDate(String confirmFileDate) {
        this.confirmFileDate = confirmFileDate;
    }

    public String getExpertVisitDate() {
        return expertVisitDate;
    }

    public void setExpertVisitDate(String expertVisitDate) {
        this.expertVisitDate = expertVisitDate;
    }

    public String getContractSignDate() {
        return contractSignDate;
    }

    public void setContractSignDate(String contractSignDate) {
        this.contractSignDate = contractSignDate;
    }

    public String getReviewMeetingDate() {
        return reviewMeetingDate;
    }

    public void setReviewMeetingDate(String reviewMeetingDate) {
        this.reviewMeetingDate = reviewMeetingDate;
    }
}
