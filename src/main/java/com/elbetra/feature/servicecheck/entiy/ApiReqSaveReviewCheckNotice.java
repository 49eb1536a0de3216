/*
 * Request bean for saving a notice. It groups an attachment key, the check nature, the leader id,
 * a numeric check type, a department id and name, a deadline with its limit number, a note, and
 * two SqCheckProblemVo lists. The accessors only store and return references, so any validation or
 * conversion happens elsewhere. Every field except uncheckedProblemList is package-private.
 */
package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;
import java.util.List;

public class ApiReqSaveReviewCheckNotice implements Serializable {

    String id;
    String ckFile;      //       附件key
    String ckType;          //   检查类型（检查性质）
    String ckUsId;         //    检查领导id
    /**
     * An Integer separate from the String field ckType, though both are noted as check type;
     * setting one leaves the other unchanged, and this one may be null, so unboxing needs a check.
     */
    Integer checkType; //检查类型
    String companyId;      // 职能部门id

    String companyName;      // 职能部门name

    /**
     * Deadline stored as a String; no date parsing or range check is done here.
     */
    String cpSubmitTimeLimit;// 整改时限

    String timeLimitNum; //时限编号

    String note;  //   备注

    /**
     * Kept apart from uncheckedProblemList; nothing copies items between the two lists or checks
     * them for overlap.
     */
    List<SqCheckProblemVo> problemList;

    private List<SqCheckProblemVo> uncheckedProblemList;//未整改问题项列表


    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getTimeLimitNum() {
        return timeLimitNum;
    }

    public void setTimeLimitNum(String timeLimitNum) {
        this.timeLimitNum = timeLimitNum;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCkFile() {
        return ckFile;
    }

    public void setCkFile(String ckFile) {
        this.ckFile = ckFile;
    }

    public Integer getCheckType() {
        return checkType;
    }

    public void setCheckType(Integer checkType) {
        this.checkType = checkType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCkType() {
        return ckType;
    }

    public void setCkType(String ckType) {
        this.ckType = ckType;
    }

    public String getCkUsId() {
        return ckUsId;
    }

    public void setCkUsId(String ckUsId) {
        this.ckUsId = ckUsId;
    }

    public String getCpSubmitTimeLimit() {
        return cpSubmitTimeLimit;
    }

    public void setCpSubmitTimeLimit(String cpSubmitTimeLimit) {
        this.cpSubmitTimeLimit = cpSubmitTimeLimit;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }


    public List<SqCheckProblemVo> getProblemList() {
        return problemList;
    }

    public void setProblemList(List<SqCheckProblemVo> problemList) {
        this.problemList = problemList;
    }

    public List<SqCheckProblemVo> getUncheckedProblemList() {
        return uncheckedProblemList;
    }

    public void setUncheckedProblemList(List<SqCheckProblemVo> uncheckedProblemList) {
        this.uncheckedProblemList = uncheckedProblemList;
    }
}
