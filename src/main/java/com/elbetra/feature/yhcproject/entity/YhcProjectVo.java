/*
 * Models one maintenance project as a serializable record. Flat fields hold location, stake range,
 * funding and owner, projectState holds a stage number from 0 to 8, and auditState holds an audit
 * code. detailContent is a JSON text that carries every stage's detail form, the monthly
 * construction reports, the reject reasons and the checked-item markers. The stage and audit codes
 * drive the UI helpers that pick labels, highlight steps and decide whether the signed-in user may
 * edit; the edit check reads the cached user on each call. Stage forms are read by parsing
 * detailContent into a stage type and written back by merging that type's JSON keys into it, so
 * all reads and writes share one text. Distance to the device position, taken from Constants,
 * gives the sort order.
 */
package com.elbetra.feature.yhcproject.entity;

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
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The natural order is straight-line distance from the current position, so sorting a list puts
 * the nearest project first and projects without usable coordinates last.
 */
public class YhcProjectVo implements Serializable, Comparable<YhcProjectVo> {

    //基本情况
    /*projectState 当前项目情况
        基本情况(0)
        设计(1)
        咨询审查(2)
        报批(3)
        财评(4)
        监理招标(5)
        施工招标(6)
        建设情况(7)
        竣工验收(8)
    */
    //auditState 对于的审核进度
    //未提交(0)
    //未审核(1)
    //省局待审核(2)
    //市州不通过(3)
    //省局通过(4)
    //省局不通过(5)
    public static final int Yhc_Step_BaseInfo = 0;
    /**
     * These step numbers are the values stored in projectState. They are also the status codes
     * that getRejectReason and removeRejectReason take. isZaiJian and its two siblings split this
     * range at step 7.
     */
    public static final int Yhc_Step_Design = 1;
    public static final int Yhc_Step_Review = 2;
    public static final int Yhc_Step_Approval = 3;
    public static final int Yhc_Step_Financial = 4;
    public static final int Yhc_Step_Supervision_Bidding = 5;
    public static final int Yhc_Step_Construction_Bidding = 6;
    public static final int Yhc_Step_Construct_info = 7;
    public static final int Yhc_Step_Handover_Acceptance = 8;

    private String gmpId;//项目id
    private String cityName;// 市州名称
    private String cityCode;// 市州代码
    private String countyName;//县级名称
    private String countyCode;//县级代码
    private String roadName;//路线名称
    private String roadCode;// 路线代码
    private String techLevel;// 技术等级
    private String projectName;// 项目名称
    private Double planScale;// 计划规模
    private String planIssuedYear;// 计划下达年份
    private String maintainType;// 养护类型
    private Integer subsidyFunds;// 补助资金
    private String projectOwner;//业主单位
    private String projectOwnerTel;//业主电话
    /**
     * One JSON object shared by all stage forms. Every get*Vo, update*, reject-reason and report
     * method parses this text afresh, and each mutator replaces it with the re-serialised object.
     */
    private String detailContent;//详细资料内容 Json

    private Double startStake;// 起始桩号
    private Double endStake;// 终止桩号
    private Integer projectState;// 项目状态
    private Integer auditState;// 审核状态 未提交(0) 未审核(1) 省局待审核(2) 市州不通过(3) 省局通过(4) 省局不通过(5)
    private Integer gmpFlag;// 项目来源标记
    private String createTime;// 上报时间
    private String updateTime;// 操作时间
    private Double lng;// 经度
    private Double lat;// 纬度
    private String qualityReport;// 质量检测报告
    private String completeCertificate;// 完工证明
    private String completeDate;// 完工日期
    private Double completeCheckMoney;// 完工决算金额
    private String notes;// 备注

    private Boolean auditFlag;


    public String getGmpId() {
        return gmpId;
    }

    public void setGmpId(String gmpId) {
        this.gmpId = gmpId;
    }

    public String getCityName() {
        // A null or empty name comes back as an empty string so views can show it directly. The
        // code getters, such as getCityCode, return the raw value, null included.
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
        // A null scale shows as "0"; otherwise the Double's own text is used, so a scale of 12
        // shows as "12.0".
        return planScale != null ? planScale + "" : "0";
    }

    public void setPlanScale(Double planScale) {
        this.planScale = planScale;
    }

    public void setPlanScaleFromStr(String scale) {
        // Text that hutool does not accept as a number, such as "abc", stores 0.0 instead of
        // keeping the previous value; "12.5" stores 12.5.
        if (NumberUtil.isNumber(scale)) {
            this.planScale = NumberUtil.parseNumber(scale).doubleValue();
        } else {
            this.planScale = (double) 0;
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
        // Null funds show as "0", so the view never prints "null".
        return subsidyFunds == null ? "0" : subsidyFunds + "";
    }

    public void setSubsidyFunds(Integer subsidyFunds) {
        this.subsidyFunds = subsidyFunds;
    }

    public void setSubsidyFundsFromStr(String Funds) {
        // intValue truncates, so "12.9" stores 12; non-numeric text stores 0.
        if (NumberUtil.isNumber(Funds)) {
            this.subsidyFunds = NumberUtil.parseNumber(Funds).intValue();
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

    public String getStartStakeDesc() {
        // An unset start gives an empty string rather than a formatted stake.
        return startStake != null ? Stake2FloatUtils.FloatToMilestoneNo(startStake) : "";
    }

    public void setStartStake(Double startStake) {
        this.startStake = startStake;
    }

    public void setStartStakeFromString(String startStake) {
        // Keeps three decimals, so "12.34567" becomes 12.346. Non-numeric text sets 0.0, which
        // reads later as a real stake value and not as an unset one.
        if (NumberUtil.isNumber(startStake)) {
            this.startStake = NumberUtil.round(NumberUtil.parseNumber(startStake).doubleValue(), 3).doubleValue();
        } else {
            this.startStake = (double) 0;
        }
    }

    public Double getEndStake() {
        return endStake;
    }

    public void setEndStake(Double endStake) {
        this.endStake = endStake;
    }

    public void setEndStakeFromString(String endStake) {
        // Uses the same rounding as the start stake: "3.14159" becomes 3.142, and non-numeric text
        // gives 0.0.
        if (NumberUtil.isNumber(endStake)) {
            this.endStake = NumberUtil.round(NumberUtil.parseNumber(endStake).doubleValue(), 3).doubleValue();
        } else {
            this.endStake = (double) 0;
        }
    }

    public String getEndStakeDesc() {
        return endStake != null ? Stake2FloatUtils.FloatToMilestoneNo(endStake) : "";
    }

    public Integer getProjectState() {
        return projectState;
    }

    public int getProjectStateInt() {
        // A null stage counts as stage 0, the basic-info step. isZaiJian, isWeiKaiGong, isWanGong
        // and getAuditFailureNotice rely on this default.
        return projectState == null ? 0 : projectState;
    }

    public boolean isShowEditBtn(int state) {
        // Reads the signed-in user from the UserInfo cache on every call; if nothing is cached, a
        // blank DetailUser is used instead. The next two lines need getOrg() to return an object.
        DetailUser user = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());

        boolean flag;
        boolean isShSnToSg = user.getOrg().isSzPerson();//是市州人员
        boolean isXjToJgysBa = user.getOrg().isQxPerson();//是县级人员
        //不是县级人
        if (TextUtils.isEmpty(countyCode)) {
            flag = isShSnToSg && (getProjectState() == state && (auditState == 0 || auditState == 5));
        } else {
            flag = isXjToJgysBa && (getProjectState() == state && (auditState == 0 || auditState == 3));
        }

        return flag;
    }

    /**
     * Maps UI stage 0 to step 0, stage 1 to steps 1–2, stage 2 to steps 3–4, stage 3 to steps 5–6,
     * stage 4 to step 7 and stage 5 to step 8. Step 8 with auditState 4 is no longer current.
     * projectState is unboxed, so it must not be null. Example: projectState 4 is current only for
     * stage 2.
     */
    public boolean isCurrentStatus(int checkState) {
        /*projectState 当前项目情况
        基本情况(0)
        设计(1)
        咨询审查(2)
        报批(3)
        财评(4)
        监理招标(5)
        施工招标(6)
        建设情况(7)
        竣工验收(8)
    */
        // checkState 为界面上的阶段序号(0-5)，每个阶段对应一段 projectState
        if (checkState == 0 && projectState == 0) {
            return true;
        } else if (checkState == 1
                && projectState > 0 && projectState < 3) {
            return true;
        } else if (checkState == 2
                && projectState > 2 && projectState < 5) {
            return true;
        } else if (checkState == 3
                && projectState > 4 && projectState < 7) {
            return true;
        } else if (checkState == 4 && projectState == 7) {
            return true;
        } else if (checkState == 5 && projectState == 8 && auditState != 4) {
            return true;
        }
        return false;
    }

    /**
     * A stage is finished once projectState is past the last step of that stage. Stage 5 is
     * finished only at step 8 with auditState 4. Example: projectState 4 finishes stages 0 and 1.
     * For any one stage, isCurrentStatus and isFinishStatus are never both true.
     */
    public boolean isFinishStatus(int checkState) {
        /*projectState 当前项目情况
        基本情况(0)
        设计(1)
        咨询审查(2)
        报批(3)
        财评(4)
        监理招标(5)
        施工招标(6)
        建设情况(7)
        竣工验收(8)
    */
        // checkState 为界面上的阶段序号(0-5)
        if (checkState == 0 && projectState > 0) {
            return true;
        } else if (checkState == 1
                && projectState > 2) {
            return true;
        } else if (checkState == 2
                && projectState > 4) {
            return true;
        } else if (checkState == 3
                && projectState > 6) {
            return true;
        } else if (checkState == 4 && projectState > 7) {
            return true;
        } else if (checkState == 5 && projectState == 8 && auditState == 4) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every stage whose last step has not yet been passed, which includes the
     * current stage and stages not yet reached. Example: projectState 4 gives true for stages 2 to
     * 5 and false for stages 0 and 1. Stages 4 and 5 share the test projectState < 8. At step 8
     * with auditState other than 4, stage 5 is current but this method returns false for it.
     */
    public boolean isNotFinishStatus(int checkState) {
        /*projectState 当前项目情况
        基本情况(0)
        设计(1)
        咨询审查(2)
        报批(3)
        财评(4)
        监理招标(5)
        施工招标(6)
        建设情况(7)
        竣工验收(8)
    */
        // checkState 为界面上的阶段序号(0-5)
        if (checkState == 0 && projectState == 0) {
            return true;
        } else if (checkState == 1
                && projectState < 3) {
            return true;
        } else if (checkState == 2
                && projectState < 5) {
            return true;
        } else if (checkState == 3
                && projectState < 7) {
            return true;
        } else if (checkState == 4 && projectState < 8) {
            return true;
        } else if (checkState == 5 && projectState < 8) {
            return true;
        }
        return false;
    }

    /**
     * The three checks below split the steps at 7: below 7 is not started, 7 is under
     * construction, above 7 is completed. A null stage falls into not started.
     */
    public boolean isZaiJian() {
        return getProjectStateInt() == Yhc_Step_Construct_info;
    }

    public boolean isWeiKaiGong() {
        return getProjectStateInt() < Yhc_Step_Construct_info;
    }

    public boolean isWanGong() {
        return getProjectStateInt() > Yhc_Step_Construct_info;
    }


    public String getProjectStateDesc() {
        /*projectState 当前项目情况
        基本情况(0)
        设计(1)
        咨询审查(2)
        报批(3)
        财评(4)
        监理招标(5)
        施工招标(6)
        建设情况(7)
        竣工验收(8)
    */
        if (projectState != null) {
            switch (projectState) {
                case Yhc_Step_BaseInfo:
                    return "基本情况";
                case Yhc_Step_Design:
                    return "设计";
                case Yhc_Step_Review:
                    return "咨询审查";
                case Yhc_Step_Approval:
                    return "报批";
                case Yhc_Step_Financial:
                    return "财评";
                case Yhc_Step_Supervision_Bidding:
                    return "监理招标";
                case Yhc_Step_Construction_Bidding:
                    return "施工招标";
                case Yhc_Step_Construct_info:
                    return "建设情况";
                case Yhc_Step_Handover_Acceptance:
                    return "竣工验收";
            }
        }
        // A null stage, or a step outside 0–8, gives an empty label.
        return "";
    }

    public void setProjectState(Integer projectState) {
        this.projectState = projectState;
    }

    public String getAuditFailureNotice() {
        // getRejectReason has no key for step 7, so at the construction step the reason part is
        // always empty.
        String reason = getRejectReason(getProjectStateInt());
        // The edit hint appears only when the current user could edit the current step.
        return (isShowEditBtn(getProjectStateInt()) ? "点击编辑编辑按钮，可重新上报数据      " : "") + reason;
    }

    public Integer getAuditState() {
        return auditState;
    }

    /*auditState 对于的审核进度
    未提交(0)
    未审核(1)
    省局待审核(2)
    市州不通过(3)
    省局通过(4)
    省局不通过(5)*/
    public String getAuditStateDesc() {
        // At step 7 the label comes from the monthly reports instead of auditState. It uses the
        // report that sorts first, shown as year年month月： followed by that report's own audit
        // label, or 未填报 when there are no reports. projectState is unboxed here, so it must not be
        // null.
        if (projectState == 7) {
            YhcConstructInfoVo infoVo = getRecentlyConstructInfoVoWithNUll();
            if (infoVo == null) {
                return "未填报";
            }
            return infoVo.getYear() + "年" + infoVo.getMonth() + "月：" + infoVo.getAuditStateDesc();
        }
        else if (auditState == 0) {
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
        // A string of 19 or more characters is cut to its first 16, so yyyy-MM-dd HH:mm:ss becomes
        // yyyy-MM-dd HH:mm. Shorter strings are returned whole.
        return TextUtils.isEmpty(updateTime) ? "" : updateTime.length() < 19 ? getUpdateTime() : updateTime.substring(0, 16);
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

    public boolean isPolylineSelect() {
        return isPolylineSelect;
    }

    public void setPolylineSelect(boolean polylineSelect) {
        isPolylineSelect = polylineSelect;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * These return lat and lng under the names that the distance methods below use.
     */
    public Double getCbiLat() {
        return lat;
    }

    public Double getCbiLng() {
        return lng;
    }

    public void setCurrentLocation(boolean currentLocation) {
        isCurrentLocation = currentLocation;
    }

    public boolean isCurrentLocation() {
        return isCurrentLocation;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getIsFollow() {
        return isFollow;
    }

    //距离
    public int getDistanceSort(){

        //默认距离展示的因为很远一般，所以排序下去
        double nowLat = Constants.NowWgLat;
        double nowLng = Constants.NowWgLon;
        // The current position comes from the static Constants fields. A zero or negative value on
        // either side, or a missing or non-positive project coordinate, means no distance is
        // computed.
        if(nowLat>0 && nowLng>0 && getCbiLat()!=null && getCbiLat()>0 &&
                getCbiLng()!=null && getCbiLng()>0){
            LatLng p1 = new LatLng(nowLat, nowLng); //定位点
            LatLng p2 = new LatLng(getCbiLat(), getCbiLng());//被检测点
            // calculateLineDistance gives metres as a float, and the cast drops the fraction, so
            // 152.8 m becomes 152.
            int sourceDistance = (int)AMapUtils.calculateLineDistance(p1,p2);

            return sourceDistance;
        }
        else {
            // An unknown distance is MAX_VALUE, so such projects sort after every project that has
            // a location.
            return Integer.MAX_VALUE;
        }

    }

    public String getDistanceDes(){
        double nowLat = Constants.NowWgLat;
        double nowLng = Constants.NowWgLon;
        // Uses the same checks as getDistanceSort; when they fail, the text is empty rather than a
        // distance.
        if(nowLat>0 && nowLng>0 && getCbiLat()!=null && getCbiLat()>0 &&
                getCbiLng()!=null && getCbiLng()>0){
            LatLng p1 = new LatLng(nowLat, nowLng); //定位点
            LatLng p2 = new LatLng(getCbiLat(), getCbiLng());//被检测点
            int sourceDistance = (int)AMapUtils.calculateLineDistance(p1,p2);
            // Above 1000 m the text switches to kilometres with one decimal. For example, 2360 m
            // gives 2.36 and then "2.4km". Exactly 1000 m stays as "1000m".
            if (sourceDistance > 1000) {
                DecimalFormat df=new DecimalFormat("#.0");
                float f=sourceDistance*1.0f/1000;
                return df.format(f)+"km";
            }else {
                return ""+sourceDistance+"m";
            }

        }
        else {
            return "";
        }

    }

    /**
     * These hold client-side view state. Only their own getters and setters in this class read or
     * write them.
     */
    private boolean isPolylineSelect = false;
    private boolean isSelect = false;

    private boolean isCurrentLocation = false; //是否是当前位置
    private int isFollow = 0; //是否关注

    @Override
    public int compareTo(YhcProjectVo o) {

        // Subtracts the two distances, so ascending order means nearer first. Each comparison
        // recomputes both distances from the current Constants values, so the order follows the
        // position at the time of sorting.
        int result = this.getDistanceSort() - o.getDistanceSort();
        return result;

    }


    public YhcDesignVo getDesignVo() {
        // Gson fills only the fields that YhcDesignVo declares and skips the other stage keys in
        // the text. If detailContent is null or not JSON, the result is a blank form that is not
        // tied to this record, and edits to it are kept only if passed to updateDesignVo.
        if(JSONUtil.isJson(detailContent)){
            return new Gson().fromJson(detailContent,YhcDesignVo.class);
        }
        else {
            return new YhcDesignVo();
        }

    }

    public void updateDesignVo(YhcDesignVo vo) throws Exception{
        // Merges rather than replaces. Each key of the serialised form overwrites the same key in
        // detailContent, and every other key is kept, other stages' data included. Gson leaves out
        // null fields by default, so clearing a field in the form does not remove its old value.
        // When detailContent is not JSON, nothing is written and the form is dropped.
        if(JSONUtil.isJson(detailContent)){
            JSONObject jsdetail = new JSONObject(detailContent);
            Gson gson = new Gson();
            JSONObject jsVo = new JSONObject(gson.toJson(vo));
            Iterator<String> iterator = jsVo.keys();
            while(iterator.hasNext()){
                String jsVoKey = iterator.next();
                jsdetail.put(jsVoKey,jsVo.get(jsVoKey));
            }

            // The merged object is written back as text, and later get*Vo calls parse this string.
            detailContent = jsdetail.toString();
        }
    }

    public YhcReviewVo getReviewVo() {
        // Follows the same parse-or-blank rule as getDesignVo, read as the review form.
        if(JSONUtil.isJson(detailContent)){
            return new Gson().fromJson(detailContent,YhcReviewVo.class);
        }
        else {
            return new YhcReviewVo();
        }

    }

    public void updateReviewVo(YhcReviewVo vo) throws JSONException {
        // Merges keys the same way as updateDesignVo: the form's non-null fields overwrite and all
        // other keys stay.
        if(JSONUtil.isJson(detailContent)){
            JSONObject jsdetail = new JSONObject(detailContent);
            Gson gson = new Gson();
            JSONObject jsVo = new JSONObject(gson.toJson(vo));
            Iterator<String> iterator = jsVo.keys();
            while(iterator.hasNext()){
                String jsVoKey = iterator.next();
                jsdetail.put(jsVoKey,jsVo.get(jsVoKey));
            }

            detailContent = jsdetail.toString();
        }
    }

    public YhcApprovalVo getApprovalVo() {
        // Follows the same parse-or-blank rule, read as the approval form.
        if(JSONUtil.isJson(detailContent)){
            return new Gson().fromJson(detailContent,YhcApprovalVo.class);
        }
        else {
            return new YhcApprovalVo();
        }

    }

    public void updateYhcApprovalVo(YhcApprovalVo vo) throws Exception{
        // Merges keys the same way as updateDesignVo. Nothing is written when detailContent is not
        // JSON.
        if(JSONUtil.isJson(detailContent)){
            JSONObject jsdetail = new JSONObject(detailContent);
            Gson gson = new Gson();
            JSONObject jsVo = new JSONObject(gson.toJson(vo));
            Iterator<String> iterator = jsVo.keys();
            while(iterator.hasNext()){
                String jsVoKey = iterator.next();
                jsdetail.put(jsVoKey,jsVo.get(jsVoKey));
            }

            detailContent = jsdetail.toString();
        }
    }

    public YhcFinancialVo getFinancialVo() {
        // Follows the same parse-or-blank rule, read as the financial-review form.
        if(JSONUtil.isJson(detailContent)){
            return new Gson().fromJson(detailContent,YhcFinancialVo.class);
        }
        else {
            return new YhcFinancialVo();
        }

    }

    public void updateYhcFinancialVo(YhcFinancialVo vo) throws Exception{
        // Merges keys the same way as updateDesignVo, so a null field in the form leaves the
        // stored value in place.
        if(JSONUtil.isJson(detailContent)){
            JSONObject jsdetail = new JSONObject(detailContent);
            Gson gson = new Gson();
            JSONObject jsVo = new JSONObject(gson.toJson(vo));
            Iterator<String> iterator = jsVo.keys();
            while(iterator.hasNext()){
                String jsVoKey = iterator.next();
                jsdetail.put(jsVoKey,jsVo.get(jsVoKey));
            }

            detailContent = jsdetail.toString();
        }
    }

    public YhcSupervisionBiddingVo getSupervisionVo() {
        // Follows the same parse-or-blank rule, read as the supervision-bidding form.
        if(JSONUtil.isJson(detailContent)){
            return new Gson().fromJson(detailContent,YhcSupervisionBiddingVo.class);
        }
        else {
            return new YhcSupervisionBiddingVo();
        }

    }

    public void updateYhcSupervisionVo(YhcSupervisionBiddingVo vo) throws Exception{
        // Merges keys the same way as updateDesignVo, keeping every key the form does not carry.
        if(JSONUtil.isJson(detailContent)){
            JSONObject jsdetail = new JSONObject(detailContent);
            Gson gson = new Gson();
            JSONObject jsVo = new JSONObject(gson.toJson(vo));
            Iterator<String> iterator = jsVo.keys();
            while(iterator.hasNext()){
                String jsVoKey = iterator.next();
                jsdetail.put(jsVoKey,jsVo.get(jsVoKey));
            }

            detailContent = jsdetail.toString();
        }
    }

    public YhcConstructionBiddingVo getConstructionVo() {
        // Follows the same parse-or-blank rule, read as the construction-bidding form.
        if(JSONUtil.isJson(detailContent)){
            return new Gson().fromJson(detailContent,YhcConstructionBiddingVo.class);
        }
        else {
            return new YhcConstructionBiddingVo();
        }

    }

    public void updateYhcConstructionVo(YhcConstructionBiddingVo vo) throws Exception{
        // Merges keys the same way as updateDesignVo. The result replaces detailContent only when
        // the old text was JSON.
        if(JSONUtil.isJson(detailContent)){
            JSONObject jsdetail = new JSONObject(detailContent);
            Gson gson = new Gson();
            JSONObject jsVo = new JSONObject(gson.toJson(vo));
            Iterator<String> iterator = jsVo.keys();
            while(iterator.hasNext()){
                String jsVoKey = iterator.next();
                jsdetail.put(jsVoKey,jsVo.get(jsVoKey));
            }

            detailContent = jsdetail.toString();
        }
    }

    public List<YhcConstructInfoVo> getConstructInfoListVo() {
        if(JSONUtil.isJson(detailContent)){
            // Reads only the constructInfoList array, using hutool for the lookup and Gson for the
            // element type. A missing key or a text that is not JSON gives a new empty ArrayList,
            // so callers can sort or stream without a null check.
            cn.hutool.json.JSONObject jsondeatilObj = JSONUtil.parseObj(detailContent);
            if(jsondeatilObj.containsKey("constructInfoList")){
                JSONArray jsArrInfo = jsondeatilObj.getJSONArray("constructInfoList");
                return new Gson().fromJson(jsArrInfo.toString(),new TypeToken<List<YhcConstructInfoVo>>(){}.getType());
            }
            else {
                return new ArrayList<>();
            }

        }
        else {
            return new ArrayList<>();
        }

    }

    //获取最近填报的数据
    public YhcConstructInfoVo getRecentlyConstructInfoVo() {
        List<YhcConstructInfoVo> listVo = getConstructInfoListVo();
        // The sort uses YhcConstructInfoVo's own compareTo, and the result is the element at index
        // 0. An empty list gives a new blank report, never null.
        Collections.sort(listVo);
        if(listVo!=null && listVo.size()>0){
            return listVo.get(0);
        }
        else {
            return new YhcConstructInfoVo();
        }
    }

    /**
     * Picks the same report as getRecentlyConstructInfoVo but returns null when there are no
     * reports. getAuditStateDesc relies on this null to show 未填报.
     */
    public YhcConstructInfoVo getRecentlyConstructInfoVoWithNUll() {
        List<YhcConstructInfoVo> listVo = getConstructInfoListVo();
        Collections.sort(listVo);
        if(listVo!=null && listVo.size()>0){
            return listVo.get(0);
        }
        else {
            return null;
        }
    }

    //获取当年的月报数据
    public List<YhcConstructInfoVo> getSameYearConstructInfoVo() {
        List<YhcConstructInfoVo> listVo = getConstructInfoListVo();
        List<YhcConstructInfoVo> mapList = listVo
                .stream()
                .filter(yhcConstructInfoVo -> {

                    // The year is matched as exact text against DateUtil.thisYear(), so a report
                    // whose year is stored in any other form is left out.
                    return TextUtils.equals( yhcConstructInfoVo.getYear(),""+ DateUtil.thisYear());
                })
                .collect(Collectors.toList());
        return mapList;
    }

    //获取当年指定月份的月报数据
    public YhcConstructInfoVo getSameMouthConstructInfoVo(String month) {
        List<YhcConstructInfoVo> listVo = getConstructInfoListVo();
        List<YhcConstructInfoVo> mapList = listVo
                .stream()
                .filter(yhcConstructInfoVo -> {
                    String vy = yhcConstructInfoVo.getYear();
                    String vm = yhcConstructInfoVo.getMonth();
                    // The month is also compared as exact text, so "3" does not match "03". The
                    // first match in stored order is returned, or null if none matches.
                    return TextUtils.equals(vy,""+ DateUtil.thisYear()) &&  TextUtils.equals(vm,month);
                })
                .collect(Collectors.toList());
        if(mapList!=null && mapList.size()>0){
            return mapList.get(0);
        }
        else {
            return null;
        }

    }

    //获取今年不是指定月份的月报数据
    public List<YhcConstructInfoVo> getSameYearConstructInfoVoExcludeMouth(String month) {
        // Starts from the current-year reports only, so reports from other years never appear
        // here.
        List<YhcConstructInfoVo> listVo = getSameYearConstructInfoVo();
        List<YhcConstructInfoVo> mapList = listVo
                .stream()
                .filter(yhcConstructInfoVo -> {
                    String vm = yhcConstructInfoVo.getMonth();
                    // Months are compared as numbers here, so "03" and "3" count as equal and are
                    // excluded. A report with a non-numeric month is dropped, and a non-numeric
                    // month argument drops every report, giving an empty list.
                    return NumberUtil.isNumber(vm) && NumberUtil.isNumber(month) &&
                            NumberUtil.parseNumber(vm).intValue() != NumberUtil.parseNumber(month).intValue();
                })
                .collect(Collectors.toList());
        return mapList;

    }

    //获取所有不是指定月份的月报数据
    public List<YhcConstructInfoVo> getAllConstructInfoVoExcludeMouth(String month) {
        List<YhcConstructInfoVo> listVo = getConstructInfoListVo();
        List<YhcConstructInfoVo> mapList = listVo
                .stream()
                .filter(yhcConstructInfoVo -> {
                    String vm = yhcConstructInfoVo.getMonth();
                    // Applies the same numeric month rule across reports of every year, so the
                    // given month is excluded from earlier years as well.
                    return NumberUtil.isNumber(vm) && NumberUtil.isNumber(month) &&
                            NumberUtil.parseNumber(vm).intValue() != NumberUtil.parseNumber(month).intValue();
                })
                .collect(Collectors.toList());
        return mapList;

    }

    public YhcConstructInfoBigVo getConstructionInfoVo() {
        if(JSONUtil.isJson(detailContent)){
            // Follows the same parse-or-blank rule, reading the whole text as the
            // construction-step form.
            return new Gson().fromJson(detailContent,YhcConstructInfoBigVo.class);
        }
        else {
            return new YhcConstructInfoBigVo();
        }

    }

    public YhcHandoverAcceptanceVo getHandoverAcceptanceVoo() {
        // Follows the same parse-or-blank rule, read as the completion-acceptance form.
        if(JSONUtil.isJson(detailContent)){
            return new Gson().fromJson(detailContent,YhcHandoverAcceptanceVo.class);
        }
        else {
            return new YhcHandoverAcceptanceVo();
        }

    }

    public void updateYhcHandoverAcceptanceVo(YhcHandoverAcceptanceVo vo) throws Exception{
        // Merges keys the same way as updateDesignVo: the form's non-null fields overwrite and
        // everything else in detailContent stays.
        if(JSONUtil.isJson(detailContent)){
            JSONObject jsdetail = new JSONObject(detailContent);
            Gson gson = new Gson();
            JSONObject jsVo = new JSONObject(gson.toJson(vo));
            Iterator<String> iterator = jsVo.keys();
            while(iterator.hasNext()){
                String jsVoKey = iterator.next();
                jsdetail.put(jsVoKey,jsVo.get(jsVoKey));
            }

            detailContent = jsdetail.toString();
        }
    }

//判断审核不通过的原因
    public String getRejectReason(int status){

        // Each step has its own reject-reason key in detailContent. Step 7 and codes outside 0–8
        // have none, and a missing key or a text that is not JSON gives an empty string.
        String intpuDetail = "";

        if(JSONUtil.isJson(detailContent)){
            cn.hutool.json.JSONObject jsondeatilObj = JSONUtil.parseObj(detailContent);
            if (status == YhcProjectVo.Yhc_Step_BaseInfo) {
                intpuDetail = jsondeatilObj.getStr("baseRejectReason","");
            } else if (status == YhcProjectVo.Yhc_Step_Design) {
                intpuDetail = jsondeatilObj.getStr("designRejectReason","");
            } else if (status == YhcProjectVo.Yhc_Step_Review) {
                intpuDetail = jsondeatilObj.getStr("reviewRejectReason","");
            } else if (status == YhcProjectVo.Yhc_Step_Approval) {
                intpuDetail = jsondeatilObj.getStr("approvalRejectReason","");
            } else if (status == YhcProjectVo.Yhc_Step_Financial) {
                intpuDetail = jsondeatilObj.getStr("financialRejectReason","");
            } else if (status == YhcProjectVo.Yhc_Step_Supervision_Bidding) {
                intpuDetail = jsondeatilObj.getStr("supervisionRejectReason","");
            } else if (status == YhcProjectVo.Yhc_Step_Construction_Bidding) {
                intpuDetail = jsondeatilObj.getStr("sgRejectReason","");
            }  else if (status == YhcProjectVo.Yhc_Step_Handover_Acceptance) {
                intpuDetail = jsondeatilObj.getStr("jgysRejectReason","");
            }

        }

        return intpuDetail;

    }

    //清除该节点上报的上次的不通过原因
    public void removeRejectReason(int status){
        // Only the key for the given step is removed, and step 7 removes nothing. detailContent is
        // rewritten from the parsed object even when no key was removed. A text that is not JSON
        // is left as it is.
        if(JSONUtil.isJson(detailContent)) {
            cn.hutool.json.JSONObject jsondeatilObj = JSONUtil.parseObj(detailContent);
            if (status == YhcProjectVo.Yhc_Step_BaseInfo && jsondeatilObj.containsKey("baseRejectReason")) {
                jsondeatilObj.remove("baseRejectReason");
            }
            if (status == YhcProjectVo.Yhc_Step_Design && jsondeatilObj.containsKey("designRejectReason")) {
                jsondeatilObj.remove("designRejectReason");
            }
            if (status == YhcProjectVo.Yhc_Step_Review && jsondeatilObj.containsKey("reviewRejectReason")) {
                jsondeatilObj.remove("reviewRejectReason");
            }
            if (status == YhcProjectVo.Yhc_Step_Approval && jsondeatilObj.containsKey("approvalRejectReason")) {
                jsondeatilObj.remove("approvalRejectReason");
            }
            if (status == YhcProjectVo.Yhc_Step_Financial && jsondeatilObj.containsKey("financialRejectReason")) {
                jsondeatilObj.remove("financialRejectReason");
            }
            if (status == YhcProjectVo.Yhc_Step_Supervision_Bidding && jsondeatilObj.containsKey("supervisionRejectReason")) {
                jsondeatilObj.remove("supervisionRejectReason");
            }
            if (status == YhcProjectVo.Yhc_Step_Construction_Bidding && jsondeatilObj.containsKey("sgRejectReason")) {
                jsondeatilObj.remove("sgRejectReason");
            }
            if (status == YhcProjectVo.Yhc_Step_Handover_Acceptance && jsondeatilObj.containsKey("jgysRejectReason")) {
                jsondeatilObj.remove("jgysRejectReason");
            }

            detailContent = jsondeatilObj.toString();
        }
    }

    //判断该项是否需要展示
    public boolean isRejectItemContains(String checkedKey){
        if(JSONUtil.isJson(detailContent)) {
            cn.hutool.json.JSONObject jsondeatilObj = JSONUtil.parseObj(detailContent);
            // Item keys are stored with a Checked suffix, so isRejectItemContains("name") looks
            // for nameChecked. The key being present is enough, whatever its value.
            return jsondeatilObj.containsKey(checkedKey + "Checked");
        }
        return false;
    }

    //清除单项的key
    public void removeRejectItemByKey(String key){
        if(JSONUtil.isJson(detailContent)) {
            cn.hutool.json.JSONObject jsondeatilObj = JSONUtil.parseObj(detailContent);
            // Uses the same suffix rule. The text is rewritten from the parsed object whether or
            // not the key existed.
            if(jsondeatilObj.containsKey(key + "Checked")){
                jsondeatilObj.remove(key+"Checked");
            }
            detailContent = jsondeatilObj.toString();
        }
    }


}
