/*
 * Holds one project record with location, stake, funding and workflow fields, and derives display
 * text, workflow flags and stage forms from it. Plain fields hold the record, while detailContent
 * is a JSON string shared by every stage method: the form getters deserialize it with Gson into
 * fresh objects, and the update methods merge a form's fields back into it key by key. Workflow
 * checks read projectState and auditState, and isShowEditBtn also reads the cached logged-in user.
 * Distance text and compareTo use the current position in Constants, so sorting a list puts the
 * nearest located project first.
 */
package com.elbetra.feature.yhcprojectqljc.entity;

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
 * Ordering comes from getDistanceSort, which reads the current position from Constants on each
 * call, so the same two records can compare differently after that position changes.
 */
public class YhcProjectVo implements Serializable, Comparable<YhcProjectVo> {
    private boolean isCurrentLocation = false;//是否是当前位置
    private int isFollow = 0;//是否关注 1:已关注，0:未关注
    /**
     * Selection flags kept only on this object; nothing in the class reads them except their own
     * getters and setters.
     */
    private boolean isPolylineSelect = false;
    private boolean isSelect = false;


    private String gmpId;
    private String cityName;
    private String cityCode;
    private String countyName;
    private String countyCode;
    private String roadName;
    private String roadCode;
    private String techLevel;
    private String projectName;
    private Double planScale;
    private String planIssuedYear;
    private String maintainType;
    private Integer subsidyFunds;
    private String projectOwner;
    private String projectOwnerTel;
    /**
     * JSON object text read and rewritten by every stage form getter, update method and reject
     * helper below; when it is null or not JSON per JSONUtil.isJson, getters fall back to defaults
     * or empty values and updates change nothing.
     */
    private String detailContent;
    /**
     * Stake positions as doubles; the FromString setters round them to three decimals and the Desc
     * getters format them through Stake2FloatUtils.
     */
    private Double startStake;
    private Double endStake;
    //projectState 0基本情况 1设计 2咨询审查 3报批 4财评 5监理招标 6施工招标 7建设情况 8竣工验收
    //auditState 0未提交 1未审核 2省局待审核 3市州不通过 4省局通过 5省局不通过
    private Integer projectState;
    /**
     * Compared as an int by isShowEditBtn, getAuditStateDesc and the index-5 status checks, so
     * those calls expect it to be set; codes 0 to 5 are the ones given labels in
     * getAuditStateDesc.
     */
    private Integer auditState;

    private Integer gmpFlag;//0否1按高速公路养护补贴资金
    private String createTime;
    private String updateTime;
    /**
     * A null or non-positive coordinate counts as having no position in the distance methods.
     */
    private Double lng;
    private Double lat;

    private String qualityReport;
    private String completeCertificate;
    private String completeDate;
    private Double completeCheckMoney;
    private String notes;
    private Boolean auditFlag;

    /**
     * Step indexes that callers pass to the status checks and isShowEditBtn; isCurrentStatus,
     * isFinishStatus and isNotFinishStatus match them against bands of projectState rather than
     * equal values, and indexes 6 to 8 make all three return false.
     */
    public static final int Yhc_Step_BaseInfo=0;
    public static final int Yhc_Step_Design=1;
    public static final int Yhc_Step_Review=2;
    public static final int Yhc_Step_Approval=3;
    public static final int Yhc_Step_Financial=4;
    public static final int Yhc_Step_Supervision_Bidding=5;
    public static final int Yhc_Step_Construction_Bidding=6;
    public static final int Yhc_Step_Construct_info=7;
    public static final int Yhc_Step_Handover_Acceptance=8;



    public YhcProjectVo(){
    }

    public String getGmpId() {
        return gmpId;
    }

    public void setGmpId(String gmpId) {
        this.gmpId = gmpId;
    }

    public String getCityName() {
        return TextUtils.isEmpty(cityName)?"":cityName;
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
        return TextUtils.isEmpty(countyName)?"":countyName;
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
     * Null gives "0"; otherwise Double's own text is used, so a stored 12 shows as "12.0".
     */
    public String getPlanScaleDesc(){
        if(planScale != null){
            return planScale+"";
        }
        return "0";
    }

    public void setPlanScale(Double planScale) {
        this.planScale = planScale;
    }

    //planScale
    public void setPlanScaleFromStr(String PlanScaleStr) {
        // Any text NumberUtil accepts as a number is kept as a double, for example "3.5" gives
        // 3.5; anything else resets planScale to 0 instead of keeping the old value.
        if(NumberUtil.isNumber(PlanScaleStr)){
            Number planScale=NumberUtil.parseNumber(PlanScaleStr);
            this.planScale=planScale.doubleValue();
        }else{
            this.planScale=0d;
        }
    }

    public String getPlanIssuedYear() {
        return planIssuedYear;
    }

    public void setPlanIssuedYear(String planIssuedYear) {
        this.planIssuedYear = planIssuedYear;
    }

    public String getMaintainType() {
        return TextUtils.isEmpty(maintainType)?"":maintainType;
    }

    public void setMaintainType(String maintainType) {
        this.maintainType = maintainType;
    }

    public Integer getSubsidyFunds() {
        return subsidyFunds;
    }

    public String getSubsidyFundsDesc() {
        if(subsidyFunds == null){
            return "0";
        }
        return subsidyFunds+"";
    }

    public void setSubsidyFunds(Integer subsidyFunds) {
        this.subsidyFunds = subsidyFunds;
    }

    public void setSubsidyFundsFromStr(String subsidyFundsStr){
        // Parsed numbers are truncated toward zero by intValue, so "12.9" stores 12; text that is
        // not a number stores 0.
        if(NumberUtil.isNumber(subsidyFundsStr)){
            Number subsidyFunds=NumberUtil.parseNumber(subsidyFundsStr);
            this.subsidyFunds=subsidyFunds.intValue();
        }else{
            this.subsidyFunds=0;
        }
    }

    public String getProjectOwner() {
        return TextUtils.isEmpty(projectOwner)?"":projectOwner;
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

    /**
     * Null gives an empty string, not "0" as the plan scale and subsidy Desc getters do; a set
     * value is rendered in stake notation by Stake2FloatUtils.
     */
    public String getStartStakeDesc() {
        if(startStake != null){
            return Stake2FloatUtils.FloatToMilestoneNo(startStake);
        }
        return "";
    }

    public void setStartStake(Double startStake) {
        this.startStake = startStake;
    }

    /**
     * Rounds the parsed value to three decimal places, for example "12.34567" becomes 12.346;
     * non-numeric text stores 0 rather than null, so getStartStakeDesc will then format 0.
     */
    public void setStartStakeFromString(String startStakeStr){
        if(NumberUtil.isNumber(startStakeStr)){
            Number startStake=NumberUtil.parseNumber(startStakeStr);
            this.startStake=NumberUtil.round(startStake.doubleValue(),3).doubleValue();
        }else{
            this.startStake=0d;
        }
    }

    public Double getEndStake() {
        return endStake;
    }

    public void setEndStake(Double endStake) {
        this.endStake = endStake;
    }

    /**
     * Same parsing and three-decimal rounding as setStartStakeFromString, applied to the end
     * stake.
     */
    public void setEndStakeFromString(String endStakeStr){
        if(NumberUtil.isNumber(endStakeStr)){
            Number endStake=NumberUtil.parseNumber(endStakeStr);
            this.endStake=NumberUtil.round(endStake.doubleValue(),3).doubleValue();
        }else{
            this.endStake=0d;
        }
    }

    public String getEndStakeDesc() {
        if(endStake != null){
            return Stake2FloatUtils.FloatToMilestoneNo(endStake);
        }
        return "";
    }

    public Integer getProjectState() {
        return projectState;
    }

    /**
     * Null-safe view used by the phase checks and reject-notice helpers; an unset state reads as
     * 0, the first step.
     */
    public int getProjectStateInt() {
        return projectState==null? 0 :projectState;
    }
    /**
     * 判断项目填报按钮是否显示
     *
     * @param index 0基本情况 1设计 2咨询审查 3报批 4财评 5监理招标 6施工招标 7建设情况 8竣工验收
     * @return
     */
    public boolean isShowEditBtn(int index) {
        // Reads the logged-in user from the XUtil ACache store named UserInfo, with a new
        // DetailUser as the fallback value, and then asks its org which kind of user it is.
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        boolean isSjUser = detailUser.getOrg().isSzPerson();
        boolean isQxUser = detailUser.getOrg().isQxPerson();

        if (TextUtils.isEmpty(countyCode)) {//无县区编码：省局人员在auditState为0或5时显示填报按钮
            // Both branches require projectState to equal the requested index, so only the active
            // step can show the button; for example with no county code, projectState 3,
            // auditState 5 and an org whose isSzPerson is true, index 3 returns true and index 2
            // returns false.
            return isSjUser && getProjectState() == index && (auditState == 0 || auditState == 5);
        } else {//县区用户在auditState为0或3时显示填报按钮
            return isQxUser && getProjectState() == index && (auditState == 0 || auditState == 3);
        }
    }

    //是否为当前所在环节
    public boolean isCurrentStatus(int index){
        // Each step index owns a band of projectState: 0 for index 0, 1 to 2 for index 1, 3 to 4
        // for index 2, 5 to 6 for index 3, 7 for index 4 and 8 for index 5, so projectState 4
        // makes index 2 current; projectState is unboxed here and must be set.
        if(index == Yhc_Step_BaseInfo && projectState == 0){
            return true;
        }
        if(index == Yhc_Step_Design && (projectState > 0 && projectState < 3)){
            return true;
        }
        if(index == Yhc_Step_Review && (projectState > 2 && projectState < 5)){
            return true;
        }
        if(index == Yhc_Step_Approval && (projectState > 4 && projectState < 7)){
            return true;
        }
        if(index == Yhc_Step_Financial && projectState == 7){
            return true;
        }
        // In the last band the step stays current only while auditState is not 4; once it is 4,
        // isFinishStatus reports the same step as finished instead.
        if(index == Yhc_Step_Supervision_Bidding && projectState == 8 && auditState !=4){
            return true;
        }
        return false;
    }

    //“结束”状态：【期数>该环节（图标）】
    //auditState=4省厅通过，状态是结束【省厅通过】
    public boolean isFinishStatus(int index){
        // A step is finished once projectState has passed its band, so projectState 5 finishes
        // indexes 0 to 2 while index 3 is still current.
        if(index == Yhc_Step_BaseInfo && projectState > 0){
            return true;
        }
        if(index == Yhc_Step_Design && projectState > 2){
            return true;
        }
        if(index == Yhc_Step_Review && projectState > 4){
            return true;
        }
        if(index == Yhc_Step_Approval && projectState > 6){
            return true;
        }
        if(index == Yhc_Step_Financial && projectState > 7){
            return true;
        }
        // projectState 8 alone never finishes index 5; it also needs auditState 4, the mirror of
        // the check in isCurrentStatus.
        if(index == Yhc_Step_Supervision_Bidding && projectState == 8 && auditState ==4){
            return true;
        }
        return false;
    }

    //“项目未完成”状态：【期数<该环节（图标）】
    public boolean isNotFinishStatus(int index){

        // Uses the same band edges as isFinishStatus, so for indexes 0 to 4 exactly one of the two
        // holds for any state from 0 to 8; a current step also counts as not finished, for example
        // projectState 1 makes index 1 both.
        if(index == Yhc_Step_BaseInfo && projectState == 0){
            return true;
        }
        if(index == Yhc_Step_Design && projectState < 3){
            return true;
        }
        if(index == Yhc_Step_Review && projectState < 5){
            return true;
        }
        if(index == Yhc_Step_Approval && projectState < 7){
            return true;
        }

        if(index == Yhc_Step_Financial && projectState < 8){
            return true;
        }
        // Index 5 is not finished only before projectState 8; at 8 it is either current or
        // finished depending on auditState.
        if(index == Yhc_Step_Supervision_Bidding && projectState < 8){
            return true;
        }
        return false;
    }

    //项目期数在建情况
    public boolean isZaiJian() {
        // The three phase checks split getProjectStateInt around 7: below it is not started, 7 is
        // under construction, above it is completed, and a null state counts as not started.
        return getProjectStateInt() == 7;
    }

    //项目未开工
    public boolean isWeiKaiGong() {
        return getProjectStateInt() < 7;
    }

    //项目已完工
    public boolean isWanGong() {
        return getProjectStateInt() > 7;
    }

    /**
     * Labels projectState values 0 to 8; null or any other value yields an empty string.
     */
    public String getProjectStateDesc() {
        Integer state = projectState;
        if (state != null) {
            switch (state) {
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

    //可重新上报时的提示
    public String getAuditFailureNotice(){
        // Reject reason stored in detailContent for the current step; empty when none is stored,
        // when detailContent is not JSON, or at step 7, which getRejectReason has no key for.
        String peopleReason = getRejectReason(getProjectStateInt());//人为回退理由
        // The prompt is added only when isShowEditBtn allows editing the current step, so the
        // result can be the reason alone, the prompt alone, both or empty; the trailing spaces
        // separate prompt from reason.
        String info = isShowEditBtn(getProjectStateInt()) ?"点击编辑编辑按钮，可重新上报数据      ":"";
        return info + peopleReason;
    }

    public Integer getAuditState() {
        return auditState;
    }

    public String getAuditStateDesc() {
        // At projectState 7 the status comes from the most recent monthly construction entry
        // instead of auditState: no entries gives the not-filled label, otherwise the entry's year
        // and month, for example Y and M, give "Y年M月：" followed by that entry's own audit label.
        if(projectState==7){
            YhcConstructInfoVo yhcConstructInfoVo=getRecentlyConstructInfoVoWithNUll();
            if(null==yhcConstructInfoVo){
                return "未填报";
            }else{
                return yhcConstructInfoVo.getYear()+"年"+ yhcConstructInfoVo.getMonth() +"月："+yhcConstructInfoVo.getAuditStateDesc();
            }
        }else{
            // Other states map auditState 0 to 5 to labels; any other code gives an empty string.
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
        return TextUtils.isEmpty(updateTime)?"":updateTime;
    }

    public String getUpdateTimeShort(){
        // A value of at least 19 characters in the form yyyy-MM-dd HH:mm:ss is cut to its first
        // 16, yyyy-MM-dd HH:mm, dropping the seconds; shorter or empty values go through
        // getUpdateTime, which turns null into an empty string.
        if (!TextUtils.isEmpty(updateTime) && updateTime.length()>=19){
            return updateTime.substring(0,16);
        }else {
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
        return this.isFollow;
    }

    /**
     * Straight-line distance in whole metres from the position in Constants.NowWgLat and NowWgLon,
     * truncated by the int cast.
     */
    public int getDistanceSort() {
        double nowLat= Constants.NowWgLat;
        double nowLng=Constants.NowWgLon;

        // Both positions need positive latitude and longitude; zero, negative or null on either
        // side counts as unknown.
        if (nowLat > 0 && nowLng > 0 && getLat()!=null && getLat() > 0 && getLng()!=null && getLng() > 0) {
            return (int) AMapUtils.calculateLineDistance(new LatLng(nowLat, nowLng),
                    new LatLng(getLat(), getLng()));
        }
        // An unknown distance uses Integer.MAX_VALUE so that compareTo places such projects after
        // every located one.
        return Integer.MAX_VALUE;
    }

    public String getDistanceDes() {
        double nowLat= Constants.NowWgLat;
        double nowLng=Constants.NowWgLon;
        if (nowLat > 0 && nowLng > 0 && getLat()!=null && getLat() > 0 && getLng()!=null && getLng() > 0) {
            int distance = (int) AMapUtils.calculateLineDistance(new LatLng(nowLat, nowLng),
                    new LatLng(getLat(), getLng()));
            // Distances above 1000 m are shown in kilometres with one decimal, for example 1534
            // becomes 1.534 and then "1.5km"; exactly 1000 stays "1000m".
            if (distance > 1000) {
                DecimalFormat df = new DecimalFormat("#.0");
                float aD = (distance * 1.0f / 1000);
                return df.format(aD) + "km";
            } else {
                return distance + "m";
            }
        }
        // An unknown position gives an empty string rather than a distance.
        return "";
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
     * Alternate accessors for the same lat and lng fields.
     */
    public Double getCbiLat() {
        return lat;
    }

    public Double getCbiLng() {
        return lng;
    }

    @Override
    public int compareTo(YhcProjectVo o) {
        // Ascending by distance; both distances are recomputed from Constants on every comparison.
        return this.getDistanceSort() - o.getDistanceSort();
    }

    /**
     * Each call deserializes a new YhcDesignVo from the whole detailContent, so edits to the
     * returned object are kept only after updateDesignVo; keys without a matching field are
     * ignored by Gson, and non-JSON content yields an empty default form.
     */
    public YhcDesignVo getDesignVo() {
        if (JSONUtil.isJson(detailContent)) {
            YhcDesignVo detailDesignVo = new Gson().fromJson(detailContent, YhcDesignVo.class);
            return detailDesignVo;
        } else {
            YhcDesignVo defaultVo = new YhcDesignVo();
            return defaultVo;
        }
    }

    /**
     * Every key Gson writes for designVo replaces or adds the same key while other keys stay, for
     * example {"a":1,"b":2} merged with {"b":3,"c":4} gives {"a":1,"b":3,"c":4}; Gson omits null
     * fields by default, so a null form field leaves the stored value in place.
     */
    public void updateDesignVo(YhcDesignVo designVo) throws Exception {
        // When detailContent is not already JSON the merge is skipped and the form's data is not
        // stored at all.
        if (JSONUtil.isJson(detailContent)) {
            JSONObject detailJsonObject = new JSONObject(detailContent);
            Gson gson = new Gson();
            // Converting through a Gson string turns the form's field names into org.json keys
            // that can be copied one by one.
            JSONObject json = new JSONObject(gson.toJson(designVo));
            Iterator<String> sIterator = json.keys();
            while (sIterator.hasNext()) {
                // 获得key
                String key = sIterator.next();
                // 根据key获得value
                // 将json的key value对应的值赋给detailJsonObject,key相同的话会覆盖对应的value
                detailJsonObject.put(key, json.get(key));
            }
            //处理返回数据
            detailContent = detailJsonObject.toString();

        }
    }

    /**
     * Review form read the same way as getDesignVo, as a fresh object on each call.
     */
    public YhcReviewVo getReviewVo() {
        if (JSONUtil.isJson(detailContent)) {
            YhcReviewVo detailReviewVo = new Gson().fromJson(detailContent, YhcReviewVo.class);
            return detailReviewVo;
        } else {
            YhcReviewVo defaultVo = new YhcReviewVo();
            return defaultVo;
        }
    }

    /**
     * Same key-by-key merge as updateDesignVo; this one declares JSONException instead of
     * Exception.
     */
    public void updateReviewVo(YhcReviewVo reviewVo) throws JSONException {
        if (JSONUtil.isJson(detailContent)) {
            JSONObject detailJsonObject = new JSONObject(detailContent);
            Gson gson = new Gson();
            JSONObject json = new JSONObject(gson.toJson(reviewVo));
            Iterator<String> sIterator = json.keys();
            while (sIterator.hasNext()) {
                // 获得key
                String key = sIterator.next();
                // 根据key获得value
                // 将json的key value对应的值赋给detailJsonObject,key相同的话会覆盖对应的value
                detailJsonObject.put(key, json.get(key));
            }
            //处理返回数据
            detailContent = detailJsonObject.toString();
        }
    }

    /**
     * Approval form read from the same detailContent; all forms share one flat object, so a key
     * name used by two forms refers to the same stored value.
     */
    public YhcApprovalVo getApprovalVo() {
        if (JSONUtil.isJson(detailContent)) {
            YhcApprovalVo detailApprovalVo = new Gson().fromJson(detailContent, YhcApprovalVo.class);
            return detailApprovalVo;
        } else {
            YhcApprovalVo defaultVo = new YhcApprovalVo();
            return defaultVo;
        }
    }

    /**
     * Merges like updateDesignVo; because every form writes into the same flat object, a key it
     * shares with another form overwrites that form's value too.
     */
    public void updateYhcApprovalVo(YhcApprovalVo yhcApprovalVo) throws Exception {
        if (JSONUtil.isJson(detailContent)) {
            JSONObject detailJsonObject = new JSONObject(detailContent);
            Gson gson = new Gson();
            JSONObject json = new JSONObject(gson.toJson(yhcApprovalVo));
            Iterator<String> sIterator = json.keys();
            while (sIterator.hasNext()) {
                // 获得key
                String key = sIterator.next();
                // 根据key获得value
                // 将json的key value对应的值赋给detailJsonObject,key相同的话会覆盖对应的value
                detailJsonObject.put(key, json.get(key));
            }
            //处理返回数据
            detailContent = detailJsonObject.toString();
        }
    }

    /**
     * Financial form read from detailContent; non-JSON content yields a new default form.
     */
    public YhcFinancialVo getFinancialVo() {
        if (JSONUtil.isJson(detailContent)) {
            YhcFinancialVo detailFinancialVo = new Gson().fromJson(detailContent, YhcFinancialVo.class);
            return detailFinancialVo;
        } else {
            YhcFinancialVo defaultVo = new YhcFinancialVo();
            return defaultVo;
        }
    }

    /**
     * Key-by-key merge into detailContent, the same as updateDesignVo.
     */
    public void updateYhcFinancialVo(YhcFinancialVo yhcFinancialVo) throws Exception {
        if (JSONUtil.isJson(detailContent)) {
            JSONObject detailJsonObject = new JSONObject(detailContent);
            Gson gson = new Gson();
            JSONObject json = new JSONObject(gson.toJson(yhcFinancialVo));
            Iterator<String> sIterator = json.keys();
            while (sIterator.hasNext()) {
                // 获得key
                String key = sIterator.next();
                // 根据key获得value
                // 将json的key value对应的值赋给detailJsonObject,key相同的话会覆盖对应的value
                detailJsonObject.put(key, json.get(key));
            }
            //处理返回数据
            detailContent = detailJsonObject.toString();
        }
    }

    /**
     * Supervision bidding form deserialized from detailContent on each call.
     */
    public YhcSupervisionBiddingVo getSupervisionVo() {
        if (JSONUtil.isJson(detailContent)) {
            YhcSupervisionBiddingVo detailBiddingVo = new Gson().fromJson(detailContent, YhcSupervisionBiddingVo.class);
            return detailBiddingVo;
        } else {
            YhcSupervisionBiddingVo defaultBiddingVo = new YhcSupervisionBiddingVo();
            return defaultBiddingVo;
        }
    }

    /**
     * Merges the supervision bidding form into detailContent as updateDesignVo does; nothing
     * changes when detailContent is not JSON.
     */
    public void updateYhcSupervisionVo(YhcSupervisionBiddingVo yhcSupervisionBiddingVo) throws Exception {
        if (JSONUtil.isJson(detailContent)) {
            JSONObject detailJsonObject = new JSONObject(detailContent);
            Gson gson = new Gson();
            JSONObject json = new JSONObject(gson.toJson(yhcSupervisionBiddingVo));
            Iterator<String> sIterator = json.keys();
            while (sIterator.hasNext()) {
                // 获得key
                String key = sIterator.next();
                // 根据key获得value
                // 将json的key value对应的值赋给detailJsonObject,key相同的话会覆盖对应的value
                detailJsonObject.put(key, json.get(key));
            }
            //处理返回数据
            detailContent = detailJsonObject.toString();

        }
    }

    /**
     * Construction bidding form deserialized afresh from detailContent on each call.
     */
    public YhcConstructionBiddingVo getConstructionVo() {
        if (JSONUtil.isJson(detailContent)) {
            YhcConstructionBiddingVo detailBiddingVo = new Gson().fromJson(detailContent, YhcConstructionBiddingVo.class);
            return detailBiddingVo;
        } else {
            YhcConstructionBiddingVo defaultBiddingVo = new YhcConstructionBiddingVo();
            return defaultBiddingVo;
        }
    }

    /**
     * Merges the construction bidding form the same way, so a later getConstructionVo sees the
     * merged keys.
     */
    public void updateYhcConstructionVo(YhcConstructionBiddingVo yhcConstructionBiddingVo) throws Exception {
        if (JSONUtil.isJson(detailContent)) {
            JSONObject detailJsonObject = new JSONObject(detailContent);
            Gson gson = new Gson();
            JSONObject json = new JSONObject(gson.toJson(yhcConstructionBiddingVo));
            Iterator<String> sIterator = json.keys();
            while (sIterator.hasNext()) {
                // 获得key
                String key = sIterator.next();
                // 根据key获得value
                // 将json的key value对应的值赋给detailJsonObject,key相同的话会覆盖对应的value
                detailJsonObject.put(key, json.get(key));
            }
            //处理返回数据
            detailContent = detailJsonObject.toString();

        }
    }

    /**
     * Monthly construction entries sit under the constructInfoList key of detailContent; Hutool
     * extracts the array and Gson turns its text into typed objects.
     */
    public List<YhcConstructInfoVo> getConstructInfoListVo() {
        if (JSONUtil.isJson(detailContent)) {
            cn.hutool.json.JSONObject detailJsonObject = JSONUtil.parseObj(detailContent);
            if(detailJsonObject.containsKey("constructInfoList")){
                JSONArray jsonArray=detailJsonObject.getJSONArray("constructInfoList");
                Gson gson = new Gson();
                // The TypeToken keeps the element type, so Gson builds YhcConstructInfoVo objects
                // rather than maps.
                List<YhcConstructInfoVo> constructInfoListVo = gson.fromJson(jsonArray.toString(), new TypeToken<List<YhcConstructInfoVo>>() {}.getType());
                return constructInfoListVo;
            }else {
                // A missing key or non-JSON content gives a new empty list, so callers can sort or
                // stream it without a null check.
                return new ArrayList<>();
            }
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * 排序后取第一个YhcConstructInfoVo，没有信息返回空对象
     * @return
     */
    public YhcConstructInfoVo getRecentlyConstructInfoVo(){
        List<YhcConstructInfoVo> yhcConstructInfoVoList=getConstructInfoListVo();
        // Sorted by YhcConstructInfoVo's natural ordering and the first element taken as the most
        // recent; the list is freshly parsed, so sorting it leaves detailContent as it was.
        Collections.sort(yhcConstructInfoVoList);
        if(yhcConstructInfoVoList!=null&& yhcConstructInfoVoList.size()>0){
            return yhcConstructInfoVoList.get(0);
        }else{
            // With no entries a blank YhcConstructInfoVo is returned instead of null, unlike
            // getRecentlyConstructInfoVoWithNUll.
            YhcConstructInfoVo yhcConstructInfoVo=new YhcConstructInfoVo();
            return yhcConstructInfoVo;
        }
    }

    /**
     * 排序后取第一个YhcConstructInfoVo，没有信息返回null
     * @return
     */
    public YhcConstructInfoVo getRecentlyConstructInfoVoWithNUll(){
        // Same sort and pick as getRecentlyConstructInfoVo but returns null when there are no
        // entries, which getAuditStateDesc uses to detect that nothing was filled in.
        List<YhcConstructInfoVo> yhcConstructInfoVoList=getConstructInfoListVo();
        Collections.sort(yhcConstructInfoVoList);
        if(yhcConstructInfoVoList!=null&& yhcConstructInfoVoList.size()>0){
            return yhcConstructInfoVoList.get(0);
        }else{
            return null;
        }
    }

    /**
     * 获取YhcConstructInfoVo信息根据当前年
     * @return
     */
    public List<YhcConstructInfoVo> getSameYearConstructInfoVo(){
        List<YhcConstructInfoVo> yhcConstructInfoVoList=getConstructInfoListVo();
        // Keeps entries whose year text equals the current calendar year from DateUtil.thisYear as
        // a string, so only an exact text match counts.
        yhcConstructInfoVoList=yhcConstructInfoVoList.stream().filter(obj -> TextUtils.equals(obj.getYear(), DateUtil.thisYear()+"")).collect(Collectors.toList());
        return  yhcConstructInfoVoList;
    }

    /**
     * 获取YhcConstructInfoVo信息根据当前年与传入月
     * @param mouth
     * @return
     */
    public YhcConstructInfoVo getSameMouthConstructInfoVo(String mouth){
        List<YhcConstructInfoVo> yhcConstructInfoVoList=getConstructInfoListVo();
        yhcConstructInfoVoList=yhcConstructInfoVoList.stream().filter(obj -> {
            String detailYear=obj.getYear();
            String detailMouth=obj.getMonth();
            // Year and month are matched as exact text, so month "3" does not match "03", unlike
            // the numeric comparison in the ExcludeMouth methods; only the first match is
            // returned, or null when none.
            return TextUtils.equals(detailYear, DateUtil.thisYear()+"")&& TextUtils.equals(detailMouth, mouth);
        }).collect(Collectors.toList());
        if(yhcConstructInfoVoList.size()>0){
            return yhcConstructInfoVoList.get(0);
        }else{
            return null;
        }
    }

    /**
     * 获取当前年且排除传入月的YhcConstructInfoVo信息
     * @return
     */
    public List<YhcConstructInfoVo> getSameYearConstructInfoVoExcludeMouth(String mouth){
        // Starts from the current-year entries and then drops the given month.
        List<YhcConstructInfoVo> yhcConstructInfoVoList=getSameYearConstructInfoVo();
        yhcConstructInfoVoList=yhcConstructInfoVoList.stream().filter(obj->{
            String detailMouth=obj.getMonth();
            // Months are compared as parsed integers, so "03" and "3" count as the same month; an
            // entry with a non-numeric month is dropped, and a non-numeric argument empties the
            // whole result.
            if(NumberUtil.isNumber(detailMouth)&& NumberUtil.isNumber(mouth)
                    && NumberUtil.parseNumber(detailMouth).intValue()!=NumberUtil.parseNumber(mouth).intValue()){
                return true;
            }else{
                return false;
            }
        }).collect(Collectors.toList());
        return yhcConstructInfoVoList;
    }

    /**
     * 获取所有年且排除传入月的YhcConstructInfoVo信息
     * @return
     */
    public List<YhcConstructInfoVo> getAllConstructInfoVoExcludeMouth(String mouth){
        // Same month exclusion as getSameYearConstructInfoVoExcludeMouth but across every year, so
        // the given month is removed from all years.
        List<YhcConstructInfoVo> yhcConstructInfoVoList=getConstructInfoListVo();
        yhcConstructInfoVoList=yhcConstructInfoVoList.stream().filter(obj->{
            String detailMouth=obj.getMonth();
            if(NumberUtil.isNumber(detailMouth)&& NumberUtil.isNumber(mouth)
                    && NumberUtil.parseNumber(detailMouth).intValue()!=NumberUtil.parseNumber(mouth).intValue()){
                return true;
            }else{
                return false;
            }
        }).collect(Collectors.toList());
        return yhcConstructInfoVoList;
    }

    /**
     * Reads the full construction-stage view as YhcConstructInfoBigVo, in the same way as the
     * other form getters.
     */
    public YhcConstructInfoBigVo getConstructionInfoVo() {
        if (JSONUtil.isJson(detailContent)) {
            YhcConstructInfoBigVo detailBiddingVo = new Gson().fromJson(detailContent, YhcConstructInfoBigVo.class);
            return detailBiddingVo;
        } else {
            YhcConstructInfoBigVo defaultBiddingVo = new YhcConstructInfoBigVo();
            return defaultBiddingVo;
        }
    }

    /**
     * Handover acceptance form read the same way; non-JSON content yields a default instance.
     */
    public YhcHandoverAcceptanceVo getHandoverAcceptanceVoo() {
        if (JSONUtil.isJson(detailContent)) {
            YhcHandoverAcceptanceVo detailYhcHandoverAcceptanceVo = new Gson().fromJson(detailContent, YhcHandoverAcceptanceVo.class);
            return detailYhcHandoverAcceptanceVo;
        } else {
            YhcHandoverAcceptanceVo defaultYhcHandoverAcceptanceVo = new YhcHandoverAcceptanceVo();
            return defaultYhcHandoverAcceptanceVo;
        }
    }

    /**
     * Merges the handover acceptance form into detailContent key by key, skipping entirely when
     * detailContent is not JSON.
     */
    public void updateYhcHandoverAcceptanceVo(YhcHandoverAcceptanceVo yhcHandoverAcceptanceVo) throws Exception {
        if (JSONUtil.isJson(detailContent)) {
            JSONObject detailJsonObject = new JSONObject(detailContent);
            Gson gson = new Gson();
            JSONObject json = new JSONObject(gson.toJson(yhcHandoverAcceptanceVo));
            Iterator<String> sIterator = json.keys();
            while (sIterator.hasNext()) {
                // 获得key
                String key = sIterator.next();
                // 根据key获得value
                // 将json的key value对应的值赋给detailJsonObject,key相同的话会覆盖对应的value
                detailJsonObject.put(key, json.get(key));
            }
            //处理返回数据
            detailContent = detailJsonObject.toString();
        }
    }

    /**
     * 获取退回理由
     * @param index 0基本情况 1设计 2咨询审查 3报批 4财评 5监理招标 6施工招标 8竣工验收
     * @return
     */
    public String getRejectReason(int index) {
        // Each step index maps to its own reject-reason key and a missing key gives an empty
        // string; index 7 and any other value fall through to the empty string.
        if (JSONUtil.isJson(detailContent)) {
            cn.hutool.json.JSONObject detailJsonObject = JSONUtil.parseObj(detailContent);
            if(index==0){
                return detailJsonObject.getStr("baseRejectReason","");
            }else if(index==1){
                return detailJsonObject.getStr("designRejectReason","");
            }else if(index==2){
                return detailJsonObject.getStr("reviewRejectReason","");
            }else if(index==3){
                return detailJsonObject.getStr("approvalRejectReason","");
            }else if(index==4){
                return detailJsonObject.getStr("financialRejectReason","");
            }else if(index==5){
                return detailJsonObject.getStr("supervisionRejectReason","");
            }else if(index==6){
                return detailJsonObject.getStr("sgRejectReason","");
            }else if(index==8){
                return detailJsonObject.getStr("jgysRejectReason","");
            }
        }
        return "";
    }

    /**
     * 移除退回理由
     * @param index 0基本情况 1设计 2咨询审查 3报批 4财评 5监理招标 6施工招标 8竣工验收
     */
    public void removeRejectReason(int index) {
        if (JSONUtil.isJson(detailContent)) {
            // Removes only the key for the given index, then rewrites detailContent from the
            // parsed object even when no key was removed.
            cn.hutool.json.JSONObject detailJsonObject = JSONUtil.parseObj(detailContent);
            if(index==0&&detailJsonObject.containsKey("baseRejectReason")){
                detailJsonObject.remove("baseRejectReason");
            }
            if(index==1&&detailJsonObject.containsKey("designRejectReason")){
                detailJsonObject.remove("designRejectReason");
            }
            if(index==2&&detailJsonObject.containsKey("reviewRejectReason")){
                detailJsonObject.remove("reviewRejectReason");
            }
            if(index==3&&detailJsonObject.containsKey("approvalRejectReason")){
                detailJsonObject.remove("approvalRejectReason");
            }
            if(index==4&&detailJsonObject.containsKey("financialRejectReason")){
                detailJsonObject.remove("financialRejectReason");
            }
            if(index==5&&detailJsonObject.containsKey("supervisionRejectReason")){
                detailJsonObject.remove("supervisionRejectReason");
            }
            if(index==6&&detailJsonObject.containsKey("sgRejectReason")){
                detailJsonObject.remove("sgRejectReason");
            }
            if(index==8&&detailJsonObject.containsKey("jgysRejectReason")){
                detailJsonObject.remove("jgysRejectReason");
            }
            //处理返回数据
            detailContent = detailJsonObject.toString();
        }
    }

    public boolean isRejectItemContains(String rejectKey){
        if (JSONUtil.isJson(detailContent)) {
            cn.hutool.json.JSONObject detailJsonObject = JSONUtil.parseObj(detailContent);
            // Looks for the key formed by rejectKey plus "Checked", for example "design" looks for
            // designChecked; false when detailContent is not JSON.
            if(detailJsonObject.containsKey(rejectKey+"Checked")){
                return true;
            }
        }
        return false;
    }

    public void removeRejectItemByKey(String rejectKey){
        if (JSONUtil.isJson(detailContent)) {
            cn.hutool.json.JSONObject detailJsonObject = JSONUtil.parseObj(detailContent);
            // Removes that Checked key and rewrites detailContent; when detailContent is not JSON
            // nothing happens.
            if(detailJsonObject.containsKey(rejectKey+"Checked")){
                detailJsonObject.remove(rejectKey+"Checked");
            }
            //处理返回数据
            detailContent = detailJsonObject.toString();
        }
    }

}
