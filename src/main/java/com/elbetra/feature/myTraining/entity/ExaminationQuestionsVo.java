package com.elbetra.feature.myTraining.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A question (判断题/单选题/多选题) with its options in answer, or one option of a question. On
 * submit edChoose/edId/checkList carry the chosen option titles and ids; in a result chooseId/choose
 * are the user's choice and ifCorrect whether it was right.
 */
public class ExaminationQuestionsVo implements Serializable {
    private String edId;
    private String title;
    private String type;
    private Integer score;
    private List<ExaminationQuestionsVo> answer;
    private boolean checked;
    private String edChoose;
    private List<String> checkList;
    private String chooseId;
    private String choose;
    private boolean ifCorrect;

    public String getEdId() {
        return edId;
    }

    public void setEdId(String edId) {
        this.edId = edId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public List<ExaminationQuestionsVo> getAnswer() {
        return answer;
    }

    public void setAnswer(List<ExaminationQuestionsVo> answer) {
        this.answer = answer;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getEdChoose() {
        return edChoose;
    }

    public void setEdChoose(String edChoose) {
        this.edChoose = edChoose;
    }

    public List<String> getCheckList() {
        return checkList;
    }

    public void setCheckList(List<String> checkList) {
        this.checkList = checkList;
    }

    public String getChooseId() {
        return chooseId;
    }

    public void setChooseId(String chooseId) {
        this.chooseId = chooseId;
    }

    public String getChoose() {
        return choose;
    }

    public void setChoose(String choose) {
        this.choose = choose;
    }

    public boolean isIfCorrect() {
        return ifCorrect;
    }

    public void setIfCorrect(boolean ifCorrect) {
        this.ifCorrect = ifCorrect;
    }
}
