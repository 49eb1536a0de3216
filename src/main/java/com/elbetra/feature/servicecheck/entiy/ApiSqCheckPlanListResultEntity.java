/*
 * Wraps a list of check plan rows, each a nested SqCheckPlanItem whose fields are all plain
 * strings read and written through getter and setter pairs. Neither class has logic beyond storing
 * values: CheckPlanGroupEntity in this package takes lists of SqCheckPlanItem as its children, so
 * these items are the rows that get grouped there. Times, ids and the level are all kept as text,
 * so no parsing or validation happens here. Any field is null until its setter is called.
 */
package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, and its nested item type does too, so a whole instance with its list of
 * items can go through Java serialization.
 */
public class ApiSqCheckPlanListResultEntity implements Serializable {

    /**
     * Null until setList is called. getList hands back this same reference, so a caller that adds
     * or removes items changes this object's contents.
     */
    private List<SqCheckPlanItem> list;

    public List<SqCheckPlanItem> getList() {
        return list;
    }

    public void setList(List<SqCheckPlanItem> list) {
        this.list = list;
    }

    /**
     * Static nested class, so items can be built without a wrapper instance, for example by a JSON
     * mapper or by code that regroups them.
     */
    public static class SqCheckPlanItem implements Serializable {

        private String id; //计划 id
        /**
         * No check on its content; like every field here it is an unvalidated String.
         */
        private String flag;
        private String createTime; //创建时间
        private String createOrgId; //创建部门id
        private String createOrgName; //创建部门名称
        private String checkType; //监测项类型
        private String checkProject; //监测项目
        private String checkTarget; //监测对象单位
        private String checkMethod; //监测方式
        private String rsId; //社区id
        private String rsName; //社区名称
        /**
         * Start and end are separate strings, and nothing here checks that the start comes before
         * the end. Callers that compare or sort them must parse them first.
         */
        private String checkTimeStart; //监测开始时间
        private String checkTimeEnd; //监测结束时间
        /**
         * checkId and itemId are independent of id; setting one leaves the others unchanged.
         */
        private String checkId;
        private String itemId;
        /**
         * Kept as a String, not a number, so comparing levels needs parsing by the caller.
         */
        private String level; //等级
        /**
         * Independent of CheckPlanGroupEntity.checkedStr; nothing in the shown code copies a value
         * between the two.
         */
        private String checkedStr;//检查结果
        private String rspIds;
        /**
         * Each id here is paired with a name or value field, such as cpTableNameId with
         * checkTableName. The pairs are plain separate fields, so setting one does not update the
         * other.
         */
        private String cpTableNameId;//检查表名称 id
        private String checkTableName;//检查表名称 值
        private String cpTypeId;//检查类型 id
        private String cpProjectId;//检查项目 id
        private String cpTargetId;//检查对象单位 id
        private String ggjRoad;//路段
        /**
         * Plain accessors with no validation; like the other setters, the setter below accepts
         * null or empty text.
         */
        public String getGgjRoad() {
            return ggjRoad;
        }

        public void setGgjRoad(String ggjRoad) {
            this.ggjRoad = ggjRoad;
        }
        public String getCheckedStr() {
            return checkedStr;
        }

        public void setCheckedStr(String checkedStr) {
            this.checkedStr = checkedStr;
        }

        public String getRspIds() {
            return rspIds;
        }

        public void setRspIds(String rspIds) {
            this.rspIds = rspIds;
        }

        public String getCheckTableName() {
            return checkTableName;
        }

        public void setCheckTableName(String checkTableName) {
            this.checkTableName = checkTableName;
        }

        public String getCpTableNameId() {
            return cpTableNameId;
        }

        public void setCpTableNameId(String cpTableNameId) {
            this.cpTableNameId = cpTableNameId;
        }

        public String getCpTypeId() {
            return cpTypeId;
        }

        public void setCpTypeId(String cpTypeId) {
            this.cpTypeId = cpTypeId;
        }

        public String getCpProjectId() {
            return cpProjectId;
        }

        public void setCpProjectId(String cpProjectId) {
            this.cpProjectId = cpProjectId;
        }

        public String getCpTargetId() {
            return cpTargetId;
        }

        public void setCpTargetId(String cpTargetId) {
            this.cpTargetId = cpTargetId;
        }

        /**
         * Returns the stored id as given. Nothing here enforces that ids are unique across a list.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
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

        public String getCheckType() {
            return checkType;
        }

        public void setCheckType(String checkType) {
            this.checkType = checkType;
        }

        public String getCheckProject() {
            return checkProject;
        }

        public void setCheckProject(String checkProject) {
            this.checkProject = checkProject;
        }

        public String getCheckTarget() {
            return checkTarget;
        }

        public void setCheckTarget(String checkTarget) {
            this.checkTarget = checkTarget;
        }

        public String getCheckMethod() {
            return checkMethod;
        }

        public void setCheckMethod(String checkMethod) {
            this.checkMethod = checkMethod;
        }

        public String getRsId() {
            return rsId;
        }

        public void setRsId(String rsId) {
            this.rsId = rsId;
        }

        public String getRsName() {
            return rsName;
        }

        public void setRsName(String rsName) {
            this.rsName = rsName;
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

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getCheckId() {
            return checkId;
        }

        public void setCheckId(String checkId) {
            this.checkId = checkId;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }


    }

}
