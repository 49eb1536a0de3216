package com.elbetra.feature.myTraining.entity;

import java.io.Serializable;

/**
 * Detail of a learning item: files holds the JSON array of its LearningFileVo, userMinutes the
 * seconds the user has already studied.
 */
public class LearningVo implements Serializable {
    private String id;
    private String name;
    private Integer learnTime;
    private Integer usedLearn;
    private int userMinutes;
    private String files;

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

    public int getUserMinutes() {
        return userMinutes;
    }

    public void setUserMinutes(int userMinutes) {
        this.userMinutes = userMinutes;
    }

    public String getFiles() {
        return files;
    }

    public void setFiles(String files) {
        this.files = files;
    }
}
