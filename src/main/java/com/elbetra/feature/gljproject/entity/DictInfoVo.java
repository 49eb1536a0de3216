/*
 * Holds one dictionary entry (id, key code, key name, value, value name, sort order, parent id)
 * together with a selection flag, a reverse flag, a generic payload and attached file lists.
 * compareTo orders entries by sdSort in ascending order. The CpFileVo list starts empty and is
 * changed through the add and clear methods. The two rate lists stay null until they are set.
 */
package com.elbetra.feature.gljproject.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DictInfoVo<T> implements Serializable, Comparable<DictInfoVo> {
    private T object;
    public T getObject() {
        return object;
    }
    public void setObject(T object) {
        this.object = object;
    }
    /**
     * Starts as an empty list so addCpFileVos works without a prior set. After setCpFileVos(null),
     * add throws NullPointerException while clear checks for null and does nothing.
     */
    private List<CpFileVo> cpFileVos = new ArrayList<>();
    public void clearAllCpFileVos() {
        if (cpFileVos != null && cpFileVos.size() > 0) {
            cpFileVos.clear();
        }
    }

    /**
     * Null arguments are ignored, so this method never puts a null entry into the list.
     */
    public void addCpFileVos(CpFileVo cpFileVo) {
        if (cpFileVo != null) {
            cpFileVos.add(cpFileVo);
        }
    }

    /**
     * Returns the held list itself rather than a copy, so any change a caller makes is seen by
     * this entry.
     */
    public List<CpFileVo> getCpFileVos() {
        return cpFileVos;
    }

    public void setCpFileVos(List<CpFileVo> cpFileVos) {
        this.cpFileVos = cpFileVos;
    }

    private boolean isReverse = false;
    public boolean isReverse() {
        return isReverse;
    }

    public void setReverse(boolean reverse) {
        isReverse = reverse;
    }


    private List<CpFileRateVo> cpFileRateVos;

    public List<CpFileRateVo> getCpFileRateVos() {
        return cpFileRateVos;
    }

    public void setCpFileRateVos(List<CpFileRateVo> cpFileRateVos) {
        this.cpFileRateVos = cpFileRateVos;
    }

    private List<CpFileRateInfoVo> cpFileRateInfoVos;

    public List<CpFileRateInfoVo> getCpFileRateInfoVos() {
        return cpFileRateInfoVos;
    }

    public void setCpFileRateInfoVos(List<CpFileRateInfoVo> cpFileRateInfoVos) {
        this.cpFileRateInfoVos = cpFileRateInfoVos;
    }

    /**
     * 字典Id
     */
    private String sdId;
    /**
     * 字典Key
     */
    private String sdKeyCode;
    /**
     * 字典名称
     */
    private String sdKeyCodeName;
    /**
     * 字典值名称
     */
    private String sdValueName;
    /**
     * 字典值
     */
    private String sdValue;
    /**
     * 排序
     */
    private Integer sdSort;
    /**
     * 父节点
     */
    private String sdPid;
    /**
     * 是否选中
     */
    private boolean isSelect;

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

    /**
     * Null or empty becomes "", so callers can show the name without a null check.
     */
    public String getSdValueName() {
        return TextUtils.isEmpty(sdValueName)?"":sdValueName;
    }

    public void setSdValueName(String sdValueName) {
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

    public String getSdPid() {
        return sdPid;
    }

    public void setSdPid(String sdPid) {
        this.sdPid = sdPid;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public int compareTo(DictInfoVo sorts) {
        try{
            Integer sort1=sorts.getSdSort();
            Integer sort2=this.getSdSort();
            if(sort1!=null&&sort2!=null){
                return sort2-sort1;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }
}
