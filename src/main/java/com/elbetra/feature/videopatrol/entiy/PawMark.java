/*
 * Carries one mark placed during a patrol: what was marked, where it sits by coordinates and road
 * stake, who marked it and under which organization and department. It is a plain Serializable
 * bean without ORMLite annotations, so unlike PawChildrenFile and PawGps it is mapped to no table
 * through this class. Every field is a String or boxed type, so each can be null, and the getters
 * and setters read and write the fields directly with no conversion or checks.
 */
package com.elbetra.feature.videopatrol.entiy;

import java.io.Serializable;

public class PawMark implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized marks readable after compatible changes
     * to the class, which an automatically computed one would not.
     */
    private static final long serialVersionUID = 1L;
    private String pmId;//ID
    private String pmPpId;//巡查ID
    private Integer pmSrcType;//来源类型
    private String pmMarkName;//标记名称
    private String pmMarkTypeId;//标记分类ID
    private String pmMarkIconUrl;//标记默认图片
    private String pmImgUrl;//标记截图
    /**
     * Coordinates are Doubles here, whereas PawGps keeps them as strings and converts on read.
     */
    private Double pmLng;//经度
    private Double pmLat;//纬度
    private String pmMarkTime;//标记时间
    private String pmRoadId;//道路编码
    private String pmRoadName;//道路名称
    private Integer pmRoadDir;//道路方向
    /**
     * The stake is held both as a number here and as text in pmStakeDesc; nothing in this class
     * keeps the two in agreement.
     */
    private Double pmStake;//道路桩号
    private String pmStakeDesc;//道路桩号信息
    private String pmUserId;//巡查人标识
    private String pmUserName;//巡查人姓名
    private String pmOrgId;//巡查人组织机构类型标识
    private String pmOrgName;//巡查人组织机构类型名称
    private String pmDepId;//巡查人部门标识
    private String pmDepName;//巡查人部门名称
    private String pmNotes;//标注备注文本
    private String pmCreateTime;//创建时间
    /**
     * Flag, share and type fields are Integers, so null stands for unset and is distinct from
     * every numeric code.
     */
    private Integer pmFlag;//删除标识
    private Integer pmIsShare;//是否共享

    /**
     * The only field without the pm prefix; nothing in this class assigns it except its setter.
     */
    private Integer index;  //序号

    public String getPmId() {
        return pmId;
    }

    public void setPmId(String pmId) {
        this.pmId = pmId;
    }

    public String getPmPpId() {
        return pmPpId;
    }

    public void setPmPpId(String pmPpId) {
        this.pmPpId = pmPpId;
    }

    public Integer getPmSrcType() {
        return pmSrcType;
    }

    public void setPmSrcType(Integer pmSrcType) {
        this.pmSrcType = pmSrcType;
    }

    public String getPmMarkName() {
        return pmMarkName;
    }

    public void setPmMarkName(String pmMarkName) {
        this.pmMarkName = pmMarkName;
    }

    public String getPmMarkTypeId() {
        return pmMarkTypeId;
    }

    public void setPmMarkTypeId(String pmMarkTypeId) {
        this.pmMarkTypeId = pmMarkTypeId;
    }

    public String getPmMarkIconUrl() {
        return pmMarkIconUrl;
    }

    public void setPmMarkIconUrl(String pmMarkIconUrl) {
        this.pmMarkIconUrl = pmMarkIconUrl;
    }

    public String getPmImgUrl() {
        return pmImgUrl;
    }

    public void setPmImgUrl(String pmImgUrl) {
        this.pmImgUrl = pmImgUrl;
    }

    public Double getPmLng() {
        return pmLng;
    }

    public void setPmLng(Double pmLng) {
        this.pmLng = pmLng;
    }

    public Double getPmLat() {
        return pmLat;
    }

    public void setPmLat(Double pmLat) {
        this.pmLat = pmLat;
    }

    public String getPmMarkTime() {
        return pmMarkTime;
    }

    public void setPmMarkTime(String pmMarkTime) {
        this.pmMarkTime = pmMarkTime;
    }

    public String getPmRoadId() {
        return pmRoadId;
    }

    public void setPmRoadId(String pmRoadId) {
        this.pmRoadId = pmRoadId;
    }

    public String getPmRoadName() {
        return pmRoadName;
    }

    public void setPmRoadName(String pmRoadName) {
        this.pmRoadName = pmRoadName;
    }

    public Integer getPmRoadDir() {
        return pmRoadDir;
    }

    public void setPmRoadDir(Integer pmRoadDir) {
        this.pmRoadDir = pmRoadDir;
    }

    public Double getPmStake() {
        return pmStake;
    }

    public void setPmStake(Double pmStake) {
        this.pmStake = pmStake;
    }

    public String getPmStakeDesc() {
        return pmStakeDesc;
    }

    public void setPmStakeDesc(String pmStakeDesc) {
        this.pmStakeDesc = pmStakeDesc;
    }

    public String getPmUserId() {
        return pmUserId;
    }

    public void setPmUserId(String pmUserId) {
        this.pmUserId = pmUserId;
    }

    public String getPmUserName() {
        return pmUserName;
    }

    public void setPmUserName(String pmUserName) {
        this.pmUserName = pmUserName;
    }

    public String getPmOrgId() {
        return pmOrgId;
    }

    public void setPmOrgId(String pmOrgId) {
        this.pmOrgId = pmOrgId;
    }

    public String getPmOrgName() {
        return pmOrgName;
    }

    public void setPmOrgName(String pmOrgName) {
        this.pmOrgName = pmOrgName;
    }

    public String getPmDepId() {
        return pmDepId;
    }

    public void setPmDepId(String pmDepId) {
        this.pmDepId = pmDepId;
    }

    public String getPmDepName() {
        return pmDepName;
    }

    public void setPmDepName(String pmDepName) {
        this.pmDepName = pmDepName;
    }

    public String getPmNotes() {
        return pmNotes;
    }

    public void setPmNotes(String pmNotes) {
        this.pmNotes = pmNotes;
    }

    public String getPmCreateTime() {
        return pmCreateTime;
    }

    public void setPmCreateTime(String pmCreateTime) {
        this.pmCreateTime = pmCreateTime;
    }

    public Integer getPmFlag() {
        return pmFlag;
    }

    public void setPmFlag(Integer pmFlag) {
        this.pmFlag = pmFlag;
    }

    public Integer getPmIsShare() {
        return pmIsShare;
    }

    public void setPmIsShare(Integer pmIsShare) {
        this.pmIsShare = pmIsShare;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }
}
