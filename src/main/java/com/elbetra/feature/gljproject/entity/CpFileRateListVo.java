/*
 * Serializable container that groups, under one cf_type, a list of CpFileRateVo steps, a list of
 * CpFileRateInfoVo entries and a list of type/value DataBean pairs. Both Vo lists start null and
 * are created by the first add call. The step list is re-sorted by CpFileRateVo.compareTo each
 * time it is read.
 */
package com.elbetra.feature.gljproject.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CpFileRateListVo implements Serializable {
    private List<CpFileRateVo> cpFileRateVos;
    private String cf_type;

    public String getCf_type() {
        return cf_type;
    }

    public void setCf_type(String cf_type) {
        this.cf_type = cf_type;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Unlike the two Vo lists, no method here creates this list, so it stays null until setData
     * runs.
     */
    private List<DataBean> data;

    public static class DataBean implements Serializable {


        private String type;
        private String value;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

    private List<CpFileRateInfoVo> cpFileRateInfoVos;

    /**
     * The sort runs in place on the stored list, so every read reorders the list that was handed
     * to setCpFileRateVos. Collections.sort is stable, so steps with equal sort values keep their
     * relative order.
     */
    public List<CpFileRateVo> getCpFileRateVos() {
        if (cpFileRateVos != null) {
            Collections.sort(cpFileRateVos);
        }
        return cpFileRateVos;
    }

    public void setCpFileRateVos(List<CpFileRateVo> cpFileRateVos) {
        this.cpFileRateVos = cpFileRateVos;
    }
    public void addCpFileRateVos(CpFileRateVo cpFileRateVo) {
        if(cpFileRateVos==null){
            cpFileRateVos=new ArrayList<>();
        }
        this.cpFileRateVos.add(cpFileRateVo);
    }
    public List<CpFileRateInfoVo> getCpFileRateInfoVos() {
        return cpFileRateInfoVos;
    }

    public void addCpFileRateInfoVos(CpFileRateInfoVo cpFileRateInfoVo) {
        if(cpFileRateInfoVos==null){
            cpFileRateInfoVos=new ArrayList<>();
        }
        this.cpFileRateInfoVos.add(cpFileRateInfoVo);
    }
    /**
     * A null argument is swapped for an empty list, so the call then only makes sure the stored
     * list exists. Entries are appended rather than merged, so duplicates are kept.
     */
    public void addCpFileRateInfoVos(List<CpFileRateInfoVo> cpFileRateInfoVo) {
        if(cpFileRateInfoVos==null){
            cpFileRateInfoVos=new ArrayList<>();
        }
        if(cpFileRateInfoVo==null){
            cpFileRateInfoVo=new ArrayList<>();
        }
        this.cpFileRateInfoVos.addAll(cpFileRateInfoVo);
    }
}
