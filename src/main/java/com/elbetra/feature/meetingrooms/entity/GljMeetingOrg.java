/*
 * Holds one node of an organization tree, with string fields, untyped Object fields and two
 * boolean selection flags. The children list uses the same type, so nodes nest to any depth and
 * each child carries its own flags. The nested ChildrenDTO repeats most of the fields but types
 * arCode and children as Object and has no arName or flags. The outer class does not reference
 * ChildrenDTO.
 */
package com.elbetra.feature.meetingrooms.entity;

import java.io.Serializable;
import java.util.List;

public class GljMeetingOrg implements Serializable {

  /**
   * Object-typed fields keep whatever value is assigned, with no conversion in these accessors.
   */
  private Object orId;
  private String oId;
  private String arCode;
  private Object mType;
  private Object orFlag;
  private Object orCreateTime;
  private Object orNotes;
  private String arName;
  private String oName;
  private Object selectedArCode;
  private String oPid;
  private Object oSort;
  /**
   * Starts false and changes only through setCheck.
   */
  private boolean isCheck;
  /**
   * Starts false and changes only through setCheckAll; it is a separate flag from isCheck.
   */
  private boolean isCheckAll;
  /**
   * Null until setChildren is called; each element is a full GljMeetingOrg with its own children
   * and flags.
   */
  private List<GljMeetingOrg> children;

  public boolean isCheckAll() {
    return isCheckAll;
  }

  /**
   * Sets only this node's flag; the children are not updated.
   */
  public void setCheckAll(boolean checkAll) {
    isCheckAll = checkAll;
  }

  public boolean isCheck() {
    return isCheck;
  }

  /**
   * Sets only this node's flag; neither the children nor isCheckAll change.
   */
  public void setCheck(boolean check) {
    isCheck = check;
  }




  public Object getOrId() {
    return orId;
  }

  public void setOrId(Object orId) {
    this.orId = orId;
  }

  public String getOId() {
    return oId;
  }

  public void setOId(String oId) {
    this.oId = oId;
  }

  public String getArCode() {
    return arCode;
  }

  public void setArCode(String arCode) {
    this.arCode = arCode;
  }

  public Object getMType() {
    return mType;
  }

  public void setMType(Object mType) {
    this.mType = mType;
  }

  public Object getOrFlag() {
    return orFlag;
  }

  public void setOrFlag(Object orFlag) {
    this.orFlag = orFlag;
  }

  public Object getOrCreateTime() {
    return orCreateTime;
  }

  public void setOrCreateTime(Object orCreateTime) {
    this.orCreateTime = orCreateTime;
  }

  public Object getOrNotes() {
    return orNotes;
  }

  public void setOrNotes(Object orNotes) {
    this.orNotes = orNotes;
  }

  public String getArName() {
    return arName;
  }

  public void setArName(String arName) {
    this.arName = arName;
  }

  public String getOName() {
    return oName;
  }

  public void setOName(String oName) {
    this.oName = oName;
  }

  public Object getSelectedArCode() {
    return selectedArCode;
  }

  public void setSelectedArCode(Object selectedArCode) {
    this.selectedArCode = selectedArCode;
  }

  public String getOPid() {
    return oPid;
  }

  public void setOPid(String oPid) {
    this.oPid = oPid;
  }

  public Object getOSort() {
    return oSort;
  }

  public void setOSort(Object oSort) {
    this.oSort = oSort;
  }

  /**
   * Returns the stored list itself, so changes made through it change this node's children.
   */
  public List<GljMeetingOrg> getChildren() {
    return children;
  }

  public void setChildren(List<GljMeetingOrg> children) {
    this.children = children;
  }

  /**
   * Flat form of a node: children is an Object, so no typed nesting, and it does not implement
   * Serializable.
   */
  public static class ChildrenDTO {

    private Object orId;
    private String oId;
    private Object arCode;
    private Object mType;
    private Object orFlag;
    private Object orCreateTime;
    private Object orNotes;

    private String oName;
    private Object selectedArCode;
    private String oPid;
    private Object oSort;
    /**
     * Typed as Object, so any value, list or not, is stored unchanged.
     */
    private Object children;
    public Object getOrId() {
      return orId;
    }

    public void setOrId(Object orId) {
      this.orId = orId;
    }

    public String getOId() {
      return oId;
    }

    public void setOId(String oId) {
      this.oId = oId;
    }

    public Object getArCode() {
      return arCode;
    }

    public void setArCode(Object arCode) {
      this.arCode = arCode;
    }

    public Object getMType() {
      return mType;
    }

    public void setMType(Object mType) {
      this.mType = mType;
    }

    public Object getOrFlag() {
      return orFlag;
    }

    public void setOrFlag(Object orFlag) {
      this.orFlag = orFlag;
    }

    public Object getOrCreateTime() {
      return orCreateTime;
    }

    public void setOrCreateTime(Object orCreateTime) {
      this.orCreateTime = orCreateTime;
    }

    public Object getOrNotes() {
      return orNotes;
    }

    public void setOrNotes(Object orNotes) {
      this.orNotes = orNotes;
    }

    public String getOName() {
      return oName;
    }

    public void setOName(String oName) {
      this.oName = oName;
    }

    public Object getSelectedArCode() {
      return selectedArCode;
    }

    public void setSelectedArCode(Object selectedArCode) {
      this.selectedArCode = selectedArCode;
    }

    public String getOPid() {
      return oPid;
    }

    public void setOPid(String oPid) {
      this.oPid = oPid;
    }

    public Object getOSort() {
      return oSort;
    }

    public void setOSort(Object oSort) {
      this.oSort = oSort;
    }

    public Object getChildren() {
      return children;
    }

    public void setChildren(Object children) {
      this.children = children;
    }
  }
}
