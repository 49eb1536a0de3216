/*
 * Holds one reporting period's construction figures: output values, progress percentages and
 * finished mileage stored as strings, an audit state with its reason, a per-field set of checked
 * flags, and attachments kept as a JSON string. Getters ending in Double or Int parse the stored
 * text on every call and fall back to 0. The flag getters map null to false. Reports sort newest
 * first through compareTo, which reads the period through getYearInt and getMonthInt. Whether a
 * report is editable depends on its audit state and on the role of the user cached by ACache,
 * which is read fresh on each call.
 */
package com.elbetra.feature.yhcprojectdzfz.entity;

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
 * Natural order is by reporting period, newest first, so Collections.sort or List.sort on these
 * reports puts the latest year and month at the head.
 */
public class YhcConstructInfoVo implements Serializable,Comparable<YhcConstructInfoVo>  {
    @Override
    public int compareTo(YhcConstructInfoVo o) {
        // Both periods are read as ints before any comparison. A year that isn't numeric counts as
        // 0, so such a report sorts after every report with a real year.
        int year,month,year1,month1;
        try {
            year=this.getYearInt();
            month=this.getMonthInt();
            year1=o.getYearInt();
            month1=o.getMonthInt();
        } catch (Exception e) {
            // Any exception while reading the four values makes the pair compare as equal, and no
            // exception reaches the sort.
            e.printStackTrace();
            return 0;
        }
        if (year!=year1){
            // When the years differ, this=2020 and o=2021 give 2021-2020=1, a positive value, so
            // this report is placed after the 2021 one.
            return year1-year;//年大，返回年的差（出现负数，表示当前年大，是倒序）
        }
        // Within the same year, this month 5 and o month 2 give 2-5=-3, so month 5 comes first;
        // equal months give 0.
        return month1-month;//同年份，返回月份差（出现负数，表示当前月份大，是倒序）
    }

    public String getConsFiles() {
        return consFiles;
    }

    public void setConsFiles(String consFiles) {
        this.consFiles = consFiles;
    }

    /**
     * Builds a fresh list from the consFiles JSON on every call, using a new Gson and a TypeToken
     * for List<YhcFileVo>. Editing the returned list does not change consFiles until the list is
     * passed back to setConsFilesByJsqkAttach.
     */
    public List<YhcFileVo> getJsqkAttach(){
        Gson gson=new Gson();
        if (JSONUtil.isJson(consFiles)){
            return  gson.fromJson(consFiles,new TypeToken<List<YhcFileVo>>(){}.getType());
        }else {
            // Text that JSONUtil.isJson rejects yields an empty list instead of null, so callers
            // can iterate the result directly.
            return new ArrayList<>();
        }

    }

    /**
     * Works as the inverse of getJsqkAttach: it serialises the list back into consFiles so the
     * attachments stay with the report as one JSON string.
     */
    public void setConsFilesByJsqkAttach(List<YhcFileVo> jsqkAttach){
        Gson gson=new Gson();
        // A null list is replaced by an empty one, so consFiles becomes "[]" rather than the text
        // "null", and a later getJsqkAttach call returns an empty list.
        if (jsqkAttach==null) {
            jsqkAttach=new ArrayList<>();
        }
        this.consFiles=gson.toJson(jsqkAttach);
    }
    /**
     * A null flag means it was never set and is reported as false. Every Checked getter below
     * follows the same null-to-false rule.
     */
    public Boolean getConsFilesChecked() {
        return consFilesChecked==null?false:consFilesChecked;
    }

    public void setConsFilesChecked(Boolean consFilesChecked) {
        this.consFilesChecked = consFilesChecked;
    }



    /**
     * Holds the attachment list as JSON text. It is read and written through getJsqkAttach and
     * setConsFilesByJsqkAttach as well as through the plain accessors.
     */
    private String  consFiles                               ;//[{"name":"xxx.pdf","status":"done","uid":"84347"}]  String
    private Boolean consFilesChecked                        ;

    private String  year                                    ;//2020            100      报告年份    String
    private String  month                                   ;//2                 10      报告月份    String
    private String  fillDate                                ;//填报时间    NO      报告时间    Date
    private String  tsaValue                                ;//1000.00            12      上报工程总产值            String
    private Boolean auditFlag                               ;           // 100                 是否可编辑         Boolean
    private String  auditReason                             ;           // 1000                 上报信息，市州市局不通过的情况下显示          String
    private Integer auditState                              ;           // 100                 审核状态（1-未审核，2-市州通过，3-市州不通过，4-省局通过，5-省局不通过）         Integer

    /**
     * An empty year argument selects the branch for users whose org reports isSzPerson, and
     * editing is allowed only when the state is 0 or 5. Any other year selects isQxPerson, and
     * editing is allowed only when the state is 0 or 3. A null auditState counts as 0, so an
     * eligible user can edit in either branch; state 3 is editable only in the second branch.
     */
    public boolean isShowEditBtn(String year){
        // Reads the DetailUser stored under "detailUser" in the "UserInfo" cache on every call,
        // with a new DetailUser as the fallback. The answer therefore follows whichever user was
        // last saved there.
        DetailUser userInfo = ACache.get("UserInfo").getSerializable("detailUser",new DetailUser());
        boolean szPerson=userInfo.getOrg().isSzPerson();
        boolean qxPerson=userInfo.getOrg().isQxPerson();
        // This tests the year parameter, which hides the year field, so the report's own year
        // plays no part in the choice.
        if (TextUtils.isEmpty(year)){
            return szPerson&&(getAuditStateInt()==0||getAuditStateInt()==5);
        }else {
            return qxPerson&&(getAuditStateInt()==0||getAuditStateInt()==3);
        }
    }
    /**
     * Returns the prompt only when isShowEditBtn would show the button for the same year argument,
     * and "" otherwise, so callers can append it without a separate check.
     */
    public String getAuditFailureNotice(String year) {
        if (isShowEditBtn(year)){
            return  "点击编辑编辑按钮，可重新上报数据      ";
        }else {
            return "";
        }
    }
    public Integer getAuditState() {
        return auditState;
    }
    /**
     * Null becomes 0, which is outside the 1 to 5 codes that getAuditStateDesc maps. Both edit
     * branches of isShowEditBtn accept 0.
     */
    public int getAuditStateInt() {
        return auditState==null?0:auditState;
    }
    /**
     * Maps codes 1 to 5 to the labels listed on the field; null or any other number yields "".
     */
    public String getAuditStateDesc() {
        if (auditState==null){
            return "";
        }
        if (auditState==1){
            return "未审核";
        } else if (auditState==2){
            return "市州通过";
        } else if (auditState==3){
            return "市州不通过";
        } else if (auditState==4){
            return "省局通过";
        } else if (auditState==5){
            return "省局不通过";
        }
        return "";
    }

    public void setAuditState(Integer auditState) {
        this.auditState = auditState;
    }

    /**
     * Unlike the Checked getters, this returns the stored Boolean unchanged, so it can be null.
     */
    public Boolean isAuditFlag() {
        return auditFlag;
    }

    public void setAuditFlag(Boolean auditFlag) {
        this.auditFlag = auditFlag;
    }


    public String getAuditReason() {
        return TextUtils.isEmpty(auditReason)?"":auditReason;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }
    public String getYear() {
        return year;
    }
    /**
     * Parses the year text on each call, so "2020" gives 2020. Text that NumberUtil.isNumber
     * rejects gives 0, which compareTo treats as the oldest period.
     */
    public int getYearInt() {
        if(cn.hutool.core.util.NumberUtil.isNumber(year)) {
            return NumberUtil.parseNumber(year).intValue();
        }else {
            return 0;
        }
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }
    /**
     * Uses the same parsing as getYearInt, so "2" gives 2 and non-numeric text gives 0.
     */
    public int getMonthInt() {
        if(cn.hutool.core.util.NumberUtil.isNumber(month)) {
            return NumberUtil.parseNumber(month).intValue();
        }else {
            return 0;
        }
    }
    public void setMonth(String month) {
        this.month = month;
    }

    public String getFillDate() {
        return TextUtils.isEmpty(fillDate)?"":fillDate;
    }

    public void setFillDate(String fillDate) {
        this.fillDate = fillDate;
    }

    public String getTsaValue() {
        return tsaValue;
    }
    /**
     * Gives a parsed double view of tsaValue: "1000.00" gives 1000.0 and unparsable text gives
     * 0.0. The bridge, pavement, road-base and pavement-progress Double getters follow the same
     * rule.
     */
    public double getTsaValueDouble() {
        if(cn.hutool.core.util.NumberUtil.isNumber(tsaValue)) {
            return NumberUtil.parseNumber(tsaValue).doubleValue();
        }else {
            return 0d;
        }
    }


    public void setTsaValue(String tsaValue) {
        this.tsaValue = tsaValue;
    }

    public String getBridgeValue() {
        return bridgeValue;
    }
    public double getBridgeValueDouble() {
        if(cn.hutool.core.util.NumberUtil.isNumber(bridgeValue)) {
            return NumberUtil.parseNumber(bridgeValue).doubleValue();
        }else {
            return 0d;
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
        if(cn.hutool.core.util.NumberUtil.isNumber(pavementValue)) {
            return NumberUtil.parseNumber(pavementValue).doubleValue();
        }else {
            return 0d;
        }
    }
    public void setPavementValue(String pavementValue) {
        this.pavementValue = pavementValue;
    }

    public String getRoadBaseValue() {
        return roadBaseValue;
    }
    public double getRoadBaseValueDouble() {
        if(cn.hutool.core.util.NumberUtil.isNumber(roadBaseValue)) {
            return NumberUtil.parseNumber(roadBaseValue).doubleValue();
        }else {
            return 0d;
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

    /**
     * Null or empty becomes "" here, as in getMonthOutputValue, getYearFinishMileage and
     * getMonthFinishMileage, so these values can be shown without a null check.
     */
    public String getYearOutputValue() {
        return TextUtils.isEmpty(yearOutputValue)?"":yearOutputValue;
    }

    public void setYearOutputValue(String yearOutputValue) {
        this.yearOutputValue = yearOutputValue;
    }

    public String getMonthOutputValue() {
        return TextUtils.isEmpty(monthOutputValue)?"":monthOutputValue;
    }

    public void setMonthOutputValue(String monthOutputValue) {
        this.monthOutputValue = monthOutputValue;
    }

    public String getPavementProgress() {
        return pavementProgress;
    }
    public double getPavementProgressDouble() {
        if(cn.hutool.core.util.NumberUtil.isNumber(pavementProgress)) {
            return NumberUtil.parseNumber(pavementProgress).doubleValue();
        }else {
            return 0d;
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
        return TextUtils.isEmpty(yearFinishMileage)?"":yearFinishMileage;
    }

    public void setYearFinishMileage(String yearFinishMileage) {
        this.yearFinishMileage = yearFinishMileage;
    }

    /**
     * Applies the same parse-or-zero rule to the monthly mileage, whereas the string getter below
     * returns "" for null or empty.
     */
    public double getMonthFinishMileageDouble() {
        if (NumberUtil.isNumber(monthFinishMileage)) {
            return NumberUtil.parseNumber(monthFinishMileage).doubleValue();
        }
        return 0.0;
    }

    public String getMonthFinishMileage() {
        return TextUtils.isEmpty(monthFinishMileage)?"":monthFinishMileage;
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

    public Boolean getMonthFinishMileageChecked() {
        return monthFinishMileageChecked==null?false:monthFinishMileageChecked;
    }

    public void setMonthFinishMileageChecked(Boolean monthFinishMileageChecked) {
        this.monthFinishMileageChecked = monthFinishMileageChecked;
    }

    public Boolean isTsaProgressChecked() {
        return tsaProgressChecked==null?false:tsaProgressChecked;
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
        return bridgeProgressChecked==null?false:bridgeProgressChecked;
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
        return pavementProgressChecked==null?false:pavementProgressChecked;
    }

    public void setPavementProgressChecked(Boolean pavementProgressChecked) {
        this.pavementProgressChecked = pavementProgressChecked;
    }

    public Boolean isRoadBaseProgressChecked() {
        return roadBaseProgressChecked==null?false:roadBaseProgressChecked;
    }

    public void setRoadBaseProgressChecked(Boolean roadBaseProgressChecked) {
        this.roadBaseProgressChecked = roadBaseProgressChecked;
    }

    public Boolean isPavementValueChecked() {
        return pavementValueChecked==null?false:pavementValueChecked;
    }

    public void setPavementValueChecked(Boolean pavementValueChecked) {
        this.pavementValueChecked = pavementValueChecked;
    }

    public Boolean isRoadBaseValueChecked() {
        return roadBaseValueChecked==null?false:roadBaseValueChecked;
    }

    public void setRoadBaseValueChecked(Boolean roadBaseValueChecked) {
        this.roadBaseValueChecked = roadBaseValueChecked;
    }

    public Boolean isBridgeValueChecked() {
        return bridgeValueChecked==null?false:bridgeValueChecked;
    }

    public void setBridgeValueChecked(Boolean bridgeValueChecked) {
        this.bridgeValueChecked = bridgeValueChecked;
    }

    public Boolean isTsaValueChecked() {
        return tsaValueChecked==null?false:tsaValueChecked;
    }

    public void setTsaValueChecked(Boolean tsaValueChecked) {
        this.tsaValueChecked = tsaValueChecked;
    }

    /**
     * These values are kept as strings exactly as set. The progress fields tsaProgress,
     * bridgeProgress and roadBaseProgress have no Double view and are returned only as text.
     */
    private String  bridgeValue                             ;//1000.00            13      上报桥梁总产值            String
    private String  tsaProgress                             ;//12.00               13      上报路基土石方完成百分比            String
    private String  pavementValue                           ;//1000.00            14      上报路面工程总产值            String
    private String  roadBaseValue                           ;//1000.00            15      上报路面基层产值            String
    private String  bridgeProgress                          ;//16      上报桥梁完成百分比            String           12.00
    private String  yearOutputValue                         ;//1000.00            17      上报本年产值，适用于月报            String
    private String  monthOutputValue                        ;//1000.00            18      上报本月产值，月报上报该值            String
    private String  pavementProgress                        ;//19      上报路面完成百分比            String           12.00
    private String  roadBaseProgress                        ;//20      上报路面基层完成百分比            String           12.00
    private String  totalOutputValue                        ;//1000.00            目前只用于模板2，前端申明，字段未加入到ui中          String
    private String  yearFinishMileage                       ;//121               此处单位为m（米）    上报本年完成里程，适用于月报            String
    private String  monthFinishMileage                      ;//22      上报本月完成里程，月报上报该值            String           100
    private String  totalFinishMileage                      ;//23      上报总完成里程            String           1,000
    private Boolean monthFinishMileageChecked               ;//24      上报本月完成里程是否选中            Boolean
    private Boolean tsaProgressChecked                      ;
    private String  totalOutputValueRang                    ;//1000.00            目前只用于模板2，前端申明，字段未加入到ui中          String
    private Boolean bridgeProgressChecked                   ;
    private String  totalFinishMileageRang                  ;//1000.00            目前只用于模板2，前端申明，字段未加入到ui中          String
    private Boolean pavementProgressChecked                 ;
    private Boolean roadBaseProgressChecked                 ;
    private Boolean pavementValueChecked                    ;
    private Boolean roadBaseValueChecked                    ;
    private Boolean bridgeValueChecked                      ;
    private Boolean tsaValueChecked                         ;
}
