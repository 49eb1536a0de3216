/*
 * Holds one complaint-handling record as a flat Serializable bean of strings and boxed integers,
 * plus one derived value, a display color computed from flowStatus. No field is validated or
 * parsed here, so dates and times stay strings in whatever form they are set. Setters come in two
 * styles: one group returns this so calls can chain, while the rest return void, so a chain has to
 * end at the first void setter. getFlowStatusColor reads flowStatus on each call, so it follows
 * later setFlowStatus calls without any stored color.
 */
package com.elbetra.feature.complaints.entity;

import android.graphics.Color;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * Every field is non-transient, so Java serialization writes all of them.
 */
public class SqComplaintHandle implements Serializable {
    /**
     * A fixed version id keeps serialized instances readable after compatible recompiles; changing
     * it makes previously serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private String id; //主键
    private String bridgeId; //桥梁编号
    private String bridgeName; //桥梁名称
    private String companyId; //公司主键
    private String companyName; //公司名称
    private String type; //事项(信访)
    private String resources; //信访来源
    private String transmitStatus; //信访转办状态
    private String createOrgId; //信访创建机构标识
    private String createOrgName; //信访创建机构
    private String createTime; //创建时间
    private String rspId; //被投诉人标识
    private String rspName; //被投诉人
    /**
     * Boxed Integer, so it stays null when never set; unboxing it into an int would throw
     * NullPointerException.
     */
    private Integer flag; // 标志
    private String handleType; //事项(办理)
    private String departId; //信访转办部门标识
    private String departName; //信访转办部门
    private String handleUserId; //办理人标识
    private String handleUserName; //办理人
    private String confirmTime; //答复完成与整改完成时的时间
    private String files; //附件
    private String content; //内容
    private String result; //答复结果
    private String createUserId; //信访创建人标识
    private String createUserName; //信访创建人
    private String documentTime; //公函签发时间
    private String documentNote;
    private String documentFiles; //公函附件
    private String status; //整改结果
    private String filed1;
    private String filed2;
    private String filed3;
    private String transmitUserId;
    private String transmitUserName;
    private String transmitTime;
    private String objectsStatus; //投诉对象状态
    private String flowStatus; //流转状态
    private String note; //公函说明
    private String oName;
    private String oId;
    /**
     * reviceTimeStart and reviceTimeEnd are plain strings, and nothing here checks that the start
     * comes before the end.
     */
    private String reviceTimeStart;
    private String reviceTimeEnd;
    private String oAttribute;
    private String confirmTimeStr;
    /**
     * Like flag, the three Order fields are boxed and may be null, and unboxing a null throws.
     */
    private Integer confirmTimeOrder;
    private String reviceStringStr;
    private Integer reviceStringOrder;
    private String limitStringStr;
    private Integer limitStringOrder;
    private String deptmentId;
    private String deptmentName;
    private String deptmentSelectId;
    private String reviceDate;
    /**
     * Stored as text; this class does no date parsing or range check on it.
     */
    private String limitDate; //办理时限
    private String transmitOrgId;
    private String transmitOrgName;

    public String getReviceDate() {
        return reviceDate;
    }

    /**
     * Returns void, unlike the setters that follow, so it cannot sit inside a chain.
     */
    public void setReviceDate(String reviceDate) {
        this.reviceDate = reviceDate;
    }

    public String getLimitDate() {
        return limitDate;
    }

    public void setLimitDate(String limitDate) {
        this.limitDate = limitDate;
    }

    public String getDeptmentSelectId() {
        return deptmentSelectId;
    }

    /**
     * Returns this so calls chain: new
     * SqComplaintHandle().setId("1").setBridgeName("A").setoName("B") builds and fills one object
     * in a single expression.
     */
    public SqComplaintHandle setDeptmentSelectId(String deptmentSelectId) {
        this.deptmentSelectId = deptmentSelectId;
        return this;
    }

    public String getTransmitOrgId() {
        return transmitOrgId;
    }

    public SqComplaintHandle setTransmitOrgId(String transmitOrgId) {
        this.transmitOrgId = transmitOrgId;
        return this;
    }

    public String getTransmitOrgName() {
        return transmitOrgName;
    }

    public SqComplaintHandle setTransmitOrgName(String transmitOrgName) {
        this.transmitOrgName = transmitOrgName;
        return this;
    }

    public Integer getReviceStringOrder() {
        return reviceStringOrder;
    }

    public SqComplaintHandle setReviceStringOrder(Integer reviceStringOrder) {
        this.reviceStringOrder = reviceStringOrder;
        return this;
    }

    public Integer getLimitStringOrder() {
        return limitStringOrder;
    }

    public SqComplaintHandle setLimitStringOrder(Integer limitStringOrder) {
        this.limitStringOrder = limitStringOrder;
        return this;
    }

    public Integer getConfirmTimeOrder() {
        return confirmTimeOrder;
    }

    public SqComplaintHandle setConfirmTimeOrder(Integer confirmTimeOrder) {
        this.confirmTimeOrder = confirmTimeOrder;
        return this;
    }

    public String getConfirmTimeStr() {
        return confirmTimeStr;
    }

    public SqComplaintHandle setConfirmTimeStr(String confirmTimeStr) {
        this.confirmTimeStr = confirmTimeStr;
        return this;
    }

    public String getReviceStringStr() {
        return reviceStringStr;
    }

    public SqComplaintHandle setReviceStringStr(String reviceStringStr) {
        this.reviceStringStr = reviceStringStr;
        return this;
    }

    public String getLimitStringStr() {
        return limitStringStr;
    }

    public SqComplaintHandle setLimitStringStr(String limitStringStr) {
        this.limitStringStr = limitStringStr;
        return this;
    }

    /**
     * The lowercase o after get keeps the bean property name oAttribute; JavaBeans introspection
     * reads getOAttribute as a property named OAttribute, so renaming changes the name bean-based
     * tools see.
     */
    public String getoAttribute() {
        return oAttribute;
    }

    public SqComplaintHandle setoAttribute(String oAttribute) {
        this.oAttribute = oAttribute;
        return this;
    }

    /**
     * departId and deptmentId are separate fields with separate accessors; setDepartId chains
     * while setDeptmentId returns void.
     */
    public String getDepartId() {
        return departId;
    }

    public SqComplaintHandle setDepartId(String departId) {
        this.departId = departId;
        return this;
    }

    public String getDepartName() {
        return departName;
    }

    public SqComplaintHandle setDepartName(String departName) {
        this.departName = departName;
        return this;
    }

    /**
     * Same lowercase naming rule as getoAttribute, tied to oName.
     */
    public String getoName() {
        return oName;
    }

    public SqComplaintHandle setoName(String oName) {
        this.oName = oName;
        return this;
    }

    public String getReviceTimeStart() {
        return reviceTimeStart;
    }

    public SqComplaintHandle setReviceTimeStart(String reviceTimeStart) {
        this.reviceTimeStart = reviceTimeStart;
        return this;
    }

    public String getReviceTimeEnd() {
        return reviceTimeEnd;
    }

    public SqComplaintHandle setReviceTimeEnd(String reviceTimeEnd) {
        this.reviceTimeEnd = reviceTimeEnd;
        return this;
    }

    /**
     * Same lowercase naming rule, tied to oId.
     */
    public String getoId() {
        return oId;
    }

    public SqComplaintHandle setoId(String oId) {
        this.oId = oId;
        return this;
    }

    public String getBridgeId() {
        return bridgeId;
    }

    public SqComplaintHandle setBridgeId(String bridgeId) {
        this.bridgeId = bridgeId;
        return this;
    }

    public String getBridgeName() {
        return bridgeName;
    }

    public SqComplaintHandle setBridgeName(String bridgeName) {
        this.bridgeName = bridgeName;
        return this;
    }

    public String getId() {
        return id;
    }

    /**
     * The last chaining setter in declaration order; setFlag and every setter after it return
     * void.
     */
    public SqComplaintHandle setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Returns the boxed value as is, null included.
     */
    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getRspId() {
        return rspId;
    }

    public void setRspId(String rspId) {
        this.rspId = rspId;
    }

    public String getRspName() {
        return rspName;
    }

    public void setRspName(String rspName) {
        this.rspName = rspName;
    }

    public String getResources() {
        return resources;
    }

    public void setResources(String resources) {
        this.resources = resources;
    }


    /**
     * type and handleType are separate fields; setting one leaves the other unchanged.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDeptmentId() {
        return deptmentId;
    }

    public void setDeptmentId(String deptmentId) {
        this.deptmentId = deptmentId;
    }

    public String getDeptmentName() {
        return deptmentName;
    }

    public void setDeptmentName(String deptmentName) {
        this.deptmentName = deptmentName;
    }

    public String getHandleType() {
        return handleType;
    }

    public void setHandleType(String handleType) {
        this.handleType = handleType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFiles() {
        return files;
    }

    /**
     * Replaces the whole string; this class does not split, parse or append to it.
     */
    public void setFiles(String files) {
        this.files = files;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public String getHandleUserId() {
        return handleUserId;
    }

    public void setHandleUserId(String handleUserId) {
        this.handleUserId = handleUserId;
    }

    public String getHandleUserName() {
        return handleUserName;
    }

    public void setHandleUserName(String handleUserName) {
        this.handleUserName = handleUserName;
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

    public String getTransmitStatus() {
        return transmitStatus;
    }

    public void setTransmitStatus(String transmitStatus) {
        this.transmitStatus = transmitStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFlowStatus() {
        return flowStatus;
    }

    /**
     * Set the status before reading the color; a status with surrounding spaces lands in the
     * default branch.
     */
    public int getFlowStatusColor() {
        // Exact, case-sensitive match: "总队未下发" or "大队未下发" give the opaque int 0xFFF56C6C, since a
        // six-digit code gets full alpha.
        if (TextUtils.equals(flowStatus, "总队未下发") || TextUtils.equals(flowStatus, "大队未下发")) {
            return Color.parseColor("#F56C6C");
        } else if (TextUtils.equals(flowStatus, "已归档")) {
            return Color.parseColor("#21BB7E");
        } else {
            // Any other status, including null or "", falls through to 0xFFFFBA43;
            // TextUtils.equals returns false for null rather than throwing.
            return Color.parseColor("#FFBA43");
        }
    }

    public void setFlowStatus(String flowStatus) {
        this.flowStatus = flowStatus;
    }

    public String getObjectsStatus() {
        return objectsStatus;
    }

    public void setObjectsStatus(String objectsStatus) {
        this.objectsStatus = objectsStatus;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getDocumentTime() {
        return documentTime;
    }

    public void setDocumentTime(String documentTime) {
        this.documentTime = documentTime;
    }

    public String getDocumentNote() {
        return documentNote;
    }

    public void setDocumentNote(String documentNote) {
        this.documentNote = documentNote;
    }

    public String getDocumentFiles() {
        return documentFiles;
    }

    /**
     * Like files, the whole string is replaced in one call.
     */
    public void setDocumentFiles(String documentFiles) {
        this.documentFiles = documentFiles;
    }

    public String getTransmitUserId() {
        return transmitUserId;
    }

    /**
     * The id and name are set by separate calls; setting one leaves the other unchanged.
     */
    public void setTransmitUserId(String transmitUserId) {
        this.transmitUserId = transmitUserId;
    }

    public String getTransmitUserName() {
        return transmitUserName;
    }

    public void setTransmitUserName(String transmitUserName) {
        this.transmitUserName = transmitUserName;
    }

    public String getTransmitTime() {
        return transmitTime;
    }

    public void setTransmitTime(String transmitTime) {
        this.transmitTime = transmitTime;
    }

    /**
     * filed1 to filed3 are stored and returned unchanged; nothing in this class reads them.
     */
    public String getFiled1() {
        return filed1;
    }

    public void setFiled1(String filed1) {
        this.filed1 = filed1;
    }

    public String getFiled2() {
        return filed2;
    }

    public void setFiled2(String filed2) {
        this.filed2 = filed2;
    }

    public String getFiled3() {
        return filed3;
    }

    public void setFiled3(String filed3) {
        this.filed3 = filed3;
    }

    // the color is derived from flowStatus, so nothing is stored here
    public void setFlowStatusColor(int flowStatusColor) {
    }
}
