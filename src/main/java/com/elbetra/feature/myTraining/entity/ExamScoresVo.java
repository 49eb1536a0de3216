package com.elbetra.feature.myTraining.entity;

import java.io.Serializable;

/**
 * One exam result (a round) of a user.
 */
public class ExamScoresVo implements Serializable {
    private String erId;
    private String euUserName;
    private String uPhone;
    private String euOrgName;
    private String erScore;
    private String erResult;
    private String erTime;
    private String erNum;

    public String getErId() {
        return erId;
    }

    public void setErId(String erId) {
        this.erId = erId;
    }

    public String getEuUserName() {
        return euUserName;
    }

    public void setEuUserName(String euUserName) {
        this.euUserName = euUserName;
    }

    public String getUPhone() {
        return uPhone;
    }

    public void setUPhone(String uPhone) {
        this.uPhone = uPhone;
    }

    public String getEuOrgName() {
        return euOrgName;
    }

    public void setEuOrgName(String euOrgName) {
        this.euOrgName = euOrgName;
    }

    public String getErScore() {
        return erScore;
    }

    public void setErScore(String erScore) {
        this.erScore = erScore;
    }

    public String getErResult() {
        return erResult;
    }

    public void setErResult(String erResult) {
        this.erResult = erResult;
    }

    public String getErTime() {
        return erTime;
    }

    public void setErTime(String erTime) {
        this.erTime = erTime;
    }

    public String getErNum() {
        return erNum;
    }

    public void setErNum(String erNum) {
        this.erNum = erNum;
    }
}
