/*
 * Holds one repair record as a flat, serializable bag of values. Its private fields are mostly
 * String, with boxed numbers and flags, and plain get/set pairs store and return them unchanged.
 * The one piece of logic, afterMaintenancedLevelDesc, turns the integer afterMaintenancedLevel
 * into text by indexing the static LevelArray of TunnelRegularCheckMasterVo, so its output depends
 * on that array's length and contents. The class has only Java's implicit no-argument constructor,
 * no validation and no static state of its own, so callers must keep related fields (dates,
 * locations, organisations, states) consistent. Equality is Object identity, since equals and
 * hashCode are not overridden.
 */
package com.elbetra.feature.basedata.entity;

import com.elbetra.feature.basedata.entity.check.TunnelRegularCheckMasterVo;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so Java computes the stream version
 * id from the class's shape. Adding, removing or retyping a field changes that id, and bytes
 * written under the earlier shape then fail to deserialize with InvalidClassException. All fields
 * are String or boxed number and flag types, which are themselves Serializable, so default
 * serialization writes the whole record.
 */
public class BaseRepairRecordVo implements Serializable {

    /**
     * 主键
     */
    private String id;
    /**
     * No field has an initializer and none is primitive, so every value starts as null. A caller
     * that unboxes an Integer, Double, Boolean or Long getter result without a null check gets a
     * NullPointerException.
     */
    private String pubUser;
    private String pubOrg;
    /**
     * Dates and times such as pubDate, endDate, startDate, auditDate and mgrDate are kept as raw
     * Strings. Nothing here parses them or checks their format, so comparing or sorting them
     * depends on the text format the producers use.
     */
    private String pubDate;
    /**
     * No order between startDate and endDate is enforced here, so an endDate earlier than
     * startDate is stored as given.
     */
    private String endDate;
    private String location;
    private String incidence;
    private String title;
    private String content;
    private String orgStruc;
    private String mType;
    /**
     * Boxed so that null (not set) stays distinct from 0. No bounds are checked, so negative or
     * very large values are kept unchanged.
     */
    private Integer progress;
    /**
     * java.lang.String is the same type as the bare String used on other fields; the qualified
     * spelling changes nothing.
     */
    private java.lang.String roadName;
    private java.lang.String roadId;
    /**
     * startLocation and endLocation are independent Doubles with no check that start lies below
     * end. A reversed pair, for example start 12.5 and end 3.0, is held as is, and a span computed
     * as end minus start would come out as -9.5.
     */
    private java.lang.Double startLocation;
    /**
     * Coordinates are stored without range checks, so a longitude of 200.0 or a latitude of -95.0
     * is accepted. Nothing keeps them in step with geom.
     */
    private java.lang.Double numLongitude;
    private java.lang.Double numLatitude;
    /**
     * Boolean flags like this one have three states: null, TRUE and FALSE. Writing if
     * (vo.getSubmitToG()) throws NullPointerException when the flag is unset;
     * Boolean.TRUE.equals(vo.getSubmitToG()) tests it without that risk.
     */
    private Boolean submitToG;
    private java.lang.String sbDate;
    private java.lang.String reportedPeople;
    private java.lang.String completedby;
    private String consTel;
    private String consPerson;
    private String askPerson;
    private String optPerson;
    /**
     * pubOrgId, pubOrgCode and pubOrg are three separate fields. Setting one does not update the
     * others, so callers must keep them describing the same organisation.
     */
    private java.lang.String pubOrgId;
    private java.lang.String pubOrgCode;
    private java.lang.String remark;
    private java.lang.String optTel;
    private java.lang.String startDate;
    /**
     * Same three-way split as the pub* organisation fields: auditOrgId, auditOrgCode and auditOrg
     * are written independently.
     */
    private java.lang.String auditOrgId;
    private java.lang.String auditOrgCode;
    private java.lang.String auditOrg;
    private java.lang.String acceptDate;
    private java.lang.String acceptNo;
    private java.lang.String checkDate;
    private String licNum;
    private java.lang.String auditUser;
    private java.lang.String auditDate;
    /**
     * mgrOrgId, mgrOrgCode and mgrOrg follow the same pattern and have no link to the pub* or
     * audit* organisation fields.
     */
    private java.lang.String mgrOrgId;
    private java.lang.String mgrOrgCode;
    private java.lang.String mgrOrg;
    private java.lang.String mgrNote;
    private java.lang.String mgrUser;
    private java.lang.String mgrDate;
    private String consUnit;
    private java.lang.String finishDate;
    /**
     * state, status and shState are distinct String fields. This class defines no link between
     * them and no allowed set of values, so writing one leaves the others unchanged.
     */
    private java.lang.String state;
    private java.lang.String taskNo;
    private java.lang.String submitLic;
    private String userId;
    private String licType;
    private String direction;
    private Double endLocation;
    private java.lang.String status;
    private String wxlb;
    private String objectType;
    private String yhdxmc;
    private Double gzwdwzh;
    private Double zfy;
    private String shwxyyjzk;
    private String sjdw;
    private String sjdwfzr;
    private String sjdwTel;
    private String jldw;
    private String jldwfzr;
    private String jldwTel;
    private String zjdw;
    private String zjdwfzr;
    private String zjdwTel;
    private String xmbh;
    private Double xmjhtz;
    private java.lang.String djDatetime;
    private String xmProgress;
    private java.lang.String mgrfzr;
    private java.lang.String mgrTel;
    private java.lang.Boolean chk;
    private java.lang.String xmfl;
    private java.lang.String yhdxfl;
    private java.lang.String czfs;
    private java.lang.String jfly;
    /**
     * objectId, objectCode and objectName are separate Strings. Nothing here ties them to each
     * other or to objectType.
     */
    private String objectId;
    private String objectCode;
    private String objectName;
    private String shState;
    private String shyj;
    private String tgsj;
    private String fid;
    private String yhPlanDetailId;
    private java.lang.String xjlx;
    private String gcxz;
    private Boolean ifxz;
    private Boolean ifxj;
    private java.lang.String bigType;
    private Boolean ifspdx;
    private Boolean ifqr;
    private java.lang.String xcfzr;
    private java.lang.String xcfzrtEl;
    private java.lang.Integer ccsTate;
    private String qualityGrade;
    private String sysDataComeFrom;
    /**
     * mLen, mWidth and mHeight are Strings, not numbers. A value like "3.5" must be parsed by the
     * caller, and non-numeric text is accepted without complaint.
     */
    private java.lang.String mLen;
    private java.lang.String mWidth;
    private java.lang.String mHeight;
    private java.lang.Boolean jczt;
    private java.lang.String jcsj;
    private java.lang.String wcsj;
    private java.lang.Integer yqzt;
    private java.lang.String yqsj;
    private java.lang.Integer jszzt;
    private String pfwjh;
    /**
     * pfje is a String while zfy and xmjhtz are Doubles. Any arithmetic on pfje needs an explicit
     * conversion by the caller, which must handle text that does not parse.
     */
    private String pfje;
    /**
     * Holds only an identifier String, not a reference to another object, so resolving it to a
     * record is left to callers. No check stops it from equal to this record's own id.
     */
    private java.lang.String parentId;
    private java.lang.Boolean ifjjqr;
    private java.lang.Boolean qrstate;
    private java.lang.String qrDate;
    private Boolean ggjsh;
    private java.lang.String ggjshDate;
    private java.lang.String qrr;
    private java.lang.String ggjshr;
    private String longSgReason;
    private String longSgPlan;
    /**
     * ccsTate, yqzt, jszzt and suspendState are Integer codes. No allowed set of values is defined
     * in this class, so any int or null is stored.
     */
    private Integer suspendState;
    /**
     * 高速集团确认 true:是
     */
    private Boolean gsqr;
    /**
     * 施工类型
     */
    private String sgType;
    /*
    应确认高速确认数量
     */
    private Integer yqgsqr;
    /**
     * 应确认再分包数量
     */
    private Integer yqzfqr;
    /**
     * 对应受损验证记录是否已提交目标
     */
    private Boolean yjState;
    private Boolean reReportState;
    /**
     * Geometry is kept as an opaque String. This class neither parses it nor derives it from
     * numLongitude and numLatitude.
     */
    private String geom;
    private String qualityAssessment;

    private String designMethod;

    private String designPapersAuditUnit;

    /**
     * designPapersAuditTime, handoverAcceotancetime and completionTime are text like the older
     * date fields. They are stored without any format or order check against the other dates.
     */
    private String designPapersAuditTime;

    private String constructionDetermineMethod;

    private String maintenanceClassify;

    private String implementationRegion;

    private String handoverAcceptanceUnit;

    /**
     * Its accessors use this exact spelling, so bean-based mapping and serializers that follow
     * getters see the property as handoverAcceotancetime. Changing the spelling in the accessors
     * changes that external name.
     */
    private String handoverAcceotancetime;

    private String acceptanceMethod;

    private String completionUnit;

    private String completionTime;

    private String projectQualitySupervisionUnit;

    /**
     * afterMaintenancedLevelDesc uses this as a zero-based index into
     * TunnelRegularCheckMasterVo.LevelArray. Usable non-null values therefore run from 0 to
     * LevelArray.length - 1.
     */
    private Integer afterMaintenancedLevel;

    /**
     * Boxed Long, so it stays null until a caller sets it. Nothing in this class fills it in or
     * compares it.
     */
    private Long tsp;
    /**
     * Integer with no meaning or value set defined in this class; it is null until set.
     */
    private Integer flag;

    /**
     * Named without a get or is prefix, so JavaBeans introspection and getter-based serializers do
     * not treat the label as a property. Callers must call it explicitly to get the text.
     */
    public String afterMaintenancedLevelDesc() {
        // A null level gives the empty string. Otherwise the Integer is unboxed and used as the
        // index, so level 2 returns LevelArray[2]. A negative value, or one at or beyond
        // LevelArray.length, throws ArrayIndexOutOfBoundsException. The array is read on each
        // call; nothing is cached on this object.
        return afterMaintenancedLevel != null ? TunnelRegularCheckMasterVo.LevelArray[afterMaintenancedLevel] : "";
    }

    public String getQualityAssessment() {
        return qualityAssessment;
    }

    public void setQualityAssessment(String qualityAssessment) {
        this.qualityAssessment = qualityAssessment;
    }

    public String getDesignMethod() {
        return designMethod;
    }

    public void setDesignMethod(String designMethod) {
        this.designMethod = designMethod;
    }

    public String getDesignPapersAuditUnit() {
        return designPapersAuditUnit;
    }

    public void setDesignPapersAuditUnit(String designPapersAuditUnit) {
        this.designPapersAuditUnit = designPapersAuditUnit;
    }

    public String getDesignPapersAuditTime() {
        return designPapersAuditTime;
    }

    public void setDesignPapersAuditTime(String designPapersAuditTime) {
        this.designPapersAuditTime = designPapersAuditTime;
    }

    public String getConstructionDetermineMethod() {
        return constructionDetermineMethod;
    }

    public void setConstructionDetermineMethod(String constructionDetermineMethod) {
        this.constructionDetermineMethod = constructionDetermineMethod;
    }

    public String getMaintenanceClassify() {
        return maintenanceClassify;
    }

    public void setMaintenanceClassify(String maintenanceClassify) {
        this.maintenanceClassify = maintenanceClassify;
    }

    public String getImplementationRegion() {
        return implementationRegion;
    }

    public void setImplementationRegion(String implementationRegion) {
        this.implementationRegion = implementationRegion;
    }

    public String getHandoverAcceptanceUnit() {
        return handoverAcceptanceUnit;
    }

    public void setHandoverAcceptanceUnit(String handoverAcceptanceUnit) {
        this.handoverAcceptanceUnit = handoverAcceptanceUnit;
    }

    public String getHandoverAcceotancetime() {
        return handoverAcceotancetime;
    }

    public void setHandoverAcceotancetime(String handoverAcceotancetime) {
        this.handoverAcceotancetime = handoverAcceotancetime;
    }

    public String getAcceptanceMethod() {
        return acceptanceMethod;
    }

    public void setAcceptanceMethod(String acceptanceMethod) {
        this.acceptanceMethod = acceptanceMethod;
    }

    public String getCompletionUnit() {
        return completionUnit;
    }

    public void setCompletionUnit(String completionUnit) {
        this.completionUnit = completionUnit;
    }

    public String getCompletionTime() {
        return completionTime;
    }

    public void setCompletionTime(String completionTime) {
        this.completionTime = completionTime;
    }

    public String getProjectQualitySupervisionUnit() {
        return projectQualitySupervisionUnit;
    }

    public void setProjectQualitySupervisionUnit(String projectQualitySupervisionUnit) {
        this.projectQualitySupervisionUnit = projectQualitySupervisionUnit;
    }

    public Integer getAfterMaintenancedLevel() {
        return afterMaintenancedLevel;
    }

    /**
     * Stores the level without checking it against LevelArray. An out-of-range value is accepted
     * here and only fails later, when afterMaintenancedLevelDesc indexes with it.
     */
    public void setAfterMaintenancedLevel(Integer afterMaintenancedLevel) {
        this.afterMaintenancedLevel = afterMaintenancedLevel;
    }

    /**
     * Getters return the stored reference directly. String and the boxed number types are
     * immutable, so a caller cannot change this record through a returned value.
     */
    public String getId() {
        return id;
    }

    /**
     * Setters assign without checks, so a null, empty or duplicate id is accepted. This class does
     * not enforce uniqueness of id.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getPubUser() {
        return pubUser;
    }

    public void setPubUser(String pubUser) {
        this.pubUser = pubUser;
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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getIncidence() {
        return incidence;
    }

    public void setIncidence(String incidence) {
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

    public String getOrgStruc() {
        return orgStruc;
    }

    public void setOrgStruc(String orgStruc) {
        this.orgStruc = orgStruc;
    }

    /**
     * Named getmType rather than getMType. JavaBeans decapitalisation keeps mType for this name,
     * whereas getMType would give property MType, because its first two letters are upper case.
     * This spelling keeps the property name equal to the field name.
     */
    public String getmType() {
        return mType;
    }

    /**
     * Uses the same lower-case m as the getter, so introspection sees one read-write mType
     * property. Renaming only one of the pair would split it into two one-sided properties.
     */
    public void setmType(String mType) {
        this.mType = mType;
    }

    public Integer getProgress() {
        return progress;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public java.lang.String getRoadName() {
        return roadName;
    }

    public void setRoadName(java.lang.String roadName) {
        this.roadName = roadName;
    }

    public java.lang.String getRoadId() {
        return roadId;
    }

    public void setRoadId(java.lang.String roadId) {
        this.roadId = roadId;
    }

    public java.lang.Double getStartLocation() {
        return startLocation;
    }

    public void setStartLocation(java.lang.Double startLocation) {
        this.startLocation = startLocation;
    }

    public java.lang.Double getNumLongitude() {
        return numLongitude;
    }

    public void setNumLongitude(java.lang.Double numLongitude) {
        this.numLongitude = numLongitude;
    }

    public java.lang.Double getNumLatitude() {
        return numLatitude;
    }

    public void setNumLatitude(java.lang.Double numLatitude) {
        this.numLatitude = numLatitude;
    }

    /**
     * Boolean getter named with get rather than is. JavaBeans accepts is only for primitive
     * boolean, so get is the form introspection recognises for the wrapper type.
     */
    public Boolean getSubmitToG() {
        return submitToG;
    }

    public void setSubmitToG(Boolean submitToG) {
        this.submitToG = submitToG;
    }

    public java.lang.String getSbDate() {
        return sbDate;
    }

    public void setSbDate(java.lang.String sbDate) {
        this.sbDate = sbDate;
    }

    public java.lang.String getReportedPeople() {
        return reportedPeople;
    }

    public void setReportedPeople(java.lang.String reportedPeople) {
        this.reportedPeople = reportedPeople;
    }

    public java.lang.String getCompletedby() {
        return completedby;
    }

    public void setCompletedby(java.lang.String completedby) {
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

    public String getAskPerson() {
        return askPerson;
    }

    public void setAskPerson(String askPerson) {
        this.askPerson = askPerson;
    }

    public String getOptPerson() {
        return optPerson;
    }

    public void setOptPerson(String optPerson) {
        this.optPerson = optPerson;
    }

    public java.lang.String getPubOrgId() {
        return pubOrgId;
    }

    public void setPubOrgId(java.lang.String pubOrgId) {
        this.pubOrgId = pubOrgId;
    }

    public java.lang.String getPubOrgCode() {
        return pubOrgCode;
    }

    public void setPubOrgCode(java.lang.String pubOrgCode) {
        this.pubOrgCode = pubOrgCode;
    }

    public java.lang.String getRemark() {
        return remark;
    }

    public void setRemark(java.lang.String remark) {
        this.remark = remark;
    }

    public java.lang.String getOptTel() {
        return optTel;
    }

    public void setOptTel(java.lang.String optTel) {
        this.optTel = optTel;
    }

    public java.lang.String getStartDate() {
        return startDate;
    }

    public void setStartDate(java.lang.String startDate) {
        this.startDate = startDate;
    }

    public java.lang.String getAuditOrgId() {
        return auditOrgId;
    }

    public void setAuditOrgId(java.lang.String auditOrgId) {
        this.auditOrgId = auditOrgId;
    }

    public java.lang.String getAuditOrgCode() {
        return auditOrgCode;
    }

    public void setAuditOrgCode(java.lang.String auditOrgCode) {
        this.auditOrgCode = auditOrgCode;
    }

    public java.lang.String getAuditOrg() {
        return auditOrg;
    }

    public void setAuditOrg(java.lang.String auditOrg) {
        this.auditOrg = auditOrg;
    }

    public java.lang.String getAcceptDate() {
        return acceptDate;
    }

    public void setAcceptDate(java.lang.String acceptDate) {
        this.acceptDate = acceptDate;
    }

    public java.lang.String getAcceptNo() {
        return acceptNo;
    }

    public void setAcceptNo(java.lang.String acceptNo) {
        this.acceptNo = acceptNo;
    }

    public java.lang.String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(java.lang.String checkDate) {
        this.checkDate = checkDate;
    }

    public String getLicNum() {
        return licNum;
    }

    public void setLicNum(String licNum) {
        this.licNum = licNum;
    }

    public java.lang.String getAuditUser() {
        return auditUser;
    }

    public void setAuditUser(java.lang.String auditUser) {
        this.auditUser = auditUser;
    }

    public java.lang.String getAuditDate() {
        return auditDate;
    }

    public void setAuditDate(java.lang.String auditDate) {
        this.auditDate = auditDate;
    }

    public java.lang.String getMgrOrgId() {
        return mgrOrgId;
    }

    public void setMgrOrgId(java.lang.String mgrOrgId) {
        this.mgrOrgId = mgrOrgId;
    }

    public java.lang.String getMgrOrgCode() {
        return mgrOrgCode;
    }

    public void setMgrOrgCode(java.lang.String mgrOrgCode) {
        this.mgrOrgCode = mgrOrgCode;
    }

    public java.lang.String getMgrOrg() {
        return mgrOrg;
    }

    public void setMgrOrg(java.lang.String mgrOrg) {
        this.mgrOrg = mgrOrg;
    }

    public java.lang.String getMgrNote() {
        return mgrNote;
    }

    public void setMgrNote(java.lang.String mgrNote) {
        this.mgrNote = mgrNote;
    }

    public java.lang.String getMgrUser() {
        return mgrUser;
    }

    public void setMgrUser(java.lang.String mgrUser) {
        this.mgrUser = mgrUser;
    }

    public java.lang.String getMgrDate() {
        return mgrDate;
    }

    public void setMgrDate(java.lang.String mgrDate) {
        this.mgrDate = mgrDate;
    }

    public String getConsUnit() {
        return consUnit;
    }

    public void setConsUnit(String consUnit) {
        this.consUnit = consUnit;
    }

    public java.lang.String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(java.lang.String finishDate) {
        this.finishDate = finishDate;
    }

    public java.lang.String getState() {
        return state;
    }

    public void setState(java.lang.String state) {
        this.state = state;
    }

    public java.lang.String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(java.lang.String taskNo) {
        this.taskNo = taskNo;
    }

    public java.lang.String getSubmitLic() {
        return submitLic;
    }

    public void setSubmitLic(java.lang.String submitLic) {
        this.submitLic = submitLic;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLicType() {
        return licType;
    }

    public void setLicType(String licType) {
        this.licType = licType;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    /**
     * Returns the stored Double, or null when unset. Comparing it with startLocation needs null
     * checks on both before unboxing.
     */
    public Double getEndLocation() {
        return endLocation;
    }

    public void setEndLocation(Double endLocation) {
        this.endLocation = endLocation;
    }

    public java.lang.String getStatus() {
        return status;
    }

    public void setStatus(java.lang.String status) {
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

    public Double getGzwdwzh() {
        return gzwdwzh;
    }

    public void setGzwdwzh(Double gzwdwzh) {
        this.gzwdwzh = gzwdwzh;
    }

    public Double getZfy() {
        return zfy;
    }

    public void setZfy(Double zfy) {
        this.zfy = zfy;
    }

    public String getShwxyyjzk() {
        return shwxyyjzk;
    }

    public void setShwxyyjzk(String shwxyyjzk) {
        this.shwxyyjzk = shwxyyjzk;
    }

    public String getSjdw() {
        return sjdw;
    }

    public void setSjdw(String sjdw) {
        this.sjdw = sjdw;
    }

    public String getSjdwfzr() {
        return sjdwfzr;
    }

    public void setSjdwfzr(String sjdwfzr) {
        this.sjdwfzr = sjdwfzr;
    }

    public String getSjdwTel() {
        return sjdwTel;
    }

    public void setSjdwTel(String sjdwTel) {
        this.sjdwTel = sjdwTel;
    }

    public String getJldw() {
        return jldw;
    }

    public void setJldw(String jldw) {
        this.jldw = jldw;
    }

    public String getJldwfzr() {
        return jldwfzr;
    }

    public void setJldwfzr(String jldwfzr) {
        this.jldwfzr = jldwfzr;
    }

    public String getJldwTel() {
        return jldwTel;
    }

    public void setJldwTel(String jldwTel) {
        this.jldwTel = jldwTel;
    }

    public String getZjdw() {
        return zjdw;
    }

    public void setZjdw(String zjdw) {
        this.zjdw = zjdw;
    }

    public String getZjdwfzr() {
        return zjdwfzr;
    }

    public void setZjdwfzr(String zjdwfzr) {
        this.zjdwfzr = zjdwfzr;
    }

    public String getZjdwTel() {
        return zjdwTel;
    }

    public void setZjdwTel(String zjdwTel) {
        this.zjdwTel = zjdwTel;
    }

    public String getXmbh() {
        return xmbh;
    }

    public void setXmbh(String xmbh) {
        this.xmbh = xmbh;
    }

    public Double getXmjhtz() {
        return xmjhtz;
    }

    public void setXmjhtz(Double xmjhtz) {
        this.xmjhtz = xmjhtz;
    }

    public java.lang.String getDjDatetime() {
        return djDatetime;
    }

    public void setDjDatetime(java.lang.String djDatetime) {
        this.djDatetime = djDatetime;
    }

    public String getXmProgress() {
        return xmProgress;
    }

    public void setXmProgress(String xmProgress) {
        this.xmProgress = xmProgress;
    }

    public java.lang.String getMgrfzr() {
        return mgrfzr;
    }

    public void setMgrfzr(java.lang.String mgrfzr) {
        this.mgrfzr = mgrfzr;
    }

    public java.lang.String getMgrTel() {
        return mgrTel;
    }

    public void setMgrTel(java.lang.String mgrTel) {
        this.mgrTel = mgrTel;
    }

    public java.lang.Boolean getChk() {
        return chk;
    }

    public void setChk(java.lang.Boolean chk) {
        this.chk = chk;
    }

    public java.lang.String getXmfl() {
        return xmfl;
    }

    public void setXmfl(java.lang.String xmfl) {
        this.xmfl = xmfl;
    }

    public java.lang.String getYhdxfl() {
        return yhdxfl;
    }

    public void setYhdxfl(java.lang.String yhdxfl) {
        this.yhdxfl = yhdxfl;
    }

    public java.lang.String getCzfs() {
        return czfs;
    }

    public void setCzfs(java.lang.String czfs) {
        this.czfs = czfs;
    }

    public java.lang.String getJfly() {
        return jfly;
    }

    public void setJfly(java.lang.String jfly) {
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

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getShState() {
        return shState;
    }

    public void setShState(String shState) {
        this.shState = shState;
    }

    public String getShyj() {
        return shyj;
    }

    public void setShyj(String shyj) {
        this.shyj = shyj;
    }

    public String getTgsj() {
        return tgsj;
    }

    public void setTgsj(String tgsj) {
        this.tgsj = tgsj;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getYhPlanDetailId() {
        return yhPlanDetailId;
    }

    public void setYhPlanDetailId(String yhPlanDetailId) {
        this.yhPlanDetailId = yhPlanDetailId;
    }

    public java.lang.String getXjlx() {
        return xjlx;
    }

    public void setXjlx(java.lang.String xjlx) {
        this.xjlx = xjlx;
    }

    public String getGcxz() {
        return gcxz;
    }

    public void setGcxz(String gcxz) {
        this.gcxz = gcxz;
    }

    /**
     * Decapitalises to property ifxz, so names that begin with if keep that prefix in their
     * external property names.
     */
    public Boolean getIfxz() {
        return ifxz;
    }

    public void setIfxz(Boolean ifxz) {
        this.ifxz = ifxz;
    }

    public Boolean getIfxj() {
        return ifxj;
    }

    public void setIfxj(Boolean ifxj) {
        this.ifxj = ifxj;
    }

    public java.lang.String getBigType() {
        return bigType;
    }

    public void setBigType(java.lang.String bigType) {
        this.bigType = bigType;
    }

    public Boolean getIfspdx() {
        return ifspdx;
    }

    public void setIfspdx(Boolean ifspdx) {
        this.ifspdx = ifspdx;
    }

    public Boolean getIfqr() {
        return ifqr;
    }

    public void setIfqr(Boolean ifqr) {
        this.ifqr = ifqr;
    }

    public java.lang.String getXcfzr() {
        return xcfzr;
    }

    public void setXcfzr(java.lang.String xcfzr) {
        this.xcfzr = xcfzr;
    }

    /**
     * Resolves to property xcfzrtEl, the field's exact spelling, so the case of each letter
     * matters to name-based mapping.
     */
    public java.lang.String getXcfzrtEl() {
        return xcfzrtEl;
    }

    public void setXcfzrtEl(java.lang.String xcfzrtEl) {
        this.xcfzrtEl = xcfzrtEl;
    }

    /**
     * The property name from this getter decapitalises to ccsTate, matching the field. The capital
     * T is part of the external name.
     */
    public java.lang.Integer getCcsTate() {
        return ccsTate;
    }

    public void setCcsTate(java.lang.Integer ccsTate) {
        this.ccsTate = ccsTate;
    }

    public String getQualityGrade() {
        return qualityGrade;
    }

    public void setQualityGrade(String qualityGrade) {
        this.qualityGrade = qualityGrade;
    }

    public String getSysDataComeFrom() {
        return sysDataComeFrom;
    }

    public void setSysDataComeFrom(String sysDataComeFrom) {
        this.sysDataComeFrom = sysDataComeFrom;
    }

    /**
     * Follows the same lower-case-after-get pattern as getmType, so the properties resolve to
     * mLen, mWidth and mHeight.
     */
    public java.lang.String getmLen() {
        return mLen;
    }

    public void setmLen(java.lang.String mLen) {
        this.mLen = mLen;
    }

    public java.lang.String getmWidth() {
        return mWidth;
    }

    public void setmWidth(java.lang.String mWidth) {
        this.mWidth = mWidth;
    }

    public java.lang.String getmHeight() {
        return mHeight;
    }

    public void setmHeight(java.lang.String mHeight) {
        this.mHeight = mHeight;
    }

    public java.lang.Boolean getJczt() {
        return jczt;
    }

    public void setJczt(java.lang.Boolean jczt) {
        this.jczt = jczt;
    }

    public java.lang.String getJcsj() {
        return jcsj;
    }

    public void setJcsj(java.lang.String jcsj) {
        this.jcsj = jcsj;
    }

    public java.lang.String getWcsj() {
        return wcsj;
    }

    public void setWcsj(java.lang.String wcsj) {
        this.wcsj = wcsj;
    }

    public java.lang.Integer getYqzt() {
        return yqzt;
    }

    public void setYqzt(java.lang.Integer yqzt) {
        this.yqzt = yqzt;
    }

    public java.lang.String getYqsj() {
        return yqsj;
    }

    public void setYqsj(java.lang.String yqsj) {
        this.yqsj = yqsj;
    }

    public java.lang.Integer getJszzt() {
        return jszzt;
    }

    public void setJszzt(java.lang.Integer jszzt) {
        this.jszzt = jszzt;
    }

    public String getPfwjh() {
        return pfwjh;
    }

    public void setPfwjh(String pfwjh) {
        this.pfwjh = pfwjh;
    }

    public String getPfje() {
        return pfje;
    }

    public void setPfje(String pfje) {
        this.pfje = pfje;
    }

    public java.lang.String getParentId() {
        return parentId;
    }

    public void setParentId(java.lang.String parentId) {
        this.parentId = parentId;
    }

    public java.lang.Boolean getIfjjqr() {
        return ifjjqr;
    }

    public void setIfjjqr(java.lang.Boolean ifjjqr) {
        this.ifjjqr = ifjjqr;
    }

    public java.lang.Boolean getQrstate() {
        return qrstate;
    }

    public void setQrstate(java.lang.Boolean qrstate) {
        this.qrstate = qrstate;
    }

    public java.lang.String getQrDate() {
        return qrDate;
    }

    public void setQrDate(java.lang.String qrDate) {
        this.qrDate = qrDate;
    }

    public Boolean getGgjsh() {
        return ggjsh;
    }

    public void setGgjsh(Boolean ggjsh) {
        this.ggjsh = ggjsh;
    }

    public java.lang.String getGgjshDate() {
        return ggjshDate;
    }

    public void setGgjshDate(java.lang.String ggjshDate) {
        this.ggjshDate = ggjshDate;
    }

    public java.lang.String getQrr() {
        return qrr;
    }

    public void setQrr(java.lang.String qrr) {
        this.qrr = qrr;
    }

    public java.lang.String getGgjshr() {
        return ggjshr;
    }

    public void setGgjshr(java.lang.String ggjshr) {
        this.ggjshr = ggjshr;
    }

    public String getLongSgReason() {
        return longSgReason;
    }

    public void setLongSgReason(String longSgReason) {
        this.longSgReason = longSgReason;
    }

    public String getLongSgPlan() {
        return longSgPlan;
    }

    public void setLongSgPlan(String longSgPlan) {
        this.longSgPlan = longSgPlan;
    }

    public Integer getSuspendState() {
        return suspendState;
    }

    public void setSuspendState(Integer suspendState) {
        this.suspendState = suspendState;
    }

    public Boolean getGsqr() {
        return gsqr;
    }

    public void setGsqr(Boolean gsqr) {
        this.gsqr = gsqr;
    }

    public String getSgType() {
        return sgType;
    }

    public void setSgType(String sgType) {
        this.sgType = sgType;
    }

    /**
     * Returns the stored count as is. Nothing here derives it from gsqr or other fields, so the
     * two can disagree unless callers keep them aligned.
     */
    public Integer getYqgsqr() {
        return yqgsqr;
    }

    public void setYqgsqr(Integer yqgsqr) {
        this.yqgsqr = yqgsqr;
    }

    public Integer getYqzfqr() {
        return yqzfqr;
    }

    public void setYqzfqr(Integer yqzfqr) {
        this.yqzfqr = yqzfqr;
    }

    public Boolean getYjState() {
        return yjState;
    }

    public void setYjState(Boolean yjState) {
        this.yjState = yjState;
    }

    public Boolean getReReportState() {
        return reReportState;
    }

    public void setReReportState(Boolean reReportState) {
        this.reReportState = reReportState;
    }

    /**
     * Returns the geometry text unchanged. Any parsing or validation happens outside this class.
     */
    public String getGeom() {
        return geom;
    }

    public void setGeom(String geom) {
        this.geom = geom;
    }

    public Long getTsp() {
        return tsp;
    }

    public void setTsp(Long tsp) {
        this.tsp = tsp;
    }

    /**
     * Returns null when unset. Comparing the result with an int literal using == unboxes it and
     * throws NullPointerException on null.
     */
    public Integer getFlag() {
        return flag;
    }

    /**
     * Accepts any Integer, including null, and keeps no record of earlier values.
     */
    public void setFlag(Integer flag) {
        this.flag = flag;
    }

}
