/*
 * Extends the shared patrol record with area, result and upload strings and a delete flag, using
 * plain accessors with no defaults or checks.
 */
package com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol;

import java.io.Serializable;

/**
 * 机房巡检
 */
public class ImgDeviceMonthlyCheckVo extends DeviceMonthlyCheckVo implements Serializable {
    private String patrolArea;
    private String patrolResult;
    /**
     * A String flag kept apart from patrolResult. The two are set independently, and nothing here
     * keeps them consistent.
     */
    private String patrolResultFlag;
    private String dataUpload;
    /**
     * A primitive boolean, so it is false on a new instance and can never be null, unlike the
     * String fields.
     */
    private boolean deleteFlag;

    public String getPatrolResultFlag() {
        return patrolResultFlag;
    }

    public void setPatrolResultFlag(String patrolResultFlag) {
        this.patrolResultFlag = patrolResultFlag;
    }

    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getPatrolArea() {
        return patrolArea;
    }

    public void setPatrolArea(String patrolArea) {
        this.patrolArea = patrolArea;
    }

    public String getPatrolResult() {
        return patrolResult;
    }

    public void setPatrolResult(String patrolResult) {
        this.patrolResult = patrolResult;
    }

    public String getDataUpload() {
        return dataUpload;
    }

    public void setDataUpload(String dataUpload) {
        this.dataUpload = dataUpload;
    }
}
