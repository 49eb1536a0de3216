/*
 * Holds the ids and names of a checked unit, a checking unit and its department under a check plan
 * and check group, plus list forms of those ids and names, as a serializable tree of plain beans.
 * The field sqCheckGroup nests a CheckGroupEntity. That group's groupMembers and sqCheckRoads
 * lists reuse the nested GroupMembersBean and CheckRoadBean types. No method computes anything:
 * each getter returns the stored reference and each setter replaces it, so lists are shared with
 * whoever set or read them. The only field with a starting value is needAdd.
 */
package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;
import java.util.List;

public class ApiCheckGroupListResultEntity implements Serializable {

    /**
     * Defaults to true, so a new instance reports isNeedAdd() as true until setNeedAdd(false) is
     * called; every other field here starts null.
     */
    private boolean needAdd = true;

    public boolean isNeedAdd() {
        return needAdd;
    }

    public void setNeedAdd(boolean needAdd) {
        this.needAdd = needAdd;
    }

    /**
     * id and flag carry no note of their own; in the nested beans the matching flag is commented
     * as a validity marker, and here both are plain strings with no format checked.
     */
    private String id;
    private String flag;
    /**
     * crPlanId and crGroupId mirror the CheckRoadBean fields of the same names; setting them here
     * does not update sqCheckGroup or any of its roads.
     */
    private String crPlanId;// 检查计划id
    private String crGroupId;// 检查组id
    private String crRspId;// 被检查单位id
    private String crRspName;// 被检查单位名称
    private String crCheckOrgId;// 检查单位id
    private String crCheckOrgName;// 检查单位名称
    private String crDeptmentId;// 检查单位部门id
    private String crDeptmentName;
    /**
     * Creation time is kept as a String, so no date parsing or format check happens in this class
     * and callers must agree on the format.
     */
    private String crCreateTime;// 创建时间
    private String crCreateOrgId;// 制定单位ID
    private String crCreateOrgName;// 制定单位名称
    /**
     * A plain id string; nothing here links it to another instance, so any lookup of the parent
     * plan happens outside this bean.
     */
    private String pid;// 父计划id
    private String attibute;// 附件
    /**
     * Null until setSqCheckGroup is called, so readers must check it before walking its member and
     * road lists.
     */
    private CheckGroupEntity sqCheckGroup;// 检查组相关信息，包含成员信息兼检查路线信息

    /**
     * The six list fields below are stored as given: no code checks that a name list and its id
     * list have the same length or order, and each getter hands back the same List instance, so
     * edits through a getter change this entity.
     */
    private List<String> crRspNameList; //被检查单位名称列表
    private List<String> crRspIdList;   //被检查单位id列表
    private List<String> crCheckOrgNameList;//检查单位名称列表
    private List<String> crCheckOrgIdList;  //检查单位id列表
    private List<String> crDeptmentNameList;//部门名称列表
    private List<String> crDeptmentIdList;  //部门id列表

    public List<String> getCrRspNameList() {
        return crRspNameList;
    }

    public void setCrRspNameList(List<String> crRspNameList) {
        this.crRspNameList = crRspNameList;
    }

    public List<String> getCrRspIdList() {
        return crRspIdList;
    }

    public void setCrRspIdList(List<String> crRspIdList) {
        this.crRspIdList = crRspIdList;
    }

    public List<String> getCrCheckOrgNameList() {
        return crCheckOrgNameList;
    }

    public void setCrCheckOrgNameList(List<String> crCheckOrgNameList) {
        this.crCheckOrgNameList = crCheckOrgNameList;
    }

    public List<String> getCrCheckOrgIdList() {
        return crCheckOrgIdList;
    }

    public void setCrCheckOrgIdList(List<String> crCheckOrgIdList) {
        this.crCheckOrgIdList = crCheckOrgIdList;
    }

    public List<String> getCrDeptmentNameList() {
        return crDeptmentNameList;
    }

    public void setCrDeptmentNameList(List<String> crDeptmentNameList) {
        this.crDeptmentNameList = crDeptmentNameList;
    }

    public List<String> getCrDeptmentIdList() {
        return crDeptmentIdList;
    }

    public void setCrDeptmentIdList(List<String> crDeptmentIdList) {
        this.crDeptmentIdList = crDeptmentIdList;
    }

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

    public String getCrPlanId() {
        return crPlanId;
    }

    public void setCrPlanId(String crPlanId) {
        this.crPlanId = crPlanId;
    }

    public String getCrGroupId() {
        return crGroupId;
    }

    public void setCrGroupId(String crGroupId) {
        this.crGroupId = crGroupId;
    }

    public String getCrRspId() {
        return crRspId;
    }

    public void setCrRspId(String crRspId) {
        this.crRspId = crRspId;
    }

    public String getCrRspName() {
        return crRspName;
    }

    public void setCrRspName(String crRspName) {
        this.crRspName = crRspName;
    }

    public String getCrCheckOrgId() {
        return crCheckOrgId;
    }

    public void setCrCheckOrgId(String crCheckOrgId) {
        this.crCheckOrgId = crCheckOrgId;
    }

    public String getCrCheckOrgName() {
        return crCheckOrgName;
    }

    public void setCrCheckOrgName(String crCheckOrgName) {
        this.crCheckOrgName = crCheckOrgName;
    }

    public String getCrDeptmentId() {
        return crDeptmentId;
    }

    public void setCrDeptmentId(String crDeptmentId) {
        this.crDeptmentId = crDeptmentId;
    }

    public String getCrDeptmentName() {
        return crDeptmentName;
    }

    public void setCrDeptmentName(String crDeptmentName) {
        this.crDeptmentName = crDeptmentName;
    }

    public String getCrCreateTime() {
        return crCreateTime;
    }

    public void setCrCreateTime(String crCreateTime) {
        this.crCreateTime = crCreateTime;
    }

    public String getCrCreateOrgId() {
        return crCreateOrgId;
    }

    public void setCrCreateOrgId(String crCreateOrgId) {
        this.crCreateOrgId = crCreateOrgId;
    }

    public String getCrCreateOrgName() {
        return crCreateOrgName;
    }

    public void setCrCreateOrgName(String crCreateOrgName) {
        this.crCreateOrgName = crCreateOrgName;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getAttibute() {
        return attibute;
    }

    public void setAttibute(String attibute) {
        this.attibute = attibute;
    }

    /**
     * Returns the nested group by reference, so changes to its lists are seen by every holder of
     * this entity.
     */
    public CheckGroupEntity getSqCheckGroup() {
        return sqCheckGroup;
    }

    public void setSqCheckGroup(CheckGroupEntity sqCheckGroup) {
        this.sqCheckGroup = sqCheckGroup;
    }

    /**
     * Check group with its creator, ordering and leader data, plus two child lists: groupMembers
     * for the people in the group and sqCheckRoads for the entries it checks. Being static and
     * Serializable, it can be built and serialized without an outer instance.
     */
    public static class CheckGroupEntity implements Serializable {

        private String id;
        private String flag;// 有效标识

        /**
         * cgPlanId ties the group to its plan on its own; nothing keeps it equal to the outer
         * crPlanId.
         */
        private String cgPlanId;// 检查计划id
        private String cgCreateUserId;// 创建人id
        private String cgCreateUserName;// 创建人姓名
        private String cgCreateOrgId;// 制定单位ID
        private String cgCreateOrgName;// 制定单位名称
        private String cgCreateTime;// 创建时间
        /**
         * Order number kept as a String, so any sort on it compares text, where "10" comes before
         * "9", unless the value is converted first.
         */
        private String cgOrderNo;// 排序号
        private String cgGroupLeader;// 分管领导
        private String selectUserName;// 选择用户名称
        /**
         * Declared as Object, so any value can be stored and readers must cast it themselves; for
         * Java serialization of this bean to succeed its runtime type must also be Serializable.
         */
        private Object userList;// 选择用户

        /**
         * Members of the group; the same GroupMembersBean type is also used by
         * CheckRoadBean.groupMembersBeanList, so member data appears at both levels.
         */
        private List<GroupMembersBean> groupMembers;
        /**
         * Road entries of the group, each carrying its own crGroupId and groupNo; nothing here
         * checks that an entry's crGroupId matches this group's id.
         */
        private List<CheckRoadBean> sqCheckRoads;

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

        public String getCgPlanId() {
            return cgPlanId;
        }

        public void setCgPlanId(String cgPlanId) {
            this.cgPlanId = cgPlanId;
        }

        public String getCgCreateUserId() {
            return cgCreateUserId;
        }

        public void setCgCreateUserId(String cgCreateUserId) {
            this.cgCreateUserId = cgCreateUserId;
        }

        public String getCgCreateUserName() {
            return cgCreateUserName;
        }

        public void setCgCreateUserName(String cgCreateUserName) {
            this.cgCreateUserName = cgCreateUserName;
        }

        public String getCgCreateOrgId() {
            return cgCreateOrgId;
        }

        public void setCgCreateOrgId(String cgCreateOrgId) {
            this.cgCreateOrgId = cgCreateOrgId;
        }

        public String getCgCreateOrgName() {
            return cgCreateOrgName;
        }

        public void setCgCreateOrgName(String cgCreateOrgName) {
            this.cgCreateOrgName = cgCreateOrgName;
        }

        public String getCgCreateTime() {
            return cgCreateTime;
        }

        public void setCgCreateTime(String cgCreateTime) {
            this.cgCreateTime = cgCreateTime;
        }

        public String getCgOrderNo() {
            return cgOrderNo;
        }

        public void setCgOrderNo(String cgOrderNo) {
            this.cgOrderNo = cgOrderNo;
        }

        public String getCgGroupLeader() {
            return cgGroupLeader;
        }

        public void setCgGroupLeader(String cgGroupLeader) {
            this.cgGroupLeader = cgGroupLeader;
        }

        public String getSelectUserName() {
            return selectUserName;
        }

        public void setSelectUserName(String selectUserName) {
            this.selectUserName = selectUserName;
        }

        public Object getUserList() {
            return userList;
        }

        public void setUserList(Object userList) {
            this.userList = userList;
        }

        public List<GroupMembersBean> getGroupMembers() {
            return groupMembers;
        }

        public void setGroupMembers(List<GroupMembersBean> groupMembers) {
            this.groupMembers = groupMembers;
        }

        /**
         * Returns the live road list, or null when none was set; adding roads through it changes
         * this group directly.
         */
        public List<CheckRoadBean> getSqCheckRoads() {
            return sqCheckRoads;
        }

        public void setSqCheckRoads(List<CheckRoadBean> sqCheckRoads) {
            this.sqCheckRoads = sqCheckRoads;
        }

        /**
         * One check road: the same cr* fields as the outer entity, plus groupNo and its own member
         * list, but without the outer needAdd, attibute and id and name list fields.
         */
        public static class CheckRoadBean implements Serializable {

            private String id;
            private String flag;// 有效标识
            private String crPlanId;// 检查计划id
            private String crGroupId;// 检查组id
            private String crRspId;// 被检查单位id
            private String crRspName;// 被检查单位名称
            private String crCheckOrgId;// 检查单位id
            private String crCheckOrgName;// 检查单位名称
            private String crDeptmentId;// 检查单位部门id
            private String crDeptmentName;
            private String crCreateTime;// 创建时间
            private String crCreateOrgId;// 制定单位ID
            private String crCreateOrgName;// 制定单位名称
            private String pid;// 父计划id
            /**
             * Group number as a String, with no format enforced here.
             */
            private String groupNo;
            /**
             * Members for this road only, held apart from CheckGroupEntity.groupMembers; no code
             * here keeps the two lists in step.
             */
            private List<GroupMembersBean> groupMembersBeanList;// 检查组成员

            public String getGroupNo() {
                return groupNo;
            }

            public void setGroupNo(String groupNo) {
                this.groupNo = groupNo;
            }

            public List<GroupMembersBean> getGroupMembersBeanList() {
                return groupMembersBeanList;
            }

            public void setGroupMembersBeanList(List<GroupMembersBean> groupMembersBeanList) {
                this.groupMembersBeanList = groupMembersBeanList;
            }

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

            public String getCrPlanId() {
                return crPlanId;
            }

            public void setCrPlanId(String crPlanId) {
                this.crPlanId = crPlanId;
            }

            public String getCrGroupId() {
                return crGroupId;
            }

            public void setCrGroupId(String crGroupId) {
                this.crGroupId = crGroupId;
            }

            public String getCrRspId() {
                return crRspId;
            }

            public void setCrRspId(String crRspId) {
                this.crRspId = crRspId;
            }

            public String getCrRspName() {
                return crRspName;
            }

            public void setCrRspName(String crRspName) {
                this.crRspName = crRspName;
            }

            public String getCrCheckOrgId() {
                return crCheckOrgId;
            }

            public void setCrCheckOrgId(String crCheckOrgId) {
                this.crCheckOrgId = crCheckOrgId;
            }

            public String getCrCheckOrgName() {
                return crCheckOrgName;
            }

            public void setCrCheckOrgName(String crCheckOrgName) {
                this.crCheckOrgName = crCheckOrgName;
            }

            public String getCrDeptmentId() {
                return crDeptmentId;
            }

            public void setCrDeptmentId(String crDeptmentId) {
                this.crDeptmentId = crDeptmentId;
            }

            public String getCrDeptmentName() {
                return crDeptmentName;
            }

            public void setCrDeptmentName(String crDeptmentName) {
                this.crDeptmentName = crDeptmentName;
            }

            public String getCrCreateTime() {
                return crCreateTime;
            }

            public void setCrCreateTime(String crCreateTime) {
                this.crCreateTime = crCreateTime;
            }

            public String getCrCreateOrgId() {
                return crCreateOrgId;
            }

            public void setCrCreateOrgId(String crCreateOrgId) {
                this.crCreateOrgId = crCreateOrgId;
            }

            public String getCrCreateOrgName() {
                return crCreateOrgName;
            }

            public void setCrCreateOrgName(String crCreateOrgName) {
                this.crCreateOrgName = crCreateOrgName;
            }

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }
        }

        /**
         * One group member: the person's id and name, whether they lead the group, creation data,
         * and fid pointing back to a check group record.
         */
        public static class GroupMembersBean implements Serializable {

            private String id;
            private String flag;// 有效标识
            private String gmCreateTime;// 创建时间
            private String gmCreateOrgId;// 制定单位ID
            private String gmCreateOrgName;// 制定单位名称
            private String gmUserId;// 人员ID
            private String gmUserName;// 人员姓名
            /**
             * Leader marker held as a String, not a boolean, and no values are checked here.
             */
            private String gmGroupLeader;// 组负责人
            /**
             * Only the id string is stored; the linked group object is not resolved by this bean.
             */
            private String fid;// 外键ID关联检查组信息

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

            public String getGmCreateTime() {
                return gmCreateTime;
            }

            public void setGmCreateTime(String gmCreateTime) {
                this.gmCreateTime = gmCreateTime;
            }

            public String getGmCreateOrgId() {
                return gmCreateOrgId;
            }

            public void setGmCreateOrgId(String gmCreateOrgId) {
                this.gmCreateOrgId = gmCreateOrgId;
            }

            public String getGmCreateOrgName() {
                return gmCreateOrgName;
            }

            public void setGmCreateOrgName(String gmCreateOrgName) {
                this.gmCreateOrgName = gmCreateOrgName;
            }

            public String getGmUserId() {
                return gmUserId;
            }

            public void setGmUserId(String gmUserId) {
                this.gmUserId = gmUserId;
            }

            public String getGmUserName() {
                return gmUserName;
            }

            public void setGmUserName(String gmUserName) {
                this.gmUserName = gmUserName;
            }

            public String getGmGroupLeader() {
                return gmGroupLeader;
            }

            public void setGmGroupLeader(String gmGroupLeader) {
                this.gmGroupLeader = gmGroupLeader;
            }

            public String getFid() {
                return fid;
            }

            public void setFid(String fid) {
                this.fid = fid;
            }
        }
    }
}
