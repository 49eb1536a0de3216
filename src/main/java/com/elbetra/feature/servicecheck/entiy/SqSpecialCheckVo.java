/*
 * Describes one special check task as a serializable bean: plan and group ids, plan and check time
 * ranges, executing organisation, road section and stake range, group members, and several counts.
 * Almost every member is a plain field with a void setter. A small set of display helpers read
 * chStatus and the two stake values. getChStatusDesc, getChStatusTextColor and
 * getChStatusTextBgDrawable all split on the same test, chStatus equal to 99 or anything else
 * including null, so a label, its text colour and its background always agree. The stake
 * descriptions leave all formatting to Stake2FloatUtils.DoubleToMilestoneNo.
 */
package com.elbetra.feature.servicecheck.entiy;

import android.content.Context;
import android.graphics.Color;

import com.elbetra.patrolchat.R;
import com.elbetra.util.Stake2FloatUtils;

import java.io.Serializable;

/**
 * Declares serialVersionUID as 1 near the end of the body, which works the same as declaring it at
 * the top.
 */
public class SqSpecialCheckVo implements Serializable {


    private String oAttribute;//检查范围类型
    private String id;
    private String planName;
    private String chTimeEnd;
    private String rspIds;
    private String chCheckGroupId; //检查组ids

    private String chPlanId;

    /**
     * A string count that is independent of checkTargetCount, which is an Integer; nothing here
     * keeps the two in step.
     */
    private String countTarget;

    private String sendProblemNum;
    /**
     * Stored as a string, while problemCount below is a separate Integer with no link between
     * them.
     */
    private String problemNum;
    private Integer checkTargetCount;
    private Integer problemCount;
    private String startCheckDate;   //检查开始时间
    private String endCheckDate;     //检查结束时间
    private Integer checkNotifyCount;  //检查通知单数

    private String chTime;  //日期

    private String chOrgName;     //执行单位

    private String chOrgId;

    private String chRoadSectionId;

    private String checkRoads;

    private String chPlanEndTime;
    private String chPlanStartTime;

    private String groupMember;

    private String groupMemberIds;

    private String chPlan;  //计划检测数量

    private String chTaskAssign;   //分配计划检测数量

    /**
     * A nullable Integer with no logic attached in this class.
     */
    private Integer flag;

    public String getChTimeEnd() {
        return chTimeEnd;
    }

    public void setChTimeEnd(String chTimeEnd) {
        this.chTimeEnd = chTimeEnd;
    }

    public String getChCheckGroupId() {
        return chCheckGroupId;
    }

    public void setChCheckGroupId(String chCheckGroupId) {
        this.chCheckGroupId = chCheckGroupId;
    }

    public String getRspIds() {
        return rspIds;
    }

    public void setRspIds(String rspIds) {
        this.rspIds = rspIds;
    }

    public String getChPlanId() {
        return chPlanId;
    }

    public void setChPlanId(String chPlanId) {
        this.chPlanId = chPlanId;
    }

    public String getCountTarget() {
        return countTarget;
    }

    public void setCountTarget(String countTarget) {
        this.countTarget = countTarget;
    }

    public String getSendProblemNum() {
        return sendProblemNum;
    }

    public void setSendProblemNum(String sendProblemNum) {
        this.sendProblemNum = sendProblemNum;
    }

    public String getProblemNum() {
        return problemNum;
    }

    public void setProblemNum(String problemNum) {
        this.problemNum = problemNum;
    }

    public String getGroupMember() {
        return groupMember;
    }

    public void setGroupMember(String groupMember) {
        this.groupMember = groupMember;
    }

    public String getGroupMemberIds() {
        return groupMemberIds;
    }

    public void setGroupMemberIds(String groupMemberIds) {
        this.groupMemberIds = groupMemberIds;
    }

    public String getCheckRoads() {
        return checkRoads;
    }

    public void setCheckRoads(String checkRoads) {
        this.checkRoads = checkRoads;
    }

    public String getChRoadSectionId() {
        return chRoadSectionId;
    }

    public void setChRoadSectionId(String chRoadSectionId) {
        this.chRoadSectionId = chRoadSectionId;
    }

    public String getChPlanEndTime() {
        return chPlanEndTime;
    }

    public void setChPlanEndTime(String chPlanEndTime) {
        this.chPlanEndTime = chPlanEndTime;
    }

    public String getChPlanStartTime() {
        return chPlanStartTime;
    }

    public void setChPlanStartTime(String chPlanStartTime) {
        this.chPlanStartTime = chPlanStartTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    /**
     * Passes chStartStake through unchanged as a boxed Double, null included, so the result
     * depends entirely on Stake2FloatUtils.DoubleToMilestoneNo.
     */
    public String getChStartStakeDesc() {
        return Stake2FloatUtils.DoubleToMilestoneNo(chStartStake);
    }

    /**
     * Does the same for chEndStake; callers must use the exact name getChEndStakeDecs.
     */
    public String getChEndStakeDecs() {
        return Stake2FloatUtils.DoubleToMilestoneNo(chEndStake);
    }

    public String getChStatusDesc() {
        // The null test comes first because comparing an Integer with 99 unboxes it, and a null
        // would throw. Tracing values: null gives 进行中, 5 gives 进行中, and 99 gives 已结束.
        if (chStatus != null && chStatus == 99) {
            return "已结束";
        }

        return "进行中";
    }

    /**
     * Returns a packed ARGB int from Color.parseColor, which parses the hex string again on each
     * call. Status 99 gets "#666666"; every other value, null included, gets "#ffffff".
     */
    public int getChStatusTextColor(Context context) {
        if (chStatus != null && chStatus == 99) {
            return Color.parseColor("#666666");
        } else {
            return Color.parseColor("#ffffff");
        }

    }

    /**
     * Returns a drawable resource id rather than a Drawable, so the caller must resolve or apply
     * it, for example through a view's background resource. It uses the same 99 split as the label
     * and the text colour.
     */
    public int getChStatusTextBgDrawable(Context context) {
        if (chStatus != null && chStatus == 99) {
            return R.drawable.bg_shape_ckeck_yjs_special;
        } else {
            return R.drawable.bg_shape_ckeck_jxz;
        }

    }

    public String getoAttribute() {
        return oAttribute;
    }

    public void setoAttribute(String oAttribute) {
        this.oAttribute = oAttribute;
    }

    private String chNo;

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }


    public String getChNo() {
        return chNo;
    }

    public void setChNo(String chNo) {
        this.chNo = chNo;
    }

    public String getChTime() {
        return chTime;
    }

    public void setChTime(String chTime) {
        this.chTime = chTime;
    }

    public String getChOrgName() {
        return chOrgName;
    }

    public void setChOrgName(String chOrgName) {
        this.chOrgName = chOrgName;
    }

    public String getChOrgId() {
        return chOrgId;
    }

    public void setChOrgId(String chOrgId) {
        this.chOrgId = chOrgId;
    }

    private String chUesr;

    private String chRsProjName;

    /**
     * The start and end stakes are boxed Doubles and may be null, and they are handed to the stake
     * formatter exactly as stored.
     */
    private Double chStartStake;

    private Double chEndStake;

    private String chNote;

    @Deprecated
    private String chEndTime;

    private String chRsId;

    /**
     * Only the value 99 gets special treatment in the status helpers; every other value displays
     * the same way.
     */
    private Integer chStatus; //状态

    private String chAssign;

    private String detachment;

    private String detachmentId;

    public String getChUesr() {
        return chUesr;
    }

    public void setChUesr(String chUesr) {
        this.chUesr = chUesr;
    }

    public String getChRsProjName() {
        return chRsProjName;
    }

    public void setChRsProjName(String chRsProjName) {
        this.chRsProjName = chRsProjName;
    }

    public Double getChStartStake() {
        return chStartStake;
    }

    public void setChStartStake(Double chStartStake) {
        this.chStartStake = chStartStake;
    }

    public Double getChEndStake() {
        return chEndStake;
    }

    public void setChEndStake(Double chEndStake) {
        this.chEndStake = chEndStake;
    }

    public String getChNote() {
        return chNote;
    }

    public void setChNote(String chNote) {
        this.chNote = chNote;
    }


    public String getChEndTime() {
        return chEndTime;
    }

    public void setChEndTime(String chEndTime) {
        this.chEndTime = chEndTime;
    }

    public String getChRsId() {
        return chRsId;
    }

    public void setChRsId(String chRsId) {
        this.chRsId = chRsId;
    }

    public Integer getChStatus() {
        return chStatus;
    }

    public void setChStatus(Integer chStatus) {
        this.chStatus = chStatus;
    }

    public String getChAssign() {
        return chAssign;
    }

    public void setChAssign(String chAssign) {
        this.chAssign = chAssign;
    }

    public String getDetachment() {
        return detachment;
    }

    public void setDetachment(String detachment) {
        this.detachment = detachment;
    }

    public String getDetachmentId() {
        return detachmentId;
    }

    public void setDetachmentId(String detachmentId) {
        this.detachmentId = detachmentId;
    }

    public String getChPlan() {
        return chPlan;
    }

    public void setChPlan(String chPlan) {
        this.chPlan = chPlan;
    }

    public String getChTaskAssign() {
        return chTaskAssign;
    }

    public void setChTaskAssign(String chTaskAssign) {
        this.chTaskAssign = chTaskAssign;
    }

    /**
     * Fixing the id at 1 means adding fields does not by itself break reading instances that were
     * serialized earlier.
     */
    private static final long serialVersionUID = 1L;


    /**
     * Independent of countTarget, as noted above.
     */
    public Integer getCheckTargetCount() {
        return checkTargetCount;
    }

    public void setCheckTargetCount(Integer checkTargetCount) {
        this.checkTargetCount = checkTargetCount;
    }

    public Integer getProblemCount() {
        return problemCount;
    }

    public void setProblemCount(Integer problemCount) {
        this.problemCount = problemCount;
    }

    public String getStartCheckDate() {
        return startCheckDate;
    }

    public void setStartCheckDate(String startCheckDate) {
        this.startCheckDate = startCheckDate;
    }

    public String getEndCheckDate() {
        return endCheckDate;
    }

    public void setEndCheckDate(String endCheckDate) {
        this.endCheckDate = endCheckDate;
    }

    public Integer getCheckNotifyCount() {
        return checkNotifyCount;
    }

    public void setCheckNotifyCount(Integer checkNotifyCount) {
        this.checkNotifyCount = checkNotifyCount;
    }
}
