/*
 * Serializable node of a device type tree: mdtPid refers to a parent's mdtId, and children holds
 * nested nodes of the same type, so the hierarchy can nest to any depth. Alongside the data fields
 * it keeps a select flag for on-screen choice state, with plain get and set pairs and no logic.
 */
package com.elbetra.feature.chenggaodailypatrol.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 设备类型
 */
public class DeviceTypeVo implements Serializable {

    private String mdtId;
    private String mdtPid;
    private String mdtCatName;
    /**
     * Sort key held as a boxed Integer, null when absent; this class does not sort children by it.
     */
    private Integer mdtOrder;
    private Integer mdtStatus;
    // 界面显示用的选中状态
    private boolean select;


    /**
     * 创建时间
     */
    private String mdtCreateTime;
    /**
     * Object-typed, so its runtime shape depends on what was set, and serializing the node
     * requires that value to be Serializable.
     */
    private Object mdtCreator;
    private String mdtUpdateTime;
    private Integer mdtFlag;
    private Integer mdtStatics;
    /**
     * Null unless set, so code walking the tree recursively must check for null as well as an
     * empty list at each level.
     */
    private List<DeviceTypeVo> children;

    /**
     * Primitive flag that is false by default; it is not transient, so it is serialized along with
     * the rest of the node.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getMdtId() {
        return mdtId;
    }

    public void setMdtId(String mdtId) {
        this.mdtId = mdtId;
    }

    public String getMdtPid() {
        return mdtPid;
    }

    public void setMdtPid(String mdtPid) {
        this.mdtPid = mdtPid;
    }

    public String getMdtCatName() {
        return mdtCatName;
    }

    public void setMdtCatName(String mdtCatName) {
        this.mdtCatName = mdtCatName;
    }

    public Integer getMdtOrder() {
        return mdtOrder;
    }

    public void setMdtOrder(Integer mdtOrder) {
        this.mdtOrder = mdtOrder;
    }

    public Integer getMdtStatus() {
        return mdtStatus;
    }

    public void setMdtStatus(Integer mdtStatus) {
        this.mdtStatus = mdtStatus;
    }

    public String getMdtCreateTime() {
        return mdtCreateTime;
    }

    public void setMdtCreateTime(String mdtCreateTime) {
        this.mdtCreateTime = mdtCreateTime;
    }

    public Object getMdtCreator() {
        return mdtCreator;
    }

    public void setMdtCreator(Object mdtCreator) {
        this.mdtCreator = mdtCreator;
    }

    public String getMdtUpdateTime() {
        return mdtUpdateTime;
    }

    public void setMdtUpdateTime(String mdtUpdateTime) {
        this.mdtUpdateTime = mdtUpdateTime;
    }

    public Integer getMdtFlag() {
        return mdtFlag;
    }

    public void setMdtFlag(Integer mdtFlag) {
        this.mdtFlag = mdtFlag;
    }

    public Integer getMdtStatics() {
        return mdtStatics;
    }

    public void setMdtStatics(Integer mdtStatics) {
        this.mdtStatics = mdtStatics;
    }

    public List<DeviceTypeVo> getChildren() {
        return children;
    }

    public void setChildren(List<DeviceTypeVo> children) {
        this.children = children;
    }

}
