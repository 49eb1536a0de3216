/*
 * Holds one audit log entry for a collection task, linked to it by gscCtId, recording who acted,
 * when, what they wrote and the outcome. The GSC_TYPE_* constants are the values for gscType,
 * while gscAuditStatus and gscFlag use their own codes from the trailing comments. CollectTaskInfo
 * keeps a list of these in gljSafetyCheckLogs.
 */
package com.elbetra.feature.gljcollect.entity;

import java.io.Serializable;

public class GljSafetyCheckLog implements Serializable {

    public static final int GSC_TYPE_SJ_COLLECT = 1;//市州采集
    public static final int GSC_TYPE_SJ_REVIEW = 2;// 市州审核
    public static final int GSC_TYPE_SJ_CHECK = 3;//区县审核
    public static final int GSC_TYPE_SJ_SEE = 4;//区县查看

    /**
     * A fixed serialVersionUID keeps earlier serialized entries readable after compatible field
     * changes. Changing it makes those copies fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String gscId;
    private String gscCtId;  //采集id
    private String gscUserId;   //审核人ID
    private String gscUserName;   //审核人姓名
    private String gscContent;
    private String gscTime;
    private Integer gscAuditStatus; //1 通过  2 未通过
    private Integer gscType;  //1 市州采集  2 市州审核  3 区县审核 4区县查看
    private Integer gscFlag; //1 查看

    public Integer getGscType() {
        return gscType;
    }

    public void setGscType(Integer gscType) {
        this.gscType = gscType;
    }

    public String getGscId() {
        return gscId;
    }

    public void setGscId(String gscId) {
        this.gscId = gscId;
    }

    public String getGscCtId() {
        return gscCtId;
    }

    public void setGscCtId(String gscCtId) {
        this.gscCtId = gscCtId;
    }

    public String getGscUserId() {
        return gscUserId;
    }

    public void setGscUserId(String gscUserId) {
        this.gscUserId = gscUserId;
    }

    public String getGscUserName() {
        return gscUserName;
    }

    public void setGscUserName(String gscUserName) {
        this.gscUserName = gscUserName;
    }

    public String getGscContent() {
        return gscContent;
    }

    public void setGscContent(String gscContent) {
        this.gscContent = gscContent;
    }

    public String getGscTime() {
        return gscTime;
    }

    public void setGscTime(String gscTime) {
        this.gscTime = gscTime;
    }

    public Integer getGscAuditStatus() {
        return gscAuditStatus;
    }

    public void setGscAuditStatus(Integer gscAuditStatus) {
        this.gscAuditStatus = gscAuditStatus;
    }

    public Integer getGscFlag() {
        return gscFlag;
    }

    public void setGscFlag(Integer gscFlag) {
        this.gscFlag = gscFlag;
    }
}
