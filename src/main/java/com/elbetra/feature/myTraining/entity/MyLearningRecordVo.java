package com.elbetra.feature.myTraining.entity;

import java.io.Serializable;

/**
 * One learning record of the user; durations are in seconds.
 */
public class MyLearningRecordVo implements Serializable {
    private String name;
    private int learnDuration;
    private int usedDuration;
    private String limitDate;
    private String createTime;
    private String createOrgName;
    private String pushTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLearnDuration() {
        return learnDuration;
    }

    public void setLearnDuration(int learnDuration) {
        this.learnDuration = learnDuration;
    }

    public int getUsedDuration() {
        return usedDuration;
    }

    public void setUsedDuration(int usedDuration) {
        this.usedDuration = usedDuration;
    }

    public String getLimitDate() {
        return limitDate;
    }

    public void setLimitDate(String limitDate) {
        this.limitDate = limitDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateOrgName() {
        return createOrgName;
    }

    public void setCreateOrgName(String createOrgName) {
        this.createOrgName = createOrgName;
    }

    public String getPushTime() {
        return pushTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }
}
