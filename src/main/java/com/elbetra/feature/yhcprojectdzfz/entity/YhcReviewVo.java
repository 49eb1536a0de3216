/*
 * Serializable holder for a review step: the reviewing unit and person, the list of YhcFileVo
 * review records, and four dates. Every date is kept as a String exactly as given, so no format is
 * checked or parsed here and any comparison is left to the caller. No field has a default, so
 * anything never set stays null.
 */
package com.elbetra.feature.yhcprojectdzfz.entity;

import java.io.Serializable;
import java.util.List;

public class YhcReviewVo implements Serializable {
    private String reviewOrg;//审查单位
    private String reviewUser;//审查人员
    private List<YhcFileVo> reviewFiles;//施工全过程审查记录表
    private String confirmFileDate;//确认市政府文件日期
    private String expertVisitDate;//专家走访时间
    private String contractSignDate;//委托合同签订时间
    private String reviewMeetingDate;//内部审查会议时间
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

    /**
     * Returns the stored list reference itself, so changes the caller makes to it show up in this
     * object.
     */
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
