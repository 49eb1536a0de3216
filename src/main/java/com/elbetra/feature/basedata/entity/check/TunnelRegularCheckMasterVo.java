/*
 * Holds one tunnel regular check record as a serializable value object. It carries tunnel identity
 * fields, check details kept as strings, two Double scores, four Integer levels and three control
 * values. No field is checked or derived from another, and each accessor reads or writes its own
 * field directly. The exceptions are the four level description getters, which turn an Integer
 * level into a label through the shared LevelArray table. Every field starts as null, so callers
 * must handle null from any getter, and any field added later must also be serializable or
 * serializing an instance fails.
 */
package com.elbetra.feature.basedata.entity.check;

import java.io.Serializable;

/**
 * 隧道经常检查基础集合;
 * 
 *
 */
@SuppressWarnings({"unused"})
public class TunnelRegularCheckMasterVo implements Serializable {

    // The tunnel identity fields start here; tnLength and tnStake are kept as strings, so no unit
    // or number check is applied to them.
    private String tnName;

    private String tnLength;

    private String tnCode;

    // Direction is an Integer code with no mapping in this class, and it is null when never set.
    private Integer tnDir;

    private String tnStake;

    private String ttmJcdw;

    private String ttmYhcsjy;

    private String ttmCheckNumber;

    private String ttmJdzkpd;

    private String ttmBhms;

    private String ttmMaintainOrgan;

    // Check dates are plain strings with no parsing, so their format is whatever the caller
    // stored.
    private String ttmCheckDate;

    // Lookup table for the level description getters, which use the level value directly as the
    // index: 1 maps to "一类" through 5 to "五类", and 0 gives the empty string. A level outside 0..5
    // makes those getters throw ArrayIndexOutOfBoundsException, so stored levels must stay in that
    // range.
    public static String[] LevelArray = {"", "一类", "二类", "三类", "四类", "五类"};


    private String ttmNextCheckDate;

    private String ttmWeather;

    private String ttmDqjcId;

    private String ttmNote;

    private String ttmRegister;

    private String ttmChecker;

    private String ttmZrr;

    private String ttmSysDataComefrom;

    private String ttmConsTel;

    private String ttmSdId;

    private String ttmLastPddj;

    private String ttmPdr;

    private String ttmFzr;

    private String ttmFillDate;

    private String ttmFillOrganName;

    private String ttmFacilityBhms;

    // Integer flag stored as given; this class defines no meaning for its values.
    private Integer ttmFlag;

    // The two Double values are boxed, so they stay null until set, and unboxing them without a
    // null check throws NullPointerException.
    private Double ttmSfc;

    private Double ttmSri;

    // These three values have no logic here and are only carried on the object; an unset Boolean
    // is null rather than false.
    private Boolean dontInsert;
    private Boolean useLastData;
    private String targetCopyDate;


    public String getTtmFacilityBhms() {
        return ttmFacilityBhms;
    }

    public void setTtmFacilityBhms(String ttmFacilityBhms) {
        this.ttmFacilityBhms = ttmFacilityBhms;
    }

    // Each of the four levels is an index into LevelArray, and all four are independent:
    // totalLevel is not computed from the other three here.
    private Integer civilLevel;
    private Integer otherLevel;
    private Integer elecLevel;
    private Integer totalLevel;

    // Returns "" when the level is null and otherwise the LevelArray label, so civilLevel 3 gives
    // "三类" and 0 gives "".
    public String getCivilLevelDesc(){
        return civilLevel!=null ? LevelArray[civilLevel] : "";
    }
    public Integer getCivilLevel() {
        return civilLevel;
    }

    public void setCivilLevel(Integer civilLevel) {
        this.civilLevel = civilLevel;
    }

    // Same lookup as getCivilLevelDesc but for otherLevel, with the same null and range rules.
    public String getOtherLevelDesc(){
        return otherLevel!=null ? LevelArray[otherLevel] : "";
    }
    public Integer getOtherLevel() {
        return otherLevel;
    }

    public void setOtherLevel(Integer otherLevel) {
        this.otherLevel = otherLevel;
    }

    // Same lookup for elecLevel; a null level gives "" and 5 gives "五类".
    public String getElecLevelDesc(){
        return elecLevel!=null ? LevelArray[elecLevel] : "";
    }
    public Integer getElecLevel() {
        return elecLevel;
    }

    public void setElecLevel(Integer elecLevel) {
        this.elecLevel = elecLevel;
    }

    public Integer getTotalLevel() {
        return totalLevel;
    }

    public void setTotalLevel(Integer totalLevel) {
        this.totalLevel = totalLevel;
    }
    // Computed on each call from the current totalLevel, so it always matches the last value given
    // to setTotalLevel, not any combination of the three part levels.
    public String getTotalLevelDesc() {
        return totalLevel!=null ? LevelArray[totalLevel] : "";
    }


    public String getTtmDqjcId() {
        return ttmDqjcId;
    }

    public void setTtmDqjcId(String ttmDqjcId) {
        this.ttmDqjcId = ttmDqjcId;
    }

    public String getTtmMaintainOrgan() {
        return ttmMaintainOrgan;
    }

    public void setTtmMaintainOrgan(String ttmMaintainOrgan) {
        this.ttmMaintainOrgan = ttmMaintainOrgan;
    }

    public String getTtmCheckDate() {
        return ttmCheckDate;
    }

    public void setTtmCheckDate(String ttmCheckDate) {
        this.ttmCheckDate = ttmCheckDate;
    }

    public String getTtmNextCheckDate() {
        return ttmNextCheckDate;
    }

    public void setTtmNextCheckDate(String ttmNextCheckDate) {
        this.ttmNextCheckDate = ttmNextCheckDate;
    }

    public String getTtmWeather() {
        return ttmWeather;
    }

    public void setTtmWeather(String ttmWeather) {
        this.ttmWeather = ttmWeather;
    }

    public String getTtmNote() {
        return ttmNote;
    }

    public void setTtmNote(String ttmNote) {
        this.ttmNote = ttmNote;
    }

    public String getTtmRegister() {
        return ttmRegister;
    }

    public void setTtmRegister(String ttmRegister) {
        this.ttmRegister = ttmRegister;
    }

    public String getTtmChecker() {
        return ttmChecker;
    }

    public void setTtmChecker(String ttmChecker) {
        this.ttmChecker = ttmChecker;
    }

    public String getTtmCheckNumber() {
        return ttmCheckNumber;
    }

    public void setTtmCheckNumber(String ttmCheckNumber) {
        this.ttmCheckNumber = ttmCheckNumber;
    }

    public String getTtmSdId() {
        return ttmSdId;
    }

    public void setTtmSdId(String ttmSdId) {
        this.ttmSdId = ttmSdId;
    }

    public String getTtmJdzkpd() {
        return ttmJdzkpd;
    }

    public void setTtmJdzkpd(String ttmJdzkpd) {
        this.ttmJdzkpd = ttmJdzkpd;
    }

    public String getTtmBhms() {
        return ttmBhms;
    }

    public void setTtmBhms(String ttmBhms) {
        this.ttmBhms = ttmBhms;
    }

    public String getTtmSysDataComefrom() {
        return ttmSysDataComefrom;
    }

    public void setTtmSysDataComefrom(String ttmSysDataComefrom) {
        this.ttmSysDataComefrom = ttmSysDataComefrom;
    }

    public String getTtmJcdw() {
        return ttmJcdw;
    }

    public void setTtmJcdw(String ttmJcdw) {
        this.ttmJcdw = ttmJcdw;
    }

    public String getTtmLastPddj() {
        return ttmLastPddj;
    }

    public void setTtmLastPddj(String ttmLastPddj) {
        this.ttmLastPddj = ttmLastPddj;
    }

    public String getTtmYhcsjy() {
        return ttmYhcsjy;
    }

    public void setTtmYhcsjy(String ttmYhcsjy) {
        this.ttmYhcsjy = ttmYhcsjy;
    }

    public String getTtmPdr() {
        return ttmPdr;
    }

    public void setTtmPdr(String ttmPdr) {
        this.ttmPdr = ttmPdr;
    }

    public String getTtmFzr() {
        return ttmFzr;
    }

    public void setTtmFzr(String ttmFzr) {
        this.ttmFzr = ttmFzr;
    }

    public Double getTtmSfc() {
        return ttmSfc;
    }

    public void setTtmSfc(Double ttmSfc) {
        this.ttmSfc = ttmSfc;
    }

    public Double getTtmSri() {
        return ttmSri;
    }

    public void setTtmSri(Double ttmSri) {
        this.ttmSri = ttmSri;
    }

    public String getTtmFillOrganName() {
        return ttmFillOrganName;
    }

    public void setTtmFillOrganName(String ttmFillOrganName) {
        this.ttmFillOrganName = ttmFillOrganName;
    }

    public String getTtmZrr() {
        return ttmZrr;
    }

    public void setTtmZrr(String ttmZrr) {
        this.ttmZrr = ttmZrr;
    }

    public String getTtmConsTel() {
        return ttmConsTel;
    }

    public void setTtmConsTel(String ttmConsTel) {
        this.ttmConsTel = ttmConsTel;
    }

    public String getTtmFillDate() {
        return ttmFillDate;
    }

    public void setTtmFillDate(String ttmFillDate) {
        this.ttmFillDate = ttmFillDate;
    }

    public String getTnName() {
        return tnName;
    }

    public void setTnName(String tnName) {
        this.tnName = tnName;
    }

    public String getTnLength() {
        return tnLength;
    }

    public void setTnLength(String tnLength) {
        this.tnLength = tnLength;
    }

    public String getTnCode() {
        return tnCode;
    }

    public void setTnCode(String tnCode) {
        this.tnCode = tnCode;
    }

    public Integer getTnDir() {
        return tnDir;
    }

    public void setTnDir(Integer tnDir) {
        this.tnDir = tnDir;
    }

    public String getTnStake() {
        return tnStake;
    }

    public void setTnStake(String tnStake) {
        this.tnStake = tnStake;
    }

    // Boolean getters return the boxed value, so a caller using it directly in a condition must
    // guard against null first.
    public Boolean getDontInsert() {
        return dontInsert;
    }

    public void setDontInsert(Boolean dontInsert) {
        this.dontInsert = dontInsert;
    }

    public Boolean getUseLastData() {
        return useLastData;
    }

    public void setUseLastData(Boolean useLastData) {
        this.useLastData = useLastData;
    }

    // targetCopyDate is a plain string with no format check and no link to ttmCheckDate in this
    // class.
    public String getTargetCopyDate() {
        return targetCopyDate;
    }

    public void setTargetCopyDate(String targetCopyDate) {
        this.targetCopyDate = targetCopyDate;
    }

    // The flag is returned boxed and may be null, so comparing it with == against an int unboxes
    // it and throws NullPointerException when unset.
    public Integer getTtmFlag() {
        return ttmFlag;
    }

    public void setTtmFlag(Integer ttmFlag) {
        this.ttmFlag = ttmFlag;
    }
}
