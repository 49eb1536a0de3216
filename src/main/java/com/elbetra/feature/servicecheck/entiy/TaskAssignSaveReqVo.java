/*
 * Carries a task-assignment save request: a record id, two assignment status strings and a list of
 * check problems. It has no logic, and every setter returns void.
 */
package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so Java serialization computes one from the class shape, and
 * adding or changing a field makes earlier serialized instances unreadable.
 */
public class TaskAssignSaveReqVo implements Serializable {
    private String id;

    private String cpAssignDetachmentStatus;

    /**
     * The list is stored and returned as the same reference, so changes a caller makes after
     * setting it show through here.
     */
    private List<SqCheckProblemVo> sqCheckProblemVoList;

    private String cpAssignBrigadeStatus;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCpAssignDetachmentStatus() {
        return cpAssignDetachmentStatus;
    }

    public void setCpAssignDetachmentStatus(String cpAssignDetachmentStatus) {
        this.cpAssignDetachmentStatus = cpAssignDetachmentStatus;
    }

    public List<SqCheckProblemVo> getSqCheckProblemVoList() {
        return sqCheckProblemVoList;
    }

    public void setSqCheckProblemVoList(List<SqCheckProblemVo> sqCheckProblemVoList) {
        this.sqCheckProblemVoList = sqCheckProblemVoList;
    }

    public String getCpAssignBrigadeStatus() {
        return cpAssignBrigadeStatus;
    }

    public void setCpAssignBrigadeStatus(String cpAssignBrigadeStatus) {
        this.cpAssignBrigadeStatus = cpAssignBrigadeStatus;
    }
}
