/*
 * Serializable holder for one coded option: a key code and its name, a stored value paired with a
 * display name, plus a sort order, a flag, a creation time and a child list. It has no logic;
 * every accessor reads or writes its field unchanged, with no null checks or defaults.
 */
package com.elbetra.feature.higwaypropetymaintin.entity;

import java.io.Serializable;
import java.util.List;

public class CarType implements Serializable {
    private String sdId;
    private String sdKeyCode;
    private String sdKeyCodeName;
    private String sdValue;  // 此处为值
    private String sdValueName; // 这里为显示用的
    /**
     * Boxed Integer, so sort and flag are null when never set; unboxing them for a comparison or
     * arithmetic throws NullPointerException.
     */
    private Integer sdSort;
    private Integer sdFlag;
    private String sdCreateTime;
    /**
     * The element type is unknown (List<?>), so readers get only Object items and must cast; the
     * list itself can also be null.
     */
    private List<?> children;

    public String getSdId() {
        return sdId;
    }

    public void setSdId(String sdId) {
        this.sdId = sdId;
    }

    public String getSdKeyCode() {
        return sdKeyCode;
    }

    public void setSdKeyCode(String sdKeyCode) {
        this.sdKeyCode = sdKeyCode;
    }

    public String getSdKeyCodeName() {
        return sdKeyCodeName;
    }

    public void setSdKeyCodeName(String sdKeyCodeName) {
        this.sdKeyCodeName = sdKeyCodeName;
    }

    public String getSdValueName() {
        return sdValueName;
    }

    public void setSdValueName(final String sdValueName) {
        this.sdValueName = sdValueName;
    }

    public String getSdValue() {
        return sdValue;
    }

    public void setSdValue(String sdValue) {
        this.sdValue = sdValue;
    }

    public Integer getSdSort() {
        return sdSort;
    }

    public void setSdSort(Integer sdSort) {
        this.sdSort = sdSort;
    }

    public Integer getSdFlag() {
        return sdFlag;
    }

    public void setSdFlag(Integer sdFlag) {
        this.sdFlag = sdFlag;
    }

    public String getSdCreateTime() {
        return sdCreateTime;
    }

    public void setSdCreateTime(String sdCreateTime) {
        this.sdCreateTime = sdCreateTime;
    }

    public List<?> getChildren() {
        return children;
    }

    public void setChildren(List<?> children) {
        this.children = children;
    }

}
