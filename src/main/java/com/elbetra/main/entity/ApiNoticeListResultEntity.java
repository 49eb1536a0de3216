/*
 * Serializable response holder for one page of notices, wrapping ApiResultPage<NoticeEntity>.
 * NoticeEntity carries each notice's fields. Three helpers derive view values from the
 * comma-separated nLabel and nCover strings: a tag string, the first cover, and the full list of
 * covers. Several fields are typed Object, so their values stay as set and callers must check the
 * type and cast. Apart from those helpers, the accessors only get and set fields.
 */
package com.elbetra.main.entity;

import android.text.TextUtils;

import com.elbetra.feature.servicecheck.entiy.ApiResultPage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ApiNoticeListResultEntity implements Serializable {
    /**
     * Null until set.
     */
    ApiResultPage<NoticeEntity> page;

    public ApiResultPage<NoticeEntity> getPage() {
        return page;
    }

    public void setPage(ApiResultPage<NoticeEntity> page) {
        this.page = page;
    }

    /**
     * As a static nested class it holds no reference to an outer ApiNoticeListResultEntity, so it
     * can be created and serialized on its own.
     */
    public static class NoticeEntity implements Serializable {
        private String nId; //id
        /**
         * Object-typed fields such as this one accept any value, and callers must cast them.
         */
        private Object oId;//组织id
        private Object uId;
        private String nLabel;//标签
        private Integer nType;//类型
        private String nTitle;//标题
        private String nContent;//内容
        private String nCover;//封面
        private Integer nBackStyle;//背景
        private String nFile;//附件
        private String nReciveOrg;//接收组织
        private String nRemindUser;//接收人
        /**
         * The Boolean flags are wrappers and may be null. Unboxing a null one in an if or a
         * boolean assignment throws.
         */
        private Boolean nTop;//是否置顶
        private Boolean nComment;//是否允许评论
        private Boolean nForward;//是否允许转发
        private Object nCreateTime;//创建时间
        private Object nFlag;
        private Boolean nDraft;
        private String nUserId; //用户id
        private String nUserName; //用户名
        private Object nUpdateTime;
        private String nPubTime; //发布时间
        private String uHeadImg; //头像
        private Boolean readState; //是否已读
        private Boolean remindMe; //是否提醒我查看
        private Object searchKey;
        private Object searchLabel;

        /**
         * Wraps each comma-separated label in '#' with a space between tags. For "a,b", split
         * gives [a, b], join with "# #" gives "a# #b", and the outer '#' give "#a# #b#". A single
         * "a" gives "#a#". split drops trailing empty parts, so "a," also gives "#a#", while a
         * leading comma keeps an empty part: ",a" gives "## #a#". A null or empty label returns
         * "".
         */
        public String tagString() {
            if (!TextUtils.isEmpty(nLabel)) {
                return "#" + TextUtils.join("# #", nLabel.split(",")) + "#";
            }
            return "";
        }

        /**
         * Returns the first comma-separated entry, so "x.jpg,y.jpg" gives "x.jpg". The length
         * check matters because a value made only of commas, such as ",", splits into an empty
         * array. In that case, and for null or empty input, nCover itself is returned unchanged.
         */
        public String coverImageUrl() {
            if (!TextUtils.isEmpty(nCover)) {
                String[] covers = nCover.split(",");
                if (covers.length > 0) {
                    return covers[0];
                }
            }
            return nCover;
        }

        /**
         * Non-empty input gives a new mutable ArrayList, for example "x,y" gives [x, y]. Null or
         * empty input gives Collections.emptyList(), which is immutable, so add or remove on it
         * throws UnsupportedOperationException. Trailing empty parts are dropped by split, as in
         * tagString.
         */
        public List<String> coverImageList() {
            if (!TextUtils.isEmpty(nCover)) {
                return new ArrayList<>(Arrays.asList(nCover.split(",")));
            } else {
                return Collections.emptyList();
            }
        }

        public String getnId() {
            return nId;
        }

        public void setnId(String nId) {
            this.nId = nId;
        }

        public String getnLabel() {
            return nLabel;
        }

        public void setnLabel(String nLabel) {
            this.nLabel = nLabel;
        }

        public Integer getnType() {
            return nType;
        }

        public void setnType(Integer nType) {
            this.nType = nType;
        }

        public String getnTitle() {
            return nTitle;
        }

        public void setnTitle(String nTitle) {
            this.nTitle = nTitle;
        }

        public String getnContent() {
            return nContent;
        }

        public void setnContent(String nContent) {
            this.nContent = nContent;
        }

        public String getnCover() {
            return nCover;
        }

        public void setnCover(String nCover) {
            this.nCover = nCover;
        }

        public Integer getnBackStyle() {
            return nBackStyle;
        }

        public void setnBackStyle(Integer nBackStyle) {
            this.nBackStyle = nBackStyle;
        }

        public String getnFile() {
            return nFile;
        }

        public void setnFile(String nFile) {
            this.nFile = nFile;
        }

        public String getnReciveOrg() {
            return nReciveOrg;
        }

        public void setnReciveOrg(String nReciveOrg) {
            this.nReciveOrg = nReciveOrg;
        }

        public String getnRemindUser() {
            return nRemindUser;
        }

        public void setnRemindUser(String nRemindUser) {
            this.nRemindUser = nRemindUser;
        }

        /**
         * Returns the boxed flag, which may be null.
         */
        public Boolean getnTop() {
            return nTop;
        }

        public void setnTop(Boolean nTop) {
            this.nTop = nTop;
        }

        public Boolean getnComment() {
            return nComment;
        }

        public void setnComment(Boolean nComment) {
            this.nComment = nComment;
        }

        public Boolean getnForward() {
            return nForward;
        }

        public void setnForward(Boolean nForward) {
            this.nForward = nForward;
        }

        /**
         * Times are stored as Object or String without parsing. nPubTime alone is typed String.
         */
        public Object getnCreateTime() {
            return nCreateTime;
        }

        public void setnCreateTime(Object nCreateTime) {
            this.nCreateTime = nCreateTime;
        }

        public Object getnFlag() {
            return nFlag;
        }

        public void setnFlag(Object nFlag) {
            this.nFlag = nFlag;
        }

        public Boolean getnDraft() {
            return nDraft;
        }

        public void setnDraft(Boolean nDraft) {
            this.nDraft = nDraft;
        }

        public String getnUserId() {
            return nUserId;
        }

        public void setnUserId(String nUserId) {
            this.nUserId = nUserId;
        }

        public String getnUserName() {
            return nUserName;
        }

        public void setnUserName(String nUserName) {
            this.nUserName = nUserName;
        }

        public Object getnUpdateTime() {
            return nUpdateTime;
        }

        public void setnUpdateTime(Object nUpdateTime) {
            this.nUpdateTime = nUpdateTime;
        }

        public String getnPubTime() {
            return nPubTime;
        }

        public void setnPubTime(String nPubTime) {
            this.nPubTime = nPubTime;
        }

        public String getuHeadImg() {
            return uHeadImg;
        }

        public void setuHeadImg(String uHeadImg) {
            this.uHeadImg = uHeadImg;
        }

        public Boolean getReadState() {
            return readState;
        }

        public void setReadState(Boolean readState) {
            this.readState = readState;
        }

        public Boolean getRemindMe() {
            return remindMe;
        }

        public void setRemindMe(Boolean remindMe) {
            this.remindMe = remindMe;
        }

        /**
         * Returns the Object-typed field as it was set, without conversion.
         */
        public Object getoId() {
            return oId;
        }

        public void setoId(Object oId) {
            this.oId = oId;
        }

        public Object getuId() {
            return uId;
        }

        public void setuId(Object uId) {
            this.uId = uId;
        }

        public Object getSearchKey() {
            return searchKey;
        }

        public void setSearchKey(Object searchKey) {
            this.searchKey = searchKey;
        }

        public Object getSearchLabel() {
            return searchLabel;
        }

        public void setSearchLabel(Object searchLabel) {
            this.searchLabel = searchLabel;
        }
    }
}
