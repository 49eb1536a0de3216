/*
 * Serializable record of one progress entry that holds each value twice. One set is camelCase
 * (cfriId, cfCbiId, ...) and the other is snake_case (cfri_id, cf_cbi_id, ...), each with its own
 * getters and setters, and nothing copies values between them. A caller that reads one set sees
 * nothing written through the other. The snake_case set adds derived views: reformatted time
 * strings and the picture field split into a list. gljCpFileRate keeps an optional link to a
 * CpFileRateVo step.
 */
package com.elbetra.feature.gljproject.entity;

import android.text.TextUtils;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CpFileRateInfoVo implements Serializable {
    /**
     * The camelCase fields are independent of the snake_case fields declared further down.
     */
    private String cfriId;
    private String cfCbiId;
    private String cfrId;
    private String cfType;
    private String cfriInfoTime;
    private String cfriInfoContent;
    private String cfriJoinUser;
    private String cfriPic;
    private String cfriCreatetime;
    private String cfriCreateuser;
    private Integer cfriFlag;

    public String getCfri_id() {
        return cfri_id;
    }

    public void setCfri_id(String cfri_id) {
        this.cfri_id = cfri_id;
    }

    public String getCf_cbi_id() {
        return cf_cbi_id;
    }

    public void setCf_cbi_id(String cf_cbi_id) {
        this.cf_cbi_id = cf_cbi_id;
    }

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

    public String getCfri_info_time() {
        return cfri_info_time;
    }

    /**
     * Parses the stored snake_case time as "yyyy-MM-dd'T'HH:mm:ss" and writes it out as
     * "yyyy-MM-dd HH:mm", which drops the 'T' and the seconds. Any exception from parsing or
     * formatting is printed and yields "" instead of reaching the caller.
     */
    public String getCfri_info_timeDate() {
        try {
            return DateUtil.format(DateUtil.parse(cfri_info_time, "yyyy-MM-dd'T'HH:mm:ss"), "yyyy-MM-dd HH:mm");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * Uses the same parsing as the method above but keeps only the "yyyy-MM-dd" date part, and it
     * also turns any failure into "".
     */
    public String getCfri_info_timeDateShort() {
        try {
            return DateUtil.format(DateUtil.parse(cfri_info_time, "yyyy-MM-dd'T'HH:mm:ss"), "yyyy-MM-dd");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public void setCfri_info_time(String cfri_info_time) {
        this.cfri_info_time = cfri_info_time;
    }

    public String getCfri_info_content() {
        return TextUtils.isEmpty(cfri_info_content)?"":cfri_info_content;
    }

    public void setCfri_info_content(String cfri_info_content) {
        this.cfri_info_content = cfri_info_content;
    }

    public String getCfri_join_user() {
        return cfri_join_user;
    }

    public void setCfri_join_user(String cfri_join_user) {
        this.cfri_join_user = cfri_join_user;
    }

    public String getCfri_pic() {
        return cfri_pic;
    }

    /**
     * Splits the comma-separated picture field into trimmed entries, so "a.jpg, b.jpg" gives two
     * items. The list is created before the split and an exception only logs, so the result is
     * never null.
     */
    public List<String> getCfri_picArr() {
        List<String> list=new ArrayList<>();
        try {
            list.addAll(StrUtil.splitTrim(cfri_pic,","));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    public void setCfri_pic(String cfri_pic) {
        this.cfri_pic = cfri_pic;
    }

    public String getCfri_createtime() {
        return cfri_createtime;
    }

    /**
     * Only values containing "T" are reparsed from "yyyy-MM-dd'T'HH:mm:ss" into "yyyy-MM-dd
     * HH:mm:ss". Anything else, including null, comes back untouched. Unlike the time getters
     * above, this method has no catch, so a "T" value of another shape throws to the caller.
     */
    public String getCfri_createtimeFormat() {

        if(StrUtil.contains(cfri_createtime,"T")){
            return DateUtil.format(DateUtil.parse(cfri_createtime, "yyyy-MM-dd'T'HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
        }else{
            return cfri_createtime;
        }
    }

    public void setCfri_createtime(String cfri_createtime) {
        this.cfri_createtime = cfri_createtime;
    }

    public String getCfri_createuser() {
        return cfri_createuser;
    }

    public void setCfri_createuser(String cfri_createuser) {
        this.cfri_createuser = cfri_createuser;
    }

    public Integer getCfri_flag() {
        return cfri_flag;
    }

    public void setCfri_flag(Integer cfri_flag) {
        this.cfri_flag = cfri_flag;
    }

    /**
     * The snake_case copies of the camelCase fields are read and written only through the
     * snake_case accessors.
     */
    private String cfri_id;
    private String cf_cbi_id;
    private String cfr_id;
    private String cf_type;
    private String cfri_info_time;
    private String cfri_info_content;
    private String cfri_join_user;
    private String cfri_pic;
    private String cfri_createtime;
    private String cfri_createuser;
    private Integer cfri_flag;

    /**
     * Link to the step this entry belongs to. CpFileRateVo keeps the reverse link in its own
     * field, and neither class sets the other side.
     */
    private CpFileRateVo gljCpFileRate;

    public String getCfriId() {
        return cfriId;
    }

    public void setCfriId(String cfriId) {
        this.cfriId = cfriId;
    }

    public String getCfCbiId() {
        return cfCbiId;
    }

    public void setCfCbiId(String cfCbiId) {
        this.cfCbiId = cfCbiId;
    }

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

    public String getCfriInfoTime() {
        return cfriInfoTime;
    }

    /**
     * Keeps the first ten characters, which is the "yyyy-MM-dd" part of a longer timestamp.
     * Shorter values come back whole, and if the call throws, the raw stored value is returned.
     */
    public String getCfriInfoTimeYYYMMDD() {
        try {
            return StrUtil.subPre(cfriInfoTime,10);
        } catch (Exception e) {
            return cfriInfoTime;
        }
    }

    public void setCfriInfoTime(String cfriInfoTime) {
        this.cfriInfoTime = cfriInfoTime;
    }

    /**
     * A null or empty value becomes "", matching the snake_case content getter.
     */
    public String getCfriInfoContent() {
        return TextUtils.isEmpty(cfriInfoContent)?"":cfriInfoContent;
    }

    public void setCfriInfoContent(String cfriInfoContent) {
        this.cfriInfoContent = cfriInfoContent;
    }

    public String getCfriJoinUser() {
        return cfriJoinUser;
    }

    public void setCfriJoinUser(String cfriJoinUser) {
        this.cfriJoinUser = cfriJoinUser;
    }

    public String getCfriPic() {
        return cfriPic;
    }

    public void setCfriPic(String cfriPic) {
        this.cfriPic = cfriPic;
    }

    public String getCfriCreatetime() {
        return cfriCreatetime;
    }

    public void setCfriCreatetime(String cfriCreatetime) {
        this.cfriCreatetime = cfriCreatetime;
    }

    public String getCfriCreateuser() {
        return cfriCreateuser;
    }

    public void setCfriCreateuser(String cfriCreateuser) {
        this.cfriCreateuser = cfriCreateuser;
    }

    public Integer getCfriFlag() {
        return cfriFlag;
    }

    public void setCfriFlag(Integer cfriFlag) {
        this.cfriFlag = cfriFlag;
    }

    public CpFileRateVo getGljCpFileRate() {
        return gljCpFileRate;
    }

    public void setGljCpFileRate(CpFileRateVo gljCpFileRate) {
        this.gljCpFileRate = gljCpFileRate;
    }

}
