package com.elbetra.base.eventbusbean;

import com.elbetra.base.entity.CimsUser;

import java.util.List;

/**
 * What the patrol prepare dialog collected before a patrol starts: the companions (typed and
 * picked), the group members and the picked road.
 */
public class StartPatrolEvent {
    private String peotongrenStr;
    private List<CimsUser> petTongRenCimsUsers;
    private List<CimsUser> groupsMenber;
    private String pickRid;

    public String getPeotongrenStr() {
        return peotongrenStr;
    }

    public void setPeotongrenStr(String peotongrenStr) {
        this.peotongrenStr = peotongrenStr;
    }

    public List<CimsUser> getPetTongRenCimsUsers() {
        return petTongRenCimsUsers;
    }

    public void setPetTongRenCimsUsers(List<CimsUser> petTongRenCimsUsers) {
        this.petTongRenCimsUsers = petTongRenCimsUsers;
    }

    public List<CimsUser> getGroupsMenber() {
        return groupsMenber;
    }

    public void setGroupsMenber(List<CimsUser> groupsMenber) {
        this.groupsMenber = groupsMenber;
    }

    public String getPickRid() {
        return pickRid;
    }

    public void setPickRid(String pickRid) {
        this.pickRid = pickRid;
    }
}
