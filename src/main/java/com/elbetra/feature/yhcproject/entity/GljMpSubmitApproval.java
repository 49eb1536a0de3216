/*
 * Serializable holder for one submission-and-approval record of a parent record, keyed through
 * msaMbiId. It keeps apply and approve times as text. The apply and approve file addresses are
 * each held twice, as a JSON string array and as a list of GljMpFileVo. It also has an approval
 * document number, separate year and number parts for it, and a flag. Every accessor only stores
 * and returns its field, so the string and list forms are not synchronized. Likewise, the document
 * number is never built from, or split into, its parts here.
 */
package com.elbetra.feature.yhcproject.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 施工阶段密评提交申请信息实体
 *
 */
public class GljMpSubmitApproval implements Serializable {

    /**
     * Fixed so Java serialization does not derive a version from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /** 主键uuid*/
    private String msaId;

    /** 密评表外键*/
    private String msaMbiId;

    /** 送审时间*/
    private String msaApplyTime;

    /** 批复时间*/
    private String msaApproveTime;

    /** 送审文件图片地址（多张图片，用json字符串数组形式表示）*/
    private String msaApplyUrls;

    /** 送审文件图片地址（多张图片，用json字符串数组形式表示）
     *  用于前端数据再添加到数据库中做转换*/
    private List<GljMpFileVo> msaApplyUrlsList;

    /** 批复文件图片地址（多张图片，用json字符串数组形式表示）*/
    private String msaApproveUrls;

    /** 批复文件图片地址（多张图片，用json字符串数组形式表示）
     *  用于前端数据再添加到数据库中做转换*/
    private List<GljMpFileVo> msaApproveUrlsList;

    /** 审批文号 */
    private String msaApproveSymbol;

    /** 年 */
    private String msaApproveSymbolYear;

    /** 审批文号编号 */
    private String msaApproveSymbolNumber;

    /** 标识*/
    private Integer msaFlag;

    /**
     * Held independently of msaApproveSymbolYear and msaApproveSymbolNumber; setting the parts
     * leaves this value unchanged, and the reverse is also true. Code editing one must therefore
     * update the others itself.
     */
    public String getMsaApproveSymbol() {
        return msaApproveSymbol;
    }

    public void setMsaApproveSymbol(String msaApproveSymbol) {
        this.msaApproveSymbol = msaApproveSymbol;
    }

    public String getMsaApproveSymbolYear() {
        return msaApproveSymbolYear;
    }

    public void setMsaApproveSymbolYear(String msaApproveSymbolYear) {
        this.msaApproveSymbolYear = msaApproveSymbolYear;
    }

    public String getMsaApproveSymbolNumber() {
        return msaApproveSymbolNumber;
    }

    public void setMsaApproveSymbolNumber(String msaApproveSymbolNumber) {
        this.msaApproveSymbolNumber = msaApproveSymbolNumber;
    }

    /**
     * The list form runs parallel to msaApplyUrls and may be null while the string is set, or the
     * other way round; neither setter fills the other.
     */
    public List<GljMpFileVo> getMsaApplyUrlsList() {
        return msaApplyUrlsList;
    }

    public void setMsaApplyUrlsList(List<GljMpFileVo> msaApplyUrlsList) {
        this.msaApplyUrlsList = msaApplyUrlsList;
    }

    /**
     * The same pairing applies here with msaApproveUrls: the list and the string are written
     * separately.
     */
    public List<GljMpFileVo> getMsaApproveUrlsList() {
        return msaApproveUrlsList;
    }

    public void setMsaApproveUrlsList(List<GljMpFileVo> msaApproveUrlsList) {
        this.msaApproveUrlsList = msaApproveUrlsList;
    }

    public String getMsaId() {
        return msaId;
    }

    public void setMsaId(String msaId) {
        this.msaId = msaId;
    }

    public String getMsaMbiId() {
        return msaMbiId;
    }

    public void setMsaMbiId(String msaMbiId) {
        this.msaMbiId = msaMbiId;
    }

    /**
     * Both times are plain Strings with no format enforced here; parsing and comparison are left
     * to the caller.
     */
    public String getMsaApplyTime() {
        return msaApplyTime;
    }

    public void setMsaApplyTime(String msaApplyTime) {
        this.msaApplyTime = msaApplyTime;
    }

    public String getMsaApproveTime() {
        return msaApproveTime;
    }

    public void setMsaApproveTime(String msaApproveTime) {
        this.msaApproveTime = msaApproveTime;
    }

    public String getMsaApplyUrls() {
        return msaApplyUrls;
    }

    public void setMsaApplyUrls(String msaApplyUrls) {
        this.msaApplyUrls = msaApplyUrls;
    }

    public String getMsaApproveUrls() {
        return msaApproveUrls;
    }

    public void setMsaApproveUrls(String msaApproveUrls) {
        this.msaApproveUrls = msaApproveUrls;
    }

    public Integer getMsaFlag() {
        return msaFlag;
    }

    public void setMsaFlag(Integer msaFlag) {
        this.msaFlag = msaFlag;
    }

    @Override
    public String toString() {
        // Address fields are printed in their stored JSON string form, and unset values show as
        // the text null.
        return "GljMpSubmitApproval{" +
                "msaId=" + msaId +
                ", msaMbiId=" + msaMbiId +
                ", msaApplyTime=" + msaApplyTime +
                ", msaApproveTime=" + msaApproveTime +
                ", msaApproveSymbol=" + msaApproveSymbol +
                ", msaApplyUrls=" + msaApplyUrls +
                ", msaApproveUrls=" + msaApproveUrls +
                ", msaFlag=" + msaFlag +
                "}";
    }
}
