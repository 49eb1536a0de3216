/*
 * Serializable record of the review stage: a list of YhcFileVo approval documents, four dates held
 * as plain strings, and the reviewing organisation and person in charge. The accessors only store
 * and return values, so no date format is checked and any field may be null.
 */
package com.elbetra.feature.yhcprojectqljc.entity;

import java.io.Serializable;
import java.util.List;

public class YhcReviewVo implements Serializable {
    // 初步设计批复材料
    private List<YhcFileVo> reviewFiles;
    // 初设批复日期
    private String confirmFileDate;
    // 计划设计招标专家进场日期
    private String expertVisitDate;
    // 施工合同签订日期
    private String contractSignDate;
    // 初设审查会召开日期
    private String reviewMeetingDate;
    // 审查机构
    private String reviewOrg;
    // 负责人
    private String reviewUser;

    /**
     * The accessors below are plain pass-throughs; the string dates are never parsed, so callers
     * must agree on the format among themselves.
     */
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

    /**
     * Stores the list reference as given; a null list stays null.
     */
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
