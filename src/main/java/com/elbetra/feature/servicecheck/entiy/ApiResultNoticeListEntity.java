package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;
import java.util.List;

/**
 * The signing state of a notice for one company (/roadeva/sqchecknoticelist/list): who was
 * notified, when it was signed and the replies.
 */
public class ApiResultNoticeListEntity implements Serializable {
    /** 公司名称 */
    private String companyName;
    /** 通知机构 */
    private String noticeOrgName;
    /** 签收时间 */
    private String confirmTime;
    /** 通知时间 */
    private String createTime;
    /** 回复 */
    private List<Reply> replyList;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getNoticeOrgName() {
        return noticeOrgName;
    }

    public void setNoticeOrgName(String noticeOrgName) {
        this.noticeOrgName = noticeOrgName;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<Reply> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<Reply> replyList) {
        this.replyList = replyList;
    }

    /**
     * One reply to the notice.
     */
    public static class Reply implements Serializable {
        private String replyContent;

        public String getReplyContent() {
            return replyContent;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }
    }
}
