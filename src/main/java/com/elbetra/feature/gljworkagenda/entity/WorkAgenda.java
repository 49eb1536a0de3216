/*
 * Serializable data holder for one schedule entry: who created it, which organisation it belongs
 * to, its type, name, content, note and start and end times as text. Participants are stored in
 * waUser as JSON array text, and getWaUserList turns that into a comma-joined name string for
 * display. getWaStatusDesc computes a not started, in progress or ended label from the two time
 * strings against the current clock. It does not use the stored waStatus field. Both derived
 * getters recompute on every call and keep no state of their own.
 */
package com.elbetra.feature.gljworkagenda.entity;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class WorkAgenda implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 工作组织id
     */
    private String waOrgId;

    /**
     * 日程id
     */
    private String waId;

    /**
     * 数据状态
     */
    private Integer waFlag;

    /**
     * 创建人id
     */
    private String waCreateUserId;

    /**
     * 创建人名称
     */
    private String waCreateUserName;

    /**
     * 开始时间
     */
    private String waStartTime;

    /**
     * 结束时间
     */
    private String waEndTime;


    /**
     * 日程类型,请假,外出，出差
     */
    private String waType;

    /**
     * 内容描述
     */
    private String waContent;

    /**
     * 备注说明
     */
    private String waNote;

    /**
     * 日程状态
     */
    private String waStatus;

    /**
     * 日程名称
     */
    private String waName;
    /**
     * Boxed, so it can be null as well as true or false.
     */
    private Boolean onlyme;

    private String waUserName;
    //参与人，JSON 数组，每项含 name 与 id
    private String waUser;

    public String getWaUser() {
        return waUser;
    }

    public void setWaUser(String waUser) {
        this.waUser = waUser;
    }

    /**
     * Builds display text from waUser by reading the "name" of each array element in order and
     * joining the names with commas, with no trailing separator. For example,
     * [{"name":"A","id":"1"},{"name":"B","id":"2"}] gives "A,B". An element without a name adds an
     * empty entry, so "A," is possible. When waUser does not hold JSON array text, the list stays
     * empty and the result is "".
     */
    public String getWaUserList() {
        List<String> strings = new ArrayList<String>();
        if (JSONUtil.isJsonArray(waUser)) {
            JSONArray jsonArray = JSONUtil.parseArray(waUser);
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String name = jsonObject.getStr("name", "");
                String id = jsonObject.getStr("id", "");
                strings.add(name);
            }
        }
        String joinedObjects = strings.stream().collect(Collectors.joining(","));
        return joinedObjects;
    }

    /**
     * Discards its argument. getWaUserList always derives the text from waUser, so calling this
     * has no effect.
     */
    public void setWaUserList(String waUserList) {

    }

    public Boolean getOnlyme() {
        return onlyme;
    }

    public void setOnlyme(Boolean onlyme) {
        this.onlyme = onlyme;
    }

    public String getWaOrgId() {
        return waOrgId;
    }

    public void setWaOrgId(String waOrgId) {
        this.waOrgId = waOrgId;
    }

    public String getWaId() {
        return waId;
    }

    public void setWaId(String waId) {
        this.waId = waId;
    }

    public Integer getWaFlag() {
        return waFlag;
    }

    public void setWaFlag(Integer waFlag) {
        this.waFlag = waFlag;
    }

    public String getWaCreateUserId() {
        return waCreateUserId;
    }

    public void setWaCreateUserId(String waCreateUserId) {
        this.waCreateUserId = waCreateUserId;
    }

    public String getWaCreateUserName() {
        return waCreateUserName;
    }

    public void setWaCreateUserName(String waCreateUserName) {
        this.waCreateUserName = waCreateUserName;
    }

    public String getWaStartTime() {
        return waStartTime;
    }

    public void setWaStartTime(String waStartTime) {
        this.waStartTime = waStartTime;
    }

    public String getWaEndTime() {
        return waEndTime;
    }

    public void setWaEndTime(String waEndTime) {
        this.waEndTime = waEndTime;
    }


    public String getWaUserDept() {
        return waUserDept;
    }

    public void setWaUserDept(String waUserDept) {
        this.waUserDept = waUserDept;
    }

    /**
     * Department text, declared here among the accessors rather than with the other fields.
     */
    private String waUserDept;

    public String getWaType() {
        return waType;
    }

    public void setWaType(String waType) {
        this.waType = waType;
    }

    public String getWaContent() {
        return waContent;
    }

    public void setWaContent(String waContent) {
        this.waContent = waContent;
    }

    public String getWaNote() {
        return waNote;
    }

    public void setWaNote(String waNote) {
        this.waNote = waNote;
    }

    public String getWaStatus() {
        return waStatus;
    }

    /**
     * Compares the current time with the parsed start and end times, using strict comparisons. For
     * example, with start 09:00, end 10:00 and now 09:30, the result is "进行中". At 10:30 it is
     * "已结束", and at 08:00 it is "未开始". A time exactly equal to either bound falls through to "".
     * If either time is missing or cannot be parsed, the resulting exception is caught and "" is
     * returned.
     */
    public String getWaStatusDesc() {
        try {
            DateTime parse1 = DateUtil.parse(this.waStartTime);
            DateTime parse2 = DateUtil.parse(this.waEndTime);

            DateTime date = DateUtil.date();
            if (date.getTime() > parse1.getTime() && date.getTime() < parse2.getTime()) {
                return "进行中";
            } else if (date.getTime() > parse2.getTime()) {
                return  "已结束";
            } else if (date.getTime() < parse1.getTime()) {
                return "未开始";
            } else {
                return "";
            }
        } catch (Exception e) {
            return "";
        }
    }

    public void setWaStatus(String waStatus) {
        this.waStatus = waStatus;
    }

    public String getWaName() {
        return waName;
    }

    public void setWaName(String waName) {
        this.waName = waName;
    }

    public String getWaUserName() {
        return waUserName;
    }

    public void setWaUserName(String waUserName) {
        this.waUserName = waUserName;
    }
}
