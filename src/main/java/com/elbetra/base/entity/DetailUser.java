/*
 * Groups a user with their organization, department and role into one serializable bundle. Each
 * part is created empty at construction, so the getters return non-null objects until a setter
 * replaces them.
 */
package com.elbetra.base.entity;

import cn.hutool.core.util.StrUtil;

import java.io.Serializable;

public class DetailUser implements Serializable{
    private static final long serialVersionUID = 1L;
    private CimsUser user = new CimsUser();
    private CimsOrganization org = new CimsOrganization();
    private CimsOrganization dept = new CimsOrganization();
    private CimsRole role = new CimsRole();

    public CimsUser getUser() {
        return user;
    }
    public void setUser(CimsUser user) {
        this.user = user;
    }
    public CimsOrganization getOrg() {
        return org;
    }
    public void setOrg(CimsOrganization org) {
        this.org = org;
    }
    public CimsOrganization getDept() {
        return dept;
    }
    public void setDept(CimsOrganization dept) {
        this.dept = dept;
    }
    public CimsRole getRole() {
        return role;
    }
    public void setRole(CimsRole role) {
        this.role = role;
    }

    public void setIsSzOrSj(boolean isSzOrSj) {
    }

    /**
     * @return true 组织区域编码不超过4位
     */
    public boolean getIsSzOrSj(){
        // StrUtil.length counts null as 0, so a missing or empty area code also gives true. "1234"
        // gives true and "123456" gives false. This test is broader than
        // CimsOrganization.isSzPerson, which needs exactly four characters. A null org gives
        // false.
        if(this.org!=null&&StrUtil.length(this.org.getoAreaCode())<=4) {
            return true;
        }
        return false;
    }

}
