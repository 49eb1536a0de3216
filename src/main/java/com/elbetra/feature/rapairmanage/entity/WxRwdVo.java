/*
 * Holds one repair task order as a flat record of text fields plus two Integer fields, so the
 * whole order can be built, passed around and serialized as one object. Each value is written by
 * its setter and read by its getter, with no validation, parsing or cross-field checks, and no
 * method depends on another being called first. Six getters differ from the rest: those for task
 * number, task state, task type, repair item, repair category and issue time turn null or empty
 * into an empty string, so callers can compare or display those six without a null check. All
 * other getters, including both Integer ones, return exactly what was last stored, null included.
 */
package com.elbetra.feature.rapairmanage.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Every field is a String or an Integer, both serializable, so standard Java serialization can
 * write the whole record. A newly constructed instance has every field null until its setter runs,
 * because no field has an initializer and no constructor is declared.
 */
public class WxRwdVo implements Serializable {

    /**
     * 任务单
     */
    private String rwdId;
    /**
     * 任务单编号
     */
    private String rwdNumber;
    /**
     * 始点位置
     */
    private String startLocation;
    /**
     * 终点位置
     */
    private String endLocation;
    /**
     * 路线及方向
     */
    private String lxDirection;
    /**
     * 病害位置
     */
    private String bhPosition;
    /**
     * 抄单
     */
    private String cd;
    /**
     * 创建时间
     */
    private String createDate;
    /**
     * 填报人
     */
    private String tbr;
    /**
     * 复核人
     */
    private String fhr;
    /**
     * 签发人
     */
    private String qfr;
    /**
     * 现场记录员
     */
    private String xcjl;
    /**
     * 现场记录签字日期
     */
    private String xcjlqzrq;
    /**
     * 施工负责人
     */
    private String sgfzr;
    /**
     * 施工负责人签字日期
     */
    private String sgfzrqzrq;
    /**
     * 养牵
     */
    private String yq;
    /**
     * 作业开始时间
     */
    private String zykssj;
    /**
     * 作业结束时间
     */
    private String zyjssj;
    /**
     * 人员配置
     */
    private String rypz;
    /**
     * 现场负责人
     */
    private String xcfzr;
    /**
     * 现场负责人签字日期
     */
    private String xcfzrqzrq;
    /**
     * 整理及配取情况
     */
    private String zljpqk;
    /**
     * 整理判定
     */
    private String zlpd;
    /**
     * 交配人
     */
    private String jpr;
    /**
     * 交配日期
     */
    private String jprq;
    /**
     * 任务单状态
     */
    private String rwdState;
    /**
     * 任务单状态位
     */
    private Integer rwdStateBit;
    /**
     * 任务单备注
     */
    private String rwdNotes;
    /**
     * 派工员
     */
    private String pgy;
    /**
     * 是否已下发定养单位
     */
    private String ifListToZx;
    /**
     * 发工原因
     */
    private String fgyy;
    /**
     * 维修令编号
     */
    private String wxNumber;
    /**
     * 提交日期
     */
    private String tjDate;
    /**
     * 养护单位实名
     */
    private String yhdwzrr;
    /**
     * 见料工程师
     */
    private String jlgcs;
    /**
     * 应征工程部
     */
    private String yzgcb;
    /**
     * 施工单位
     */
    private String sgdw;
    /**
     * 施工单位标识
     */
    private String sgOrganId;
    /**
     * 见料单位
     */
    private String jldw;
    /**
     * 见料单位标识
     */
    private String jlOrganId;
    /**
     * 维修状态标识
     */
    private String wxztbs;
    /**
     * 下达单位
     */
    private String organId;
    /**
     * 下达单位
     */
    private String organName;
    /**
     * 下达人
     */
    private String xdr;
    /**
     * 需求计划提交人
     */
    private String userId;
    private String userName;
    /**
     * 任务单大类
     */
    private String rwdType;
    /**
     * 专业判定
     */
    private String mainPd;
    /**
     * 维修项目
     */
    private String wxxmmc;
    /**
     * 路线名称
     */
    private String roadName;
    /**
     * 路段标识
     */
    private String roadId;
    /**
     * 维修类别
     */
    private String wxType;
    /**
     * 见料单位会章
     */
    private String jldwhz;
    /**
     * 要求竣工时间
     */
    private String yjjssj;
    /**
     * 施工要求
     */
    private String sgyq;
    /**
     * 施工单位会章
     */
    private String sgdhz;
    /**
     * 要求开工时间
     */
    private String yjkssj;
    /**
     * 施工单位预期竣工时间
     */
    private String sgdwyqsj;
    /**
     * 见料单位预期竣工时间
     */
    private String jldwyqsj;
    /**
     * 施工单位签收
     */
    private String sgdwqs;
    /**
     * 见料单位签收
     */
    private String jldwqs;
    /**
     * 维修内容
     */
    private String wxnr;
    /**
     * 作业开始意见
     */
    private String zyksyj;
    /**
     * 作业结束意见
     */
    private String zyjsyj;
    /**
     * 作业开始操作人
     */
    private String zyksczr;
    /**
     * 作业结束操作人
     */
    private String zyjsczr;
    /**
     * 技协区间判断
     */
    private String jxqjpz;
    private String xdrid;
    /**
     * 下达时间
     */
    private String xdsj;
    /**
     * 维修方案
     */
    private String wxfa;
    /**
     * 经度
     */
    private String numLongitude;
    /**
     * 纬度
     */
    private String numLatitude;
    /**
     * 里程ID
     */
    private String lcid;
    /**
     * 合同号
     */
    private String hth;
    /**
     * 系统数据来源
     */
    private String sysDataComeFrom;
    /**
     * 路旺编号
     */
    private String lwBh;
    /**
     * 路旺日期
     */
    private String lwDate;
    /**
     * 本地数据接收时间
     */
    private String dataCreateTime;

    /**
     * 维修类型标志
     */
    private Integer wrmFlag;

    /**
     * 权限
     */
    private String permissionUsers;

    /**
     * 等级
     */
    private String grade;

    /**
     * 病害ID集合
     **/
    private String oId;
    private String oPid;
    /**
     * 病害信息集合(返回)
     */
    private String diseaseInfoList;

    /**
     * Returns the stored id unchanged, so a record whose id was never set yields null here, unlike
     * getRwdNumber.
     */
    public String getRwdId() {
        return rwdId;
    }

    public void setRwdId(String rwdId) {
        this.rwdId = rwdId;
    }

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so either comes back as
     * "". A single space is not empty and is returned as is. The result cannot tell a missing
     * number from an empty one.
     */
    public String getRwdNumber() {
        return TextUtils.isEmpty(rwdNumber)?"":rwdNumber ;
    }

    /**
     * Stores the argument as given, null included; the mapping to "" happens only when reading, in
     * getRwdNumber, not here.
     */
    public void setRwdNumber(String rwdNumber) {
        this.rwdNumber = rwdNumber;
    }

    /**
     * Start and end locations are independent strings; nothing here checks that both are set or
     * how they relate to each other.
     */
    public String getStartLocation() {
        return startLocation;
    }

    public void setStartLocation(String startLocation) {
        this.startLocation = startLocation;
    }

    public String getEndLocation() {
        return endLocation;
    }

    public void setEndLocation(String endLocation) {
        this.endLocation = endLocation;
    }

    public String getLxDirection() {
        return lxDirection;
    }

    public void setLxDirection(String lxDirection) {
        this.lxDirection = lxDirection;
    }

    public String getBhPosition() {
        return bhPosition;
    }

    public void setBhPosition(String bhPosition) {
        this.bhPosition = bhPosition;
    }

    public String getCd() {
        return cd;
    }

    public void setCd(String cd) {
        this.cd = cd;
    }

    /**
     * Kept as a String with no format imposed or parsed, so the value holds whatever text the
     * setter received. The same holds for the other date and time fields, such as xcjlqzrq,
     * sgfzrqzrq, jprq and tjDate.
     */
    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getTbr() {
        return tbr;
    }

    public void setTbr(String tbr) {
        this.tbr = tbr;
    }

    public String getFhr() {
        return fhr;
    }

    public void setFhr(String fhr) {
        this.fhr = fhr;
    }

    public String getQfr() {
        return qfr;
    }

    public void setQfr(String qfr) {
        this.qfr = qfr;
    }

    public String getXcjl() {
        return xcjl;
    }

    public void setXcjl(String xcjl) {
        this.xcjl = xcjl;
    }

    public String getXcjlqzrq() {
        return xcjlqzrq;
    }

    public void setXcjlqzrq(String xcjlqzrq) {
        this.xcjlqzrq = xcjlqzrq;
    }

    public String getSgfzr() {
        return sgfzr;
    }

    public void setSgfzr(String sgfzr) {
        this.sgfzr = sgfzr;
    }

    public String getSgfzrqzrq() {
        return sgfzrqzrq;
    }

    public void setSgfzrqzrq(String sgfzrqzrq) {
        this.sgfzrqzrq = sgfzrqzrq;
    }

    public String getYq() {
        return yq;
    }

    public void setYq(String yq) {
        this.yq = yq;
    }

    /**
     * Work start and end times (zykssj, zyjssj) are stored separately, and nothing checks that the
     * end comes after the start.
     */
    public String getZykssj() {
        return zykssj;
    }

    public void setZykssj(String zykssj) {
        this.zykssj = zykssj;
    }

    public String getZyjssj() {
        return zyjssj;
    }

    public void setZyjssj(String zyjssj) {
        this.zyjssj = zyjssj;
    }

    public String getRypz() {
        return rypz;
    }

    public void setRypz(String rypz) {
        this.rypz = rypz;
    }

    public String getXcfzr() {
        return xcfzr;
    }

    public void setXcfzr(String xcfzr) {
        this.xcfzr = xcfzr;
    }

    public String getXcfzrqzrq() {
        return xcfzrqzrq;
    }

    public void setXcfzrqzrq(String xcfzrqzrq) {
        this.xcfzrqzrq = xcfzrqzrq;
    }

    public String getZljpqk() {
        return zljpqk;
    }

    public void setZljpqk(String zljpqk) {
        this.zljpqk = zljpqk;
    }

    public String getZlpd() {
        return zlpd;
    }

    public void setZlpd(String zlpd) {
        this.zlpd = zlpd;
    }

    public String getJpr() {
        return jpr;
    }

    public void setJpr(String jpr) {
        this.jpr = jpr;
    }

    public String getJprq() {
        return jprq;
    }

    public void setJprq(String jprq) {
        this.jprq = jprq;
    }

    /**
     * Same null-or-empty to "" rule as getRwdNumber. For example, after setRwdState(null),
     * getRwdState() returns "", so getRwdState().equals(x) returns false instead of throwing
     * NullPointerException.
     */
    public String getRwdState() {
        return TextUtils.isEmpty(rwdState) ? "" : rwdState;
    }

    public void setRwdState(String rwdState) {
        this.rwdState = rwdState;
    }

    /**
     * Returns the boxed Integer with no default. If it was never set the result is null, and
     * assigning that to an int unboxes it and throws NullPointerException.
     */
    public Integer getRwdStateBit() {
        return rwdStateBit;
    }

    /**
     * Accepts null, which getRwdStateBit later returns unchanged; this flag and the rwdState text
     * are set independently and are not kept in step.
     */
    public void setRwdStateBit(Integer rwdStateBit) {
        this.rwdStateBit = rwdStateBit;
    }

    public String getRwdNotes() {
        return rwdNotes;
    }

    public void setRwdNotes(String rwdNotes) {
        this.rwdNotes = rwdNotes;
    }

    public String getPgy() {
        return pgy;
    }

    public void setPgy(String pgy) {
        this.pgy = pgy;
    }

    /**
     * Held as a String rather than a boolean; this class does not interpret its text, so callers
     * decide which values mean yes or no.
     */
    public String getIfListToZx() {
        return ifListToZx;
    }

    public void setIfListToZx(String ifListToZx) {
        this.ifListToZx = ifListToZx;
    }

    public String getFgyy() {
        return fgyy;
    }

    public void setFgyy(String fgyy) {
        this.fgyy = fgyy;
    }

    public String getWxNumber() {
        return wxNumber;
    }

    public void setWxNumber(String wxNumber) {
        this.wxNumber = wxNumber;
    }

    public String getTjDate() {
        return tjDate;
    }

    public void setTjDate(String tjDate) {
        this.tjDate = tjDate;
    }

    public String getYhdwzrr() {
        return yhdwzrr;
    }

    public void setYhdwzrr(String yhdwzrr) {
        this.yhdwzrr = yhdwzrr;
    }

    public String getJlgcs() {
        return jlgcs;
    }

    public void setJlgcs(String jlgcs) {
        this.jlgcs = jlgcs;
    }

    public String getYzgcb() {
        return yzgcb;
    }

    public void setYzgcb(String yzgcb) {
        this.yzgcb = yzgcb;
    }

    public String getSgdw() {
        return sgdw;
    }

    public void setSgdw(String sgdw) {
        this.sgdw = sgdw;
    }

    /**
     * The construction unit's id is stored apart from its name in sgdw. Setting one does not
     * update the other, so code that changes the unit must set both.
     */
    public String getSgOrganId() {
        return sgOrganId;
    }

    public void setSgOrganId(String sgOrganId) {
        this.sgOrganId = sgOrganId;
    }

    public String getJldw() {
        return jldw;
    }

    public void setJldw(String jldw) {
        this.jldw = jldw;
    }

    /**
     * Same split as the construction unit: jlOrganId and the name in jldw are written by separate
     * setters and can differ if only one is updated.
     */
    public String getJlOrganId() {
        return jlOrganId;
    }

    public void setJlOrganId(String jlOrganId) {
        this.jlOrganId = jlOrganId;
    }

    public String getWxztbs() {
        return wxztbs;
    }

    public void setWxztbs(String wxztbs) {
        this.wxztbs = wxztbs;
    }

    /**
     * organId and organName are likewise independent; nothing here keeps the issuing unit's id and
     * name matched.
     */
    public String getOrganId() {
        return organId;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public String getXdr() {
        return xdr;
    }

    public void setXdr(String xdr) {
        this.xdr = xdr;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Same null-or-empty to "" rule as getRwdNumber, so a missing task type reads as "" rather
     * than null.
     */
    public String getRwdType() {
        return TextUtils.isEmpty(rwdType) ? "" : rwdType;
    }

    public void setRwdType(String rwdType) {
        this.rwdType = rwdType;
    }

    public String getMainPd() {
        return mainPd;
    }

    public void setMainPd(String mainPd) {
        this.mainPd = mainPd;
    }

    /**
     * Same null-or-empty to "" rule; an unset repair item reads as "".
     */
    public String getWxxmmc() {
        return TextUtils.isEmpty(wxxmmc) ? "" : wxxmmc;
    }

    public void setWxxmmc(String wxxmmc) {
        this.wxxmmc = wxxmmc;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public String getRoadId() {
        return roadId;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    /**
     * Same null-or-empty to "" rule; an unset repair category reads as "".
     */
    public String getWxType() {
        return TextUtils.isEmpty(wxType) ? "" : wxType;
    }

    public void setWxType(String wxType) {
        this.wxType = wxType;
    }

    public String getJldwhz() {
        return jldwhz;
    }

    public void setJldwhz(String jldwhz) {
        this.jldwhz = jldwhz;
    }

    public String getYjjssj() {
        return yjjssj;
    }

    public void setYjjssj(String yjjssj) {
        this.yjjssj = yjjssj;
    }

    public String getSgyq() {
        return sgyq;
    }

    public void setSgyq(String sgyq) {
        this.sgyq = sgyq;
    }

    public String getSgdhz() {
        return sgdhz;
    }

    public void setSgdhz(String sgdhz) {
        this.sgdhz = sgdhz;
    }

    public String getYjkssj() {
        return yjkssj;
    }

    public void setYjkssj(String yjkssj) {
        this.yjkssj = yjkssj;
    }

    public String getSgdwyqsj() {
        return sgdwyqsj;
    }

    public void setSgdwyqsj(String sgdwyqsj) {
        this.sgdwyqsj = sgdwyqsj;
    }

    public String getJldwyqsj() {
        return jldwyqsj;
    }

    public void setJldwyqsj(String jldwyqsj) {
        this.jldwyqsj = jldwyqsj;
    }

    public String getSgdwqs() {
        return sgdwqs;
    }

    public void setSgdwqs(String sgdwqs) {
        this.sgdwqs = sgdwqs;
    }

    public String getJldwqs() {
        return jldwqs;
    }

    public void setJldwqs(String jldwqs) {
        this.jldwqs = jldwqs;
    }

    public String getWxnr() {
        return wxnr;
    }

    public void setWxnr(String wxnr) {
        this.wxnr = wxnr;
    }

    public String getZyksyj() {
        return zyksyj;
    }

    public void setZyksyj(String zyksyj) {
        this.zyksyj = zyksyj;
    }

    public String getZyjsyj() {
        return zyjsyj;
    }

    public void setZyjsyj(String zyjsyj) {
        this.zyjsyj = zyjsyj;
    }

    public String getZyksczr() {
        return zyksczr;
    }

    public void setZyksczr(String zyksczr) {
        this.zyksczr = zyksczr;
    }

    public String getZyjsczr() {
        return zyjsczr;
    }

    public void setZyjsczr(String zyjsczr) {
        this.zyjsczr = zyjsczr;
    }

    public String getJxqjpz() {
        return jxqjpz;
    }

    public void setJxqjpz(String jxqjpz) {
        this.jxqjpz = jxqjpz;
    }

    public String getXdrid() {
        return xdrid;
    }

    public void setXdrid(String xdrid) {
        this.xdrid = xdrid;
    }

    /**
     * The only date-like getter that maps null or empty to ""; the other date and time getters,
     * such as getCreateDate and getTjDate, can return null.
     */
    public String getXdsj() {
        return TextUtils.isEmpty(xdsj) ? "" : xdsj;
    }

    public void setXdsj(String xdsj) {
        this.xdsj = xdsj;
    }

    public String getWxfa() {
        return wxfa;
    }

    public void setWxfa(String wxfa) {
        this.wxfa = wxfa;
    }

    /**
     * Longitude is stored as text with no parsing or range check. A caller that needs a number
     * must parse it, and Double.parseDouble throws NumberFormatException on malformed text and
     * NullPointerException on null.
     */
    public String getNumLongitude() {
        return numLongitude;
    }

    public void setNumLongitude(String numLongitude) {
        this.numLongitude = numLongitude;
    }

    /**
     * Latitude follows the same rule as longitude: raw text, unparsed, with no check that it lies
     * between -90 and 90.
     */
    public String getNumLatitude() {
        return numLatitude;
    }

    public void setNumLatitude(String numLatitude) {
        this.numLatitude = numLatitude;
    }

    public String getLcid() {
        return lcid;
    }

    public void setLcid(String lcid) {
        this.lcid = lcid;
    }

    public String getHth() {
        return hth;
    }

    public void setHth(String hth) {
        this.hth = hth;
    }

    public String getSysDataComeFrom() {
        return sysDataComeFrom;
    }

    public void setSysDataComeFrom(String sysDataComeFrom) {
        this.sysDataComeFrom = sysDataComeFrom;
    }

    public String getLwBh() {
        return lwBh;
    }

    public void setLwBh(String lwBh) {
        this.lwBh = lwBh;
    }

    public String getLwDate() {
        return lwDate;
    }

    public void setLwDate(String lwDate) {
        this.lwDate = lwDate;
    }

    public String getDataCreateTime() {
        return dataCreateTime;
    }

    public void setDataCreateTime(String dataCreateTime) {
        this.dataCreateTime = dataCreateTime;
    }

    /**
     * Same as getRwdStateBit: returns the boxed value or null, and unboxing a null into an int
     * throws NullPointerException.
     */
    public Integer getWrmFlag() {
        return wrmFlag;
    }

    public void setWrmFlag(Integer wrmFlag) {
        this.wrmFlag = wrmFlag;
    }

    /**
     * A single String; this class does no splitting, so any list of users inside it is left for
     * callers to parse.
     */
    public String getPermissionUsers() {
        return permissionUsers;
    }

    public void setPermissionUsers(String permissionUsers) {
        this.permissionUsers = permissionUsers;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    /**
     * Held as one String even though it stands for several ids; no splitting or trimming is done
     * here, so callers handle any separator.
     */
    public String getoId() {
        return oId;
    }

    public void setoId(String oId) {
        this.oId = oId;
    }

    public String getoPid() {
        return oPid;
    }

    public void setoPid(String oPid) {
        this.oPid = oPid;
    }

    /**
     * Despite its name this is one String, not a List; it is returned without parsing, so turning
     * it into structured data is up to the caller.
     */
    public String getDiseaseInfoList() {
        return diseaseInfoList;
    }

    /**
     * Stores the text as given, null included; like the other setters it does not validate the
     * content.
     */
    public void setDiseaseInfoList(String diseaseInfoList) {
        this.diseaseInfoList = diseaseInfoList;
    }
}
