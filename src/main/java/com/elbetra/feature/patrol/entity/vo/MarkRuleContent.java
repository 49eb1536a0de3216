/*
 * Serializable bean pairing imcId and imcContent with imrId, imrName and imrType, which share
 * names and types with fields of IprMarkRuleVo, plus a DictBean list; accessors store and return
 * values as given.
 */
package com.elbetra.feature.patrol.entity.vo;

import java.io.Serializable;
import java.util.List;

public class MarkRuleContent implements Serializable {

    /**
     * A long, unlike the int imrId.
     */
    private long imcId;//标注内容id
    private String imcContent;// 标注内容
    private int imrId;
    private String imrName;
    private int imrType;
    /**
     * Null until setDict is called; getDict returns the held list itself, so edits through it
     * change this bean.
     */
    private List<DictBean> dict;

    public long getImcId() {
        return imcId;
    }

    public void setImcId(long imcId) {
        this.imcId = imcId;
    }

    public String getImcContent() {
        return imcContent;
    }

    public void setImcContent(String imcContent) {
        this.imcContent = imcContent;
    }

    public int getImrId() {
        return imrId;
    }

    public void setImrId(int imrId) {
        this.imrId = imrId;
    }

    public String getImrName() {
        return imrName;
    }

    public void setImrName(String imrName) {
        this.imrName = imrName;
    }

    public int getImrType() {
        return imrType;
    }

    public void setImrType(int imrType) {
        this.imrType = imrType;
    }

    public List<DictBean> getDict() {
        return dict;
    }

    public void setDict(List<DictBean> dict) {
        this.dict = dict;
    }


}
