package com.elbetra.feature.meetingrooms.entity;

import java.io.Serializable;

/**
 * A meeting plan in a room (fid is the room id). Times are yyyy-MM-dd HH:mm:ss; mergeUser is the JSON
 * array of GljMeetingUserUpload sent on save, mergeUserStr the participants' names the server returns;
 * the reminder goes out customReminderHours/Minutes before the start, at noticeTime.
 */
public class GljMeetingPlan implements Serializable {
    private String mpId;
    private String fid;
    private String name;
    private String address;
    private String startTime;
    private String endTime;
    private String notes;
    private String mergeUser;
    private String mergeUserStr;
    private int customReminderHours;
    private int customReminderMinutes;
    private String noticeTime;
    private String createUserId;
    private String createUserName;
    private String createTime;

    public String getMpId() {
        return mpId;
    }

    public void setMpId(String mpId) {
        this.mpId = mpId;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getMergeUser() {
        return mergeUser;
    }

    public void setMergeUser(String mergeUser) {
        this.mergeUser = mergeUser;
    }

    public String getMergeUserStr() {
        return mergeUserStr;
    }

    public void setMergeUserStr(String mergeUserStr) {
        this.mergeUserStr = mergeUserStr;
    }

    public int getCustomReminderHours() {
        return customReminderHours;
    }

    public void setCustomReminderHours(int customReminderHours) {
        this.customReminderHours = customReminderHours;
    }

    public int getCustomReminderMinutes() {
        return customReminderMinutes;
    }

    public void setCustomReminderMinutes(int customReminderMinutes) {
        this.customReminderMinutes = customReminderMinutes;
    }

    public String getNoticeTime() {
        return noticeTime;
    }

    public void setNoticeTime(String noticeTime) {
        this.noticeTime = noticeTime;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
