/*
 * Serializable holder for one organisation record: its ID, parent ID, name, type code and
 * structure code, plus a separate display name. Every accessor reads or writes its field
 * unchanged.
 */
package com.elbetra.feature.specialproject.bean;

import java.io.Serializable;

public class OranUserVo implements Serializable {
    private String CurOrganName;//机构名称，用于显示机构名称，录入任务时候使用

    private String OrganID;//机构ID；可作为不同系统机构的桥梁

    private String UpOrganID;//上级机构；通过联合查询将在OrganName中列出完整的机构名称

    private String OrganName;//机构名；本表及各相关表中将以OrganName冗余机构名称便于显示，所以对于机构名称，对于系统管理中做机构调整时将不保证对其在历史事实范围下的修改。

    /**
     * Boxed Integer: an absent type stays null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer OrganType;//机构类别：0 虚拟机构，1巡查大队，2道路绿化管理（或巡查中队），3园林绿化所（或管护）人员，4由绿化所委托的道路管护人员（临时），5职能部门，6根级机构（根级机构唯一）

    private String OrgStrucCode;//通过本段编码来确认该段编码所属，及是否有权读取或修改该段编码。系统通过此来匹配登录人身份，以决定操作范围及操作权限

    public String getOrganID() {
        return OrganID;
    }

    public void setOrganID(String organID) {
        OrganID = organID;
    }

    public String getUpOrganID() {
        return UpOrganID;
    }

    public void setUpOrganID(String upOrganID) {
        UpOrganID = upOrganID;
    }

    public String getOrganName() {
        return OrganName;
    }

    public void setOrganName(String organName) {
        OrganName = organName;
    }

    public Integer getOrganType() {
        return OrganType;
    }

    public void setOrganType(Integer organType) {
        OrganType = organType;
    }

    public String getOrgStrucCode() {
        return OrgStrucCode;
    }

    public void setOrgStrucCode(String orgStrucCode) {
        OrgStrucCode = orgStrucCode;
    }

    /**
     * CurOrganName is stored apart from OrganName; this class never keeps the two in step.
     */
    public String getCurOrganName() {
        return CurOrganName;
    }

    public void setCurOrganName(String curOrganName) {
        CurOrganName = curOrganName;
    }
}
