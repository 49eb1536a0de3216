package com.elbetra.feature.myTraining.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Result of one exam round with its questions and the user's answers.
 */
public class ExamDcoresDetialVo implements Serializable {
    private String examUser;
    private String score;
    private String result;
    private Integer correctQuestionNum;
    private String totalScore;
    private String examPassLine;
    private Integer questionNum;
    private List<ExaminationQuestionsVo> questionList;

    public String getExamUser() {
        return examUser;
    }

    public void setExamUser(String examUser) {
        this.examUser = examUser;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Integer getCorrectQuestionNum() {
        return correctQuestionNum;
    }

    public void setCorrectQuestionNum(Integer correctQuestionNum) {
        this.correctQuestionNum = correctQuestionNum;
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

    public Integer getQuestionNum() {
        return questionNum;
    }

    public void setQuestionNum(Integer questionNum) {
        this.questionNum = questionNum;
    }

    public List<ExaminationQuestionsVo> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<ExaminationQuestionsVo> questionList) {
        this.questionList = questionList;
    }
}
