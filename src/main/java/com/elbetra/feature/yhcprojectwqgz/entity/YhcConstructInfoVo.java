/*
 * Holds one monthly construction progress report, flattened as plain strings, so it can be
 * serialized and passed around. Each work category and the whole project have progress, output
 * value and mileage text. Matching Boolean flags read as false when unset. Numeric views are
 * parsed on demand with hutool NumberUtil and fall back to 0 when the text is not a number.
 * Attachments are kept as a JSON string converted through Gson. Audit state codes drive a status
 * label and an edit-button rule that also depends on the logged-in user's organisation flags read
 * from ACache.
 */
package com.elbetra.feature.yhcprojectwqgz.entity;

import android.text.TextUtils;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Comparable ordering is newest first, by year and then month, so a sorted list shows the latest
 * report on top.
 */
public class YhcConstructInfoVo implements Serializable, Comparable<YhcConstructInfoVo> {

    private String year;// 年
    private String month;// 月
    private String fillDate;// 填报日期

    //桥涵工程
    private Boolean bridgeProgressChecked;// 桥梁完成进度
    /**
     * The Boolean flags may be null after deserialization; their is/get accessors convert null to
     * false, so callers can branch on them without a null check.
     */
    private Boolean bridgeValueChecked;// 桥梁产值
    //互通立交工程
    private Boolean tsaProgressChecked;// 互通完成进度
    private Boolean tsaValueChecked;// 互通产值
    //路面沥青混凝土
    private Boolean pavementProgressChecked;// 路面完成进度
    private Boolean pavementValueChecked;// 路面产值
    //路面水泥混凝土
    private Boolean roadBaseProgressChecked;// 路基完成进度
    private Boolean roadBaseValueChecked;// 路基产值
    // 整个工程
    private Boolean monthFinishMileageChecked;// 月份完成里程数

    //桥涵工程
    private String bridgeProgress;// 桥梁完成进度
    /**
     * Progress and value fields stay as raw text; only some have a Double accessor, and each of
     * those treats non-numeric or missing text as 0.0.
     */
    private String bridgeValue;// 桥梁产值
    //互通立交工程
    private String tsaProgress;// 互通完成进度
    private String tsaValue;// 互通产值
    //路面沥青混凝土
    private String pavementProgress;// 路面完成进度
    private String pavementValue;// 路面产值
    //路面水泥混凝土
    private String roadBaseProgress;// 路基完成进度
    private String roadBaseValue;// 路基产值
    // 整个工程
    private String yearOutputValue;// 本年度产值
    private String totalOutputValue;// 累计产值
    private String monthOutputValue;// 本月份产值
    private String monthFinishMileage;// 本月份完成里程数
    private String yearFinishMileage;// 本年度完成里程数
    private String totalFinishMileage;// 累计完成里程数
    /**
     * The two percentage fields are stored and returned exactly as set, with no parsing or range
     * check in this class.
     */
    private String totalOutputValueRang;// 累计产值百分比
    private String totalFinishMileageRang;// 累计里程百分比
    /**
     * Holds the JSON array text of YhcFileVo entries; getJsqkAttach reads it and
     * setConsFilesByJsqkAttach writes it, so the list form is rebuilt on every call rather than
     * cached.
     */
    private String consFiles;// 施工文件

    private String auditReason;// 审核驳回原因

    /**
     * Codes 1 to 5 are labelled in getAuditStateDesc, and null counts as 0 in getAuditStateInt,
     * which isShowEditBtn treats as editable.
     */
    private Integer auditState;// 状态

    /**
     * Unlike the checked flags, isAuditFlag returns this value unchanged, so it can be null.
     */
    private Boolean auditFlag;// 是否展示修改按钮

    public String getConsFiles() {
        return consFiles;
    }

    public void setConsFiles(String consFiles) {
        this.consFiles = consFiles;
    }

    /**
     * Gson decodes a fresh list from consFiles on each call, so edits to the returned list do not
     * reach consFiles until it is written back with setConsFilesByJsqkAttach; text that JSONUtil
     * does not accept as JSON yields an empty list.
     */
    public List<YhcFileVo> getJsqkAttach() {
        if (JSONUtil.isJson(this.consFiles)) {
            Gson g = new Gson();
            return g.fromJson(this.consFiles, new TypeToken<List<YhcFileVo>>() {
            }.getType());
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Null input is replaced by an empty list, so consFiles becomes "[]" and getJsqkAttach later
     * returns an empty list rather than failing.
     */
    public void setConsFilesByJsqkAttach(List<YhcFileVo> jsqkAttach) {
        if (jsqkAttach == null) {
            jsqkAttach = new ArrayList<YhcFileVo>();
        }
        Gson g = new Gson();
        this.consFiles = g.toJson(jsqkAttach);
    }

    public Boolean getConsFilesChecked() {
        return consFilesChecked == null ? false : consFilesChecked;
    }

    public void setConsFilesChecked(Boolean consFilesChecked) {
        this.consFilesChecked = consFilesChecked;
    }

    public Boolean getMonthFinishMileageChecked() {
        return monthFinishMileageChecked == null ? false : monthFinishMileageChecked;
    }

    public void setMonthFinishMileageChecked(Boolean monthFinishMileageChecked) {
        this.monthFinishMileageChecked = monthFinishMileageChecked;
    }

    /**
     * Flag for the construction files, declared after the accessors that read it; null reads as
     * false.
     */
    private Boolean consFilesChecked;// 施工文件

    public String getYear() {
        return year;
    }

    /**
     * Non-numeric or null text gives 0, and intValue drops any fraction, so "7" gives 7 and "7.9"
     * also gives 7; getMonthInt works the same way, and compareTo relies on both.
     */
    public int getYearInt() {
        if (NumberUtil.isNumber(year)) {
            return NumberUtil.parseNumber(year).intValue();
        } else {
            return 0;
        }
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public int getMonthInt() {
        if (NumberUtil.isNumber(month)) {
            return NumberUtil.parseNumber(month).intValue();
        } else {
            return 0;
        }
    }

    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * Null and empty both come back as "", so display code can show the value directly.
     */
    public String getFillDate() {
        return TextUtils.isEmpty(fillDate) ? "" : fillDate;
    }

    public void setFillDate(String fillDate) {
        this.fillDate = fillDate;
    }

    public String getTsaValue() {
        return tsaValue;
    }

    /**
     * Parses the stored text each call; for example "12.5" gives 12.5, while "", null or "abc"
     * give 0.0, so totals built from these getters count a blank entry as zero.
     */
    public double getTsaValueDouble() {
        if (NumberUtil.isNumber(tsaValue)) {
            return NumberUtil.parseNumber(tsaValue).doubleValue();
        } else {
            return 0.0d;
        }
    }

    public void setTsaValue(String tsaValue) {
        this.tsaValue = tsaValue;
    }

    public Boolean isAuditFlag() {
        return auditFlag;
    }

    public void setAuditFlag(Boolean auditFlag) {
        this.auditFlag = auditFlag;
    }

    /**
     * Two mutually exclusive paths. With an empty areaCode, only a city-level account (szPerson)
     * may edit, and only in state 0 or 5. With a non-empty areaCode, only a district account
     * (qxPerson) may edit, in state 0 or 3. Example: areaCode "" with szPerson true and auditState
     * 5 gives true, but the same user with auditState 3 gives false.
     */
    public boolean isShowEditBtn(String areaCode) {

        boolean result = false;

        // The user is read from the cache on every call, so the result follows whatever account is
        // stored at that moment.
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        boolean szPerson = detailUser.getOrg().isSzPerson();
        boolean qxPerson = detailUser.getOrg().isQxPerson();

        if (TextUtils.isEmpty(areaCode)) {// 省公司
            if (szPerson) {// 市州账号
                if (getAuditStateInt() == 0 || getAuditStateInt() == 5) {
                    result = true;
                }
            }
        } else {//市州公司
            if (qxPerson) {// 区县账号
                if (getAuditStateInt() == 0 || getAuditStateInt() == 3) {
                    result = true;
                }
            }
        }

        return result;
    }

    public Integer getAuditState() {
        return auditState;
    }

    public String getAuditFailureNotice(String areaCode) {

        // Uses the same rule as isShowEditBtn, so the re-submit hint appears exactly when the edit
        // button does and is otherwise an empty string.
        if (isShowEditBtn(areaCode)) {
            return "点击编辑编辑按钮，可重新上报数据      ";
        } else {
            return "";
        }
    }

    /**
     * Null maps to 0, the value isShowEditBtn accepts as editable on both paths.
     */
    public int getAuditStateInt() {
        if (auditState == null) {
            return 0;
        } else {
            return auditState;
        }
    }

    /**
     * Null, 0 and any code above 5 all give "", so a report not yet in the audit flow shows no
     * label.
     */
    public String getAuditStateDesc() {
        if (auditState == null) {
            return "";
        }
        if (auditState == 1) {
            return "未审核";
        }
        if (auditState == 2) {
            return "市州通过";
        }
        if (auditState == 3) {
            return "市州不通过";
        }
        if (auditState == 4) {
            return "省局通过";
        }
        if (auditState == 5) {
            return "省局不通过";
        }
        return "";
    }

    public void setAuditState(Integer auditState) {
        this.auditState = auditState;
    }

    public String getAuditReason() {
        return TextUtils.isEmpty(auditReason) ? "" : auditReason;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    public String getBridgeValue() {
        return bridgeValue;
    }

    public double getBridgeValueDouble() {
        if (NumberUtil.isNumber(bridgeValue)) {
            return NumberUtil.parseNumber(bridgeValue).doubleValue();
        } else {
            return 0.0d;
        }
    }

    public void setBridgeValue(String bridgeValue) {
        this.bridgeValue = bridgeValue;
    }

    public String getTsaProgress() {
        return tsaProgress;
    }

    public void setTsaProgress(String tsaProgress) {
        this.tsaProgress = tsaProgress;
    }

    public String getPavementValue() {
        return pavementValue;
    }

    public double getPavementValueDouble() {
        if (NumberUtil.isNumber(pavementValue)) {
            return NumberUtil.parseNumber(pavementValue).doubleValue();
        } else {
            return 0.0d;
        }
    }

    public void setPavementValue(String pavementValue) {
        this.pavementValue = pavementValue;
    }

    public String getRoadBaseValue() {
        return roadBaseValue;
    }

    public double getRoadBaseValueDouble() {
        if (NumberUtil.isNumber(roadBaseValue)) {
            return NumberUtil.parseNumber(roadBaseValue).doubleValue();
        } else {
            return 0.0d;
        }
    }

    public void setRoadBaseValue(String roadBaseValue) {
        this.roadBaseValue = roadBaseValue;
    }

    public String getBridgeProgress() {
        return bridgeProgress;
    }

    public void setBridgeProgress(String bridgeProgress) {
        this.bridgeProgress = bridgeProgress;
    }

    public String getYearOutputValue() {
        return TextUtils.isEmpty(yearOutputValue) ? "" : yearOutputValue;
    }

    public void setYearOutputValue(String yearOutputValue) {
        this.yearOutputValue = yearOutputValue;
    }

    public String getMonthOutputValue() {
        return TextUtils.isEmpty(monthOutputValue) ? "" : monthOutputValue;
    }

    public void setMonthOutputValue(String monthOutputValue) {
        this.monthOutputValue = monthOutputValue;
    }

    public String getPavementProgress() {
        return pavementProgress;
    }

    public double getPavementProgressDouble() {
        if (NumberUtil.isNumber(pavementProgress)) {
            return NumberUtil.parseNumber(pavementProgress).doubleValue();
        } else {
            return 0.0d;
        }
    }

    public void setPavementProgress(String pavementProgress) {
        this.pavementProgress = pavementProgress;
    }

    public String getRoadBaseProgress() {
        return roadBaseProgress;
    }

    public void setRoadBaseProgress(String roadBaseProgress) {
        this.roadBaseProgress = roadBaseProgress;
    }

    public String getTotalOutputValue() {
        return totalOutputValue;
    }

    public void setTotalOutputValue(String totalOutputValue) {
        this.totalOutputValue = totalOutputValue;
    }

    public String getYearFinishMileage() {
        return TextUtils.isEmpty(yearFinishMileage) ? "" : yearFinishMileage;
    }

    public void setYearFinishMileage(String yearFinishMileage) {
        this.yearFinishMileage = yearFinishMileage;
    }

    public double getMonthFinishMileageDouble() {
        if (NumberUtil.isNumber(monthFinishMileage)) {
            return NumberUtil.parseNumber(monthFinishMileage).doubleValue();
        }
        return 0.0;
    }

    public String getMonthFinishMileage() {
        return TextUtils.isEmpty(monthFinishMileage) ? "" : monthFinishMileage;
    }

    public void setMonthFinishMileage(String monthFinishMileage) {
        this.monthFinishMileage = monthFinishMileage;
    }

    public String getTotalFinishMileage() {
        return totalFinishMileage;
    }

    public void setTotalFinishMileage(String totalFinishMileage) {
        this.totalFinishMileage = totalFinishMileage;
    }

    public Boolean isTsaProgressChecked() {
        return tsaProgressChecked == null ? false : tsaProgressChecked;
    }

    public void setTsaProgressChecked(Boolean tsaProgressChecked) {
        this.tsaProgressChecked = tsaProgressChecked;
    }

    public String getTotalOutputValueRang() {
        return totalOutputValueRang;
    }

    public void setTotalOutputValueRang(String totalOutputValueRang) {
        this.totalOutputValueRang = totalOutputValueRang;
    }

    public Boolean isBridgeProgressChecked() {
        return bridgeProgressChecked == null ? false : bridgeProgressChecked;
    }

    public void setBridgeProgressChecked(Boolean bridgeProgressChecked) {
        this.bridgeProgressChecked = bridgeProgressChecked;
    }

    public String getTotalFinishMileageRang() {
        return totalFinishMileageRang;
    }

    public void setTotalFinishMileageRang(String totalFinishMileageRang) {
        this.totalFinishMileageRang = totalFinishMileageRang;
    }

    public Boolean isPavementProgressChecked() {
        return pavementProgressChecked == null ? false : pavementProgressChecked;
    }

    public void setPavementProgressChecked(Boolean pavementProgressChecked) {
        this.pavementProgressChecked = pavementProgressChecked;
    }

    public Boolean isRoadBaseProgressChecked() {
        return roadBaseProgressChecked == null ? false : roadBaseProgressChecked;
    }

    public void setRoadBaseProgressChecked(Boolean roadBaseProgressChecked) {
        this.roadBaseProgressChecked = roadBaseProgressChecked;
    }

    public Boolean isPavementValueChecked() {
        return pavementValueChecked == null ? false : pavementValueChecked;
    }

    public void setPavementValueChecked(Boolean pavementValueChecked) {
        this.pavementValueChecked = pavementValueChecked;
    }

    public Boolean isRoadBaseValueChecked() {
        return roadBaseValueChecked == null ? false : roadBaseValueChecked;
    }

    public void setRoadBaseValueChecked(Boolean roadBaseValueChecked) {
        this.roadBaseValueChecked = roadBaseValueChecked;
    }

    public Boolean isBridgeValueChecked() {
        return bridgeValueChecked == null ? false : bridgeValueChecked;
    }

    public void setBridgeValueChecked(Boolean bridgeValueChecked) {
        this.bridgeValueChecked = bridgeValueChecked;
    }

    public Boolean isTsaValueChecked() {
        return tsaValueChecked == null ? false : tsaValueChecked;
    }

    public void setTsaValueChecked(Boolean tsaValueChecked) {
        this.tsaValueChecked = tsaValueChecked;
    }

    @Override
    public int compareTo(YhcConstructInfoVo o) {
        try {
            int y1 = getYearInt();
            int m1 = getMonthInt();
            int y2 = o.getYearInt();
            int m2 = o.getMonthInt();
            if (y1 != y2) {
                return y2 - y1;
            } else {
                return m2 - m1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
