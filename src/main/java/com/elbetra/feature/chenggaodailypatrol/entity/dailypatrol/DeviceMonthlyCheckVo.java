/*
 * Holds the fields shared by every patrol record type in this package: identifiers, audit values,
 * state text, a raw image-list string and display flags. Subclasses add their own fields and
 * inherit everything here. The one piece of logic is getImgUrls. It lazily turns the imgList JSON
 * text into a list of URL strings and caches that list in imgUrls, so the two fields are views of
 * the same data that can drift apart once the cache is filled.
 */
package com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeviceMonthlyCheckVo implements Serializable {
    private String detailId;
    /**
     * These audit fields are typed Object, so they hold whatever the caller supplies, and readers
     * must cast or convert.
     */
    private Object flag;
    private Object createTime;
    private Object creater;
    private Object updateTime;
    private Object updater;
    private String runningState;
    private String note;
    private String eqList;
    /**
     * getImgUrls reads this as JSON array text whose elements are objects carrying a "url" key.
     */
    private String imgList;
    private String masterId;
    private String maintainRecord;
    private String deviceType;
    private String deviceName;
    private Integer orderNo;
    private List<String> imgUrls;
    private String patrolItem;
	/**
	 * Both booleans default to false. The isExpanded()/setExpanded pair gives the JavaBeans
	 * property name "expanded".
	 */
	private boolean mddEquip;
    private boolean isExpanded;

    public String getPatrolItem() {
        return patrolItem;
    }

    public void setPatrolItem(String patrolItem) {
        this.patrolItem = patrolItem;
    }

    public boolean isMddEquip() {
        return mddEquip;
    }

    public void setMddEquip(boolean mddEquip) {
        this.mddEquip = mddEquip;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public Object getFlag() {
        return flag;
    }

    public void setFlag(Object flag) {
        this.flag = flag;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getCreater() {
        return creater;
    }

    public void setCreater(Object creater) {
        this.creater = creater;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public Object getUpdater() {
        return updater;
    }

    public void setUpdater(Object updater) {
        this.updater = updater;
    }

    public String getRunningState() {
        return runningState;
    }

    public void setRunningState(String runningState) {
        this.runningState = runningState;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getEqList() {
        return eqList;
    }

    public void setEqList(String eqList) {
        this.eqList = eqList;
    }

    public String getImgList() {
        return imgList;
    }

    public void setImgList(String imgList) {
        this.imgList = imgList;
    }

    public String getMasterId() {
        return masterId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public String getMaintainRecord() {
        return maintainRecord;
    }

    public void setMaintainRecord(String maintainRecord) {
        this.maintainRecord = maintainRecord;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Builds the list only while imgUrls is null, then returns that same cached list on later
     * calls. Changing imgList afterwards has no effect until setImgUrls(null) clears the cache.
     * Example: imgList [{"url":"a.jpg"},{"name":"b"}] yields ["a.jpg"].
     */
    public List<String> getImgUrls() {
        if (imgUrls == null) {
            imgUrls = new ArrayList<>();
            // A null imgList, or text Hutool does not recognise as a JSON array, leaves the list
            // empty instead of throwing.
            if (JSONUtil.isJsonArray(this.imgList)) {
                JSONArray jsonArray = JSONUtil.parseArray(this.imgList);
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // Elements without a "url" key are skipped, so the result can be shorter than
                    // the array.
                    if (jsonObject.containsKey("url")) {
                        imgUrls.add(jsonObject.getStr("url"));
                    }
                }
            }
        }
        // Returns the stored field itself, so adding or removing entries through the returned list
        // changes this object's cached state.
        return imgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }
}
