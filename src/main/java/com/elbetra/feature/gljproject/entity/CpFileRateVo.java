/*
 * Serializable step in a progress sequence that compareTo orders by its sort number, so lists of
 * steps can be sorted. Like CpFileRateInfoVo, it keeps two independent field sets, snake_case and
 * camelCase, plus an optional link to one CpFileRateInfoVo entry. Three public constants hold
 * fixed Chinese step names; compare them with equals, not ==.
 */
package com.elbetra.feature.gljproject.entity;

import java.io.Serializable;

public class CpFileRateVo implements Serializable , Comparable<CpFileRateVo> {

    public static final String Step_Meet_SQ = "会议申请";
    public static final String Step_Meet_QR = "会议确认";
    public static final String Step_Meet_ZK = "会议召开";

    public CpFileRateInfoVo getCpFileRateInfoVo() {
        return cpFileRateInfoVo;
    }

    public void setCpFileRateInfoVo(CpFileRateInfoVo cpFileRateInfoVo) {
        this.cpFileRateInfoVo = cpFileRateInfoVo;
    }

    private CpFileRateInfoVo cpFileRateInfoVo;

    public String getCfr_id() {
        return cfr_id;
    }

    public void setCfr_id(String cfr_id) {
        this.cfr_id = cfr_id;
    }

    public String getCf_type() {
        return cf_type;
    }

    public void setCf_type(String cf_type) {
        this.cf_type = cf_type;
    }

    public String getCfr_name() {
        return cfr_name;
    }

    public void setCfr_name(String cfr_name) {
        this.cfr_name = cfr_name;
    }

    public Integer getCfr_sort() {
        return cfr_sort;
    }

    public void setCfr_sort(Integer cfr_sort) {
        this.cfr_sort = cfr_sort;
    }

    public String getCfr_createtime() {
        return cfr_createtime;
    }

    public void setCfr_createtime(String cfr_createtime) {
        this.cfr_createtime = cfr_createtime;
    }

    public Object getCfr_createuser() {
        return cfr_createuser;
    }

    public void setCfr_createuser(Object cfr_createuser) {
        this.cfr_createuser = cfr_createuser;
    }

    public Integer getCfr_flag() {
        return cfr_flag;
    }

    public void setCfr_flag(Integer cfr_flag) {
        this.cfr_flag = cfr_flag;
    }

    /**
     * compareTo reads the snake_case cfr_sort only when cfrSort on the same object is null.
     */
    private String cfr_id;
    private String cf_type;
    private String cfr_name;
    private Integer cfr_sort;
    private String cfr_createtime;
    /**
     * This field is typed as Object, unlike its camelCase counterpart cfrCreateuser, which is a
     * String, so callers must cast it or call toString.
     */
    private Object cfr_createuser;
    private Integer cfr_flag;

    private String cfrId;
    private String cfType;
    private String cfrName;
    private Integer cfrSort;
    private String cfrCreatetime;
    private String cfrCreateuser;
    private Integer cfrFlag;

    public String getCfrId() {
        return cfrId;
    }

    public void setCfrId(String cfrId) {
        this.cfrId = cfrId;
    }

    public String getCfType() {
        return cfType;
    }

    public void setCfType(String cfType) {
        this.cfType = cfType;
    }

    public String getCfrName() {
        return cfrName;
    }

    public void setCfrName(String cfrName) {
        this.cfrName = cfrName;
    }

    public Integer getCfrSort() {
        return cfrSort;
    }

    public void setCfrSort(Integer cfrSort) {
        this.cfrSort = cfrSort;
    }

    public String getCfrCreatetime() {
        return cfrCreatetime;
    }

    public void setCfrCreatetime(String cfrCreatetime) {
        this.cfrCreatetime = cfrCreatetime;
    }

    public String getCfrCreateuser() {
        return cfrCreateuser;
    }

    public void setCfrCreateuser(String cfrCreateuser) {
        this.cfrCreateuser = cfrCreateuser;
    }

    public Integer getCfrFlag() {
        return cfrFlag;
    }

    public void setCfrFlag(Integer cfrFlag) {
        this.cfrFlag = cfrFlag;
    }

    /**
     * Returns this step's sort value minus the other's. The camelCase cfrSort wins when it is set;
     * otherwise cfr_sort is used; otherwise both sides count as 0. With this.cfrSort 3 and
     * o.cfrSort 5, the result is -2, so this step sorts first. Only this object's fields decide
     * which field is read. If the other object lacks that field, unboxing its null throws, the
     * catch returns 0, and the pair counts as equal.
     */
    @Override
    public int compareTo(CpFileRateVo o) {
        try {
            int a =0, b = 0 ;
            if (this.cfr_sort != null){
                a = this.cfr_sort;
                b = o.getCfr_sort();
            }
            if (this.cfrSort != null){
                a = this.cfrSort;
                b = o.getCfrSort();
            }
            return a-b;
        } catch (Exception e) {
            return 0;
        }
    }
}
