package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;

/**
 * A check plan (special or comprehensive check) of the plan lists.
 */
public class SpecialPlanVo implements Serializable {
    /** 计划id */
    private String planId;
    /** 检查编号 */
    private String checkNo;
    /** 检查名称 */
    private String checkName;
    /** 检查开始时间 */
    private String checkTimeStart;
    /** 检查结束时间 */
    private String checkTimeEnd;
    /** 创建时间 */
    private String createTime;
    /** 创建单位 */
    private String createOrgName;
    /** 创建人 */
    private String createUserName;
    /** 创建人id，只有创建人可开展检查 */
    private String createUserId;
    /** 受检单位数量 */
    private String countOrg;
    /** 受检路段项目数量 */
    private String countRoad;
    /** 检查组数量 */
    private String countGroup;
    /** 状态，1 时不可删除 */
    private Integer status;

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getCheckNo() {
        return checkNo;
    }

    public void setCheckNo(String checkNo) {
        this.checkNo = checkNo;
    }

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public String getCheckTimeStart() {
        return checkTimeStart;
    }

    public void setCheckTimeStart(String checkTimeStart) {
        this.checkTimeStart = checkTimeStart;
    }

    public String getCheckTimeEnd() {
        return checkTimeEnd;
    }

    public void setCheckTimeEnd(String checkTimeEnd) {
        this.checkTimeEnd = checkTimeEnd;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateOrgName() {
        return createOrgName;
    }

    public void setCreateOrgName(String createOrgName) {
        this.createOrgName = createOrgName;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getCountOrg() {
        return countOrg;
    }

    public void setCountOrg(String countOrg) {
        this.countOrg = countOrg;
    }

    public String getCountRoad() {
        return countRoad;
    }

    public void setCountRoad(String countRoad) {
        this.countRoad = countRoad;
    }

    public String getCountGroup() {
        return countGroup;
    }

    public void setCountGroup(String countGroup) {
        this.countGroup = countGroup;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
