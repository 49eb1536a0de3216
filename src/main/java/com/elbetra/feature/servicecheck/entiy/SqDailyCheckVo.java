/*
 * Holds one inspection record: its ids, times, organization and agreement, start and end stakes,
 * counters, and status. Display helpers turn stored values into text for the UI. The stake getters
 * pass the raw Double to Stake2FloatUtils for milestone text. The status helpers all apply the
 * same rule: only ckStatus 1 counts as ended, and anything else, including null, counts as in
 * progress.
 */
package com.elbetra.feature.servicecheck.entiy;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.elbetra.patrolchat.R;
import com.elbetra.util.Stake2FloatUtils;

import java.io.Serializable;

/**
 * 检查记录表
 */
public class SqDailyCheckVo implements Serializable {

    /**
     * A fixed version id keeps serialized records compatible across builds while the field set
     * stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 表主键
     */
    private String id;

    /**
     * 检查编号
     */
    private String ckNo;

    /**
     * 检查时间
     */
    private String ckTime;
    /**
     * 区间
     */
    private String ckTimeInterval;

    /**
     * 检查单位名字
     */
    private String ckOrgName;

    /**
     * 检查单位ID
     */
    private String ckOrgId;

    /**
     * 检查人员
     */
    private String ckUesr;

    /**
     * 养护协议id
     */
    private String ckRsProjId;

    /**
     * 养护协议名字
     */
    private String ckRsProjName;

    /**
     * 检查起始桩号
     */
    private Double ckStartStake;

    /**
     * 检查终点桩号
     */
    private Double ckEndStake;

    /**
     * 变化情况
     */
    private String ckNotes;

    /**
     * 检查结束时间
     */
    private String ckEndTime;

    /**
     * 删除标记
     */
    private Integer flag;

    /**
     * The count fields are boxed Integers, so they are null until set and need a null check before
     * arithmetic.
     */
    private Integer countAll;

    private Integer countWithProblem;

    private Integer countNotify;
    /**
     * 检查状态：1 已结束，其他 进行中
     */
    private Integer ckStatus;
    /**
     * 当前总问题数量
     */
    private Integer countAllProblem;

    public String getCkTimeInterval() {
        return ckTimeInterval;
    }

    public void setCkTimeInterval(String ckTimeInterval) {
        this.ckTimeInterval = ckTimeInterval;
    }

    public Integer getCountAllProblem() {
        return countAllProblem;
    }

    public void setCountAllProblem(Integer countAllProblem) {
        this.countAllProblem = countAllProblem;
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

    public String getCkNo() {
        return ckNo;
    }

    public void setCkNo(String ckNo) {
        this.ckNo = ckNo;
    }

    public String getCkTime() {
        return ckTime;
    }

    public void setCkTime(String ckTime) {
        this.ckTime = ckTime;
    }

    public String getCkOrgName() {
        return ckOrgName;
    }

    public void setCkOrgName(String ckOrgName) {
        this.ckOrgName = ckOrgName;
    }

    public String getCkOrgId() {
        return ckOrgId;
    }

    public void setCkOrgId(String ckOrgId) {
        this.ckOrgId = ckOrgId;
    }

    public String getCkUesr() {
        return ckUesr;
    }

    public void setCkUesr(String ckUesr) {
        this.ckUesr = ckUesr;
    }

    /**
     * Turns null or an empty name into "", so callers can show it without a null check; the other
     * String getters can still return null.
     */
    public String getCkRsProjName() {
        return TextUtils.isEmpty(ckRsProjName) ? "" : ckRsProjName;
    }

    public void setCkRsProjName(String ckRsProjName) {
        this.ckRsProjName = ckRsProjName;
    }


    public Double getCkStartStake() {
        return ckStartStake;
    }

    /**
     * Passes the stored Double as is, so the result for an unset stake depends on
     * Stake2FloatUtils.
     */
    public String getCkStartStakeDesc() {
        return Stake2FloatUtils.DoubleToMilestoneNo(ckStartStake);
    }

    public void setCkStartStake(Double ckStartStake) {
        this.ckStartStake = ckStartStake;
    }

    public Double getCkEndStake() {
        return ckEndStake;
    }

    /**
     * Mirrors getCkStartStakeDesc for the end stake.
     */
    public String getCkEndStakeDecs() {
        return Stake2FloatUtils.DoubleToMilestoneNo(ckEndStake);
    }

    public void setCkEndStake(Double ckEndStake) {
        this.ckEndStake = ckEndStake;
    }

    public String getCkNotes() {
        return ckNotes;
    }

    public void setCkNotes(String ckNotes) {
        this.ckNotes = ckNotes;
    }

    public String getCkEndTime() {
        return ckEndTime;
    }

    public void setCkEndTime(String ckEndTime) {
        this.ckEndTime = ckEndTime;
    }

    public Integer getCountAll() {
        return countAll;
    }

    public void setCountAll(Integer countAll) {
        this.countAll = countAll;
    }

    public Integer getCountWithProblem() {
        return countWithProblem;
    }

    public void setCountWithProblem(Integer countWithProblem) {
        this.countWithProblem = countWithProblem;
    }

    public Integer getCountNotify() {
        return countNotify;
    }

    public void setCountNotify(Integer countNotify) {
        this.countNotify = countNotify;
    }

    public String getCkRsProjId() {
        return ckRsProjId;
    }

    public void setCkRsProjId(String ckRsProjId) {
        this.ckRsProjId = ckRsProjId;
    }

    public Integer getCkStatus() {
        return ckStatus;
    }
    /**
     * Checks for null before comparing, because ckStatus == 1 on a null Integer would unbox and
     * throw NullPointerException. For example, null gives 进行中, 1 gives 已结束, and 2 gives 进行中.
     */
    public String getCkStatusDesc(){
        if (ckStatus != null && ckStatus == 1){
            return "已结束";
        }
        return "进行中";
    }
    /**
     * An ended check uses the app's colorAccent resource, looked up through the Context. Every
     * other status, including null, gets white parsed from a hex string.
     */
    public int getCkStatusTextColor(Context context){
        if (ckStatus != null && ckStatus == 1){
            return context.getColor(R.color.colorAccent);
        }
        return Color.parseColor("#ffffff");
    }

    /**
     * Returns a drawable resource id, not a Drawable, so the caller must resolve it, for example
     * as a view background. The same 1-versus-other rule picks between the two shapes.
     */
    public int getCkStatusTextBgDrawable(Context context){
        if (ckStatus != null && ckStatus == 1){
            return R.drawable.bg_shape_ckeck_yjs;
        }
        return R.drawable.bg_shape_ckeck_jxz;
    }

    public void setCkStatus(Integer ckStatus) {
        this.ckStatus = ckStatus;
    }
}
