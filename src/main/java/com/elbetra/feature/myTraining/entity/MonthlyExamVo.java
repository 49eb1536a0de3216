package com.elbetra.feature.myTraining.entity;

import java.io.Serializable;

/**
 * A monthly exam: allowed attempts (examNum) against attempts taken (examinedNum), deadline as
 * yyyy-MM-dd HH:mm:ss; erId and timeLimit (minutes) are set when an attempt starts.
 */
public class MonthlyExamVo implements Serializable {
    private String examId;
    private String examTitle;
    /**
     * 已考试/未考试
     */
    private String examState;
    private String examType;
    private Integer examNum;
    private Integer examQuestionNum;
    private String totalScore;
    private String examPassLine;
    private String examDuration;
    private Integer examinedNum;
    private String score;
    private String examDeadline;
    private String erId;
    private Integer timeLimit;

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getExamTitle() {
        return examTitle;
    }

    public void setExamTitle(String examTitle) {
        this.examTitle = examTitle;
    }

    public String getExamState() {
        return examState;
    }

    public void setExamState(String examState) {
        this.examState = examState;
    }

    public String getExamType() {
        return examType;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public Integer getExamNum() {
        return examNum;
    }

    public void setExamNum(Integer examNum) {
        this.examNum = examNum;
    }

    public Integer getExamQuestionNum() {
        return examQuestionNum;
    }

    public void setExamQuestionNum(Integer examQuestionNum) {
        this.examQuestionNum = examQuestionNum;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getExamPassLine() {
        return examPassLine;
    }

    public void setExamPassLine(String examPassLine) {
        this.examPassLine = examPassLine;
    }

    public String getExamDuration() {
        return examDuration;
    }

    public void setExamDuration(String examDuration) {
        this.examDuration = examDuration;
    }

    public Integer getExaminedNum() {
        return examinedNum;
    }

    public void setExaminedNum(Integer examinedNum) {
        this.examinedNum = examinedNum;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getExamDeadline() {
        return examDeadline;
    }

    public void setExamDeadline(String examDeadline) {
        this.examDeadline = examDeadline;
    }

    public String getErId() {
        return erId;
    }

    public void setErId(String erId) {
        this.erId = erId;
    }

    public Integer getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(Integer timeLimit) {
        this.timeLimit = timeLimit;
    }
}
