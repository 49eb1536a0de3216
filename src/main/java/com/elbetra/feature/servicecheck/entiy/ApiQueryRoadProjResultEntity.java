/*
 * Flat bean of a checked unit id and name, a department id and name, and two strings, type and
 * isCheck; every field starts null, and the accessors store and return values as given.
 */
package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;

public class ApiQueryRoadProjResultEntity implements Serializable {

    private String crRspId;
    private String crRspName;
    private String crDeptmentId;
    private String crDeptmentName;

    private String type;
    /**
     * isCheck is a String, not a boolean, so any test on it must compare text; no values are fixed
     * here.
     */
    private String isCheck;

    //被检查单位id
    public String getCrRspId() {
        return crRspId;
    }

    public void setCrRspId(String crRspId) {
        this.crRspId = crRspId;
    }

    //被检查单位名称
    public String getCrRspName() {
        return crRspName;
    }

    public void setCrRspName(String crRspName) {
        this.crRspName = crRspName;
    }

    //检查单位部门id
    public String getCrDeptmentId() {
        return crDeptmentId;
    }

    public void setCrDeptmentId(String crDeptmentId) {
        this.crDeptmentId = crDeptmentId;
    }

    //检查单位部门名称
    public String getCrDeptmentName() {
        return crDeptmentName;
    }

    public void setCrDeptmentName(String crDeptmentName) {
        this.crDeptmentName = crDeptmentName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }
}
