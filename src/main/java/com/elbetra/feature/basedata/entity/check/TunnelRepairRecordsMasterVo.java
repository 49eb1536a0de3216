/*
 * Holds the values of one repair record as a flat set of mutable properties, each private field
 * reached only through its own get/set pair, with no other behavior. Every getter returns the
 * reference its setter last stored, or null if that setter was never called, since the empty
 * constructor assigns nothing. No setter validates, converts or cross-checks input, so any
 * relation between fields, such as a start position not above an end position, holds only if
 * callers keep it. As many fields are typed Object, Java serialization of an instance succeeds
 * only when every non-null value is itself serializable.
 */
package com.elbetra.feature.basedata.entity.check;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or retyping a field or a non-private method changes that value, and bytes
 * written before the change then fail to deserialize with an InvalidClassException. equals and
 * hashCode are inherited from Object, so two instances compare equal only when they are the same
 * object.
 */
public class TunnelRepairRecordsMasterVo
        implements Serializable {

    /**
     * Assigns nothing, so every field, including the boxed Double positions, begins as null. The
     * public no-argument form lets bean-style code create an empty instance first and then fill it
     * through setters in any order.
     */
    public TunnelRepairRecordsMasterVo() {
    }

    public String getPubUser() {
        return pubUser;
    }

    public void setPubUser(String pubUser) {
        this.pubUser = pubUser;
    }

    public String getCheckDate() {
        return checkDate;
    }

    /**
     * Stores the text as given without parsing, so no date format is enforced. Comparing two such
     * values with String.compareTo orders them by characters, which matches date order only if
     * every caller uses one fixed-width pattern such as yyyy-MM-dd.
     */
    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getId() {
        return id;
    }

    /**
     * No uniqueness is enforced, and because equals is not overridden, two instances given the
     * same id still count as different, so a HashSet would keep both.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getPubOrg() {
        return pubOrg;
    }

    public void setPubOrg(String pubOrg) {
        this.pubOrg = pubOrg;
    }

    public String getPubDate() {
        return pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Typed Object, so the setter accepts any value and a reader must know or test its runtime
     * type. Casting to the wrong type throws ClassCastException at the caller, not here.
     */
    public Object getLocation() {
        return location;
    }

    public void setLocation(Object location) {
        this.location = location;
    }

    public Object getIncidence() {
        return incidence;
    }

    public void setIncidence(Object incidence) {
        this.incidence = incidence;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Object getOrgStruc() {
        return orgStruc;
    }

    public void setOrgStruc(Object orgStruc) {
        this.orgStruc = orgStruc;
    }

    /**
     * Introspection lowercases the first letter of the text after get, which is already lowercase
     * here, so the JavaBeans property name is mType and lines up with the field. The same holds
     * for getmWidth and getmHeight.
     */
    public Object getmType() {
        return mType;
    }

    public void setmType(Object mType) {
        this.mType = mType;
    }

    public Object getProgress() {
        return progress;
    }

    public void setProgress(Object progress) {
        this.progress = progress;
    }

    public Object getRoadName() {
        return roadName;
    }

    public void setRoadName(Object roadName) {
        this.roadName = roadName;
    }

    public String getRoadId() {
        return roadId;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    /**
     * Returns the boxed value, which is null until set; unboxing it, as in double s =
     * getStartLocation(), throws NullPointerException in that case.
     */
    public Double getStartLocation() {
        return startLocation;
    }

    /**
     * Accepts any Double, including null, NaN or a value above the end position. After
     * setStartLocation(1200.0) and setEndLocation(800.0), end minus start computes to -400.0, so
     * code that needs a length must order the two itself.
     */
    public void setStartLocation(Double startLocation) {
        this.startLocation = startLocation;
    }

    public Object getNumLongitude() {
        return numLongitude;
    }

    public void setNumLongitude(Object numLongitude) {
        this.numLongitude = numLongitude;
    }

    public Object getNumLatitude() {
        return numLatitude;
    }

    public void setNumLatitude(Object numLatitude) {
        this.numLatitude = numLatitude;
    }

    public Object getSubmitToG() {
        return submitToG;
    }

    public void setSubmitToG(Object submitToG) {
        this.submitToG = submitToG;
    }

    /**
     * Unlike checkDate, pubDate and startDate, which are Strings, this date is typed Object, so
     * one instance may hold a java.util.Date here and another may hold text. Readers must check
     * the runtime type before formatting or comparing.
     */
    public Object getSbDate() {
        return sbDate;
    }

    public void setSbDate(Object sbDate) {
        this.sbDate = sbDate;
    }

    public Object getReportedPeople() {
        return reportedPeople;
    }

    public void setReportedPeople(Object reportedPeople) {
        this.reportedPeople = reportedPeople;
    }

    /**
     * Named with a lowercase b, so introspection reports the property as completedby, not
     * completedBy; code that looks properties up by name must use this spelling.
     */
    public Object getCompletedby() {
        return completedby;
    }

    public void setCompletedby(Object completedby) {
        this.completedby = completedby;
    }

    public String getConsTel() {
        return consTel;
    }

    public void setConsTel(String consTel) {
        this.consTel = consTel;
    }

    public String getConsPerson() {
        return consPerson;
    }

    public void setConsPerson(String consPerson) {
        this.consPerson = consPerson;
    }

    public Object getAskPerson() {
        return askPerson;
    }

    public void setAskPerson(Object askPerson) {
        this.askPerson = askPerson;
    }

    public Object getOptPerson() {
        return optPerson;
    }

    public void setOptPerson(Object optPerson) {
        this.optPerson = optPerson;
    }

    public Object getPubOrgId() {
        return pubOrgId;
    }

    public void setPubOrgId(Object pubOrgId) {
        this.pubOrgId = pubOrgId;
    }

    public Object getPubOrgCode() {
        return pubOrgCode;
    }

    public void setPubOrgCode(Object pubOrgCode) {
        this.pubOrgCode = pubOrgCode;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getOptTel() {
        return optTel;
    }

    public void setOptTel(Object optTel) {
        this.optTel = optTel;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Each audit organization value is a separate field. Setting the id leaves the code and name
     * untouched, so callers must keep the three consistent.
     */
    public Object getAuditOrgId() {
        return auditOrgId;
    }

    public void setAuditOrgId(Object auditOrgId) {
        this.auditOrgId = auditOrgId;
    }

    public Object getAuditOrgCode() {
        return auditOrgCode;
    }

    public void setAuditOrgCode(Object auditOrgCode) {
        this.auditOrgCode = auditOrgCode;
    }

    public Object getAuditOrg() {
        return auditOrg;
    }

    public void setAuditOrg(Object auditOrg) {
        this.auditOrg = auditOrg;
    }

    public Object getAcceptDate() {
        return acceptDate;
    }

    public void setAcceptDate(Object acceptDate) {
        this.acceptDate = acceptDate;
    }

    public Object getAcceptNo() {
        return acceptNo;
    }

    public void setAcceptNo(Object acceptNo) {
        this.acceptNo = acceptNo;
    }

    public Object getLicNum() {
        return licNum;
    }

    public void setLicNum(Object licNum) {
        this.licNum = licNum;
    }

    public Object getAuditUser() {
        return auditUser;
    }

    public void setAuditUser(Object auditUser) {
        this.auditUser = auditUser;
    }

    public Object getAuditDate() {
        return auditDate;
    }

    public void setAuditDate(Object auditDate) {
        this.auditDate = auditDate;
    }

    /**
     * The mgrOrgId, mgrOrgCode and mgrOrg fields are likewise independent, and they differ in
     * type: id and code are Object while the name is String.
     */
    public Object getMgrOrgId() {
        return mgrOrgId;
    }

    public void setMgrOrgId(Object mgrOrgId) {
        this.mgrOrgId = mgrOrgId;
    }

    public Object getMgrOrgCode() {
        return mgrOrgCode;
    }

    public void setMgrOrgCode(Object mgrOrgCode) {
        this.mgrOrgCode = mgrOrgCode;
    }

    public String getMgrOrg() {
        return mgrOrg;
    }

    public void setMgrOrg(String mgrOrg) {
        this.mgrOrg = mgrOrg;
    }

    public Object getMgrNote() {
        return mgrNote;
    }

    public void setMgrNote(Object mgrNote) {
        this.mgrNote = mgrNote;
    }

    public Object getMgrUser() {
        return mgrUser;
    }

    public void setMgrUser(Object mgrUser) {
        this.mgrUser = mgrUser;
    }

    public Object getMgrDate() {
        return mgrDate;
    }

    public void setMgrDate(Object mgrDate) {
        this.mgrDate = mgrDate;
    }

    public Object getConsUnit() {
        return consUnit;
    }

    public void setConsUnit(Object consUnit) {
        this.consUnit = consUnit;
    }

    public Object getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(Object finishDate) {
        this.finishDate = finishDate;
    }

    /**
     * state and status are two unrelated fields with different types, Object here and String for
     * status. Writing one never changes the other, so readers must pick the one that was actually
     * filled.
     */
    public Object getState() {
        return state;
    }

    public void setState(Object state) {
        this.state = state;
    }

    public Object getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(Object taskNo) {
        this.taskNo = taskNo;
    }

    public Object getSubmitLic() {
        return submitLic;
    }

    public void setSubmitLic(Object submitLic) {
        this.submitLic = submitLic;
    }

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public Object getLicType() {
        return licType;
    }

    public void setLicType(Object licType) {
        this.licType = licType;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public Double getEndLocation() {
        return endLocation;
    }

    public void setEndLocation(Double endLocation) {
        this.endLocation = endLocation;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWxlb() {
        return wxlb;
    }

    public void setWxlb(String wxlb) {
        this.wxlb = wxlb;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getYhdxmc() {
        return yhdxmc;
    }

    public void setYhdxmc(String yhdxmc) {
        this.yhdxmc = yhdxmc;
    }

    public Object getGzwdwzh() {
        return gzwdwzh;
    }

    public void setGzwdwzh(Object gzwdwzh) {
        this.gzwdwzh = gzwdwzh;
    }

    /**
     * Returns Object even though the field comment marks this as a cost, so nothing forces a
     * number. Summing costs across records needs each value cast or parsed, and a null or text
     * value fails at that step.
     */
    public Object getZfy() {
        return zfy;
    }

    public void setZfy(Object zfy) {
        this.zfy = zfy;
    }

    public String getShwxyyjzk() {
        return shwxyyjzk;
    }

    public void setShwxyyjzk(String shwxyyjzk) {
        this.shwxyyjzk = shwxyyjzk;
    }

    public Object getSjdw() {
        return sjdw;
    }

    public void setSjdw(Object sjdw) {
        this.sjdw = sjdw;
    }

    public String getSjdwfzr() {
        return sjdwfzr;
    }

    public void setSjdwfzr(String sjdwfzr) {
        this.sjdwfzr = sjdwfzr;
    }

    public Object getSjdwTel() {
        return sjdwTel;
    }

    public void setSjdwTel(Object sjdwTel) {
        this.sjdwTel = sjdwTel;
    }

    public Object getJldw() {
        return jldw;
    }

    public void setJldw(Object jldw) {
        this.jldw = jldw;
    }

    public Object getJldwfzr() {
        return jldwfzr;
    }

    public void setJldwfzr(Object jldwfzr) {
        this.jldwfzr = jldwfzr;
    }

    public Object getJldwTel() {
        return jldwTel;
    }

    public void setJldwTel(Object jldwTel) {
        this.jldwTel = jldwTel;
    }

    public Object getZjdw() {
        return zjdw;
    }

    public void setZjdw(Object zjdw) {
        this.zjdw = zjdw;
    }

    public Object getZjdwfzr() {
        return zjdwfzr;
    }

    public void setZjdwfzr(Object zjdwfzr) {
        this.zjdwfzr = zjdwfzr;
    }

    public Object getZjdwTel() {
        return zjdwTel;
    }

    public void setZjdwTel(Object zjdwTel) {
        this.zjdwTel = zjdwTel;
    }

    public Object getXmbh() {
        return xmbh;
    }

    public void setXmbh(Object xmbh) {
        this.xmbh = xmbh;
    }

    public Object getXmjhtz() {
        return xmjhtz;
    }

    public void setXmjhtz(Object xmjhtz) {
        this.xmjhtz = xmjhtz;
    }

    /**
     * Nothing in this class assigns the creation time automatically; it stays null unless a caller
     * sets it, and it is kept as unparsed text.
     */
    public String getDjDatetime() {
        return djDatetime;
    }

    public void setDjDatetime(String djDatetime) {
        this.djDatetime = djDatetime;
    }

    /**
     * Introspection names this property xmpRogress, keeping the capital R mid-word, because only
     * the first letter after get is lowercased.
     */
    public Object getXmpRogress() {
        return xmpRogress;
    }

    public void setXmpRogress(Object xmpRogress) {
        this.xmpRogress = xmpRogress;
    }

    public String getMgrfzr() {
        return mgrfzr;
    }

    public void setMgrfzr(String mgrfzr) {
        this.mgrfzr = mgrfzr;
    }

    public String getMgrTel() {
        return mgrTel;
    }

    public void setMgrTel(String mgrTel) {
        this.mgrTel = mgrTel;
    }

    public Object getChk() {
        return chk;
    }

    public void setChk(Object chk) {
        this.chk = chk;
    }

    public Object getXmfl() {
        return xmfl;
    }

    public void setXmfl(Object xmfl) {
        this.xmfl = xmfl;
    }

    public Object getYhdxfl() {
        return yhdxfl;
    }

    public void setYhdxfl(Object yhdxfl) {
        this.yhdxfl = yhdxfl;
    }

    public Object getCzfs() {
        return czfs;
    }

    public void setCzfs(Object czfs) {
        this.czfs = czfs;
    }

    public Object getJfly() {
        return jfly;
    }

    public void setJfly(Object jfly) {
        this.jfly = jfly;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectCode() {
        return objectCode;
    }

    public void setObjectCode(String objectCode) {
        this.objectCode = objectCode;
    }

    public Object getObjectName() {
        return objectName;
    }

    public void setObjectName(Object objectName) {
        this.objectName = objectName;
    }

    public Object getShsTate() {
        return shsTate;
    }

    public void setShsTate(Object shsTate) {
        this.shsTate = shsTate;
    }

    public Object getShyj() {
        return shyj;
    }

    public void setShyj(Object shyj) {
        this.shyj = shyj;
    }

    public Object getTgsj() {
        return tgsj;
    }

    public void setTgsj(Object tgsj) {
        this.tgsj = tgsj;
    }

    /**
     * Holds whatever value the caller sets; nothing here resolves it or checks it against id or
     * parentId.
     */
    public Object getFid() {
        return fid;
    }

    public void setFid(Object fid) {
        this.fid = fid;
    }

    public Object getYhpLanDetailId() {
        return yhpLanDetailId;
    }

    public void setYhpLanDetailId(Object yhpLanDetailId) {
        this.yhpLanDetailId = yhpLanDetailId;
    }
    public String getXjlx() {
        return xjlx;
    }

    public void setXjlx(String xjlx) {
        this.xjlx = xjlx;
    }

    public Object getGcxz() {
        return gcxz;
    }

    public void setGcxz(Object gcxz) {
        this.gcxz = gcxz;
    }

    public Object getIfxz() {
        return ifxz;
    }

    public void setIfxz(Object ifxz) {
        this.ifxz = ifxz;
    }

    public Object getIfxj() {
        return ifxj;
    }

    public void setIfxj(Object ifxj) {
        this.ifxj = ifxj;
    }

    public Object getBigType() {
        return bigType;
    }

    public void setBigType(Object bigType) {
        this.bigType = bigType;
    }

    public Object getIfspdx() {
        return ifspdx;
    }

    public void setIfspdx(Object ifspdx) {
        this.ifspdx = ifspdx;
    }

    public Object getIfqr() {
        return ifqr;
    }

    public void setIfqr(Object ifqr) {
        this.ifqr = ifqr;
    }

    public Object getXcfzr() {
        return xcfzr;
    }

    public void setXcfzr(Object xcfzr) {
        this.xcfzr = xcfzr;
    }

    public Object getXcfzrtEl() {
        return xcfzrtEl;
    }

    public void setXcfzrtEl(Object xcfzrtEl) {
        this.xcfzrtEl = xcfzrtEl;
    }

    public Object getCcsTate() {
        return ccsTate;
    }

    public void setCcsTate(Object ccsTate) {
        this.ccsTate = ccsTate;
    }

    public String getQualityGrade() {
        return qualityGrade;
    }

    public void setQualityGrade(String qualityGrade) {
        this.qualityGrade = qualityGrade;
    }

    public Object getSysDataComeFrom() {
        return sysDataComeFrom;
    }

    public void setSysDataComeFrom(Object sysDataComeFrom) {
        this.sysDataComeFrom = sysDataComeFrom;
    }

    public Object getMlEn() {
        return mlEn;
    }

    public void setMlEn(Object mlEn) {
        this.mlEn = mlEn;
    }

    public Object getmWidth() {
        return mWidth;
    }

    public void setmWidth(Object mWidth) {
        this.mWidth = mWidth;
    }

    public Object getmHeight() {
        return mHeight;
    }

    public void setmHeight(Object mHeight) {
        this.mHeight = mHeight;
    }

    public Object getJczt() {
        return jczt;
    }

    public void setJczt(Object jczt) {
        this.jczt = jczt;
    }

    public Object getJcsj() {
        return jcsj;
    }

    public void setJcsj(Object jcsj) {
        this.jcsj = jcsj;
    }

    public Object getWcsj() {
        return wcsj;
    }

    public void setWcsj(Object wcsj) {
        this.wcsj = wcsj;
    }

    public Object getYqzt() {
        return yqzt;
    }

    public void setYqzt(Object yqzt) {
        this.yqzt = yqzt;
    }

    public Object getYqsj() {
        return yqsj;
    }

    public void setYqsj(Object yqsj) {
        this.yqsj = yqsj;
    }

    public Object getJszzt() {
        return jszzt;
    }

    public void setJszzt(Object jszzt) {
        this.jszzt = jszzt;
    }

    public Object getPfwjh() {
        return pfwjh;
    }

    public void setPfwjh(Object pfwjh) {
        this.pfwjh = pfwjh;
    }

    public Object getPfje() {
        return pfje;
    }

    public void setPfje(Object pfje) {
        this.pfje = pfje;
    }

    public Object getParentId() {
        return parentId;
    }

    public void setParentId(Object parentId) {
        this.parentId = parentId;
    }

    public Object getIfjjqr() {
        return ifjjqr;
    }

    public void setIfjjqr(Object ifjjqr) {
        this.ifjjqr = ifjjqr;
    }

    public Object getQrstate() {
        return qrstate;
    }

    public void setQrstate(Object qrstate) {
        this.qrstate = qrstate;
    }

    public Object getQrDate() {
        return qrDate;
    }

    public void setQrDate(Object qrDate) {
        this.qrDate = qrDate;
    }

    public Object getGgjsh() {
        return ggjsh;
    }

    public void setGgjsh(Object ggjsh) {
        this.ggjsh = ggjsh;
    }

    public Object getGgjshDate() {
        return ggjshDate;
    }

    public void setGgjshDate(Object ggjshDate) {
        this.ggjshDate = ggjshDate;
    }

    public Object getQrr() {
        return qrr;
    }

    public void setQrr(Object qrr) {
        this.qrr = qrr;
    }

    public Object getGgjshr() {
        return ggjshr;
    }

    public void setGgjshr(Object ggjshr) {
        this.ggjshr = ggjshr;
    }

    public Object getLongSgrEason() {
        return longSgrEason;
    }

    public void setLongSgrEason(Object longSgrEason) {
        this.longSgrEason = longSgrEason;
    }

    public Object getLongSgpLan() {
        return longSgpLan;
    }

    public void setLongSgpLan(Object longSgpLan) {
        this.longSgpLan = longSgpLan;
    }

    public Object getSuspendState() {
        return suspendState;
    }

    public void setSuspendState(Object suspendState) {
        this.suspendState = suspendState;
    }

    public Object getGsqr() {
        return gsqr;
    }

    public void setGsqr(Object gsqr) {
        this.gsqr = gsqr;
    }

    public Object getSgtYpe() {
        return sgtYpe;
    }

    public void setSgtYpe(Object sgtYpe) {
        this.sgtYpe = sgtYpe;
    }

    public Object getYqgsqr() {
        return yqgsqr;
    }

    public void setYqgsqr(Object yqgsqr) {
        this.yqgsqr = yqgsqr;
    }

    public Object getYqzfqr() {
        return yqzfqr;
    }

    public void setYqzfqr(Object yqzfqr) {
        this.yqzfqr = yqzfqr;
    }

    public Object getYjsTate() {
        return yjsTate;
    }

    public void setYjsTate(Object yjsTate) {
        this.yjsTate = yjsTate;
    }

    public Object getReReportState() {
        return reReportState;
    }

    public void setReReportState(Object reReportState) {
        this.reReportState = reReportState;
    }

    /**
     * Returns the same Object reference the setter received. If a mutable object is stored,
     * changes made through the returned reference are visible through later getGeom calls.
     */
    public Object getGeom() {
        return geom;
    }

    public void setGeom(Object geom) {
        this.geom = geom;
    }

    public Object getTsp() {
        return tsp;
    }

    public void setTsp(Object tsp) {
        this.tsp = tsp;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     *检查单位
     */
    private String pubUser;
    /**检查日期*/
    private String checkDate;
    /**
     * id
     */
    private String id;
    /**
     * 标题
     */
    private String title;
    /**
     * 所属隧道
     */
    private String roadId;
    /**
     * 方向
     */
    private String direction;
    /**
     * 桩号起点
     */
    private Double startLocation;
    /**
     * 桩号终点
     */
    private Double endLocation;
    /**
     * 缺陷位置
     */
    private Object location;
    /**
     * 发生时间
     */
    private String pubDate;
    /**
     * A String field, so its setter rejects non-String arguments at compile time, whereas the
     * Object fields below accept anything.
     */
    private String xjlx;
    /**
     * 维修项目
     */
    private String wxlb;
    /**
     * 对象类型
     */
    private String objectType;
    /**
     * 对象名称
     */
    private Object objectName;
    /**
     * 规格质量要求
     */
    private String qualityGrade;
    /**
     * 状态
     */
    private String status;
    /**
     * 养护单位ID
     */
    private Object mgrOrgId;
    /**
     * 养护单位编码
     */
    private Object mgrOrgCode;
    /**
     * 养护单位名称
     */
    private String mgrOrg;
    /**
     * 养护单位负责人
     */
    private String mgrfzr;
    /**
     * 养护单位电话
     */
    private String mgrTel;
    /**
     * 养护备注
     */
    private Object mgrNote;
    /**
     * 养护人员
     */
    private Object mgrUser;
    /**
     * 养护时间
     */
    private Object mgrDate;
    /**
     * 施工单位
     */
    private Object consUnit;
    /**
     * 施工人员
     */
    private String consPerson;
    /**
     * 施工电话
     */
    private String consTel;
    /**
     * Typed Object, while consPerson and consTel just above are Strings; the three are stored
     * independently.
     */
    private Object completedby;
    /**
     * 具体维修情况
     */
    private String shwxyyjzk;

    /**
     * 维修费用
     */
    private Object zfy;

    /**
     * Read and written only through getGzwdwzh and setGzwdwzh. The class attaches no format or
     * default, so it is null until set.
     */
    private Object gzwdwzh;
    /**
     *审核时间
     */
    private Object auditDate;
    /**
     *审核人员
     */
    private Object auditUser;
    /**
     *审核单位编码
     */
    private Object auditOrgCode;
    /**
     *审核单位ID
     */
    private Object auditOrgId;
    /**
     *审核单位名称
     */
    private Object auditOrg;
    /**
     *记录创建时间
     */
    private String djDatetime;
    /**
     * 业务对象ID
     */
    private String objectId;
    /**
     *业务对象代码
     */
    private String objectCode;
    /**
     *组织机构结构
     */
    private Object orgStruc;

    /**
     * These three fields, like every field here, are touched by no code besides their own getter
     * and setter.
     */
    private Object fid;
    private Object yhpLanDetailId;
    private Object progress;

    private String yhdxmc;
        /**
     *项目分类
     */
    private Object xmfl;
    /**
     * 处置方式
     */
    private Object czfs;
    /**
     *计费来源
     */
    private Object jfly;
    /**
     *项目编号
     */
    private Object xmbh;
    /**
     *立项通知
     */
    private Object xmjhtz;
    /**
     * Three groups of three share the prefixes sjdw, jldw and zjdw, each with a bare, an fzr and a
     * Tel field. Only sjdwfzr is a String, so only its setter is type-checked at compile time, and
     * the eight Object fields accept any value.
     */
    private Object sjdw;
    private String sjdwfzr;
    private Object sjdwTel;
    private Object jldw;
    private Object jldwfzr;
    private Object jldwTel;
    private Object zjdw;
    private Object zjdwfzr;
    private Object zjdwTel;
    /**
     *检查状态
     */
    private Object jczt;
    /**
     *检查时间
     */
    private Object jcsj;
    /**
     *完成时间
     */
    private Object wcsj;
    /**
     * yqzt and yqsj are set independently; nothing here requires one to be set when the other is.
     */
    private Object yqzt;
    private Object yqsj;
    /**
     * 结算状态
     */
    private Object jszzt;
    /**
     * pfwjh, pfje and parentId are stored as Object with no conversion. parentId is never compared
     * with id, so it may even equal this instance's own id without any check failing.
     */
    private Object pfwjh;
    private Object pfje;
    private Object parentId;
    /**
     *是否拒绝确认
     */
    private Object ifjjqr;
    /**
     *确认状态
     */
    private Object qrstate;
    /**
     *确认时间
     */
    private Object qrDate;
    /**
     * ggjsh, ggjshDate and the ggjshr field below are independent Object fields; clearing one with
     * null leaves the other two as they were.
     */
    private Object ggjsh;
    private Object ggjshDate;
    /**
     *确认人员
     */
    private Object qrr;
    private Object ggjshr;

    /**
     * longSgrEason and longSgpLan keep their mid-word capitals, and their accessors,
     * getLongSgrEason and getLongSgpLan, expose properties with exactly that spelling.
     */
    private Object longSgrEason;
    private Object longSgpLan;
    /**
     *挂起状态
     */
    private Object suspendState;

    /**
     *挂起确认人
     */
    private Object gsqr;
    /**
     *审核状态
     */
    private Object shsTate;
    /**
     *审批意见
     */
    private Object shyj;

    /**
     * Introspection on getSgtYpe yields the property name sgtYpe, so name-based lookups must copy
     * this casing.
     */
    private Object sgtYpe;

    private Object ifspdx;

    private Object ifqr;

    /**
     *挂起前是否已经确认
     */
    private Object yqgsqr;

    /**
     * tsp is Object and, like the other fields, has no initializer, so it reads null until set.
     */
    private Object tsp;

    /**
     * Typed String, so a setter call with a Boolean does not compile; any on/off value must be
     * passed as text.
     */
    private String flag;

    /**
     * No field is marked transient, so Java serialization writes this and every other field. A
     * value must be removed, not just ignored, to keep it out of the written form.
     */
    private Object reReportState;

    private Object geom;

    /**
     * From here to the end the fields are declared in ascending character order of name, with
     * uppercase letters sorting before lowercase, as in mHeight, mType, mWidth and then mlEn. The
     * accessors above follow a different order, so find a property by name rather than by
     * position.
     */
    private Object acceptDate;

    private Object acceptNo;

    private Object askPerson;

    private Object bigType;

    private Object ccsTate;

    private Object chk;

    private String content;

    /**
     * endDate and startDate are both String and are not checked against each other, so an end
     * earlier than the start is stored as given.
     */
    private String endDate;

    private Object finishDate;

    private Object gcxz;

    private Object ifxj;

    private Object ifxz;

    private Object incidence;

    private Object licNum;

    private Object licType;

    private Object mHeight;

    private Object mType;

    private Object mWidth;

    /**
     * Accessed as getMlEn and setMlEn; introspection lowercases the leading M because the second
     * letter is lowercase, giving the property name mlEn, matching the field.
     */
    private Object mlEn;

    private Object numLatitude;

    private Object numLongitude;

    private Object optPerson;

    private Object optTel;

    /**
     * pubOrg is a String while pubOrgCode and pubOrgId below are Object, so the three accept
     * different argument types despite sharing a prefix.
     */
    private String pubOrg;

    private Object pubOrgCode;

    private Object pubOrgId;

    private Object remark;

    private Object reportedPeople;

    private Object roadName;

    private Object sbDate;

    private String startDate;

    private Object state;

    private Object submitLic;

    private Object submitToG;

    private Object sysDataComeFrom;

    private Object taskNo;

    private Object tgsj;

    /**
     * userId is Object, while id above is String; the two are unrelated fields and nothing copies
     * one into the other.
     */
    private Object userId;

    private Object xcfzr;

    private Object xcfzrtEl;

    private Object xmpRogress;

    private Object yhdxfl;

    private Object yjsTate;

    /**
     * Its accessors sit next to those of yqgsqr, but the two values are stored and read
     * separately, and setting one leaves the other unchanged.
     */
    private Object yqzfqr;
}
