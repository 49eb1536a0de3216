/*
 * Holds one node of a check-item tree, built by linking nodes through the children list. Each node
 * carries its own text fields, level, order and type codes. The first-child helpers read the head
 * of that list and tolerate a null or empty list, returning null, false or an empty string. Some
 * setters return the instance so calls can be chained, while others return void. toString prints
 * the children recursively, so logging one node prints its whole subtree.
 */
package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 检查项目和检查内容表
 */
public class SqCheckItemDetailVo implements Serializable {

    /**
     * A fixed version id keeps serialized instances readable after recompilation, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 表主键
     */
    private String id;

    /**
     * 检查项目id
     */
    private String pid;

    /**
     * 检查项目*
     */
    private String checkItem;

    /**
     * 检查依据
     */
    private String checkBasis;

    /**
     * 检查方法
     */
    private String checkMethod;

    /**
     * 检查情况
     */
    private String checkSituation;

    /**
     * 执行机构
     */
    private String checkOrg;

    /**
     * 菜单层级
     */
    private Integer menuLevel;

    /**
     * 菜单排序
     */
    private Integer menuOrder;
    /**
     * 检查类别编码 0：日常检查 1：专项检查 2：综合督查
     */
    private String checkType;

    /**
     * 数据结构 1：数据 2：目录
     */
    private String structure;

    /**
     * 父类id
     */
    private String fid;
    /**
     * 子节点
     */
    private List<SqCheckItemDetailVo> children = new ArrayList<>();

    /**
     * 是否最新 0：否 1：是
     */
    private Integer ifNew;

    private Date createTime;

    private String note;

    public String getId() {
        return id;
    }

    /**
     * Returns this so a new node can be filled in one chain, such as new
     * SqCheckItemDetailVo().setId(x).setCheckType("0"); setPid and the other void setters cannot
     * be chained this way.
     */
    public SqCheckItemDetailVo setId(String id) {
        this.id = id;
        return this;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getCheckItem() {
        return checkItem;
    }

    public void setCheckItem(String checkItem) {
        this.checkItem = checkItem;
    }

    public String getCheckBasis() {
        return checkBasis;
    }

    public void setCheckBasis(String checkBasis) {
        this.checkBasis = checkBasis;
    }

    public String getCheckMethod() {
        return checkMethod;
    }

    public void setCheckMethod(String checkMethod) {
        this.checkMethod = checkMethod;
    }

    public String getCheckSituation() {
        return checkSituation;
    }

    public void setCheckSituation(String checkSituation) {
        this.checkSituation = checkSituation;
    }

    public String getCheckOrg() {
        return checkOrg;
    }

    public void setCheckOrg(String checkOrg) {
        this.checkOrg = checkOrg;
    }

    public Integer getMenuLevel() {
        return menuLevel;
    }

    public void setMenuLevel(Integer menuLevel) {
        this.menuLevel = menuLevel;
    }

    public Integer getMenuOrder() {
        return menuOrder;
    }

    public void setMenuOrder(Integer menuOrder) {
        this.menuOrder = menuOrder;
    }

    public String getCheckType() {
        return checkType;
    }

    public SqCheckItemDetailVo setCheckType(String checkType) {
        this.checkType = checkType;
        return this;
    }

    public String getStructure() {
        return structure;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public List<SqCheckItemDetailVo> getChildren() {
        return children;
    }

    /**
     * Returns null both when the list is null, which setChildren(null) allows, and when it is
     * empty, so callers must null-check the result.
     */
    public SqCheckItemDetailVo getFirstChild(){
        if (children != null && children.size()>0){
            return children.get(0);
        }
        return null;
    }

    /**
     * Uses the same null-or-empty guard as getFirstChild, so a true result guarantees
     * getFirstChild returns a node.
     */
    public boolean hasFirstChild(){
        if (children != null && children.size()>0){
         return true;
        }
        return false;
    }

    /**
     * Returns "" when there is no child, but returns the first child's checkItem unchanged, which
     * may itself be null.
     */
    public String getFirstChildCheckItem(){
        if (children != null && children.size()>0){
            return children.get(0).getCheckItem();
        }
        return "";
    }

    /**
     * Stores the given list reference itself, so later changes to the caller's list show up here;
     * passing null leaves getChildren returning null.
     */
    public SqCheckItemDetailVo setChildren(List<SqCheckItemDetailVo> children) {
        this.children = children;
        return this;
    }

    public Integer getIfNew() {
        return ifNew;
    }

    public SqCheckItemDetailVo setIfNew(Integer ifNew) {
        this.ifNew = ifNew;
        return this;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public SqCheckItemDetailVo setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getNote() {
        return note;
    }

    public SqCheckItemDetailVo setNote(String note) {
        this.note = note;
        return this;
    }

    /**
     * Leaves out ifNew, createTime and note. children is printed through each child's own
     * toString, so the output nests through every level of the tree.
     */
    @Override
    public String toString() {
        return "SqCheckItemDetailVo{" +
                "id='" + id + '\'' +
                ", pid='" + pid + '\'' +
                ", checkItem='" + checkItem + '\'' +
                ", checkBasis='" + checkBasis + '\'' +
                ", checkMethod='" + checkMethod + '\'' +
                ", checkSituation='" + checkSituation + '\'' +
                ", checkOrg='" + checkOrg + '\'' +
                ", menuLevel=" + menuLevel +
                ", menuOrder=" + menuOrder +
                ", checkType='" + checkType + '\'' +
                ", structure='" + structure + '\'' +
                ", fid='" + fid + '\'' +
                ", children=" + children +
                '}';
    }
}
