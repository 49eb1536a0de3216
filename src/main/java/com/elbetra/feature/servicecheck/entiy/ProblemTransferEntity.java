/*
 * Pairs the user id ckUsId with a list of SqCheckProblemVo, carried together as one serializable
 * object. There is no logic beyond getters and setters.
 */
package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;
import java.util.List;

public class ProblemTransferEntity implements Serializable {
    //被转派人的用户 id
    String ckUsId;
    /**
     * Package-private and null until set. The getter returns the same list reference, not a copy.
     */
    List<SqCheckProblemVo> problemList;

    public String getCkUsId() {
        return ckUsId;
    }

    public void setCkUsId(String ckUsId) {
        this.ckUsId = ckUsId;
    }

    public List<SqCheckProblemVo> getProblemList() {
        return problemList;
    }

    public void setProblemList(List<SqCheckProblemVo> problemList) {
        this.problemList = problemList;
    }
}
