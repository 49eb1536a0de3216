/*
 * Holds the review stage details of a project as a serializable bean: the reviewing organisation
 * and user, the review files and four milestone dates. Each field is read and written through
 * plain getters and setters with no checks, so any of them may be null.
 */
package com.elbetra.feature.yhcproject.entity;

import java.io.Serializable;
import java.util.List;

public class YhcReviewVo implements Serializable {

    private String reviewOrg;
    private String reviewUser;
    /**
     * The setter stores the given list reference and the getter returns that same reference, so
     * changes made through either side show in this bean.
     */
    private List<YhcFileVo> reviewFiles;
    /**
     * The dates are plain strings, and no format is parsed or enforced here.
     */
    private String confirmFileDate;
    private String expertVisitDate;
    private String contractSignDate;
    private String reviewMeetingDate;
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
