package com.elbetra.feature.cgoperate.bean;

import java.io.Serializable;

/**
 * One duty entry of the leader-duty list: day, duty name, organisation, leader and duty person,
 * phone and duty point.
 */
public class DutyBean implements Serializable {

    private String dutyTime;
    private String name;
    private String orgName;
    private String leaderName;
    private String dutyName;
    private String phone;
    private String dutyPoint;

    public String getDutyTime() {
        return dutyTime;
    }

    public void setDutyTime(String dutyTime) {
        this.dutyTime = dutyTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public String getDutyName() {
        return dutyName;
    }

    public void setDutyName(String dutyName) {
        this.dutyName = dutyName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDutyPoint() {
        return dutyPoint;
    }

    public void setDutyPoint(String dutyPoint) {
        this.dutyPoint = dutyPoint;
    }
}
