/*
 * A serializable record object for one culvert entry. Its fields fall into groups that the inline
 * markers label bd, ci, cb and cv, plus a record id and a list of attached file descriptors.
 * Nearly every method is a plain getter or setter. Three read-only helpers derive values from the
 * current field contents: a display label built from the stake and the type, the image addresses
 * filtered out of the file list, and the first of those addresses. The fields are the only state,
 * and no call order is required; the helpers reflect whatever was set most recently.
 */
package com.elbetra.feature.btcmanage.entity;

import com.elbetra.util.FileUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * All fields start as null and stay mutable through their setters, and no setter checks its value.
 * Callers must therefore treat every field, including the Integer and Double ones, as possibly
 * null. The three derived getters follow the get-prefix pattern, so JavaBeans introspection treats
 * them as read-only properties alongside the stored ones.
 */
public class BaseCulvertRecordVo implements Serializable {

    //bd开始
    private String bdRecordDate;//(调查/变更)日期
    /**
     * The version is stored as a String, so the numeric codes listed in the trailing comment are
     * not range-checked here. Any comparison against those codes is a string comparison, and an
     * unlisted value is kept unchanged.
     */
    private String bdRecordVersion;//记录版本,<br>1:调查登记^2:第一次变更登记^3:第二次变更登记 ... N:第N-1次变更登记^15:删除数据管理（手动删除）^8888:删除数据管理（设备上不存在数据）^9999:管理系统手动新增
    //bd结束
    //ci开始
    //ci-基础信息
    private String ciSgStake;//0=0;1=K0+000=K0+000-50
    /**
     * The ci material and type fields hold codes as plain strings. Nothing here maps or validates
     * them, so an unknown code passes through untouched.
     */
    private String ciTopMate;//14
    private String ciSelfMate;//c51
    private String ciBotMate;//4
    private String ciBaseMate;//c15
    /**
     * The gradient keeps its unit suffix inside the string, as in the example, so it cannot be
     * used numerically without parsing first.
     */
    private String ciGradient;//0%
    private String ciInType;//14
    private String ciInMate;//c51
    private String ciOutType;//14
    private String ciOutMate;//c51
    /**
     * This field is typed as Object, so its setter accepts a value of any runtime type, and
     * readers must cast or convert it themselves.
     */
    private Object ciJcxs;//JC-ZB-002
    //ci结束
    //cb开始
    //cb-基础建安资料
    private Object cbDesOrg;//某某单位
    private Object cbBudOrg;//某某单位
    private Object cbConsOrg;//某某单位
    private Object cbMatOrg;//某某单位
    private Object cbSueOrg;//某某单位
    private Object cbSurOrg;//某某单位
    private Object cbConsDate;
    private Object cbFnshDate;
    private Object cbSjtz;
    private Object cbSjwj;
    private Object cbSgwj;
    private Object cbJgtz;
    private Object cbYswj;
    private Object cbJcjczl;
    private Object cbDqjczl;
    private Object cbLswxjgzl;
    private Object cbQtda;
    private Object cbDaxs;//JC-ZB-002
    private Object cbJdsj;//GCS
    private Object cbEngineer;//测试人员
    //cb结束
    //cr暂未加入
    //cv开始
    //cv-基础信息
    private Integer bdDataState;//'改动数据状态（1=导入管理的数据；0=调查登记的数据；2=手动绑定的数据）',
    private Object cvSp;
    private String cvId;
    private String cvCode;//8208C01127001
    private String cvRoadId;//82056ddb4597654c87b0d4e2ef1a9975eeb7
    /**
     * The stake is the only numeric position field, and getNameDesc reads it. Because it is a
     * Double wrapper, null is a distinct state, and getNameDesc uses that state to decide whether
     * to add the K prefix.
     */
    private Double cvStake;//300=300
    private String cvDir;//外侧
    /**
     * The type text is appended after the stake in getNameDesc. If it is null while a stake is
     * set, string concatenation inserts the literal text "null" into the label.
     */
    private String cvType;//管r30
    /**
     * Longitude and latitude are kept as decimal strings, which preserves the exact digits
     * supplied. Nothing here parses or range-checks them.
     */
    private String cvLng;//112.3195560
    private String cvLat;//27.3438692
    private String cvSpan;//1.5
    private Integer cvHole;//2
    private String cvCheight;//1.5
    private String cvLength;//29.5
    private String cvAngle;//45
    private String cvEffect;//涵管式
    private Integer cvFlag;//1
    private Object cvCreateTime;
    private Object cvUpdateTime;
    private Object cvXzqydm;
    private Object cvDessignLoad;
    private Object cvFillHeight;
    private Object cvPavementWidth;
    private Object cvRoadbedWidth;
    private Object cvPavementType;
    private Object cvTkr;
    private Object cvTkDate;
    private Object cvProvince;
    private Object cvCity;
    private Object cvCounty;
    /**
     * A fixed-width, zero-padded digit string sorts the same way as a string and as a number only
     * while every value keeps the same width. A shorter value would sort out of numeric order.
     */
    private String cvStakeOrder;//0000000000002
    private String cvTech;//表面设计
    private String rsId;//8206o599b9fea1a4492b612bfa5d7bc547150
    private String rCode;//8206
    private String rName;//昭巫分离线
    private Object submitToG;//否
    private Object sbdate;
    private Object reportedPeople;
    private Object tsp;//测试工程项目组
    private Object hbId;
    private Object hbCode;//CX00001K0+000
    private Object hbName;
    private Object rlRampNo;
    private Object rlRampName;
    private Object rlStake;
    private String cvIfRamp;//无
    //cv结束
    //其他类型
    private String recordId; //8208o8d689bf7bf54930ac55edb9d0848775?1 8208=永州 8d689bf7bf54930ac55edb9d0848775=4e2d7db9(中)
    /**
     * The list may be null. Both image helpers treat a null list as having no images instead of
     * failing.
     */
    private List<UnityFileVo> imgFileInfoList;

    /**
     * The label is built from the stake and the type. For example, a stake of 300.0 with type 管r30
     * gives "K300管r30", while a null stake returns the type alone.
     */
    public String getNameDesc(){
        if(cvStake!=null){
            // intValue truncates toward zero, so a stake of 1250.9 gives "K1250". A stake of -0.5
            // gives "K0", because the minus sign is lost when the value truncates to zero.
            return "K"+cvStake.intValue()+cvType;
        }
        // With no stake, the type is returned as stored, so the result is null when the type is
        // also null.
        return cvType;
    }

    /**
     * Each call builds a fresh list and never returns null: a null file list gives a new empty
     * ArrayList. Otherwise the result holds the saveAddress of each file that either FileUtils
     * check accepts, in the original list order, with duplicates kept.
     */
    public List<String> getImgFileInfoList2StringList() {
        if (imgFileInfoList == null) {
            // Returning a new mutable list means a caller that adds to or clears the result does
            // not touch imgFileInfoList.
            return new ArrayList<>();
        } else {
            // An entry qualifies if either FileUtils predicate accepts its address. For three
            // files where only the first and third pass, the result holds those two addresses in
            // that order.
            return imgFileInfoList.stream()
                    .filter(e -> FileUtils.isImgUrl(e.getSaveAddress()) || FileUtils.isGaoLuUrl(e.getSaveAddress()))
                    .map(e -> e.getSaveAddress())
                    .collect(Collectors.toList());
        }

    }

    /**
     * The method returns an empty string, not null, when the file list is null or empty, or when
     * no entry passes the image filter. Otherwise it returns the first qualifying address in list
     * order.
     */
    public String getFirstImgUrl() {
        String result = "";
        // This pre-check skips building the filtered list when there is nothing to filter. The
        // second size check is still needed, because a non-empty file list may contain no image
        // address.
        if (imgFileInfoList != null && imgFileInfoList.size() > 0) {
            List<String> imgList = getImgFileInfoList2StringList();
            // Example: if the file list holds a non-image entry followed by two image entries, the
            // filtered list has size 2 and the first image entry's address is returned.
            if (imgList.size() > 0) {
                result =imgList.get(0);
            }
        }
        return result;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getCvId() {
        return cvId;
    }

    public void setCvId(String cvId) {
        this.cvId = cvId;
    }

    public String getCvCode() {
        return cvCode;
    }

    public void setCvCode(String cvCode) {
        this.cvCode = cvCode;
    }

    public String getCvRoadId() {
        return cvRoadId;
    }

    public void setCvRoadId(String cvRoadId) {
        this.cvRoadId = cvRoadId;
    }

    /**
     * The stake is returned as the wrapper object, so callers that unbox it must handle the null
     * that an unset stake produces.
     */
    public Double getCvStake() {
        return cvStake;
    }

    public void setCvStake(Double cvStake) {
        this.cvStake = cvStake;
    }

    public String getCvDir() {
        return cvDir;
    }

    public void setCvDir(String cvDir) {
        this.cvDir = cvDir;
    }

    public String getCvType() {
        return cvType;
    }

    public void setCvType(String cvType) {
        this.cvType = cvType;
    }

    public String getCvLng() {
        return cvLng;
    }

    public void setCvLng(String cvLng) {
        this.cvLng = cvLng;
    }

    public String getCvLat() {
        return cvLat;
    }

    public void setCvLat(String cvLat) {
        this.cvLat = cvLat;
    }

    public String getCvSpan() {
        return cvSpan;
    }

    public void setCvSpan(String cvSpan) {
        this.cvSpan = cvSpan;
    }

    /**
     * The hole count is an Integer wrapper, so an unset count reads as null rather than zero.
     */
    public Integer getCvHole() {
        return cvHole;
    }

    public void setCvHole(Integer cvHole) {
        this.cvHole = cvHole;
    }

    public String getCvCheight() {
        return cvCheight;
    }

    public void setCvCheight(String cvCheight) {
        this.cvCheight = cvCheight;
    }

    public String getCvLength() {
        return cvLength;
    }

    public void setCvLength(String cvLength) {
        this.cvLength = cvLength;
    }

    public String getCvAngle() {
        return cvAngle;
    }

    public void setCvAngle(String cvAngle) {
        this.cvAngle = cvAngle;
    }

    public String getCvEffect() {
        return cvEffect;
    }

    public void setCvEffect(String cvEffect) {
        this.cvEffect = cvEffect;
    }

    public Integer getCvFlag() {
        return cvFlag;
    }

    public void setCvFlag(Integer cvFlag) {
        this.cvFlag = cvFlag;
    }

    public Object getCvCreateTime() {
        return cvCreateTime;
    }

    public void setCvCreateTime(Object cvCreateTime) {
        this.cvCreateTime = cvCreateTime;
    }

    public Object getCvUpdateTime() {
        return cvUpdateTime;
    }

    public void setCvUpdateTime(Object cvUpdateTime) {
        this.cvUpdateTime = cvUpdateTime;
    }

    public Object getTsp() {
        return tsp;
    }

    public void setTsp(Object tsp) {
        this.tsp = tsp;
    }

    public Object getHbCode() {
        return hbCode;
    }

    public void setHbCode(Object hbCode) {
        this.hbCode = hbCode;
    }

    public String getCvStakeOrder() {
        return cvStakeOrder;
    }

    public void setCvStakeOrder(String cvStakeOrder) {
        this.cvStakeOrder = cvStakeOrder;
    }

    public String getCvTech() {
        return cvTech;
    }

    public void setCvTech(String cvTech) {
        this.cvTech = cvTech;
    }

    public String getRsId() {
        return rsId;
    }

    public void setRsId(String rsId) {
        this.rsId = rsId;
    }

    /**
     * The lower-case r after get keeps this accessor aligned with the field name rCode. The same
     * pattern is used for rName below.
     */
    public String getrCode() {
        return rCode;
    }

    public void setrCode(String rCode) {
        this.rCode = rCode;
    }

    public String getrName() {
        return rName;
    }

    public void setrName(String rName) {
        this.rName = rName;
    }

    public Object getSubmitToG() {
        return submitToG;
    }

    public void setSubmitToG(Object submitToG) {
        this.submitToG = submitToG;
    }

    public Object getSbdate() {
        return sbdate;
    }

    public void setSbdate(Object sbdate) {
        this.sbdate = sbdate;
    }

    public Object getReportedPeople() {
        return reportedPeople;
    }

    public void setReportedPeople(Object reportedPeople) {
        this.reportedPeople = reportedPeople;
    }

    public Object getCvSp() {
        return cvSp;
    }

    public void setCvSp(Object cvSp) {
        this.cvSp = cvSp;
    }

    public Object getHbId() {
        return hbId;
    }

    public void setHbId(Object hbId) {
        this.hbId = hbId;
    }

    public Object getHbName() {
        return hbName;
    }

    public void setHbName(Object hbName) {
        this.hbName = hbName;
    }

    public Object getRlRampNo() {
        return rlRampNo;
    }

    public void setRlRampNo(Object rlRampNo) {
        this.rlRampNo = rlRampNo;
    }

    public Object getRlRampName() {
        return rlRampName;
    }

    public void setRlRampName(Object rlRampName) {
        this.rlRampName = rlRampName;
    }

    public Object getRlStake() {
        return rlStake;
    }

    public void setRlStake(Object rlStake) {
        this.rlStake = rlStake;
    }

    public String getCvIfRamp() {
        return cvIfRamp;
    }

    public void setCvIfRamp(String cvIfRamp) {
        this.cvIfRamp = cvIfRamp;
    }

    /**
     * The getter returns the Integer as stored, so null means no state has been set.
     */
    public Integer getBdDataState() {
        return bdDataState;
    }

    public void setBdDataState(Integer bdDataState) {
        this.bdDataState = bdDataState;
    }

    public Object getCvXzqydm() {
        return cvXzqydm;
    }

    public void setCvXzqydm(Object cvXzqydm) {
        this.cvXzqydm = cvXzqydm;
    }

    public Object getCvDessignLoad() {
        return cvDessignLoad;
    }

    public void setCvDessignLoad(Object cvDessignLoad) {
        this.cvDessignLoad = cvDessignLoad;
    }

    public Object getCvFillHeight() {
        return cvFillHeight;
    }

    public void setCvFillHeight(Object cvFillHeight) {
        this.cvFillHeight = cvFillHeight;
    }

    public Object getCvPavementWidth() {
        return cvPavementWidth;
    }

    public void setCvPavementWidth(Object cvPavementWidth) {
        this.cvPavementWidth = cvPavementWidth;
    }

    public Object getCvRoadbedWidth() {
        return cvRoadbedWidth;
    }

    public void setCvRoadbedWidth(Object cvRoadbedWidth) {
        this.cvRoadbedWidth = cvRoadbedWidth;
    }

    public Object getCvPavementType() {
        return cvPavementType;
    }

    public void setCvPavementType(Object cvPavementType) {
        this.cvPavementType = cvPavementType;
    }

    public Object getCvTkr() {
        return cvTkr;
    }

    public void setCvTkr(Object cvTkr) {
        this.cvTkr = cvTkr;
    }

    public Object getCvTkDate() {
        return cvTkDate;
    }

    public void setCvTkDate(Object cvTkDate) {
        this.cvTkDate = cvTkDate;
    }

    public Object getCvProvince() {
        return cvProvince;
    }

    public void setCvProvince(Object cvProvince) {
        this.cvProvince = cvProvince;
    }

    public Object getCvCity() {
        return cvCity;
    }

    public void setCvCity(Object cvCity) {
        this.cvCity = cvCity;
    }

    public Object getCvCounty() {
        return cvCounty;
    }

    public void setCvCounty(Object cvCounty) {
        this.cvCounty = cvCounty;
    }

    public String getCiSgStake() {
        return ciSgStake;
    }

    public void setCiSgStake(String ciSgStake) {
        this.ciSgStake = ciSgStake;
    }

    public String getCiTopMate() {
        return ciTopMate;
    }

    public void setCiTopMate(String ciTopMate) {
        this.ciTopMate = ciTopMate;
    }

    public String getCiSelfMate() {
        return ciSelfMate;
    }

    public void setCiSelfMate(String ciSelfMate) {
        this.ciSelfMate = ciSelfMate;
    }

    public String getCiBotMate() {
        return ciBotMate;
    }

    public void setCiBotMate(String ciBotMate) {
        this.ciBotMate = ciBotMate;
    }

    public String getCiBaseMate() {
        return ciBaseMate;
    }

    public void setCiBaseMate(String ciBaseMate) {
        this.ciBaseMate = ciBaseMate;
    }

    public String getCiGradient() {
        return ciGradient;
    }

    public void setCiGradient(String ciGradient) {
        this.ciGradient = ciGradient;
    }

    public String getCiInType() {
        return ciInType;
    }

    public void setCiInType(String ciInType) {
        this.ciInType = ciInType;
    }

    public String getCiInMate() {
        return ciInMate;
    }

    public void setCiInMate(String ciInMate) {
        this.ciInMate = ciInMate;
    }

    public String getCiOutType() {
        return ciOutType;
    }

    public void setCiOutType(String ciOutType) {
        this.ciOutType = ciOutType;
    }

    public String getCiOutMate() {
        return ciOutMate;
    }

    public void setCiOutMate(String ciOutMate) {
        this.ciOutMate = ciOutMate;
    }

    /**
     * The value comes back as the same Object the setter received, with no conversion.
     */
    public Object getCiJcxs() {
        return ciJcxs;
    }

    public void setCiJcxs(Object ciJcxs) {
        this.ciJcxs = ciJcxs;
    }

    /**
     * Like all cb accessors, this getter passes the Object through unchanged. Callers decide how
     * to render it.
     */
    public Object getCbDesOrg() {
        return cbDesOrg;
    }

    public void setCbDesOrg(Object cbDesOrg) {
        this.cbDesOrg = cbDesOrg;
    }

    public Object getCbBudOrg() {
        return cbBudOrg;
    }

    public void setCbBudOrg(Object cbBudOrg) {
        this.cbBudOrg = cbBudOrg;
    }

    public Object getCbConsOrg() {
        return cbConsOrg;
    }

    public void setCbConsOrg(Object cbConsOrg) {
        this.cbConsOrg = cbConsOrg;
    }

    public Object getCbMatOrg() {
        return cbMatOrg;
    }

    public void setCbMatOrg(Object cbMatOrg) {
        this.cbMatOrg = cbMatOrg;
    }

    public Object getCbSueOrg() {
        return cbSueOrg;
    }

    public void setCbSueOrg(Object cbSueOrg) {
        this.cbSueOrg = cbSueOrg;
    }

    public Object getCbSurOrg() {
        return cbSurOrg;
    }

    public void setCbSurOrg(Object cbSurOrg) {
        this.cbSurOrg = cbSurOrg;
    }

    public Object getCbConsDate() {
        return cbConsDate;
    }

    public void setCbConsDate(Object cbConsDate) {
        this.cbConsDate = cbConsDate;
    }

    public Object getCbFnshDate() {
        return cbFnshDate;
    }

    public void setCbFnshDate(Object cbFnshDate) {
        this.cbFnshDate = cbFnshDate;
    }

    public Object getCbSjtz() {
        return cbSjtz;
    }

    public void setCbSjtz(Object cbSjtz) {
        this.cbSjtz = cbSjtz;
    }

    public Object getCbSjwj() {
        return cbSjwj;
    }

    public void setCbSjwj(Object cbSjwj) {
        this.cbSjwj = cbSjwj;
    }

    public Object getCbSgwj() {
        return cbSgwj;
    }

    public void setCbSgwj(Object cbSgwj) {
        this.cbSgwj = cbSgwj;
    }

    public Object getCbJgtz() {
        return cbJgtz;
    }

    public void setCbJgtz(Object cbJgtz) {
        this.cbJgtz = cbJgtz;
    }

    public Object getCbYswj() {
        return cbYswj;
    }

    public void setCbYswj(Object cbYswj) {
        this.cbYswj = cbYswj;
    }

    public Object getCbJcjczl() {
        return cbJcjczl;
    }

    public void setCbJcjczl(Object cbJcjczl) {
        this.cbJcjczl = cbJcjczl;
    }

    public Object getCbDqjczl() {
        return cbDqjczl;
    }

    public void setCbDqjczl(Object cbDqjczl) {
        this.cbDqjczl = cbDqjczl;
    }

    public Object getCbLswxjgzl() {
        return cbLswxjgzl;
    }

    public void setCbLswxjgzl(Object cbLswxjgzl) {
        this.cbLswxjgzl = cbLswxjgzl;
    }

    public Object getCbQtda() {
        return cbQtda;
    }

    public void setCbQtda(Object cbQtda) {
        this.cbQtda = cbQtda;
    }

    public Object getCbDaxs() {
        return cbDaxs;
    }

    public void setCbDaxs(Object cbDaxs) {
        this.cbDaxs = cbDaxs;
    }

    public Object getCbJdsj() {
        return cbJdsj;
    }

    public void setCbJdsj(Object cbJdsj) {
        this.cbJdsj = cbJdsj;
    }

    public Object getCbEngineer() {
        return cbEngineer;
    }

    public void setCbEngineer(Object cbEngineer) {
        this.cbEngineer = cbEngineer;
    }

    /**
     * The date string is returned exactly as it was set, with no formatting applied.
     */
    public String getBdRecordDate() {
        return bdRecordDate;
    }

    public void setBdRecordDate(String bdRecordDate) {
        this.bdRecordDate = bdRecordDate;
    }

    /**
     * The version code is returned as text, matching how it is stored.
     */
    public String getBdRecordVersion() {
        return bdRecordVersion;
    }

    public void setBdRecordVersion(String bdRecordVersion) {
        this.bdRecordVersion = bdRecordVersion;
    }

    /**
     * The stored list itself is returned, not a copy. Changes a caller makes through this
     * reference are seen by both image helpers on their next call.
     */
    public List<UnityFileVo> getImgFileInfoList() {
        return imgFileInfoList;
    }

    /**
     * The given list is stored by reference without copying. Passing null is allowed, and both
     * image helpers then treat the record as having no images.
     */
    public void setImgFileInfoList(List<UnityFileVo> imgFileInfoList) {
        this.imgFileInfoList = imgFileInfoList;
    }
}
