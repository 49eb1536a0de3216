package com.elbetra.feature.gljdevicecheck.entity;

import java.io.Serializable;

/**
 * 应急力量排查的操作人员，fid 为所属排查 dcId
 */
public class GljDeviceCheckOperator implements Serializable {

    private String fid;
    /** 操作手姓名 */
    private String operatorName;
    /** 可操作设备类型 */
    private String operatorType;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

}
