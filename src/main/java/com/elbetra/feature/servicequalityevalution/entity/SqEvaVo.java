/*
 * Holds one service quality evaluation record as a mutable, serializable bean, with plain
 * accessors for its stored fields. Alongside the raw values it exposes derived, read-only views
 * that are computed on every call: a score from grade and frequency, text labels for the type,
 * operation type and status codes, and a display color for the status. The setters for those
 * derived views take a value and drop it, so the views always follow the current underlying
 * fields. No method validates or cross-checks fields, and any reference field may be null.
 */
package com.elbetra.feature.servicequalityevalution.entity;

import android.graphics.Color;

import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * Implements Serializable without a declared serialVersionUID, so the JVM computes one from the
 * class shape. Adding, removing or retyping a field changes that ID, and previously serialized
 * forms then fail to deserialize.
 */
public class SqEvaVo implements Serializable {

    private String id;
    private String fid;
    private String pvId;
    private String pdId;
    /**
     * Evaluation kind code; getTypeDesc maps 0 and 1 to labels and maps null or any other value to
     * an empty string.
     */
    private Integer type;
    private String no;
    private String roadId;
    private String roadName;
    private String companyId;
    private String companyName;
    /**
     * Kept as a String separate from grade; nothing here derives it from grade or keeps the two in
     * step.
     */
    private String showGrade;
    /**
     * Unit code read by getOperationTypeDesc: 1, 2 and 3 map to unit labels, and anything else
     * maps to an empty string.
     */
    private Integer operationType;
    /**
     * Nullable; together with frequency it feeds getScoreNum.
     */
    private Double grade;
    /**
     * Held as a String, not a Boolean; nothing in this class interprets its value.
     */
    private String isAdd;
    private String note;
    private String situation;
    private String standard;
    private String operationFile;
    /**
     * Workflow code read by getStatusDesc and getStatusColor; the two methods recognise different
     * sets of codes.
     */
    private Integer status;
    private String createOrgId;
    private String createOrgName;
    private String createTime;
    private String checkOrgId;
    private String checkOrgName;
    /**
     * Primitive, so a new instance starts unselected; its accessors are named isSelect and
     * setSelect.
     */
    private boolean isSelect;
    private Integer flag;
    /**
     * Object-typed fields accept any value, so callers must check the runtime type before casting.
     * Serializing this bean throws NotSerializableException if such a field holds a
     * non-serializable object.
     */
    private Object informId;
    /**
     * Multiplier for grade in getScoreNum; a null here makes the score null.
     */
    private Double frequency;
    private String content;
    private String reportStatus;
    private String checkType;
    private Object noticeContent;
    private Object reviewSign;
    private Object reviewReson;
    private String reviewOperation;
    private Object reviewFiles;
    private Object problemId;
    private Object tel;

    /**
     * Objection details; the files entry is a single String, unlike the list in fileUrlList.
     */
    private String objectionUserId;
    private String objectionUserName;
    private String objectionTel;
    private String objectionNote;
    private String objectionFiles;

    /**
     * Audit details; the time is a String like createTime, so nothing here parses or orders it.
     */
    private String auditUserId;
    private String auditUserName;
    private String auditOrgId;
    private String auditNote;
    private String auditFiles;
    private String auditTime;

    private String createUserName;
    /**
     * Dates typed as Object keep whatever form was stored; this class never parses or compares
     * them.
     */
    private Object startDate;
    private Object endDate;
    private Object checkAdd;
    private Object checkDeduction;

    /**
     * May be null; the getter hands back this same list reference, so changes made through it
     * alter this bean.
     */
    private List<SqCheckProblemVo> problemList;
    /**
     * Stored and returned as the same reference, with no copy made.
     */
    private List<String> fileUrlList;


    public String getShowGrade() {
        return showGrade;
    }

    public void setShowGrade(String showGrade) {
        this.showGrade = showGrade;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    /**
     * Grade multiplied by frequency, rounded to two decimals; null if either is missing.
     */
    public Double getScoreNum() {
        // Example: grade 1.333 and frequency 3 give 3.999, which is formatted as "4.00" and
        // returned as 4.0. Locale.US forces a dot separator; under a locale that writes a comma,
        // Double.valueOf would throw NumberFormatException.
        if (grade != null && frequency != null) {
            String num = String.format(Locale.US, "%.2f", grade * frequency);
            // The result is a Double again, so "7.50" comes back as 7.5; showing trailing zeros is
            // up to the caller.
            return Double.valueOf(num);
        }
        return null;
    }

    public List<String> getFileUrlList() {
        return fileUrlList;
    }

    public void setFileUrlList(List<String> fileUrlList) {
        this.fileUrlList = fileUrlList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getPvId() {
        return pvId;
    }

    public void setPvId(String pvId) {
        this.pvId = pvId;
    }

    public String getPdId() {
        return pdId;
    }

    public void setPdId(String pdId) {
        this.pdId = pdId;
    }

    /**
     * Recomputed on every call and never returns null: codes 0 and 1 get fixed labels, while null
     * and other codes give an empty string.
     */
    public String getTypeDesc() {
        if (type != null) {
            // Comparing against an int unboxes type; the null check above keeps this from throwing
            // NullPointerException.
            if (type == 0) {
                return "日常考评";
            } else if (type == 1) {
                return "专项考评";
            }
        }
        return "";
    }

    /**
     * Discards its argument; the description always comes from type.
     */
    public void setTypeDesc(String typeDesc) {
    }

    public Integer getType() {

        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getRoadId() {
        return roadId;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Follows the same pattern as getTypeDesc over codes 1 to 3; 0, null and any other value give
     * an empty string.
     */
    public String getOperationTypeDesc() {
        if (operationType != null) {
            if (operationType == 1) {
                return "项";
            } else if (operationType == 2) {
                return "次";
            } else if (operationType == 3) {
                return "项次";
            }
        }
        return "";
    }

    /**
     * Ignores its argument; the label always follows operationType.
     */
    public void setOperationTypeDesc(String operationTypeDesc) {
    }

    public Integer getOperationType() {
        return operationType;
    }

    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }

    public Double getGrade() {
        return grade;
    }

    public void setGrade(Double grade) {
        this.grade = grade;
    }

    public String getIsAdd() {
        return isAdd;
    }

    public void setIsAdd(String isAdd) {
        this.isAdd = isAdd;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getSituation() {
        return situation;
    }

    public void setSituation(String situation) {
        this.situation = situation;
    }

    public String getCheckOrgId() {
        return checkOrgId;
    }

    public void setCheckOrgId(String checkOrgId) {
        this.checkOrgId = checkOrgId;
    }

    public String getOperationFile() {
        return operationFile;
    }

    public void setOperationFile(String operationFile) {
        this.operationFile = operationFile;
    }

    /**
     * Labels codes 11, 20, 21 and 30, and gives 40 and 41 one shared label. Code 0 and any
     * unlisted code return an empty string, even though getStatusColor has a separate branch for
     * 0.
     */
    public String getStatusDesc() {
        if (status != null) {
            if (status == 11) {
                return "待公司处理";
            } else if (status == 30) {
                return "执法复核完成";
            } else if (status == 20) {
                return "待执法复核";
            } else if (status == 21) {
                return "公司无异议";
            } else if (status == 40 || status == 41) {
                return "评分复核完成";
            }
        }
        return "";
    }

    /**
     * Ignores its argument; the label always follows status.
     */
    public void setStatusDesc(String statusDesc) {
    }

    /**
     * Parses a hex string with Color.parseColor on each call and returns a packed ARGB int. Codes
     * 21, 30, 40 and 41 share one color and 20 has its own. Codes 0 and 11, null and any unlisted
     * code all get the same color as the fallback.
     */
    public int getStatusColor() {
        if (status != null) {
            if (status == 0) {
                return Color.parseColor("#F67676");
            } else if (status == 11) {
                return Color.parseColor("#F67676");
            } else if (status == 30) {
                return Color.parseColor("#43BF81");
            } else if (status == 20) {
                return Color.parseColor("#409EFF");
            } else if (status == 21) {
                return Color.parseColor("#43BF81");
            } else if (status == 40 || status == 41) {
                return Color.parseColor("#43BF81");
            }
        }
        // Reached for null or unlisted codes; it matches the 0 and 11 branches.
        return Color.parseColor("#F67676");
    }

    /**
     * Ignores its argument; the color always follows status.
     */
    public void setStatusColor(int statusColor) {
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCreateOrgId() {
        return createOrgId;
    }

    public void setCreateOrgId(String createOrgId) {
        this.createOrgId = createOrgId;
    }

    public String getCreateOrgName() {
        return createOrgName;
    }

    public void setCreateOrgName(String createOrgName) {
        this.createOrgName = createOrgName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCheckOrgName() {
        return checkOrgName;
    }

    public void setCheckOrgName(String checkOrgName) {
        this.checkOrgName = checkOrgName;
    }


    /**
     * Integer code with no label or color mapping in this class.
     */
    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public Object getInformId() {
        return informId;
    }

    public void setInformId(Object informId) {
        this.informId = informId;
    }

    public Double getFrequency() {
        return frequency;
    }

    public void setFrequency(Double frequency) {
        this.frequency = frequency;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * A String, unlike the Integer status; nothing here links the two.
     */
    public String getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus(String reportStatus) {
        this.reportStatus = reportStatus;
    }

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public Object getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(Object noticeContent) {
        this.noticeContent = noticeContent;
    }

    public Object getReviewSign() {
        return reviewSign;
    }

    public void setReviewSign(Object reviewSign) {
        this.reviewSign = reviewSign;
    }

    public Object getReviewReson() {
        return reviewReson;
    }

    public void setReviewReson(Object reviewReson) {
        this.reviewReson = reviewReson;
    }

    public String getReviewOperation() {
        return reviewOperation;
    }

    public void setReviewOperation(String reviewOperation) {
        this.reviewOperation = reviewOperation;
    }

    public Object getReviewFiles() {
        return reviewFiles;
    }

    public void setReviewFiles(Object reviewFiles) {
        this.reviewFiles = reviewFiles;
    }

    public Object getProblemId() {
        return problemId;
    }

    public void setProblemId(Object problemId) {
        this.problemId = problemId;
    }

    public Object getTel() {
        return tel;
    }

    public void setTel(Object tel) {
        this.tel = tel;
    }

    public List<SqCheckProblemVo> getProblemList() {
        return problemList;
    }

    public void setProblemList(List<SqCheckProblemVo> problemList) {
        this.problemList = problemList;
    }


    public String getObjectionUserId() {
        return objectionUserId;
    }

    public void setObjectionUserId(String objectionUserId) {
        this.objectionUserId = objectionUserId;
    }

    public String getObjectionUserName() {
        return objectionUserName;
    }

    public void setObjectionUserName(String objectionUserName) {
        this.objectionUserName = objectionUserName;
    }

    public String getObjectionTel() {
        return objectionTel;
    }

    public void setObjectionTel(String objectionTel) {
        this.objectionTel = objectionTel;
    }

    public String getObjectionNote() {
        return objectionNote;
    }

    public void setObjectionNote(String objectionNote) {
        this.objectionNote = objectionNote;
    }

    public String getObjectionFiles() {
        return objectionFiles;
    }

    public void setObjectionFiles(String objectionFiles) {
        this.objectionFiles = objectionFiles;
    }

    public String getAuditUserId() {
        return auditUserId;
    }

    public void setAuditUserId(String auditUserId) {
        this.auditUserId = auditUserId;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public void setAuditUserName(String auditUserName) {
        this.auditUserName = auditUserName;
    }

    public String getAuditOrgId() {
        return auditOrgId;
    }

    public void setAuditOrgId(String auditOrgId) {
        this.auditOrgId = auditOrgId;
    }

    public String getAuditNote() {
        return auditNote;
    }

    public void setAuditNote(String auditNote) {
        this.auditNote = auditNote;
    }

    public String getAuditFiles() {
        return auditFiles;
    }

    public void setAuditFiles(String auditFiles) {
        this.auditFiles = auditFiles;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    /**
     * Returns whatever object was stored, with no conversion to a date type.
     */
    public Object getStartDate() {
        return startDate;
    }

    public void setStartDate(Object startDate) {
        this.startDate = startDate;
    }

    public Object getEndDate() {
        return endDate;
    }

    public void setEndDate(Object endDate) {
        this.endDate = endDate;
    }

    public Object getCheckDeduction() {
        return checkDeduction;
    }

    public void setCheckDeduction(Object checkDeduction) {
        this.checkDeduction = checkDeduction;
    }

    /**
     * Both checkAdd and checkDeduction are Object-typed; no code here combines them with grade or
     * the computed score.
     */
    public Object getCheckAdd() {
        return checkAdd;
    }

    public void setCheckAdd(Object checkAdd) {
        this.checkAdd = checkAdd;
    }
}
