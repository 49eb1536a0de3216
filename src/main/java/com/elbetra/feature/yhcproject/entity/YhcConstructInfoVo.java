/*
 * Holds one monthly construction progress report as text and adds typed reads on top of it.
 * Numeric fields parse to an int or double, and text that isn't a number gives 0. The attachment
 * list is stored as a JSON string in consFiles. Nullable Boolean check flags read as false. The
 * audit state drives both the status label and whether editing is offered, the latter together
 * with the user cached under "UserInfo". compareTo sorts instances newest first by year, then by
 * month.
 */
package com.elbetra.feature.yhcproject.entity;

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
 * With this natural order, sorting a list puts the latest period first. Two reports with the same
 * year and month compare as 0 even if every other field differs.
 */
public class YhcConstructInfoVo implements Serializable, Comparable<YhcConstructInfoVo> {
    /**
     * Holds a JSON array of YhcFileVo entries. Read it through getJsqkAttach and write it through
     * setConsFilesByJsqkAttach so the text stays in that form.
     */
    private String consFiles;
    private Boolean consFilesChecked;

    private Boolean monthFinishMileageChecked;

    /**
     * Year and month stay as text. getYearInt and getMonthInt parse them for sorting.
     */
    private String year;
    private String month;
    private String fillDate;
    private String tsaValue;//土石方量
    private String tsaProgress;//土石方进展
    private String pavementValue;//路面量
    private String pavementProgress;//路面进展
    private String roadBaseValue;//路基量
    private String roadBaseProgress;//路基进展
    private String bridgeValue;//桥涵量
    private String bridgeProgress;//桥涵进展
    private String yearOutputValue;//年度完成产值(万元)
    private String monthOutputValue;//月完成产值(万元)
    private String totalOutputValue;//累计完成产值
    private String totalOutputValueRang;//累计完成产值进展

    private String yearFinishMileage;//公里年度完成里程(公里)
    private String monthFinishMileage;//公里月度完成里程(公里)
    private String totalFinishMileage;//累计完成里程
    private String totalFinishMileageRang;//累计完成里程进展

    /**
     * Each check flag is nullable, and its getter turns null into false, so an unset flag reads
     * the same as an explicit false.
     */
    private Boolean tsaProgressChecked;
    private Boolean bridgeProgressChecked;
    private Boolean pavementProgressChecked;
    private Boolean roadBaseProgressChecked;

    private Boolean pavementValueChecked;
    private Boolean roadBaseValueChecked;
    private Boolean bridgeValueChecked;
    private Boolean tsaValueChecked;


    /**
     * getAuditStateInt reads a null auditState as 0. isShowEditBtn treats 0 like a rejection, so
     * an unset state allows editing.
     */
    private Boolean auditFlag;//审核标记
    private Integer auditState;//审批状态 1=未审核,2=市州通过,3=市州不通过,4=省局通过,5=省局不通过
    private String auditReason;//审核备注

    public String getConsFiles() {
        return consFiles;
    }

    public void setConsFiles(String consFiles) {
        this.consFiles = consFiles;
    }

    /**
     * Parses consFiles into a new list on each call, so changes to the returned list are not
     * stored until they are passed to setConsFilesByJsqkAttach. Null, blank or non-JSON text gives
     * an empty list, not null.
     */
    public List<YhcFileVo> getJsqkAttach() {
        if (JSONUtil.isJson(consFiles)) {
            return new Gson().fromJson(consFiles,
                    new TypeToken<List<YhcFileVo>>() {
                    }.getType());
        }
        return new ArrayList<>();
    }

    /**
     * Serializes the list back into consFiles. A null list is stored as "[]", so getJsqkAttach
     * later returns an empty list.
     */
    public void setConsFilesByJsqkAttach(List<YhcFileVo> consFiles) {
        if (consFiles == null) {
            consFiles = new ArrayList<>();
        }
        this.consFiles = new Gson().toJson(consFiles);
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

    public String getYear() {
        return year;
    }

    /**
     * Example: "2024" gives 2024 and "12.7" gives 12, because intValue truncates. Null or "abc"
     * gives 0, which makes compareTo place such a record after records with a positive year.
     */
    public int getYearInt() {
        if (NumberUtil.isNumber(year)) {
            return NumberUtil.parseNumber(year).intValue();
        }
        return 0;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    /**
     * Parses the same way as getYearInt. A missing month becomes 0, so it sorts after months 1 to
     * 12 of the same year.
     */
    public int getMonthInt() {
        if (NumberUtil.isNumber(month)) {
            return NumberUtil.parseNumber(month).intValue();
        }
        return 0;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * Never returns null: a null or empty fillDate comes back as "".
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
     * Returns 0.0 when tsaValue is null or not numeric, so a blank entry can't be told apart from
     * a real zero. The other double getters follow the same pattern.
     */
    public double getTsaValueDouble() {
        if (NumberUtil.isNumber(tsaValue)) {
            return NumberUtil.parseNumber(tsaValue).doubleValue();
        }
        return 0.0;
    }

    public void setTsaValue(String tsaValue) {
        this.tsaValue = tsaValue;
    }

    /**
     * Unlike the check-flag getters, this returns the raw Boolean, which may be null, and unboxing
     * a null into a boolean throws.
     */
    public Boolean isAuditFlag() {
        return auditFlag;
    }

    public void setAuditFlag(Boolean auditFlag) {
        this.auditFlag = auditFlag;
    }

    /**
     * Reads the cached DetailUser on every call, with a fresh DetailUser as the default, and
     * matches the user's org type against the audit state. With an empty itemId, the result is
     * true only for an isSzPerson user when the state is 0 or 5. Otherwise it is true only for an
     * isQxPerson user when the state is 0 or 3. Example: state 3 with itemId "42" and an
     * isQxPerson user gives true, while the same state with an empty itemId gives false.
     */
    public boolean isShowEditBtn(String itemId) {
        boolean flag = false;
        ACache aCache = ACache.get("UserInfo");
        DetailUser detailUser = aCache.getSerializable("detailUser", new DetailUser());
        boolean isSzUser = detailUser.getOrg().isSzPerson();
        boolean isQxUser = detailUser.getOrg().isQxPerson();
        // 无 itemId 时按市州用户判断，否则按区县用户判断
        if (TextUtils.isEmpty(itemId)) {
            if (isSzUser && (getAuditStateInt() == 0 || getAuditStateInt() == 5)) {
                flag = true;
            }
        } else {
            if (isQxUser && (getAuditStateInt() == 0 || getAuditStateInt() == 3)) {
                flag = true;
            }
        }
        return flag;
    }

    public Integer getAuditState() {
        return auditState;
    }

    /**
     * Delegates to isShowEditBtn, so the prompt appears exactly when editing is allowed, and each
     * call costs one cache read. Otherwise it returns "".
     */
    public String getAuditFailureNotice(String itemId) {
        return isShowEditBtn(itemId) ? "点击编辑编辑按钮，可重新上报数据      " : "";
    }

    /**
     * Maps null to 0, a value outside the 1 to 5 codes listed on auditState, so callers can test
     * for an unset state with a plain int compare.
     */
    public int getAuditStateInt() {
        return auditState == null ? 0 : auditState;
    }

    /**
     * Null and any number outside 1 to 5 both give "". The labels follow the codes listed on
     * auditState.
     */
    public String getAuditStateDesc() {
        String message = "";
        if (auditState == null) {
            return message;
        } else if (auditState == 1) {
            message = "未审核";
        } else if (auditState == 2) {
            message = "市州通过";
        } else if (auditState == 3) {
            message = "市州不通过";
        } else if (auditState == 4) {
            message = "省局通过";
        } else if (auditState == 5) {
            message = "省局不通过";
        }
        return message;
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
        }
        return 0.0;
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
        }
        return 0.0;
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
        }
        return 0.0;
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

    /**
     * The output and mileage text getters turn null into "". The value and progress getters
     * without that guard can return null.
     */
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
        }
        return 0.0;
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

    /**
     * Gives a numeric view of monthFinishMileage, 0.0 when it is blank or not numeric.
     * getMonthFinishMileage below returns the text itself, or "" when unset.
     */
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
        int result = 0;
        try {
            int thisYear = this.getYearInt();
            int currentMonth = this.getMonthInt();
            int otherYear = o.getYearInt();
            int otherMonth = o.getMonthInt();

            // Month counts only when the years match, so 2024-01 still ranks above 2023-12.
            if (thisYear != otherYear) {
                result = otherYear - thisYear;//年份由大到小排列
            } else {
                result = otherMonth - currentMonth;//月份由大到小排列
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = 0;
        }
        return result;
    }
}
