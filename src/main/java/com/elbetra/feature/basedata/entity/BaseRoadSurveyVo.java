/*
 * Carries one road survey record as a mutable, serializable bean, with a plain getter and setter
 * for each field and no validation or derived values, so every field is null until set. Most
 * setters return void, but setCreateTime and setUpdateTime return the object so those two calls
 * can be chained. A nested BaseRoadSectionVo and a group of Desc strings sit beside the raw code
 * fields. toString renders most fields, including the nested section, as one line of text.
 */
package com.elbetra.feature.basedata.entity;

import java.io.Serializable;
import java.util.Arrays;

/**
 * The class serializes as a whole because each field type does: String, the boxed numbers,
 * Boolean, String[] and BaseRoadSectionVo, which is itself Serializable. A nested section that
 * holds a non-serializable list still makes writing fail.
 */
public class BaseRoadSurveyVo implements Serializable {
    /**
     * The UID is fixed at 1L, so adding fields keeps older serialized records loadable. Changing a
     * field's type, such as qdlczh from Double to String, does not.
     */
    private static final long serialVersionUID = 1L;

    private String xh;	//	序号	字符型
    private String lxdm;	//	路线代码	字符型
    private String lxmc;	//	路线名称	字符型
    private String lxfx;	//	路线方向	字符型
    /**
     * The start and end stakes are independent Doubles. The class does not check their order or
     * compare them with qdlczhMin and qdlczhMax.
     */
    private Double qdlczh;	//	起点里程桩号	数字型
    private Double zdlczh;	//	止点里程桩号	数字型
    private String qddm;	//	起点代码	字符型
    private String zddm;	//	终点代码	字符型
    private String dlxs;	//	道路形式	字符型
    private String jsdj;	//	技术等级	字符型
    private Double hds;	//	数字型
    private Double dxzxqls;	//	数字型
    private Double zxzxqls;	//	数字型
    private Double xxzxqls;	//	数字型
    private Double kxqs;	//	数字型
    private Double ftsljqs;	//	数字型
    private Double sds;	//	隧道数	数字型
    private Double pjjtl;	//	数字型
    private Double sfzs;	//	收费站数	数字型
    private Double fwqs;	//	服务区个数	数字型
    /**
     * This field is held as a String, so the date text is stored exactly as given. Any parsing or
     * format check happens outside this class.
     */
    private String gljsrq;	//	公路建设日期	日期型
    private String sjdcrq;	//	实际调查日期	日期型
    private String sfdlcl;	//	字符型
    private String czlxbh;	//	操作里程桩号路线编号	字符型
    private Double czqdlczh;	//	操作起点里程桩号	数字型
    private Double czzdlczh;	//	操作终点里程桩号	数字型
    private String unitId;	//	统计单位ID	字符型
    private String companyId;	//	上报单位id	字符型
    private String roadId;	//	行政路线ID	字符型
    /**
     * As a Boolean the field has three states: true, false and null. if (vo.getSubmitToG()) throws
     * NullPointerException when it was never set, so check for null or compare with
     * Boolean.TRUE.equals.
     */
    private Boolean submitToG;	//	是否提交至调查方	逻辑型
    /**
     * These coordinates are strings, unlike the Double coordinates in BaseRoadSectionVo. Turning
     * one into a number with Double.parseDouble throws NumberFormatException on non-numeric text
     * and NullPointerException on null.
     */
    private String numLongitude;	//	路段经度	字符型
    private String numLatitude;	//	路段纬度	字符型
    private String sbdate;	//	上报时间	字符型
    private String reportedpeople;	//	上报人	字符型
    private String completedby;	//	制表人	字符型
    private String tjxzqh;	//	统计行政区划	字符型
    private String sjss;	//	数据属实	字符型
    private Double lxcd;	//	路线长度	数字型
    private Double ljkd;	//	路基宽度	数字型
    private String lmlx;	//	路面类型	字符型
    private String cdfl;	//	车道分离	字符型
    private Double tdqls;	//	特大桥梁数	数字型
    private Double qlzs;	//	桥梁总数	数字型
    private Double qlzcd;	//	桥梁总长度	数字型
    private Double tcsds;	//	特长隧道数	数字型
    private Double csds;	//	长隧道数	数字型
    private Double zcsds;	//	中长隧道数	数字型
    private Double dsds;	//	短隧道数	数字型
    private Double sdzc;	//	隧道总长	数字型
    private String sfxz;	//	是否现状	字符型
    private String jsdw;	//	建设单位	字符型
    private String sjdw;	//	设计单位	字符型
    private String gydw;	//	管养单位	字符型
    private String jjsm;	//	简介说明	字符型
    private String sysDataComeFrom;	//	数据来源	字符型
    /**
     * syncTsp and flag are boxed, so unboxing them while they are null throws
     * NullPointerException. They are separate from the tsp and rsFlag fields of the nested
     * section.
     */
    private Long syncTsp;	//	同步时间戳	数字型
    private Integer flag;	//	flag	整型
    private String orgId;	//	orgId	字符型
    /**
     * The array is stored by reference, so the caller and this object see the same elements.
     */
    private String[] arCode;	//	arCode	数组类型
    /**
     * qdlczhMin and qdlczhMax are set independently of qdlczh. Nothing here computes them or
     * checks that qdlczhMin is at most qdlczhMax.
     */
    private Double qdlczhMin;	//	qdlczhMin	数字型
    private Double qdlczhMax;	//	qdlczhMax	数字型

    /**
     * rId is a separate field from roadId, and setting one leaves the other unchanged.
     */
    private String rId;	//	rId	字符串
    private String createTime;	//	createTime	字符串
    private String updateTime;	//	updateTime	字符串
    /**
     * rsName and rCode are held here as their own fields. They are not read from baseRoadSection,
     * so the two copies can differ unless the caller keeps them aligned.
     */
    private String rsName;

    private String rCode;

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public String getLxdm() {
        return lxdm;
    }

    public void setLxdm(String lxdm) {
        this.lxdm = lxdm;
    }

    public String getLxmc() {
        return lxmc;
    }

    public void setLxmc(String lxmc) {
        this.lxmc = lxmc;
    }

    public String getLxfx() {
        return lxfx;
    }

    public void setLxfx(String lxfx) {
        this.lxfx = lxfx;
    }

    public Double getQdlczh() {
        return qdlczh;
    }

    public void setQdlczh(Double qdlczh) {
        this.qdlczh = qdlczh;
    }

    public Double getZdlczh() {
        return zdlczh;
    }

    public void setZdlczh(Double zdlczh) {
        this.zdlczh = zdlczh;
    }

    public String getQddm() {
        return qddm;
    }

    public void setQddm(String qddm) {
        this.qddm = qddm;
    }

    public String getZddm() {
        return zddm;
    }

    public void setZddm(String zddm) {
        this.zddm = zddm;
    }

    public String getDlxs() {
        return dlxs;
    }

    public void setDlxs(String dlxs) {
        this.dlxs = dlxs;
    }

    public String getJsdj() {
        return jsdj;
    }

    public void setJsdj(String jsdj) {
        this.jsdj = jsdj;
    }

    public Double getHds() {
        return hds;
    }

    public void setHds(Double hds) {
        this.hds = hds;
    }

    public Double getDxzxqls() {
        return dxzxqls;
    }

    public void setDxzxqls(Double dxzxqls) {
        this.dxzxqls = dxzxqls;
    }

    public Double getZxzxqls() {
        return zxzxqls;
    }

    public void setZxzxqls(Double zxzxqls) {
        this.zxzxqls = zxzxqls;
    }

    public Double getXxzxqls() {
        return xxzxqls;
    }

    public void setXxzxqls(Double xxzxqls) {
        this.xxzxqls = xxzxqls;
    }

    public Double getKxqs() {
        return kxqs;
    }

    public void setKxqs(Double kxqs) {
        this.kxqs = kxqs;
    }

    public Double getFtsljqs() {
        return ftsljqs;
    }

    public void setFtsljqs(Double ftsljqs) {
        this.ftsljqs = ftsljqs;
    }

    public Double getSds() {
        return sds;
    }

    public void setSds(Double sds) {
        this.sds = sds;
    }

    public Double getPjjtl() {
        return pjjtl;
    }

    public void setPjjtl(Double pjjtl) {
        this.pjjtl = pjjtl;
    }

    public Double getSfzs() {
        return sfzs;
    }

    public void setSfzs(Double sfzs) {
        this.sfzs = sfzs;
    }

    public Double getFwqs() {
        return fwqs;
    }

    public void setFwqs(Double fwqs) {
        this.fwqs = fwqs;
    }

    public String getGljsrq() {
        return gljsrq;
    }

    public void setGljsrq(String gljsrq) {
        this.gljsrq = gljsrq;
    }

    public String getSjdcrq() {
        return sjdcrq;
    }

    public void setSjdcrq(String sjdcrq) {
        this.sjdcrq = sjdcrq;
    }

    public String getSfdlcl() {
        return sfdlcl;
    }

    public void setSfdlcl(String sfdlcl) {
        this.sfdlcl = sfdlcl;
    }

    public String getCzlxbh() {
        return czlxbh;
    }

    public void setCzlxbh(String czlxbh) {
        this.czlxbh = czlxbh;
    }

    public Double getCzqdlczh() {
        return czqdlczh;
    }

    public void setCzqdlczh(Double czqdlczh) {
        this.czqdlczh = czqdlczh;
    }

    public Double getCzzdlczh() {
        return czzdlczh;
    }

    public void setCzzdlczh(Double czzdlczh) {
        this.czzdlczh = czzdlczh;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getRoadId() {
        return roadId;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    /**
     * This returns the boxed value as stored, which may be null, so callers must not unbox it
     * directly.
     */
    public Boolean getSubmitToG() {
        return submitToG;
    }

    public void setSubmitToG(Boolean submitToG) {
        this.submitToG = submitToG;
    }

    /**
     * The coordinate text is returned unparsed; an empty string and null are both possible.
     */
    public String getNumLongitude() {
        return numLongitude;
    }

    public void setNumLongitude(String numLongitude) {
        this.numLongitude = numLongitude;
    }

    public String getNumLatitude() {
        return numLatitude;
    }

    public void setNumLatitude(String numLatitude) {
        this.numLatitude = numLatitude;
    }

    public String getSbdate() {
        return sbdate;
    }

    public void setSbdate(String sbdate) {
        this.sbdate = sbdate;
    }

    public String getReportedpeople() {
        return reportedpeople;
    }

    public void setReportedpeople(String reportedpeople) {
        this.reportedpeople = reportedpeople;
    }

    public String getCompletedby() {
        return completedby;
    }

    public void setCompletedby(String completedby) {
        this.completedby = completedby;
    }

    public String getTjxzqh() {
        return tjxzqh;
    }

    public void setTjxzqh(String tjxzqh) {
        this.tjxzqh = tjxzqh;
    }

    public String getSjss() {
        return sjss;
    }

    public void setSjss(String sjss) {
        this.sjss = sjss;
    }

    public Double getLxcd() {
        return lxcd;
    }

    public void setLxcd(Double lxcd) {
        this.lxcd = lxcd;
    }

    public Double getLjkd() {
        return ljkd;
    }

    public void setLjkd(Double ljkd) {
        this.ljkd = ljkd;
    }

    public String getLmlx() {
        return lmlx;
    }

    public void setLmlx(String lmlx) {
        this.lmlx = lmlx;
    }

    public String getCdfl() {
        return cdfl;
    }

    public void setCdfl(String cdfl) {
        this.cdfl = cdfl;
    }

    public Double getTdqls() {
        return tdqls;
    }

    public void setTdqls(Double tdqls) {
        this.tdqls = tdqls;
    }

    public Double getQlzs() {
        return qlzs;
    }

    public void setQlzs(Double qlzs) {
        this.qlzs = qlzs;
    }

    public Double getQlzcd() {
        return qlzcd;
    }

    public void setQlzcd(Double qlzcd) {
        this.qlzcd = qlzcd;
    }

    public Double getTcsds() {
        return tcsds;
    }

    public void setTcsds(Double tcsds) {
        this.tcsds = tcsds;
    }

    public Double getCsds() {
        return csds;
    }

    public void setCsds(Double csds) {
        this.csds = csds;
    }

    public Double getZcsds() {
        return zcsds;
    }

    public void setZcsds(Double zcsds) {
        this.zcsds = zcsds;
    }

    public Double getDsds() {
        return dsds;
    }

    public void setDsds(Double dsds) {
        this.dsds = dsds;
    }

    public Double getSdzc() {
        return sdzc;
    }

    public void setSdzc(Double sdzc) {
        this.sdzc = sdzc;
    }

    public String getSfxz() {
        return sfxz;
    }

    public void setSfxz(String sfxz) {
        this.sfxz = sfxz;
    }

    public String getJsdw() {
        return jsdw;
    }

    public void setJsdw(String jsdw) {
        this.jsdw = jsdw;
    }

    public String getSjdw() {
        return sjdw;
    }

    public void setSjdw(String sjdw) {
        this.sjdw = sjdw;
    }

    public String getGydw() {
        return gydw;
    }

    public void setGydw(String gydw) {
        this.gydw = gydw;
    }

    public String getJjsm() {
        return jjsm;
    }

    public void setJjsm(String jjsm) {
        this.jjsm = jjsm;
    }

    public String getSysDataComeFrom() {
        return sysDataComeFrom;
    }

    public void setSysDataComeFrom(String sysDataComeFrom) {
        this.sysDataComeFrom = sysDataComeFrom;
    }

    public Long getSyncTsp() {
        return syncTsp;
    }

    public void setSyncTsp(Long syncTsp) {
        this.syncTsp = syncTsp;
    }

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    /**
     * The getter returns the stored array itself. Writing to an element, for example
     * getArCode()[0] = "x", also changes this object and what toString prints later.
     */
    public String[] getArCode() {
        return arCode;
    }

    /**
     * The setter keeps the caller's array rather than a copy, so later changes the caller makes to
     * it show up here.
     */
    public void setArCode(String[] arCode) {
        this.arCode = arCode;
    }

    public Double getQdlczhMin() {
        return qdlczhMin;
    }

    public void setQdlczhMin(Double qdlczhMin) {
        this.qdlczhMin = qdlczhMin;
    }

    public Double getQdlczhMax() {
        return qdlczhMax;
    }

    public void setQdlczhMax(Double qdlczhMax) {
        this.qdlczhMax = qdlczhMax;
    }

    /**
     * The lowercase r after get and set makes the JavaBeans-derived property name rId, matching
     * the field.
     */
    public String getrId() {
        return rId;
    }

    public void setrId(String rId) {
        this.rId = rId;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * This setter returns this, so calls can be chained, as in
     * vo.setCreateTime(c).setUpdateTime(u). java.beans.Introspector only treats void-returning
     * setters as property write methods, so tools built on it do not see this one.
     */
    public BaseRoadSurveyVo setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * This setter chains the same way as setCreateTime and stores the text unchanged, with no
     * format check.
     */
    public BaseRoadSurveyVo setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public String getRsName() {
        return rsName;
    }

    public void setRsName(String rsName) {
        this.rsName = rsName;
    }

    public String getrCode() {
        return rCode;
    }

    public void setrCode(String rCode) {
        this.rCode = rCode;
    }

    /**
     * The nested section is held by reference and is null until set. Setting it does not fill
     * rsName or rCode on this object.
     */
    private BaseRoadSectionVo baseRoadSection;

    public BaseRoadSectionVo getBaseRoadSection() {
        return baseRoadSection;
    }

    /**
     * Only the reference is stored, so later changes made through that section object are visible
     * through getBaseRoadSection and in toString.
     */
    public void setBaseRoadSection(BaseRoadSectionVo baseRoadSection) {
        this.baseRoadSection = baseRoadSection;
    }
    /**
     * The Desc fields sit beside the matching code fields (lxfx, dlxs, jsdj, sjss, lmlx, cdfl,
     * sfxz). Nothing here fills them from those codes, so each must be set explicitly.
     */
    private String lxfxDesc;	//	路线方向Desc	字符型
    private String dlxsDesc;	//	道路形式Desc	字符型
    private String jsdjDesc;	//	技术等级Desc	字符型
    private String sjssDesc;	//	数据属实Desc	字符型
    private String lmlxDesc;	//	路面类型Desc	字符型
    private String cdflDesc;	//	车道分离	字符型
    private String sfxzDesc;	//	是否现状	字符型
    /**
     * These one-line accessors behave the same as the multi-line ones.
     */
    public String getLxfxDesc() { return lxfxDesc; }

    public void setLxfxDesc(String lxfxDesc) { this.lxfxDesc = lxfxDesc; }

    public String getDlxsDesc() { return dlxsDesc; }

    public void setDlxsDesc(String dlxsDesc) {
        this.dlxsDesc = dlxsDesc;
    }

    public String getJsdjDesc() {
        return jsdjDesc;
    }

    public void setJsdjDesc(String jsdjDesc) {
        this.jsdjDesc = jsdjDesc;
    }

    public String getSjssDesc() {
        return sjssDesc;
    }

    public void setSjssDesc(String sjssDesc) {
        this.sjssDesc = sjssDesc;
    }

    public String getLmlxDesc() {
        return lmlxDesc;
    }

    public void setLmlxDesc(String lmlxDesc) {
        this.lmlxDesc = lmlxDesc;
    }

    public String getCdflDesc() {
        return cdflDesc;
    }

    public void setCdflDesc(String cdflDesc) {
        this.cdflDesc = cdflDesc;
    }

    public String getSfxzDesc() {
        return sfxzDesc;
    }

    public void setSfxzDesc(String sfxzDesc) {
        this.sfxzDesc = sfxzDesc;
    }

    /**
     * The text is built by plain concatenation, and null fields print as the word null. For quoted
     * fields the null stays inside the quotes: a null xh gives xh='null', while a null qdlczh
     * gives qdlczh=null.
     */
    @Override
    public String toString() {
        // The output starts with BaseRoadSurvey{ and leaves out the Desc fields. gljsrq, sjdcrq,
        // sbdate, createTime and updateTime print without quotes even though they are strings.
        // arCode goes through Arrays.toString, so {"A","B"} prints [A, B] and null prints null.
        // baseRoadSection is printed through BaseRoadSectionVo, which has no toString of its own,
        // so it appears as the class name, @ and a hash code.
        return "BaseRoadSurvey{" +
                "xh='" + xh + '\'' +
                ", lxdm='" + lxdm + '\'' +
                ", lxmc='" + lxmc + '\'' +
                ", lxfx='" + lxfx + '\'' +
                ", qdlczh=" + qdlczh +
                ", zdlczh=" + zdlczh +
                ", qddm='" + qddm + '\'' +
                ", zddm='" + zddm + '\'' +
                ", dlxs='" + dlxs + '\'' +
                ", jsdj='" + jsdj + '\'' +
                ", hds=" + hds +
                ", dxzxqls=" + dxzxqls +
                ", zxzxqls=" + zxzxqls +
                ", xxzxqls=" + xxzxqls +
                ", kxqs=" + kxqs +
                ", ftsljqs=" + ftsljqs +
                ", sds=" + sds +
                ", pjjtl=" + pjjtl +
                ", sfzs=" + sfzs +
                ", fwqs=" + fwqs +
                ", gljsrq=" + gljsrq +
                ", sjdcrq=" + sjdcrq +
                ", sfdlcl='" + sfdlcl + '\'' +
                ", czlxbh='" + czlxbh + '\'' +
                ", czqdlczh=" + czqdlczh +
                ", czzdlczh=" + czzdlczh +
                ", unitId='" + unitId + '\'' +
                ", companyId='" + companyId + '\'' +
                ", roadId='" + roadId + '\'' +
                ", submitToG=" + submitToG +
                ", numLongitude='" + numLongitude + '\'' +
                ", numLatitude='" + numLatitude + '\'' +
                ", sbdate=" + sbdate +
                ", reportedpeople='" + reportedpeople + '\'' +
                ", completedby='" + completedby + '\'' +
                ", tjxzqh='" + tjxzqh + '\'' +
                ", sjss='" + sjss + '\'' +
                ", lxcd=" + lxcd +
                ", ljkd=" + ljkd +
                ", lmlx='" + lmlx + '\'' +
                ", cdfl='" + cdfl + '\'' +
                ", tdqls=" + tdqls +
                ", qlzs=" + qlzs +
                ", qlzcd=" + qlzcd +
                ", tcsds=" + tcsds +
                ", csds=" + csds +
                ", zcsds=" + zcsds +
                ", dsds=" + dsds +
                ", sdzc=" + sdzc +
                ", sfxz='" + sfxz + '\'' +
                ", jsdw='" + jsdw + '\'' +
                ", sjdw='" + sjdw + '\'' +
                ", gydw='" + gydw + '\'' +
                ", jjsm='" + jjsm + '\'' +
                ", sysDataComeFrom='" + sysDataComeFrom + '\'' +
                ", syncTsp=" + syncTsp +
                ", flag=" + flag +
                ", orgId='" + orgId + '\'' +
                ", arCode=" + Arrays.toString(arCode) +
                ", qdlczhMin=" + qdlczhMin +
                ", qdlczhMax=" + qdlczhMax +
                ", rId='" + rId + '\'' +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", rsName='" + rsName + '\'' +
                ", rCode='" + rCode + '\'' +
                ", baseRoadSection=" + baseRoadSection +
                '}';
    }

}
