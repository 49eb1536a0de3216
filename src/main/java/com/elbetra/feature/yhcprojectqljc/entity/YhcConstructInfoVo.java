/*
 * Holds one monthly construction report for a project, with all figures kept as Strings plus
 * numeric getters that fall back to 0. Each figure has a Boolean "Checked" flag whose getter
 * treats null as false. Attachments are stored as a JSON string in consFiles and are turned to and
 * from a YhcFileVo list with Gson. The audit state drives the label text, the edit-button rule and
 * the failure notice, with the edit rule also reading the logged-in user from ACache. Reports sort
 * newest first by year and then by month.
 */
package com.elbetra.feature.yhcprojectqljc.entity;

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

public class YhcConstructInfoVo implements Serializable, Comparable<YhcConstructInfoVo> {


    /**
     * Year and month are kept as text; getYearInt and getMonthInt parse them, and compareTo sorts
     * on the parsed values.
     */
    private String year;

    public String getConsFiles() {
        return consFiles;
    }

    public void setConsFiles(String consFiles) {
        this.consFiles = consFiles;
    }

    /**
     * Builds a new list from consFiles each time it is called, so changes to the returned list are
     * not stored until they are passed back through setConsFilesByJsqkAttach. A null, blank or
     * non-JSON value gives an empty list, not null.
     */
    public List<YhcFileVo> getJsqkAttach() {
        if (JSONUtil.isJson(consFiles)) {
            return new Gson().fromJson(consFiles, new TypeToken<List<YhcFileVo>>() {
            }.getType());
        }else{
            return new ArrayList<>();
        }
    }

    /**
     * A null list is stored as "[]", so a later getJsqkAttach returns an empty list.
     */
    public void setConsFilesByJsqkAttach(List<YhcFileVo> yhcFileVoList) {
        if(yhcFileVoList==null) yhcFileVoList = new ArrayList<>();
        this.consFiles = new Gson().toJson(yhcFileVoList);
    }
    // attachment list stored as a JSON string
    private String consFiles;


    private Boolean consFilesChecked;

    public Boolean getConsFilesChecked() {
        return consFilesChecked == null ? false : consFilesChecked;
    }

    public void setConsFilesChecked(Boolean consFilesChecked) {
        this.consFilesChecked = consFilesChecked;
    }

    private Boolean monthFinishMileageChecked;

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
     * Returns 0 for a null or non-numeric year, for example "2023" gives 2023 and "" gives 0;
     * getMonthInt works the same way for month.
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

    private String month;

    public String getMonth() {
        return month;
    }

    public int getMonthInt() {
        if (NumberUtil.isNumber(month)) {
            return NumberUtil.parseNumber(month).intValue();
        }
        return 0;
    }

    public void setMonth(String month) {
        this.month = month;
    }


    private String fillDate;

    public String getFillDate() {
        return TextUtils.isEmpty(fillDate) ? "" : fillDate;
    }

    public void setFillDate(String fillDate) {
        this.fillDate = fillDate;
    }


    private String tsaValue;

    public String getTsaValue() {
        return tsaValue;
    }

    /**
     * Same pattern as the other *Double getters: hutool NumberUtil parses numeric text, and
     * anything else, including null, gives 0.
     */
    public double getTsaValueDouble() {
        if (NumberUtil.isNumber(tsaValue)) {
            return NumberUtil.parseNumber(tsaValue).doubleValue();
        }
        return 0d;
    }



    public void setTsaValue(String tsaValue) {
        this.tsaValue = tsaValue;
    }


    private Boolean auditFlag;

    /**
     * Unlike the Checked getters, this one returns the stored Boolean unchanged, so it can be
     * null.
     */
    public Boolean isAuditFlag() {
        return auditFlag;
    }

    public void setAuditFlag(Boolean auditFlag) {
        this.auditFlag = auditFlag;
    }

    /**
     * Reads the cached user each time, using a new DetailUser when nothing is cached. An empty or
     * null userType uses the isSzPerson rule, which allows editing in states 0 and 5 (label for 5:
     * provincial rejection). Any other userType uses isQxPerson, which allows states 0 and 3
     * (label for 3: city-state rejection). A null auditState counts as 0, so for example a null
     * userType, a null state and an isSzPerson user give true.
     */
    public boolean isShowEditBtn(String userType) {
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        boolean isCity = detailUser.getOrg().isSzPerson();
        boolean isAuth = detailUser.getOrg().isQxPerson();
        if (TextUtils.isEmpty(userType)) {
            return isCity && (getAuditStateInt() == 0||getAuditStateInt() == 5);
        } else {
            return isAuth && (getAuditStateInt() == 0||getAuditStateInt() == 3);
        }
    }

    private Integer auditState;

    public Integer getAuditState() {
        return auditState;
    }


    /**
     * Returns the edit prompt, trailing spaces included, only when isShowEditBtn is true for the
     * same userType, and "" otherwise.
     */
    public String getAuditFailureNotice(String userType) {
        if (isShowEditBtn(userType)) {
            return "点击编辑编辑按钮，可重新上报数据      ";
        } else {
            return "";
        }
    }


    /**
     * A null state counts as 0, which isShowEditBtn treats as editable in both branches.
     */
    public int getAuditStateInt() {
        return auditState == null ? 0 : auditState;
    }

    /**
     * Only states 1 to 5 get a label; null, 0 and any other value give "".
     */
    public String getAuditStateDesc() {
        if (auditState == null) {
            return "";
        } else if (auditState == 1) {
            return "未审核";
        } else if (auditState == 2) {
            return "市州通过";
        } else if (auditState == 3) {
            return "市州不通过";
        } else if (auditState == 4) {
            return "省局通过";
        } else if (auditState == 5) {
            return "省局不通过";
        } else {
            return "";
        }
    }

    public void setAuditState(Integer auditState) {
        this.auditState = auditState;
    }


    private String auditReason;

    public String getAuditReason() {
        return TextUtils.isEmpty(auditReason) ? "" : auditReason;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    private String bridgeValue;

    public String getBridgeValue() {
        return bridgeValue;
    }

    public double getBridgeValueDouble() {
        if (NumberUtil.isNumber(bridgeValue)) {
            return NumberUtil.parseNumber(bridgeValue).doubleValue();
        }
        return 0d;
    }

    public void setBridgeValue(String bridgeValue) {
        this.bridgeValue = bridgeValue;
    }

    private String tsaProgress;

    public String getTsaProgress() {
        return tsaProgress;
    }



    public void setTsaProgress(String tsaProgress) {
        this.tsaProgress = tsaProgress;
    }

    private String pavementValue;

    public String getPavementValue() {
        return pavementValue;
    }

    public double getPavementValueDouble() {
        if (NumberUtil.isNumber(pavementValue)) {
            return NumberUtil.parseNumber(pavementValue).doubleValue();
        }
        return 0d;
    }



    public void setPavementValue(String pavementValue) {
        this.pavementValue = pavementValue;
    }

    private String roadBaseValue;

    public String getRoadBaseValue() {
        return roadBaseValue;
    }

    public double getRoadBaseValueDouble() {
        if (NumberUtil.isNumber(roadBaseValue)) {
            return NumberUtil.parseNumber(roadBaseValue).doubleValue();
        }
        return 0d;
    }



    public void setRoadBaseValue(String roadBaseValue) {
        this.roadBaseValue = roadBaseValue;
    }

    private String bridgeProgress;

    public String getBridgeProgress() {
        return bridgeProgress;
    }



    public void setBridgeProgress(String bridgeProgress) {
        this.bridgeProgress = bridgeProgress;
    }

    private String yearOutputValue;

    /**
     * The year and month output and mileage getters turn null or empty into "", while the total
     * and progress getters return the raw field.
     */
    public String getYearOutputValue() {
        return TextUtils.isEmpty(yearOutputValue) ? "" : yearOutputValue;
    }

    public void setYearOutputValue(String yearOutputValue) {
        this.yearOutputValue = yearOutputValue;
    }

    private String monthOutputValue;

    public String getMonthOutputValue() {
        return TextUtils.isEmpty(monthOutputValue) ? "" : monthOutputValue;
    }

    public void setMonthOutputValue(String monthOutputValue) {
        this.monthOutputValue = monthOutputValue;
    }


    private String pavementProgress;

    public String getPavementProgress() {
        return pavementProgress;
    }

    public double getPavementProgressDouble() {
        if (NumberUtil.isNumber(pavementProgress)) {
            return NumberUtil.parseNumber(pavementProgress).doubleValue();
        }
        return 0d;
    }


    public void setPavementProgress(String pavementProgress) {
        this.pavementProgress = pavementProgress;
    }

    private String roadBaseProgress;

    public String getRoadBaseProgress() {
        return roadBaseProgress;
    }



    public void setRoadBaseProgress(String roadBaseProgress) {
        this.roadBaseProgress = roadBaseProgress;
    }

    private String totalOutputValue;

    public String getTotalOutputValue() {
        return totalOutputValue;
    }

    public void setTotalOutputValue(String totalOutputValue) {
        this.totalOutputValue = totalOutputValue;
    }



    private String yearFinishMileage;

    public String getYearFinishMileage() {
        return TextUtils.isEmpty(yearFinishMileage) ? "" : yearFinishMileage;
    }

    public void setYearFinishMileage(String yearFinishMileage) {
        this.yearFinishMileage = yearFinishMileage;
    }

    private String monthFinishMileage;

    /**
     * Returns 0.0 for null or non-numeric text, for example "3.25" gives 3.25.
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

    private String totalFinishMileage;

    public String getTotalFinishMileage() {
        return totalFinishMileage;
    }

    public void setTotalFinishMileage(String totalFinishMileage) {
        this.totalFinishMileage = totalFinishMileage;
    }

    /**
     * Each *Checked flag is a nullable Boolean, and its getter reports null as false, so an unset
     * flag reads as unchecked.
     */
    private Boolean tsaProgressChecked;

    public Boolean isTsaProgressChecked() {
        return tsaProgressChecked == null ? false : tsaProgressChecked;
    }

    public void setTsaProgressChecked(Boolean tsaProgressChecked) {
        this.tsaProgressChecked = tsaProgressChecked;
    }

    private String totalOutputValueRang;

    public String getTotalOutputValueRang() {
        return totalOutputValueRang;
    }

    public void setTotalOutputValueRang(String totalOutputValueRang) {
        this.totalOutputValueRang = totalOutputValueRang;
    }

    private Boolean bridgeProgressChecked;

    public Boolean isBridgeProgressChecked() {
        return bridgeProgressChecked == null ? false : bridgeProgressChecked;
    }

    public void setBridgeProgressChecked(Boolean bridgeProgressChecked) {
        this.bridgeProgressChecked = bridgeProgressChecked;
    }

    private String totalFinishMileageRang;

    public String getTotalFinishMileageRang() {
        return totalFinishMileageRang;
    }

    public void setTotalFinishMileageRang(String totalFinishMileageRang) {
        this.totalFinishMileageRang = totalFinishMileageRang;
    }

    private Boolean pavementProgressChecked;

    public Boolean isPavementProgressChecked() {
        return pavementProgressChecked == null ? false : pavementProgressChecked;
    }

    public void setPavementProgressChecked(Boolean pavementProgressChecked) {
        this.pavementProgressChecked = pavementProgressChecked;
    }

    private Boolean roadBaseProgressChecked;

    public Boolean isRoadBaseProgressChecked() {
        return roadBaseProgressChecked == null ? false : roadBaseProgressChecked;
    }

    public void setRoadBaseProgressChecked(Boolean roadBaseProgressChecked) {
        this.roadBaseProgressChecked = roadBaseProgressChecked;
    }


    private Boolean pavementValueChecked;

    public Boolean isPavementValueChecked() {
        return pavementValueChecked == null ? false : pavementValueChecked;
    }

    public void setPavementValueChecked(Boolean pavementValueChecked) {
        this.pavementValueChecked = pavementValueChecked;
    }

    private Boolean roadBaseValueChecked;

    public Boolean isRoadBaseValueChecked() {
        return roadBaseValueChecked == null ? false : roadBaseValueChecked;
    }

    public void setRoadBaseValueChecked(Boolean roadBaseValueChecked) {
        this.roadBaseValueChecked = roadBaseValueChecked;
    }

    private Boolean bridgeValueChecked;

    public Boolean isBridgeValueChecked() {
        return bridgeValueChecked == null ? false : bridgeValueChecked;
    }

    public void setBridgeValueChecked(Boolean bridgeValueChecked) {
        this.bridgeValueChecked = bridgeValueChecked;
    }

    private Boolean tsaValueChecked;

    public Boolean isTsaValueChecked() {
        return tsaValueChecked == null ? false : tsaValueChecked;
    }

    public void setTsaValueChecked(Boolean tsaValueChecked) {
        this.tsaValueChecked = tsaValueChecked;
    }

    // newest first: by year, then by month, both descending
    @Override
    public int compareTo(YhcConstructInfoVo o) {
        // A positive result puts this report after the other one. For example, this 2023/5 against
        // another 2023/7 gives 7 - 5 = 2, so July comes first. A missing year parses as 0 and
        // sorts after every real year. A null argument throws inside the try, and the catch turns
        // it into 0.
        try {
            int curYear = getYearInt();
            int curMonth = getMonthInt();
            int otherYear = o.getYearInt();
            int otherMonth = o.getMonthInt();
            if (curYear == otherYear) {
                return otherMonth - curMonth;
            }
            return otherYear - curYear;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }
}
