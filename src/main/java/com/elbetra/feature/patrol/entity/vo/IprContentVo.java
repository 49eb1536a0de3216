/*
 * Serializable bean with flat fields plus a nested IprMarkRuleVo; accessors store and return
 * values as given, and the nested rule is held by reference, so changes made through
 * getIotMarkRule() show up in this bean.
 */
package com.elbetra.feature.patrol.entity.vo;

import java.io.Serializable;

/**
 *巡查点标注内容
 */
public class IprContentVo implements Serializable {
    private long id;
    private long tsp;
    private long imId;
    /**
     * An int, matching IprMarkRuleVo's imrId type; this field and iotMarkRule's own imrId are set
     * separately and nothing here keeps them equal.
     */
    private int imrId;
    private String imcContent;
    private String idSn;

    private int imcFlag;

    /**
     * Null until setIotMarkRule is called, so callers must check before reading its fields.
     */
    private IprMarkRuleVo iotMarkRule;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTsp() {
        return tsp;
    }

    public void setTsp(long tsp) {
        this.tsp = tsp;
    }

    public long getImId() {
        return imId;
    }

    public void setImId(long imId) {
        this.imId = imId;
    }

    public int getImrId() {
        return imrId;
    }

    public void setImrId(int imrId) {
        this.imrId = imrId;
    }

    public String getImcContent() {
        return imcContent;
    }

    public void setImcContent(String imcContent) {
        this.imcContent = imcContent;
    }

    public String getIdSn() {
        return idSn;
    }

    public void setIdSn(String idSn) {
        this.idSn = idSn;
    }

    public int getImcFlag() {
        return imcFlag;
    }

    public void setImcFlag(int imcFlag) {
        this.imcFlag = imcFlag;
    }

    public IprMarkRuleVo getIotMarkRule() {
        return iotMarkRule;
    }

    public void setIotMarkRule(IprMarkRuleVo iotMarkRule) {
        this.iotMarkRule = iotMarkRule;
    }
}
