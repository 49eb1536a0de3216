/*
 * Holds one road-maintenance project record and derives display and workflow values from it.
 * Progress through the nine numbered stages comes from projectState and auditState, which
 * isCurrentStatus, isFinishStatus and isNotFinishStatus fold into six display steps. Each stage's
 * detail object, the monthly construction entries, rejection reasons and "Checked" markers all
 * live in the single JSON string detailContent. The get…Vo methods read that string with Gson or
 * hutool, and the update…Vo methods merge fields back into it, so detailContent must already hold
 * JSON before an update is written. Sorting and distance labels measure from the position in
 * Constants to lat/lng.
 */
package com.elbetra.feature.yhcprojectwqgz.entity;

import android.text.TextUtils;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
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
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.json.JSONException;

/** 养护项目vo */
public class YhcProjectVo implements Serializable, Comparable<YhcProjectVo> {
    private  Integer gmpFlag;//是否为GMP项目
    private  String gmpId;//GMP项目编号
    private String countyCode;//区县代码
    private String countyName;//区县一级
    private  String techLevel;//技术等级
    private  String projectName;//项目名称
    private  Double planScale;//计划规模（公里）
    private  String planIssuedYear;//计划下达年度
    private  String maintainType;//养护类型
    private  Integer subsidyFunds;//补助资金(万元)
    private  String projectOwner;//项目法人
    private  String projectOwnerTel;//项目法人电话
    /**
     * JSON text shared by every stage: the get…Vo methods deserialize the whole string into a
     * stage class, getConstructInfoListVo reads its "constructInfoList" array, and the
     * reject-reason methods read or remove keys in it.
     */
    private   String detailContent;//项目内容
    /**
     * Kept as a plain double; the …Desc getters pass it to Stake2FloatUtils for display, and the
     * FromString setters round it to three decimals.
     */
    private  Double startStake;//起始桩号
    private  Double endStake;//终止桩号
    private  Integer projectState;//当前流程状态0基本情况 1设计 2咨询审查 3报批 4财评 5监理招标 6施工招标 7建设情况 8竣工验收
    private  Integer auditState;//当前审核状态
    private Boolean auditFlag;//审核标识
    private String createTime;//创建时间
    private  String updateTime;//更新时间
    private  Double lng;//默认坐标x
    private  Double lat;//默认坐标y
    private  String qualityReport;//论证报告
    private  String completeCertificate;//竣工证书
    private  String completeDate;//竣工日期
    private  Double completeCheckMoney;//竣工决算审计金额(万元)
    private  String notes;//备注
    private String cityCode;//市州代码
    private String cityName;//市州名称
    private String roadName;//线路名称
    private String roadCode;//线路代码
    private int isFollow = 0;
    private boolean isCurrentLocation = false;

    public String getGmpId() {
        return gmpId;
    }

    public void setGmpId(String gmpId) {
        this.gmpId = gmpId;
    }

    public String getCityName() {
        // Null and empty both come back as "", so callers can concatenate without a null check.
        // getCountyName, getMaintainType, getProjectOwner and getUpdateTime follow the same rule.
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

    public String getPlanScaleDesc() {
        // Uses Double's own text form, so 12.5 gives "12.5" and 3.0 gives "3.0"; a missing scale
        // shows as "0".
        if (planScale != null) {
            return planScale + "";
        }
        return "0";
    }
    public void setPlanScale(Double planScale) {
        this.planScale = planScale;
    }
    public void setPlanScaleFromStr(String s) {
        // Any text that NumberUtil.isNumber rejects stores 0 rather than null, so the field is
        // never left null by this setter.
        if (NumberUtil.isNumber(s)) {
            this.planScale = NumberUtil.parseNumber(s).doubleValue();
        } else {
            this.planScale = 0D;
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

    public String getSubsidyFundsDesc() {
        if (subsidyFunds == null) {
            return "0";
        }
        return subsidyFunds + "";
    }

    public void setSubsidyFunds(Integer subsidyFunds) {
        this.subsidyFunds = subsidyFunds;
    }

    public void setSubsidyFundsFromStr(String sgsd) {
        if (NumberUtil.isNumber(sgsd)) {
            // intValue truncates, so "12.7" stores 12; text that isn't numeric stores 0.
            this.subsidyFunds = NumberUtil.parseNumber(sgsd).intValue();
        } else {
            this.subsidyFunds = 0;
        }
    }

    public String getProjectOwner() {
        return  TextUtils.isEmpty(projectOwner) ? "" : projectOwner;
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
        return startStake;
    }

    public String getStartStakeDesc() {
        // Null gives an empty label instead of a formatted stake.
        if (startStake != null) {
            return Stake2FloatUtils.FloatToMilestoneNo(startStake);
        }
        return "";
    }
    public void setStartStake(Double startStake) {
        this.startStake = startStake;
    }
    public void setStartStakeFromString(String s) {
        if (NumberUtil.isNumber(s)) {
            double resultd = NumberUtil.parseNumber(s).doubleValue();
            // Rounds to three decimals before storing, e.g. "12.34567" becomes 12.346; non-numeric
            // text stores 0.
            this.startStake = NumberUtil.round(resultd, 3).doubleValue();
        } else {
            this.startStake = 0D;
        }
    }

    public Double getEndStake() {
        return endStake;
    }

    public void setEndStake(Double endStake) {
        this.endStake = endStake;
    }

    public void setEndStakeFromString(String s) {
        // Same parse-and-round rule as setStartStakeFromString, e.g. "5.0004" becomes 5.0.
        if (NumberUtil.isNumber(s)) {
            double resultd = NumberUtil.parseNumber(s).doubleValue();
            this.endStake = NumberUtil.round(resultd, 3).doubleValue();
        } else {
            this.endStake = 0D;
        }
    }

    public String getEndStakeDesc() {
        if (endStake != null) {
            return Stake2FloatUtils.FloatToMilestoneNo(endStake);
        }
        return "";
    }

    public Integer getProjectState() {
        return projectState;
    }

    public int getProjectStateInt() {
        // Maps a missing state to 0 so the isZaiJian-style checks and getAuditFailureNotice work
        // before the state is set.
        if (projectState == null) {
            return 0;
        }
        return projectState;
    }

    public boolean isShowEditBtn(int step) {
        // Reads the logged-in user from the "UserInfo" cache under "detailUser", falling back to a
        // fresh DetailUser when nothing is cached.
        DetailUser user = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        boolean isSzPerson = user.getOrg().isSzPerson();
        boolean isQxPerson = user.getOrg().isQxPerson();
        // An empty countyCode marks a record handled at city level. There a city-level user
        // (isSzPerson) may edit while auditState is 0 or 5. County records need a county-level
        // user and auditState 0 or 3. In both cases the given step must equal projectState, and a
        // null projectState or auditState throws on unboxing.
        if (TextUtils.isEmpty(countyCode)) {//非区县
            return isSzPerson && getProjectState() == step && (auditState == 0 || auditState == 5);
        } else {//区县
            return isQxPerson && getProjectState() == step && (auditState == 0 || auditState == 3);
        }
    }

    /** 是否是当前流程
     */
    public boolean isCurrentStatus(int steSeq) {
        // Folds the nine stages into six display steps: 0→0, 1–2→1, 3–4→2, 5–6→3, 7→4, 8→5. For
        // example, projectState 4 makes step 2 current. projectState is unboxed, so null throws
        // here and in the two status methods below.
        if (steSeq == 0 && projectState == 0) return true;
        if (steSeq == 1 && projectState > 0 && projectState < 3) return true;
        if (steSeq == 2 && projectState > 2 && projectState < 5) return true;
        if (steSeq == 3 && projectState > 4 && projectState < 7) return true;//监理招标和施工招标放一起
        if (steSeq == 4 && projectState == 7) return true;
        // The last step stays current at state 8 only until auditState reaches 4; after that
        // isFinishStatus reports it finished instead.
        if (steSeq == 5 && projectState == 8 && auditState != 4) return true;
        return false;
    }

    public boolean isFinishStatus(int steSeq) {
        //projectState0基础 1设计 2审查 3报批 4资金评审 5监理 6招标 7建设情况 8工程验收
        //审核auditState0未提交 1未审核 2省局待审核 3市州不通过 4省局通过 5省局不通过
        if (steSeq == 0 && projectState > 0) return true;
        // A step counts as finished once projectState passes the top of its range, e.g. step 1
        // (stages 1–2) finishes at state 3.
        if (steSeq == 1 && projectState > 2) return true;
        if (steSeq == 2 && projectState > 4) return true;
        if (steSeq == 3 && projectState > 6) return true;
        if (steSeq == 4 && projectState > 7) return true;
        if (steSeq == 5 && projectState == 8 && auditState == 4) return true;
        return false;
    }

    /**
     * At state 8, step 5 is never reported unfinished here: it is current while auditState isn't 4
     * and finished once it is, so for every state exactly one of the three status methods holds
     * for step 5.
     */
    public boolean isNotFinishStatus(int i) {
        if (i == 0 && projectState == 0) return true;
        // Step 3 reports unfinished below state 7, steps 4 and 5 below 8. Step 0 is unfinished only
        // at state 0.
        if (i == 1 && projectState < 3) return true;
        if (i == 2 && projectState < 5) return true;
        if (i == 3 && projectState < 7) return true;
        if (i == 4 && projectState < 8) return true;
        if (i == 5 && projectState < 8) return true;
        return false;
    }

    public boolean isZaiJian() {
        // getProjectStateInt treats null as 0, so a project without a state counts as not started;
        // together the three checks cover every state value once.
        return getProjectStateInt() == 7;
    }
    public boolean isWeiKaiGong() {
        return getProjectStateInt() < 7;
    }
    public boolean isWanGong() {
        return getProjectStateInt() > 7;
    }

    public String getProjectStateDesc() {
        if (projectState == null) {
            return "";
        }
        // Values outside 0–8 fall through to "", the same as null.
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
        return "";
    }

    public void setProjectState(Integer projectState) {
        this.projectState = projectState;
    }

    public String getAuditFailureNotice() {
        // Takes the rejection reason of the project's current stage; at state 7 getRejectReason
        // has no key, so only the optional hint can appear.
        String rejectReason = getRejectReason(getProjectStateInt());
        // The edit hint appears only when the current user may edit the project's current step.
        return (isShowEditBtn(getProjectStateInt()) ? "点击编辑编辑按钮，可重新上报数据      " : "") + rejectReason;
    }

    public Integer getAuditState() {
        return auditState;
    }

    public String getAuditStateDesc() {
        // During construction (state 7) the label comes from the first entry of the sorted
        // construction list, e.g. year, month and that entry's own audit label, rather than from
        // auditState. With no entries it reads "未填报". projectState is unboxed here, so null
        // throws.
        if (projectState == 7) {
           YhcConstructInfoVo lastVo = getRecentlyConstructInfoVoWithNUll();
           if (lastVo == null) return "未填报";
           return lastVo.getYear() + "年" + lastVo.getMonth() + "月：" + lastVo.getAuditStateDesc();
        }
        // auditState is unboxed in each comparison, so a null value throws; codes outside 0–5 give
        // "".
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

    public String getUpdateTimeShort() {
        if (TextUtils.isEmpty(updateTime)) return "";
        // Strings of 19 or more characters keep only their first 16, which for a yyyy-MM-dd
        // HH:mm:ss layout drops ":ss"; shorter strings are returned whole.
        if (updateTime.length() < 19) {
            return  getUpdateTime();
        } else {
            return  updateTime.substring(0, 16);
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

    public int getDistanceSort() {
        // The reference point is the shared position in Constants, not a value held by this
        // record.
        double startLat = Constants.NowWgLat;
        double startLon = Constants.NowWgLon;
        // Every coordinate must be positive; a missing or non-positive one on either side makes
        // the project sort as if infinitely far away.
        if (startLat > 0 && startLon > 0 && getLat() != null && getLat() > 0 &&  getLng() != null && getLng() > 0) {
            return (int) AMapUtils.calculateLineDistance(new com.amap.api.maps.model.LatLng(startLat, startLon), new LatLng(getLat(), getLng()));
        } else {
            // MAX_VALUE pushes projects without usable coordinates to the end when compareTo sorts
            // by distance.
            return Integer.MAX_VALUE;
        }
    }
    public String getDistanceDes() {
        double startLat = Constants.NowWgLat;
        double startLon = Constants.NowWgLon;
        if (startLat > 0 && startLon > 0 && getLat() != null && getLat() > 0 &&  getLng() != null && getLng() > 0) {
            int distance = (int) AMapUtils.calculateLineDistance(new com.amap.api.maps.model.LatLng(startLat, startLon), new LatLng(getLat(), getLng()));
            // Above one kilometre the metres are divided by 1000 and shown with one decimal, e.g.
            // 2345 gives "2.3km". Exactly 1000 still shows as "1000m".
            if (distance > 1000) {
                return new DecimalFormat("#.0").format(1.0F * distance / 1000) + "km";
            } else {
                return Math.round(distance) + "m";
            }
        } else {
            return  "";
        }
    }

    private boolean isPolylineSelect = false;
    public boolean isPolylineSelect() {
        return isPolylineSelect;
    }

    public void setPolylineSelect(boolean polylineSelect) {
        isPolylineSelect = polylineSelect;
    }

    private boolean isSelect = false;
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Returns the same lat value as getLat; getCbiLng likewise mirrors getLng.
     */
    public Double getCbiLat() {
        return lat;
    }

    public Double getCbiLng() {
        return lng;
    }

    /**
     * These values match the projectState numbering used by isShowEditBtn, getProjectStateDesc and
     * getRejectReason.
     */
    public final static  int Yhc_Step_BaseInfo = 0;//基本情况
    public final static  int Yhc_Step_Design = 1;//设计
    public final static  int Yhc_Step_Review = 2;//咨询审查
    public final static  int Yhc_Step_Approval = 3;//报批
    public final static  int Yhc_Step_Financial = 4;//财评
    public final static  int Yhc_Step_Supervision_Bidding = 5;//监理招标
    public final static  int Yhc_Step_Construction_Bidding = 6;//施工招标
    public final static  int Yhc_Step_Construct_info = 7;//建设情况
    public final static  int Yhc_Step_Handover_Acceptance = 8;//竣工验收

    @Override
    public int compareTo(YhcProjectVo compareObj) {
        // Orders by ascending straight-line distance. Subtraction stays in int range because both
        // values are non-negative, e.g. 500 against MAX_VALUE gives a negative result, so the
        // located project comes first.
        return  this.getDistanceSort()-compareObj.getDistanceSort();
    }

    /** 设计信息 */
    public YhcDesignVo getDesignVo() {
        // Deserializes the whole detailContent into the stage class, so keys belonging to other
        // stages are ignored; non-JSON content yields an empty instance instead of null.
        if (JSONUtil.isJson(detailContent)) {
            return new Gson().fromJson(detailContent, YhcDesignVo.class);
        } else {
            return new YhcDesignVo();
        }
    }

    /** 单独更新vo 里面的detailContent，防止其他字段被初始化成null */
    public void updateDesignVo(YhcDesignVo designVo) throws Exception {
        // When detailContent isn't JSON the update is silently dropped, so nothing is written
        // until some JSON content exists.
        if (JSONUtil.isJson(detailContent)) {
            org.json.JSONObject jsonObject = new org.json.JSONObject(detailContent);
            Gson gson = new Gson();
            // Gson leaves out null fields by default, so unset fields of designVo keep the values
            // already stored in detailContent.
            org.json.JSONObject josnstudent = new org.json.JSONObject(gson.toJson(designVo));
            Iterator<String> iterator = josnstudent.keys();
            while(iterator.hasNext()) {
                String key = iterator.next();
                // Same-named keys are overwritten and all other keys, including other stages' data
                // and rejection reasons, are kept.
                jsonObject.put(key, josnstudent.get(key));
            }
            // Writes the merged object back, which is why only this field changes and the rest of
            // the record stays untouched.
            detailContent = jsonObject.toString();
        }
    }
    public YhcReviewVo getReviewVo() {
        // Same read rule as getDesignVo: the whole JSON is mapped onto YhcReviewVo, and non-JSON
        // gives an empty object.
        if (JSONUtil.isJson(detailContent)) {
            return new Gson().fromJson(detailContent, YhcReviewVo.class);
        } else {
            return new YhcReviewVo();
        }
    }
    public void updateReviewVo(YhcReviewVo vo) throws JSONException {
        // Same key-by-key merge as updateDesignVo; a malformed string that still passes
        // JSONUtil.isJson surfaces as the declared JSONException.
        if (JSONUtil.isJson(detailContent)) {
            org.json.JSONObject jsonObject = new org.json.JSONObject(detailContent);
            Gson gson = new Gson();
            org.json.JSONObject josnstudent = new org.json.JSONObject(gson.toJson(vo));
            Iterator<String> iterator = josnstudent.keys();
            while(iterator.hasNext()) {
                String key = iterator.next();
                jsonObject.put(key, josnstudent.get(key));
            }
            detailContent = jsonObject.toString();
        }
    }

    public YhcApprovalVo getApprovalVo() {
        if (JSONUtil.isJson(detailContent)) {
            return new Gson().fromJson(detailContent, YhcApprovalVo.class);
        } else {
            return new YhcApprovalVo();
        }
    }

    public void updateYhcApprovalVo(YhcApprovalVo vo) throws Exception {
        // Same merge as updateDesignVo, applied to the approval fields.
        if (JSONUtil.isJson(detailContent)) {
            org.json.JSONObject jsonObject = new org.json.JSONObject(detailContent);
            Gson gson = new Gson();
            org.json.JSONObject josnstudent = new org.json.JSONObject(gson.toJson(vo));
            Iterator<String> iterator = josnstudent.keys();
            while(iterator.hasNext()) {
                String key = iterator.next();
                jsonObject.put(key, josnstudent.get(key));
            }
            detailContent = jsonObject.toString();
        }
    }

    //---养护财评信息
    public YhcFinancialVo getFinancialVo() {
        if (JSONUtil.isJson(detailContent)) {
            return new Gson().fromJson(detailContent, YhcFinancialVo.class);
        } else {
            return new YhcFinancialVo();
        }
    }

    public void updateYhcFinancialVo(YhcFinancialVo vo) throws Exception {
        // Same merge as updateDesignVo, applied to the financial-review fields.
        if (JSONUtil.isJson(detailContent)) {
            org.json.JSONObject jsonObject = new org.json.JSONObject(detailContent);
            Gson gson = new Gson();
            org.json.JSONObject josnstudent = new org.json.JSONObject(gson.toJson(vo));
            Iterator<String> iterator = josnstudent.keys();
            while(iterator.hasNext()) {
                String key = iterator.next();
                jsonObject.put(key, josnstudent.get(key));
            }
            detailContent = jsonObject.toString();
        }
    }

    //---------养护监理招标
    public YhcSupervisionBiddingVo getSupervisionVo() {
        if (JSONUtil.isJson(detailContent)) {
            return new Gson().fromJson(detailContent, YhcSupervisionBiddingVo.class);
        } else {
            return new YhcSupervisionBiddingVo();
        }
    }

    public void updateYhcSupervisionVo(YhcSupervisionBiddingVo vo) throws Exception {
        // Same merge as updateDesignVo, applied to the supervision-bidding fields.
        if (JSONUtil.isJson(detailContent)) {
            org.json.JSONObject jsonObject = new org.json.JSONObject(detailContent);
            Gson gson = new Gson();
            org.json.JSONObject josnstudent = new org.json.JSONObject(gson.toJson(vo));
            Iterator<String> iterator = josnstudent.keys();
            while(iterator.hasNext()) {
                String key = iterator.next();
                jsonObject.put(key, josnstudent.get(key));
            }
            detailContent = jsonObject.toString();
        }
    }

    //-------养护施工招标
    public YhcConstructionBiddingVo getConstructionVo() {
        if (JSONUtil.isJson(detailContent)) {
            return new Gson().fromJson(detailContent, YhcConstructionBiddingVo.class);
        } else {
            return new YhcConstructionBiddingVo();
        }
    }

    public void updateYhcConstructionVo(YhcConstructionBiddingVo vo) throws Exception {
        // Same merge as updateDesignVo, applied to the construction-bidding fields.
        if (JSONUtil.isJson(detailContent)) {
            org.json.JSONObject jsonObject = new org.json.JSONObject(detailContent);
            Gson gson = new Gson();
            org.json.JSONObject josnstudent = new org.json.JSONObject(gson.toJson(vo));
            Iterator<String> iterator = josnstudent.keys();
            while(iterator.hasNext()) {
                String key = iterator.next();
                jsonObject.put(key, josnstudent.get(key));
            }
            detailContent = jsonObject.toString();
        }
    }

    //---------------施工信息 constructInfoList
    public List<YhcConstructInfoVo> getConstructInfoListVo() {
        if (JSONUtil.isJson(detailContent)) {
            JSONObject jsons = JSONUtil.parseObj(detailContent);
            // A missing "constructInfoList" key gives an empty, modifiable list, so callers can
            // sort or stream the result without a null check.
            if (!jsons.containsKey("constructInfoList")) {
                return new ArrayList<>();
            }
            JSONArray jsonArray = jsons.getJSONArray("constructInfoList");
            Gson gs = new Gson();
            // Goes through the array's text form so Gson can build typed YhcConstructInfoVo
            // elements; each call returns a new list parsed from detailContent.
            return gs.fromJson(jsonArray.toString(), new TypeToken<List<YhcConstructInfoVo>>() {}.getType());
        } else {
            return new ArrayList<>();
        }
    }

    public YhcConstructInfoVo getRecentlyConstructInfoVo() {
        List<YhcConstructInfoVo> list = getConstructInfoListVo();
        // Sorting uses YhcConstructInfoVo's own compareTo, and the first element after sorting is
        // returned; with no entries a blank object comes back.
        Collections.sort(list);
        if (list != null && list.size() > 0) {
            return list.get(0);
        } else {
            return new YhcConstructInfoVo();
        }
    }

    //没有施工信息时返回null
    public YhcConstructInfoVo getRecentlyConstructInfoVoWithNUll() {
        List<YhcConstructInfoVo> list = getConstructInfoListVo();
        Collections.sort(list);
        if (list != null && list.size() > 0) {
            return list.get(0);
        } else {
            // Returns null instead of a blank object so getAuditStateDesc can tell "no entries"
            // apart from an entry with empty fields.
            return null;
        }
    }

    public List<YhcConstructInfoVo> getSameYearConstructInfoVo() {
        Stream<YhcConstructInfoVo> filter = getConstructInfoListVo().stream()
                .filter(new Predicate<YhcConstructInfoVo>() {
                    @Override
                    public boolean test(YhcConstructInfoVo obj) {
                        // The year is compared as text against the current year, so a value with
                        // extra characters or spaces doesn't match.
                        return TextUtils.equals(obj.getYear(),DateUtil.thisYear() + "");
                    }
                });
        List<YhcConstructInfoVo> infos = filter.collect(Collectors.toList());
        return infos;
    }

    public YhcConstructInfoVo getSameMouthConstructInfoVo(String mouth) {
        Stream<YhcConstructInfoVo> filter = getConstructInfoListVo().stream()
                .filter(new Predicate<YhcConstructInfoVo>() {
                    @Override
                    public boolean test(YhcConstructInfoVo obj) {
                        String year = obj.getYear();
                        String month = obj.getMonth();
                        // Both year and month match as exact text here, so "3" and "03" are
                        // different months, unlike the numeric comparison in the Exclude methods
                        // below. The first match is returned, or null if none.
                        return TextUtils.equals(year,DateUtil.thisYear() + "")
                                && TextUtils.equals(month, mouth);
                    }
                });
        List<YhcConstructInfoVo> infos = filter.collect(Collectors.toList());
        if (infos.size() > 0) {
            return infos.get(0);
        } else {
            return null;
        }
    }


    public List<YhcConstructInfoVo> getSameYearConstructInfoVoExcludeMouth(String mouth) {
        Stream<YhcConstructInfoVo> filter = getSameYearConstructInfoVo().stream()
                .filter(new Predicate<YhcConstructInfoVo>() {
                    @Override
                    public boolean test(YhcConstructInfoVo obj) {
                        String month = obj.getMonth();
                        // Months compare numerically, so mouth "03" excludes an entry with month
                        // "3".
                        if (NumberUtil.isNumber(month) && NumberUtil.isNumber(mouth)) {
                            return NumberUtil.parseNumber(month).intValue() != NumberUtil.parseNumber(mouth).intValue();
                        } else {
                            // Entries whose month isn't numeric are dropped, and a non-numeric
                            // mouth empties the whole result.
                            return false;
                        }
                    }
                });
        List<YhcConstructInfoVo> infos = filter.collect(Collectors.toList());
        return infos;
    }

    /**
     * Same numeric month exclusion as the method above, but across every year instead of only the
     * current one.
     */
    public List<YhcConstructInfoVo> getAllConstructInfoVoExcludeMouth(String mouth) {
        Stream<YhcConstructInfoVo> filter = getConstructInfoListVo().stream()
                .filter(new Predicate<YhcConstructInfoVo>() {
                    @Override
                    public boolean test(YhcConstructInfoVo obj) {
                        String month = obj.getMonth();
                        if (NumberUtil.isNumber(month) && NumberUtil.isNumber(mouth)) {
                            return NumberUtil.parseNumber(month).intValue() != NumberUtil.parseNumber(mouth).intValue();
                        } else {
                            return false;
                        }
                    }
                });
        List<YhcConstructInfoVo> infos = filter.collect(Collectors.toList());
        return infos;
    }

    //存放每个月详情的实体
    public YhcConstructInfoBigVo getConstructionInfoVo() {
        // Maps the whole JSON onto YhcConstructInfoBigVo, with an empty instance when
        // detailContent isn't JSON.
        if (JSONUtil.isJson(detailContent)) {
            return new Gson().fromJson(detailContent, YhcConstructInfoBigVo.class);
        } else {
            return new YhcConstructInfoBigVo();
        }
    }

    //--------养护交工验收
    public YhcHandoverAcceptanceVo getHandoverAcceptanceVoo() {
        // Same read rule as the other stage getters, producing an empty YhcHandoverAcceptanceVo
        // for non-JSON content.
        if (JSONUtil.isJson(detailContent)) {
            return new Gson().fromJson(detailContent, YhcHandoverAcceptanceVo.class);
        } else {
            return new YhcHandoverAcceptanceVo();
        }
    }

    public void updateYhcHandoverAcceptanceVo(YhcHandoverAcceptanceVo vo) throws Exception {
        // Same merge as updateDesignVo, applied to the acceptance fields.
        if (JSONUtil.isJson(detailContent)) {
            org.json.JSONObject jsonObject = new org.json.JSONObject(detailContent);
            Gson gson = new Gson();
            org.json.JSONObject josnstudent = new org.json.JSONObject(gson.toJson(vo));
            Iterator<String> iterator = josnstudent.keys();
            while(iterator.hasNext()) {
                String key = iterator.next();
                jsonObject.put(key, josnstudent.get(key));
            }
            detailContent = jsonObject.toString();
        }
    }


    //------------不通过原因相关begin-------------

    /** 读取指定流程步骤在detailContent中的不通过原因，没有时返回空串 */
    public String getRejectReason(int stepIndex) {
        String string = "";
        // Each stage has its own key; state 7 and any index outside 0–8 have none, so they return
        // "", as does a missing key or non-JSON content.
        if (JSONUtil.isJson(detailContent)) {
            JSONObject jsons = JSONUtil.parseObj(detailContent);
            if (stepIndex == 0) {
                string = jsons.getStr("baseRejectReason","");
            } else if (stepIndex == 1) {
                string = jsons.getStr("designRejectReason","");
            } else if (stepIndex == 2) {
                string = jsons.getStr("reviewRejectReason","");
            } else if (stepIndex == 3) {
                string = jsons.getStr("approvalRejectReason","");
            } else if (stepIndex == 4) {
                string = jsons.getStr("financialRejectReason","");
            } else if (stepIndex == 5) {
                string = jsons.getStr("supervisionRejectReason","");
            } else if (stepIndex == 6) {
                string = jsons.getStr("sgRejectReason","");
            } else if (stepIndex == 8) {
                string = jsons.getStr("jgysRejectReason","");
            }
        }
        return string;
    }

    // 去掉指定流程步骤的不通过原因后重新保存json
    public void removeRejectReason(int stepIndex) {
        // Uses the same step-to-key mapping as getRejectReason; indexes without a key change no
        // entries.
        if (JSONUtil.isJson(detailContent)) {
            JSONObject jsons = JSONUtil.parseObj(detailContent);
            if (stepIndex == 0) {
                if (jsons.containsKey("baseRejectReason")) {
                    jsons.remove("baseRejectReason");
                }
            }
            if (stepIndex == 1) {
                if (jsons.containsKey("designRejectReason")) {
                    jsons.remove("designRejectReason");
                }
            }
            if (stepIndex == 2) {
                if (jsons.containsKey("reviewRejectReason")) {
                    jsons.remove("reviewRejectReason");
                }
            }
            if (stepIndex == 3) {
                if (jsons.containsKey("approvalRejectReason")) {
                    jsons.remove("approvalRejectReason");
                }
            }
            if (stepIndex == 4) {
                if (jsons.containsKey("financialRejectReason")) {
                    jsons.remove("financialRejectReason");
                }
            }
            if (stepIndex == 5) {
                if (jsons.containsKey("supervisionRejectReason")) {
                    jsons.remove("supervisionRejectReason");
                }
            }
            if (stepIndex == 6) {
                if (jsons.containsKey("sgRejectReason")) {
                    jsons.remove("sgRejectReason");
                }
            }
            if (stepIndex == 8) {
                if (jsons.containsKey("jgysRejectReason")) {
                    jsons.remove("jgysRejectReason");
                }
            }
            // detailContent is rewritten from the parsed object whenever it is JSON, even when no
            // key was present to remove.
            detailContent = jsons.toString();
        }
    }

    public boolean isRejectItemContains(String keyEx) {
        boolean is = false;
        if (JSONUtil.isJson(detailContent)) {
            JSONObject jsons = JSONUtil.parseObj(detailContent);
            // Item flags are stored as the item key plus "Checked", e.g. "x" is looked up as
            // "xChecked"; only the key's presence counts, not its value.
            String key = keyEx + "Checked";
            if (jsons.containsKey(key)) {
                is = true;
            }
        }
        return is;
    }

    public void removeRejectItemByKey(String key) {
        if (JSONUtil.isJson(detailContent)) {
            JSONObject jsons = JSONUtil.parseObj(detailContent);
            // Uses the same "Checked" suffix as isRejectItemContains, so the pair stays consistent
            // when a rejected item is cleared.
            String keyItem = key + "Checked";
            if (jsons.containsKey(keyItem)) {
                jsons.remove(keyItem);
            }
            // Like removeRejectReason, the content is rewritten whenever it parses as JSON.
            detailContent = jsons.toString();
        }
    }
    //------------不通过原因相关end-------------
}
