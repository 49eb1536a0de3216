/*
 * Serializable value object for one discussion entry: its content, pictures, creator, parent id, a
 * child count, timestamps, a flag, a sync stamp and the content it quotes. It also holds a list of
 * nested entries. SafetyLearnCommentsInputDialog fills a new instance and turns it into JSON with
 * Gson to post a comment. CommentsListBottomDialog reads the creator avatar, name, content and
 * creation time to render each row. Only plain getters and setters touch the fields, so nothing
 * here checks their values or keeps them in step with each other.
 */
package com.elbetra.feature.safetylearn.entiy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommonDiscussionVo implements Serializable {

    /**
     * SafetyLearnCommentsInputDialog stores this as cdType on every comment it posts. It is
     * static, so Gson leaves it out of the JSON.
     */
    public static String CD_TYPE_PLQ = "评论区";
    /**
     * A fixed version id lets instances serialized earlier still deserialize after compatible
     * field changes. As a static field, Gson does not write it.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ID*
     */
    private String cdId;

    /**
     * 所属数据ID*
     */
    private String cdDataId;

    /**
     * 分类*
     */
    private String cdType;

    /**
     * 内容*
     */
    private String cdContent;

    /**
     * 图片地址*
     */
    private String cdPics;

    /**
     * 创建人ID*
     */
    private String cdCreateUserId;

    /**
     * 创建人姓名*
     */
    private String cdCreateUserName;

    /**
     * 创建人头像*
     */
    private String cdCreateUserAvatar;

    /**
     * 上级ID*
     */
    private String cdPid;

    /**
     * 下级数量*
     */
    private Integer cdChildrenNum;

    /**
     * 创建时间*
     */
    private String cdCreateTime;

    /**
     * 编辑时间*
     */
    private String cdUpdateTime;

    /**
     * 标记*
     */
    private Integer cdFlag;

    /**
     * 同步时间戳*
     */
    private Long cdSyncTsp;


    /**
     * 被引用内容*
     */
    private String cdRefContent;

    /**
     * 引用照片*
     */
    private String cdRefPics;

    /**
     * 引用人名字*
     */
    private String cdRefUserName;

    /**
     * Starts as an empty list, so getChildren returns null only after setChildren(null). Gson
     * writes it as an empty JSON array on a new comment.
     */
    private List<CommonDiscussionVo> children=new ArrayList<>();


    public String getCdRefContent() {
        return cdRefContent;
    }

    public void setCdRefContent(String cdRefContent) {
        this.cdRefContent = cdRefContent;
    }

    public String getCdRefPics() {
        return cdRefPics;
    }

    public void setCdRefPics(String cdRefPics) {
        this.cdRefPics = cdRefPics;
    }

    public String getCdRefUserName() {
        return cdRefUserName;
    }

    public void setCdRefUserName(String cdRefUserName) {
        this.cdRefUserName = cdRefUserName;
    }

    public List<CommonDiscussionVo> getChildren() {
        return children;
    }

    /**
     * Stores the list reference as given, so changes the caller makes to that list later show
     * through this object.
     */
    public void setChildren(List<CommonDiscussionVo> children) {
        this.children = children;
    }

    public String getCdId() {
        return cdId;
    }

    public void setCdId(String cdId) {
        this.cdId = cdId;
    }

    public String getCdDataId() {
        return cdDataId;
    }

    public void setCdDataId(String cdDataId) {
        this.cdDataId = cdDataId;
    }

    public String getCdType() {
        return cdType;
    }

    public void setCdType(String cdType) {
        this.cdType = cdType;
    }

    public String getCdContent() {
        return cdContent;
    }

    public void setCdContent(String cdContent) {
        this.cdContent = cdContent;
    }

    public String getCdPics() {
        return cdPics;
    }

    public void setCdPics(String cdPics) {
        this.cdPics = cdPics;
    }

    public String getCdCreateUserId() {
        return cdCreateUserId;
    }

    public void setCdCreateUserId(String cdCreateUserId) {
        this.cdCreateUserId = cdCreateUserId;
    }

    public String getCdCreateUserName() {
        return cdCreateUserName;
    }

    public void setCdCreateUserName(String cdCreateUserName) {
        this.cdCreateUserName = cdCreateUserName;
    }

    public String getCdCreateUserAvatar() {
        return cdCreateUserAvatar;
    }

    public void setCdCreateUserAvatar(String cdCreateUserAvatar) {
        this.cdCreateUserAvatar = cdCreateUserAvatar;
    }

    public String getCdPid() {
        return cdPid;
    }

    public void setCdPid(String cdPid) {
        this.cdPid = cdPid;
    }

    /**
     * A separate count, not derived from children; nothing here keeps it equal to children.size().
     */
    public Integer getCdChildrenNum() {
        return cdChildrenNum;
    }

    public void setCdChildrenNum(Integer cdChildrenNum) {
        this.cdChildrenNum = cdChildrenNum;
    }

    public String getCdCreateTime() {
        return cdCreateTime;
    }

    public void setCdCreateTime(String cdCreateTime) {
        this.cdCreateTime = cdCreateTime;
    }

    public String getCdUpdateTime() {
        return cdUpdateTime;
    }

    public void setCdUpdateTime(String cdUpdateTime) {
        this.cdUpdateTime = cdUpdateTime;
    }

    public Integer getCdFlag() {
        return cdFlag;
    }

    public void setCdFlag(Integer cdFlag) {
        this.cdFlag = cdFlag;
    }

    /**
     * Boxed Long stays null until set. Gson omits null fields by default, so unset fields are
     * absent from the posted JSON.
     */
    public Long getCdSyncTsp() {
        return cdSyncTsp;
    }

    public void setCdSyncTsp(Long cdSyncTsp) {
        this.cdSyncTsp = cdSyncTsp;
    }

    /**
     * The output is labelled "CommonDiscussion" and prints only the scalar fields; the three
     * quoted-content fields and children are left out.
     */
    @Override
	/**
	 * 
	 * overview:打印内容
	 * @return String
	 */
	public String toString() {
		return "CommonDiscussion{" +
                "cdId=" + cdId +
                ", cdDataId=" + cdDataId +
                ", cdType=" + cdType +
                ", cdContent=" + cdContent +
                ", cdPics=" + cdPics +
                ", cdCreateUserId=" + cdCreateUserId +
                ", cdCreateUserName=" + cdCreateUserName +
                ", cdCreateUserAvatar=" + cdCreateUserAvatar +
                ", cdPid=" + cdPid +
                ", cdChildrenNum=" + cdChildrenNum +
                ", cdCreateTime=" + cdCreateTime +
                ", cdUpdateTime=" + cdUpdateTime +
                ", cdFlag=" + cdFlag +
                ", cdSyncTsp=" + cdSyncTsp +
                '}';
    }
}
