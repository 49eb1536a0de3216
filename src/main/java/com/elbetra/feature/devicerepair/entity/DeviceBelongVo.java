/*
 * Holds one node of a nested belong-record tree as a plain serializable bean whose children list
 * holds nodes of the same type, so one root object can carry a whole tree. Every member only
 * stores or returns a field, with no checks, and the isSelect flag lets list code mark a node as
 * chosen.
 */
package com.elbetra.feature.devicerepair.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Apart from the isSelect pair, every accessor maps one-to-one to a field named after it, so a
 * field rename must also change its getter and setter to keep names in step.
 */
public class DeviceBelongVo implements Serializable {

    private String mdbId;
    private String mdbPid;
    private String mdbName;
    private Integer mdbOrderNum;
    private Integer mdbStatus;
    private String mdbCreator;
    private String mdbCreateTime;
    /**
     * Typed as Object rather than String, so callers must check or cast its runtime type before
     * using it as text.
     */
    private Object mdbUpdator;
    private String mdbUpdateTime;
    private Integer mdbFlag;
    private String mdbUserName;
    private String mdbTel;
    private String mdbEmail;
    private String mdbOrg;
    /**
     * Stays null until setChildren is called, so a leaf node can have either a null or an empty
     * list, and code walking the tree should handle both.
     */
    private List<DeviceBelongVo> children;

    /**
     * Defaults to false on each new instance and is set only through setSelect.
     */
    private boolean isSelect;

    /**
     * By JavaBeans naming these two accessors form a property called "select", not "isSelect",
     * which matters to any tool that binds through getters and setters.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getMdbId() {
        return mdbId;
    }

    public void setMdbId(String mdbId) {
        this.mdbId = mdbId;
    }

    public String getMdbPid() {
        return mdbPid;
    }

    public void setMdbPid(String mdbPid) {
        this.mdbPid = mdbPid;
    }

    public String getMdbName() {
        return mdbName;
    }

    public void setMdbName(String mdbName) {
        this.mdbName = mdbName;
    }

    public Integer getMdbOrderNum() {
        return mdbOrderNum;
    }

    public void setMdbOrderNum(Integer mdbOrderNum) {
        this.mdbOrderNum = mdbOrderNum;
    }

    public Integer getMdbStatus() {
        return mdbStatus;
    }

    public void setMdbStatus(Integer mdbStatus) {
        this.mdbStatus = mdbStatus;
    }

    public String getMdbCreator() {
        return mdbCreator;
    }

    public void setMdbCreator(String mdbCreator) {
        this.mdbCreator = mdbCreator;
    }

    public String getMdbCreateTime() {
        return mdbCreateTime;
    }

    public void setMdbCreateTime(String mdbCreateTime) {
        this.mdbCreateTime = mdbCreateTime;
    }

    public Object getMdbUpdator() {
        return mdbUpdator;
    }

    public void setMdbUpdator(Object mdbUpdator) {
        this.mdbUpdator = mdbUpdator;
    }

    public String getMdbUpdateTime() {
        return mdbUpdateTime;
    }

    public void setMdbUpdateTime(String mdbUpdateTime) {
        this.mdbUpdateTime = mdbUpdateTime;
    }

    public Integer getMdbFlag() {
        return mdbFlag;
    }

    public void setMdbFlag(Integer mdbFlag) {
        this.mdbFlag = mdbFlag;
    }

    public String getMdbUserName() {
        return mdbUserName;
    }

    public void setMdbUserName(String mdbUserName) {
        this.mdbUserName = mdbUserName;
    }

    public String getMdbTel() {
        return mdbTel;
    }

    public void setMdbTel(String mdbTel) {
        this.mdbTel = mdbTel;
    }

    public String getMdbEmail() {
        return mdbEmail;
    }

    public void setMdbEmail(String mdbEmail) {
        this.mdbEmail = mdbEmail;
    }

    public String getMdbOrg() {
        return mdbOrg;
    }

    public void setMdbOrg(String mdbOrg) {
        this.mdbOrg = mdbOrg;
    }

    public List<DeviceBelongVo> getChildren() {
        return children;
    }

    public void setChildren(List<DeviceBelongVo> children) {
        this.children = children;
    }
}
