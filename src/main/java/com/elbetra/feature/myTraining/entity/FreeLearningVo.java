package com.elbetra.feature.myTraining.entity;

import java.io.Serializable;

/**
 * A learning item of free learning or a learning task: study time needed and done (minutes),
 * publishing organisation and time, and for tasks the deadline and finish date.
 */
public class FreeLearningVo implements Serializable {
    private String id;
    private String name;
    /**
     * 已学习/未学习, 待完成/未完成/已完成
     */
    private String status;
    private Integer learnTime;
    private Integer usedLearn;
    private String pushOrgName;
    private String pushTime;
    private String limitDate;
    private String finishDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getLearnTime() {
        return learnTime;
    }

    public void setLearnTime(Integer learnTime) {
        this.learnTime = learnTime;
    }

    public Integer getUsedLearn() {
        return usedLearn;
    }

    public void setUsedLearn(Integer usedLearn) {
        this.usedLearn = usedLearn;
    }

    public String getPushOrgName() {
        return pushOrgName;
    }

    public void setPushOrgName(String pushOrgName) {
        this.pushOrgName = pushOrgName;
    }

    public String getPushTime() {
        return pushTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public String getLimitDate() {
        return limitDate;
    }

    public void setLimitDate(String limitDate) {
        this.limitDate = limitDate;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }
}
