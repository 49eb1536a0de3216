/*
 * Holds one project record with location, road, stake, funding, stage and audit fields, plus a
 * JSON string in detailContent that carries the form data for every stage. Each stage getter
 * parses that string with Gson into its own class. The matching update method serializes the
 * edited object and merges its keys back into the same string, so all stages share one document.
 * projectState (stages 0 to 8) and auditState drive the stage checks, the edit-button rule and the
 * text labels, and reject reasons and "Checked" markers are read from and removed from that same
 * JSON. Distance helpers compare the stored coordinates with the current position in Constants,
 * and compareTo uses them to sort projects.
 */
package com.elbetra.feature.yhcprojectdzfz.entity;

import android.text.TextUtils;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.config.Constants;
import com.elbetra.util.Stake2FloatUtils;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The natural order is by getDistanceSort, so sorting a list puts the projects closest to the
 * current position first and those without usable coordinates last.
 */
public class YhcProjectVo implements Serializable, Comparable<YhcProjectVo> {
    // 城市
    private String cityName;
    private String cityCode;
    // 县区
    private String countyName;
    private String countyCode;
    // 道路
    private String roadName;
    private String roadCode;
    // 工程技术等级
    private String techLevel;
    private String gmpId;
    // 项目名称
    private String projectName;
    public String getGmpId() {
        return gmpId;
    }

    public void setGmpId(String gmpId) {
        this.gmpId = gmpId;
    }

    // 规划实施规模（公里)
    private Double planScale;
    // 规划年度
    private String planIssuedYear;
    // 养护类别
    private String maintainType;
    // 补助资金(万元)
    private Integer subsidyFunds;
    // 责任单位
    private String projectOwner;
    // 联系电话
    private String projectOwnerTel;
    // 详细内容
    private String detailContent;
    // 起点桩号
    private Double startStake;
    // 止点桩号
    private Double endStake;
    // 项目状态（0：基本情况 1：设计 2:咨询审查 3:报批 4:财评 5：监理招标 6：施工招标 7：建设情况 8：竣工验收）
    private Integer projectState;
    // 审核状态(0:未提交 1:未审核 2:省局待审核 3:市州不通过 4:省局通过 5:省局不通过)
    private Integer auditState;
    private Integer gmpFlag;
    // 创建时间
    private String createTime;
    // 更新时间
    private String updateTime;
    // 经度
    private Double lng;
    // 纬度
    private Double lat;
    // 检测质量报告
    private String qualityReport;
    // 竣工证明
    private String completeCertificate;
    // 竣工决算日期
    private String completeDate;
    // 竣工复核金额（万元）
    private Double completeCheckMoney;
    // 竣工备注信息
    private String notes;
    // 竣工项目报表审核详情(false与true)
    private Boolean auditFlag;

    private boolean isCurrentLocation = false;// 是否是当前位置

    private int isFollow = 0;//0:未关注 1：已关注 项目关注

    public boolean isPolylineSelect() {
        return isPolylineSelect;
    }

    public void setPolylineSelect(boolean polylineSelect) {
        isPolylineSelect = polylineSelect;
    }

    private boolean isPolylineSelect = false;// 路线列表是否选中


    private boolean isSelect = false;// 列表选中

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * A null or empty name comes back as an empty string, so callers can display or concatenate it
     * without null checks. getCountyName, getMaintainType, getProjectOwner and getUpdateTime
     * follow the same rule.
     */
    public String getCityName() {
        return TextUtils.isEmpty(cityName) ? "" : cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountyName() {
        return TextUtils.isEmpty(countyName) ? "" : countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public String getRoadCode() {
        return roadCode;
    }

    public void setRoadCode(String roadCode) {
        this.roadCode = roadCode;
    }

    public String getTechLevel() {
        return techLevel;
    }

    public void setTechLevel(String techLevel) {
        this.techLevel = techLevel;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public Double getPlanScale() {
        return planScale;
    }

    /**
     * A null scale shows as "0"; otherwise the text form of the Double is used, so 12.5 gives
     * "12.5" and 3 gives "3.0".
     */
    public String getPlanScaleDesc() {
        return planScale != null ? (planScale + "") : "0";
    }

    public void setPlanScale(Double planScale) {
        this.planScale = planScale;
    }

    /**
     * Text that NumberUtil.isNumber accepts is parsed. Anything else resets the scale to 0.0
     * instead of keeping the old value.
     */
    public void setPlanScaleFromStr(String newStr) {
        if (NumberUtil.isNumber(newStr)) {
            this.planScale = NumberUtil.parseNumber(newStr).doubleValue();
        } else {
            this.planScale = 0.0d;
        }
    }

    public String getPlanIssuedYear() {
        return planIssuedYear;
    }

    public void setPlanIssuedYear(String planIssuedYear) {
        this.planIssuedYear = planIssuedYear;
    }

    public String getMaintainType() {
        return TextUtils.isEmpty(maintainType) ? "" : maintainType;
    }

    public void setMaintainType(String maintainType) {
        this.maintainType = maintainType;
    }

    public Integer getSubsidyFunds() {
        return subsidyFunds;
    }

    /**
     * Uses the same null-to-"0" rule as getPlanScaleDesc, printing the Integer without decimals.
     */
    public String getSubsidyFundsDesc() {
        return subsidyFunds != null ? (subsidyFunds + "") : "0";
    }

    public void setSubsidyFunds(Integer subsidyFunds) {
        this.subsidyFunds = subsidyFunds;
    }

    /**
     * parseNumber can yield a fractional value and intValue truncates it, so "12.9" stores 12.
     * Non-numeric text stores 0.
     */
    public void setSubsidyFundsFromStr(String newStr) {
        if (NumberUtil.isNumber(newStr)) {
            this.subsidyFunds = NumberUtil.parseNumber(newStr).intValue();
        } else {
            this.subsidyFunds = 0;
        }
    }

    public String getProjectOwner() {
        return TextUtils.isEmpty(projectOwner) ? "" : projectOwner;
    }

    public void setProjectOwner(String projectOwner) {
        this.projectOwner = projectOwner;
    }

    public String getProjectOwnerTel() {
        return projectOwnerTel;
    }

    public void setProjectOwnerTel(String projectOwnerTel) {
        this.projectOwnerTel = projectOwnerTel;
    }

    public String getDetailContent() {
        return detailContent;
    }

    public void setDetailContent(String detailContent) {
        this.detailContent = detailContent;
    }

    public Double getStartStake() {
        return startStake != null ? startStake : null;
    }

    /**
     * Formats the stake through Stake2FloatUtils.FloatToMilestoneNo. A null stake gives an empty
     * string rather than a formatted zero.
     */
    public String getStartStakeDesc() {
        return startStake != null ? Stake2FloatUtils.FloatToMilestoneNo(startStake) : "";
    }

    public void setStartStake(Double startStake) {
        this.startStake = startStake;
    }

    /**
     * Rounds the parsed value to three decimal places before storing it, so "12.34567" becomes
     * 12.346. Non-numeric input stores 0.0, which then formats as a real stake instead of blank.
     */
    public void setStartStakeFromString(String startStakeStr) {
        if (NumberUtil.isNumber(startStakeStr)) {
            this.startStake = NumberUtil.round(NumberUtil.parseNumber(startStakeStr).doubleValue(), 3).doubleValue();
        } else {
            this.startStake = 0.0;
        }
    }

    public Double getEndStake() {
        return endStake;
    }

    public void setEndStake(Double endStake) {
        this.endStake = endStake;
    }

    /**
     * Applies the same parse-and-round rule as setStartStakeFromString to the end stake.
     */
    public void setEndStakeFromString(String endStakeStr) {
        if (NumberUtil.isNumber(endStakeStr)) {
            this.endStake = NumberUtil.round(NumberUtil.parseNumber(endStakeStr).doubleValue(), 3).doubleValue();
        } else {
            this.endStake = 0.0;
        }
    }

    public String getEndStakeDesc() {
        return endStake != null ? Stake2FloatUtils.FloatToMilestoneNo(endStake) : "";
    }

    public Integer getProjectState() {
        return projectState;
    }

    /**
     * Null-safe view of projectState used by the stage helpers below: an unset state is treated as
     * stage 0.
     */
    public int getProjectStateInt() {
        return projectState == null ? 0 : projectState;
    }

    /**
     * Decides whether the current user may edit the given stage. The user is read from the ACache
     * "UserInfo" store under "detailUser", with a new DetailUser as the fallback. A project with
     * no countyCode needs isSzPerson and an auditState of 0 or 5. A project with a countyCode
     * needs isQxPerson and an auditState of 0 or 3. Both branches also require the project to be
     * at exactly that stage. Because of unboxing, projectState and auditState must be non-null.
     */
    public boolean isShowEditBtn(int projectState) {
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        boolean isSzPerson = detailUser.getOrg().isSzPerson();
        boolean isQxPerson = detailUser.getOrg().isQxPerson();
        if (TextUtils.isEmpty(countyCode)) {
            return isSzPerson &&
                    getProjectState() == projectState && (auditState == 0 || auditState == 5);
        } else {
            return isQxPerson &&
                    getProjectState() == projectState && (auditState == 0 || auditState == 3);
        }
    }

    /**
     * Groups the nine stages into six check types for a step display: 0 is stage 0, 1 is stages
     * 1–2, 2 is stages 3–4, 3 is stages 5–6, 4 is stage 7, and 5 is stage 8 until auditState
     * reaches 4. For example, state 4 makes only checkType 2 current. projectState must be
     * non-null because it is unboxed.
     */
    public boolean isCurrentStatus(int checkType) {
        if (checkType == 0 && projectState == 0) {
            return true;
        }
        if (checkType == 1 && projectState > 0 && projectState < 3) {
            return true;
        }
        if (checkType == 2 && projectState > 2 && projectState < 5) {
            return true;
        }
        if (checkType == 3 && projectState > 4 && projectState < 7) {
            return true;
        }
        if (checkType == 4 && projectState == 7) {
            return true;
        }
        if (checkType == 5 && projectState == 8 && auditState != 4) {
            // 竣工验收阶段，未被省局审核通过才是当前状态
            return true;
        }
        return false;
    }

    /**
     * Uses the same grouping as isCurrentStatus. A check type counts as finished once projectState
     * passes its last stage, so state 5 finishes types 0, 1 and 2. Checked case by case, a type is
     * never both current and finished, and it is neither while its stages are still ahead.
     */
    public boolean isFinishStatus(int checkType) {
        if (checkType == 0 && projectState > 0) {
            return true;
        }
        if (checkType == 1 && projectState > 2) {
            return true;
        }
        if (checkType == 2 && projectState > 4) {
            return true;
        }
        if (checkType == 3 && projectState > 6) {
            return true;
        }
        if (checkType == 4 && projectState > 7) {
            return true;
        }
        if (checkType == 5 && projectState == 8 && auditState == 4) {
            // 竣工验收阶段，被省局审核通过后才算这一步完成。
            return true;
        }
        return false;
    }


    /**
     * checkType 0 is true only at state 0. checkType 3 is true for any state below 7, checkTypes 4
     * and 5 for any state below 8. projectState must be non-null.
     */
    public boolean isNotFinishStatus(int checkType) {
        if (checkType == 0 && projectState == 0) {
            return true;
        }
        // The lower bound is dropped here, so checkType 1 is also true at stage 0, unlike
        // isCurrentStatus.
        if (checkType == 1 && projectState < 3) {
            return true;
        }
        if (checkType == 2 && projectState < 5) {
            return true;
        }
        if (checkType == 3 && projectState < 7) {
            return true;
        }
        if (checkType == 4 && projectState < 8) {
            return true;
        }
        // At stage 8 this is false whatever auditState holds, while isFinishStatus(5) also needs
        // auditState 4. Both can therefore be false at stage 8 before approval.
        if (checkType == 5 && projectState < 8) {
            return true;
        }
        return false;
    }

    /**
     * isZaiJian is true only at stage 7, isWeiKaiGong below it and isWanGong above it. All three
     * use getProjectStateInt, so a null state counts as 0 and isWeiKaiGong is true for it.
     */
    public boolean isZaiJian() {
        return getProjectStateInt() == 7;
    }

    public boolean isWeiKaiGong() {
        return getProjectStateInt() < 7;
    }

    public boolean isWanGong() {
        return getProjectStateInt() > 7;
    }

    /**
     * The labels follow the stage list in the projectState field comment. A null or out-of-range
     * state gives an empty string.
     */
    public String getProjectStateDesc() {
        if (projectState != null) {
            switch (projectState) {
                case 0:
                    return "基本情况";
                case 1:
                    return "设计";
                case 2:
                    return "咨询审查";
                case 3:
                    return "报批";
                case 4:
                    return "财评";
                case 5:
                    return "监理招标";
                case 6:
                    return "施工招标";
                case 7:
                    return "建设情况";
                case 8:
                    return "竣工验收";
            }
        }
        return "";
    }

    public void setProjectState(Integer projectState) {
        this.projectState = projectState;
    }

    /**
     * Returns the re-submit hint when the edit button would show for the current state, followed by
     * the current step's reject reason.
     */
    public String getAuditFailureNotice() {
        // The reason is looked up for the current stage. Stage 7 has no reject key, so there only
        // the hint can appear.
        String reason = getRejectReason(getProjectStateInt());
        // The trailing spaces keep the hint apart from the reason on one line. When editing is not
        // allowed, only the reason is returned, and it may be empty.
        return (isShowEditBtn(getProjectStateInt()) ? "点击编辑编辑按钮，可重新上报数据      " : "") + reason;
    }

    public Integer getAuditState() {
        return auditState;
    }

    /**
     * Stage 7 reports on the monthly construction entries instead of the project's own auditState.
     * It takes the first entry after sorting and shows that entry's year, month and audit label,
     * or "未填报" when there are no entries. Other stages map auditState 0–5 to the labels in its
     * field comment. Any other code gives an empty string, and both state fields must be non-null.
     */
    public String getAuditStateDesc() {
        if (projectState == 7) {
            YhcConstructInfoVo yhcConstructInfoVo = getRecentlyConstructInfoVoWithNUll();
            if (yhcConstructInfoVo == null)
                return "未填报";
            String newYear = yhcConstructInfoVo.getYear();
            String newMonth = yhcConstructInfoVo.getMonth();
            return newYear + "年" + newMonth + "月：" + yhcConstructInfoVo.getAuditStateDesc();
        } else {
            if (auditState == 0) {
                return "未提交";
            } else if (auditState == 1) {
                return "未审核";
            } else if (auditState == 2) {
                return "省局待审核";
            } else if (auditState == 3) {
                return "市州不通过";
            } else if (auditState == 4) {
                return "省局通过";
            } else if (auditState == 5) {
                return "省局不通过";
            }
        }
        return "";
    }

    public void setAuditState(Integer auditState) {
        this.auditState = auditState;
    }

    public Integer getGmpFlag() {
        return gmpFlag;
    }

    public void setGmpFlag(Integer gmpFlag) {
        this.gmpFlag = gmpFlag;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return TextUtils.isEmpty(updateTime) ? "" : updateTime;
    }

    /**
     * Only strings of at least 19 characters are cut: the first 16 are kept, which drops the
     * seconds. Shorter values fall through to getUpdateTime unchanged, and null becomes "".
     */
    public String getUpdateTimeShort() {
        // yyyy-MM-dd HH:mm:ss 截取为 yyyy-MM-dd HH:mm
        if (!TextUtils.isEmpty(updateTime) && updateTime.length() >= 19) {
            return updateTime.substring(0, 16);
        } else {
            return getUpdateTime();
        }
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public String getQualityReport() {
        return qualityReport;
    }

    public void setQualityReport(String qualityReport) {
        this.qualityReport = qualityReport;
    }

    public String getCompleteCertificate() {
        return completeCertificate;
    }

    public void setCompleteCertificate(String completeCertificate) {
        this.completeCertificate = completeCertificate;
    }

    public String getCompleteDate() {
        return completeDate;
    }

    public void setCompleteDate(String completeDate) {
        this.completeDate = completeDate;
    }

    public Double getCompleteCheckMoney() {
        return completeCheckMoney;
    }

    public void setCompleteCheckMoney(Double completeCheckMoney) {
        this.completeCheckMoney = completeCheckMoney;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Boolean getAuditFlag() {
        return auditFlag;
    }

    public void setAuditFlag(Boolean auditFlag) {
        this.auditFlag = auditFlag;
    }

    public boolean isCurrentLocation() {
        return isCurrentLocation;
    }

    public void setCurrentLocation(boolean currentLocation) {
        isCurrentLocation = currentLocation;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getIsFollow() {
        return isFollow;
    }

    //------------ 距离计算排序 ---------------//
    public int getDistanceSort() {
        // Returns the straight-line distance in metres from the current position held in Constants
        // to this project, truncated to int. A non-positive value on either side counts as missing
        // and yields Integer.MAX_VALUE, which places the project last under compareTo.
        double originLat = Constants.NowWgLat;
        double originLon = Constants.NowWgLon;
        if (originLat > 0.0d && originLon > 0.0d &&// 当前位置存在
                getLat() != null && getLat() > 0.0d &&// 目标经纬度
                getLng() != null && getLng() > 0.0d
        ) {
            int distance = (int) AMapUtils.calculateLineDistance(
                    new LatLng(originLat, originLon),
                    new LatLng(getLat(), getLng()));
            return distance;
        } else {
            return Integer.MAX_VALUE;
        }
    }

    /**
     * Uses the same distance rule as getDistanceSort, formatted for display. Above 1000 m it
     * divides by 1000 and keeps one decimal, so 1534 m shows "1.5km", while exactly 1000 m still
     * shows "1000m". Missing coordinates give an empty string.
     */
    public String getDistanceDes() {
        double originLat = Constants.NowWgLat;
        double originLon = Constants.NowWgLon;
        if (originLat > 0.0d && originLon > 0.0d &&// 当前位置存在
                getLat() != null && getLat() > 0.0d &&// 目标经纬度
                getLng() != null && getLng() > 0.0d
        ) {
            int distance = (int) AMapUtils.calculateLineDistance(
                    new LatLng(originLat, originLon),
                    new LatLng(getLat(), getLng()));
            if (distance > 1000) {
                DecimalFormat df = new DecimalFormat("#.0");
                return df.format((1.0f * distance) / 1000) + "km";
            } else {
                return distance + "m";
            }

        } else {
            return "";
        }
    }

    /**
     * Aliases of getLat and getLng that return the same stored fields.
     */
    public Double getCbiLat() {
        return lat;
    }

    public Double getCbiLng() {
        return lng;
    }

    /**
     * Both distances lie between 0 and Integer.MAX_VALUE, so the subtraction cannot overflow.
     * Equal distances, including two projects without coordinates, compare as 0.
     */
    @Override
    public int compareTo(YhcProjectVo other) {
        // 升序排列
        return this.getDistanceSort() - other.getDistanceSort();
    }
    //------------ 详细内容 大JSON对象----------- //

    // 0 基本信息
    // 1 设计
    public YhcDesignVo getDesignVo() {
        // Parses the whole detailContent into the step class, so the object picks up only the keys
        // that class declares and ignores the rest. Text rejected by JSONUtil.isJson yields a
        // fresh empty object instead of null; the other step getters follow this rule.
        if (JSONUtil.isJson(detailContent)) {
            Gson gson = new Gson();
            return gson.fromJson(detailContent, YhcDesignVo.class);
        } else {
            return new YhcDesignVo();// 空的对象
        }
    }

    /**
     * Merges instead of replacing. The edited object is serialized with Gson, then each of its
     * top-level keys overwrites the same key in the existing document, so other stages' keys and
     * the reject markers survive. Gson omits null fields by default, so setting a field to null
     * keeps its stored value. If detailContent is not JSON, nothing is written.
     */
    public void updateDesignVo(YhcDesignVo designVo) throws Exception {
        if (JSONUtil.isJson(detailContent)) {
            JSONObject old = new JSONObject(detailContent);

            Gson gson = new Gson(); // Or use new GsonBuilder().create();
            String json = gson.toJson(designVo); // serializes target to Json
            JSONObject newJson = new JSONObject(json);// 字符串转JSON对象
            Iterator<String> it = newJson.keys();
            while (it.hasNext()) {
                String elem = it.next();
                Object value = newJson.get(elem);
                // put replaces nested objects and arrays whole, so a list field in the step object
                // replaces the stored list rather than merging into it.
                old.put(elem, value);
            }

            // The write-back happens only after every key is copied into the separate parsed
            // object, so an exception part-way leaves detailContent as it was.
            detailContent = old.toString();
        }
    }

    // 2 咨询审查
    public YhcReviewVo getReviewVo() {
        // Stage 2 view, parsed with the same empty-object fallback.
        if (JSONUtil.isJson(detailContent)) {
            Gson gson = new Gson();
            return gson.fromJson(detailContent, YhcReviewVo.class);
        } else {
            return new YhcReviewVo();// 空的对象
        }
    }

    /**
     * Uses the same key-by-key merge as updateDesignVo, for the stage 2 fields. It declares only
     * JSONException, the one checked exception the org.json calls here can throw.
     */
    public void updateReviewVo(YhcReviewVo designVo) throws JSONException {
        if (JSONUtil.isJson(detailContent)) {
            JSONObject old = new JSONObject(detailContent);

            Gson gson = new Gson(); // Or use new GsonBuilder().create();
            String json = gson.toJson(designVo); // serializes target to Json
            JSONObject newJson = new JSONObject(json);// 字符串转JSON对象
            Iterator<String> it = newJson.keys();
            while (it.hasNext()) {
                String elem = it.next();
                Object value = newJson.get(elem);
                old.put(elem, value);
            }

            detailContent = old.toString();
        }
    }

    // 3 报批
    public YhcApprovalVo getApprovalVo() {
        if (JSONUtil.isJson(detailContent)) {
            Gson gson = new Gson();
            return gson.fromJson(detailContent, YhcApprovalVo.class);
        } else {
            return new YhcApprovalVo();// 空的对象
        }
    }

    /**
     * Uses the same merge as updateDesignVo, for the stage 3 fields.
     */
    public void updateYhcApprovalVo(YhcApprovalVo item) throws Exception {
        if (JSONUtil.isJson(detailContent)) {
            JSONObject old = new JSONObject(detailContent);

            Gson gson = new Gson(); // Or use new GsonBuilder().create();
            String json = gson.toJson(item); // serializes target to Json
            JSONObject newJson = new JSONObject(json);// 字符串转JSON对象
            Iterator<String> it = newJson.keys();
            while (it.hasNext()) {
                String elem = it.next();
                Object value = newJson.get(elem);
                old.put(elem, value);
            }

            detailContent = old.toString();
        }
    }

    // 4 财评
    public YhcFinancialVo getFinancialVo() {
        if (JSONUtil.isJson(detailContent)) {
            Gson gson = new Gson();
            return gson.fromJson(detailContent, YhcFinancialVo.class);
        } else {
            return new YhcFinancialVo();// 空的对象
        }
    }

    /**
     * Uses the same merge as updateDesignVo, for the stage 4 fields.
     */
    public void updateYhcFinancialVo(YhcFinancialVo item) throws Exception {
        if (JSONUtil.isJson(detailContent)) {
            JSONObject old = new JSONObject(detailContent);

            Gson gson = new Gson(); // Or use new GsonBuilder().create();
            String json = gson.toJson(item); // serializes target to Json
            JSONObject newJson = new JSONObject(json);// 字符串转JSON对象
            Iterator<String> it = newJson.keys();
            while (it.hasNext()) {
                String elem = it.next();
                Object value = newJson.get(elem);
                old.put(elem, value);
            }

            detailContent = old.toString();
        }
    }

    // 5 监理招标
    public YhcSupervisionBiddingVo getSupervisionVo() {
        if (JSONUtil.isJson(detailContent)) {
            Gson gson = new Gson();
            return gson.fromJson(detailContent, YhcSupervisionBiddingVo.class);
        } else {
            return new YhcSupervisionBiddingVo();// 空的对象
        }
    }

    /**
     * Uses the same merge as updateDesignVo, for the stage 5 fields.
     */
    public void updateYhcSupervisionVo(YhcSupervisionBiddingVo item) throws Exception {
        if (JSONUtil.isJson(detailContent)) {
            JSONObject old = new JSONObject(detailContent);

            Gson gson = new Gson(); // Or use new GsonBuilder().create();
            String json = gson.toJson(item); // serializes target to Json
            JSONObject newJson = new JSONObject(json);// 字符串转JSON对象
            Iterator<String> it = newJson.keys();
            while (it.hasNext()) {
                String elem = it.next();
                Object value = newJson.get(elem);
                old.put(elem, value);
            }

            detailContent = old.toString();
        }
    }

    // 6 施工招标
    public YhcConstructionBiddingVo getConstructionVo() {
        if (JSONUtil.isJson(detailContent)) {
            Gson gson = new Gson();
            return gson.fromJson(detailContent, YhcConstructionBiddingVo.class);
        } else {
            return new YhcConstructionBiddingVo();// 空的对象
        }
    }

    /**
     * Uses the same merge as updateDesignVo, for the stage 6 fields.
     */
    public void updateYhcConstructionVo(YhcConstructionBiddingVo item) throws Exception {
        if (JSONUtil.isJson(detailContent)) {
            JSONObject old = new JSONObject(detailContent);

            Gson gson = new Gson(); // Or use new GsonBuilder().create();
            String json = gson.toJson(item); // serializes target to Json
            JSONObject newJson = new JSONObject(json);// 字符串转JSON对象
            Iterator<String> it = newJson.keys();
            while (it.hasNext()) {
                String elem = it.next();
                Object value = newJson.get(elem);
                old.put(elem, value);
            }

            detailContent = old.toString();
        }
    }

    // 7 建设情况
    public List<YhcConstructInfoVo> getConstructInfoListVo() {
        // Reads the constructInfoList array with hutool, then re-serializes it so Gson can turn
        // each entry into a YhcConstructInfoVo. A missing key or invalid document yields a new
        // empty ArrayList.
        if (JSONUtil.isJson(detailContent)) {
            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(detailContent);
            if (jsonObject.containsKey("constructInfoList")) {
                JSONArray jsonArray = jsonObject.getJSONArray("constructInfoList");
                Gson gson = new Gson();
                Type listType = new TypeToken<List<YhcConstructInfoVo>>() {
                }.getType();
                List<YhcConstructInfoVo> list = gson.fromJson(jsonArray.toString(), listType);
                return list;
            }
        }
        return new ArrayList<>();
    }

    /**
     * Sorts with YhcConstructInfoVo's own ordering and returns the first entry. With no entries it
     * returns an empty object, whereas getRecentlyConstructInfoVoWithNUll returns null.
     */
    public YhcConstructInfoVo getRecentlyConstructInfoVo() {
        List<YhcConstructInfoVo> items = getConstructInfoListVo();
        Collections.sort(items);
        if (items == null || items.size() <= 0) {
            return new YhcConstructInfoVo();
        }
        return items.get(0);
    }

    /**
     * getAuditStateDesc uses this null-returning variant to tell "no entries" apart from a real
     * entry.
     */
    public YhcConstructInfoVo getRecentlyConstructInfoVoWithNUll() {
        List<YhcConstructInfoVo> items = getConstructInfoListVo();
        Collections.sort(items);
        if (items == null || items.size() <= 0) {
            return null;
        }
        return items.get(0);
    }

    /**
     * Keeps the entries whose year text equals the current calendar year printed as a plain
     * number, so a year stored with extra characters does not match.
     */
    public List<YhcConstructInfoVo> getSameYearConstructInfoVo() {
        List<YhcConstructInfoVo> items = getConstructInfoListVo();
        items = items.stream().filter(x -> {
            String temp = x.getYear();
            return TextUtils.equals(temp, DateUtil.thisYear() + "");
        }).collect(Collectors.toList());
        return items;
    }

    /**
     * Limits the entries to the current year and returns the first whose month text equals yearM
     * exactly. Matching is by string, so "3" and "03" differ. Returns null when nothing matches.
     */
    public YhcConstructInfoVo getSameMouthConstructInfoVo(String yearM) {
        List<YhcConstructInfoVo> items = getConstructInfoListVo();
        items = items.stream().filter(x -> {
            String temp = x.getYear();
            String tempo = x.getMonth();
            return TextUtils.equals(temp, DateUtil.thisYear() + "") && TextUtils.equals(tempo, yearM);
        }).collect(Collectors.toList());
        if (items.size() > 0) {
            return items.get(0);
        } else {
            return null;
        }
    }

    /**
     * From the current-year entries, keeps those whose month differs numerically from thisMonth,
     * so "03" and "3" count as the same month. An entry with a non-numeric month is dropped, and
     * so is every entry when thisMonth is non-numeric.
     */
    public List<YhcConstructInfoVo> getSameYearConstructInfoVoExcludeMouth(String thisMonth) {
        List<YhcConstructInfoVo> items = getSameYearConstructInfoVo();
        items = items.stream().filter(x -> {
            String tempo = x.getMonth();// 实际月份

            boolean isNumber = NumberUtil.isNumber(tempo) && NumberUtil.isNumber(thisMonth);
            boolean filetr = false;
            if (isNumber) {
                filetr = NumberUtil.parseNumber(tempo).intValue() != NumberUtil.parseNumber(thisMonth).intValue();
            }
            return filetr;
        }).collect(Collectors.toList());
        return items;
    }

    /**
     * Applies the same month exclusion as getSameYearConstructInfoVoExcludeMouth, but across
     * entries of every year, so that month is removed from other years too.
     */
    public List<YhcConstructInfoVo> getAllConstructInfoVoExcludeMouth(String thisMonth) {
        List<YhcConstructInfoVo> items = getConstructInfoListVo();
        items = items.stream().filter(x -> {
            String tempo = x.getMonth();// 实际月份

            boolean isNumber = NumberUtil.isNumber(tempo) && NumberUtil.isNumber(thisMonth);
            boolean filetr = false;
            if (isNumber) {
                filetr = NumberUtil.parseNumber(tempo).intValue() != NumberUtil.parseNumber(thisMonth).intValue();
            }
            return filetr;
        }).collect(Collectors.toList());
        return items;
    }

    /**
     * Parses the whole document as YhcConstructInfoBigVo for stage 7, with the same empty-object
     * fallback as the other step getters.
     */
    public YhcConstructInfoBigVo getConstructionInfoVo() {
        if (JSONUtil.isJson(detailContent)) {
            Gson gson = new Gson();
            return gson.fromJson(detailContent, YhcConstructInfoBigVo.class);
        } else {
            return new YhcConstructInfoBigVo();// 空的对象
        }
    }

    // 8 交工验收
    public YhcHandoverAcceptanceVo getHandoverAcceptanceVoo() {
        // Stage 8 view, parsed the same way as the other step getters.
        if (JSONUtil.isJson(detailContent)) {
            Gson gson = new Gson();
            return gson.fromJson(detailContent, YhcHandoverAcceptanceVo.class);
        } else {
            return new YhcHandoverAcceptanceVo();// 空的对象
        }
    }

    /**
     * Uses the same merge as updateDesignVo, for the stage 8 fields.
     */
    public void updateYhcHandoverAcceptanceVo(YhcHandoverAcceptanceVo item) throws Exception {
        if (JSONUtil.isJson(detailContent)) {
            JSONObject old = new JSONObject(detailContent);

            Gson gson = new Gson(); // Or use new GsonBuilder().create();
            String json = gson.toJson(item); // serializes target to Json
            JSONObject newJson = new JSONObject(json);// 字符串转JSON对象
            Iterator<String> it = newJson.keys();
            while (it.hasNext()) {
                String elem = it.next();
                Object value = newJson.get(elem);
                old.put(elem, value);
            }

            detailContent = old.toString();
        }
    }

    // --------- 驳回原因-----------//
    public static final int Yhc_Step_BaseInfo = 0;
    public static final int Yhc_Step_Design = 1;
    public static final int Yhc_Step_Review = 2;
    public static final int Yhc_Step_Approval = 3;
    public static final int Yhc_Step_Financial = 4;
    public static final int Yhc_Step_Supervision_Bidding = 5;
    public static final int Yhc_Step_Construction_Bidding = 6;
    public static final int Yhc_Step_Construct_info = 7;
    public static final int Yhc_Step_Handover_Acceptance = 8;

    /**
     * The step codes share projectState's numbering, so the current state can be passed straight
     * in. Each code maps to one reject-reason key, read with an empty default. Stage 7 has no key,
     * so it and any code outside 0–8 give an empty string, as does a document that is not JSON.
     */
    public String getRejectReason(int projectState) {
        String reason = "";
        if (JSONUtil.isJson(detailContent)) {
            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(detailContent);
            if (projectState == Yhc_Step_BaseInfo) {
                reason = jsonObject.getStr("baseRejectReason", "");
            } else if (projectState == Yhc_Step_Design) {
                reason = jsonObject.getStr("designRejectReason", "");
            } else if (projectState == Yhc_Step_Review) {
                reason = jsonObject.getStr("reviewRejectReason", "");
            } else if (projectState == Yhc_Step_Approval) {
                reason = jsonObject.getStr("approvalRejectReason", "");
            } else if (projectState == Yhc_Step_Financial) {
                reason = jsonObject.getStr("financialRejectReason", "");
            } else if (projectState == Yhc_Step_Supervision_Bidding) {
                reason = jsonObject.getStr("supervisionRejectReason", "");
            } else if (projectState == Yhc_Step_Construction_Bidding) {
                reason = jsonObject.getStr("sgRejectReason", "");
            } else if (projectState == Yhc_Step_Handover_Acceptance) {
                reason = jsonObject.getStr("jgysRejectReason", "");
            }
        }
        return reason;
    }

    /**
     * Deletes the reject-reason key for the given step. The document is rewritten through hutool
     * even when no key was removed. Stage 7 and unknown codes remove nothing.
     */
    public void removeRejectReason(int projectState) {
        if (JSONUtil.isJson(detailContent)) {
            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(detailContent);
            if (projectState == Yhc_Step_BaseInfo && jsonObject.containsKey("baseRejectReason")) {
                jsonObject.remove("baseRejectReason");
            }
            if (projectState == Yhc_Step_Design && jsonObject.containsKey("designRejectReason")) {
                jsonObject.remove("designRejectReason");
            }
            if (projectState == Yhc_Step_Review && jsonObject.containsKey("reviewRejectReason")) {
                jsonObject.remove("reviewRejectReason");
            }
            if (projectState == Yhc_Step_Approval && jsonObject.containsKey("approvalRejectReason")) {
                jsonObject.remove("approvalRejectReason");
            }
            if (projectState == Yhc_Step_Financial && jsonObject.containsKey("financialRejectReason")) {
                jsonObject.remove("financialRejectReason");
            }
            if (projectState == Yhc_Step_Supervision_Bidding && jsonObject.containsKey("supervisionRejectReason")) {
                jsonObject.remove("supervisionRejectReason");
            }
            if (projectState == Yhc_Step_Construction_Bidding && jsonObject.containsKey("sgRejectReason")) {
                jsonObject.remove("sgRejectReason");
            }
            if (projectState == Yhc_Step_Handover_Acceptance && jsonObject.containsKey("jgysRejectReason")) {
                jsonObject.remove("jgysRejectReason");
            }

            detailContent = jsonObject.toString();
        }
    }

    /**
     * Reject markers are stored under key + "Checked", so key "x" looks for "xChecked". Only
     * whether the key exists matters, not its value.
     */
    public boolean isRejectItemContains(String key) {
        if (JSONUtil.isJson(detailContent)) {
            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(detailContent);
            return jsonObject.containsKey(key + "Checked");
        }
        return false;
    }

    /**
     * Removes that marker and rewrites detailContent. A document that is not JSON is left
     * unchanged.
     */
    public void removeRejectItemByKey(String key) {
        if (JSONUtil.isJson(detailContent)) {
            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(detailContent);
            if (jsonObject.containsKey(key + "Checked")) {
                jsonObject.remove(key + "Checked");
            }
            detailContent = jsonObject.toString();
        }
    }

}
