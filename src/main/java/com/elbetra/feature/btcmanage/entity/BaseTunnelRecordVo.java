/*
 * Holds one record's attributes as a serializable bean in which every private field is read and
 * written through a plain get/set pair that stores and returns the value unchanged, with no
 * validation, copying or conversion. Many fields are typed Object, and the Integer, Long and
 * Boolean fields are wrappers, so any of them may be null. The attachment list imgFileInfoList is
 * the only input to the two derived accessors at the end: getImgFileInfoList2StringList narrows it
 * to the save addresses accepted by FileUtils, and getFirstImgUrl takes the first of those. Both
 * recompute from the current list on every call, so there is no cached state to refresh after
 * setImgFileInfoList.
 */
package com.elbetra.feature.btcmanage.entity;

import com.elbetra.util.FileUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Implementing Serializable only marks the class; Java serialization of an instance also needs
 * every non-null value held in the Object-typed fields, and every element of imgFileInfoList, to
 * be serializable at run time, otherwise writeObject throws NotSerializableException.
 */
public class BaseTunnelRecordVo implements Serializable {
    /**
     * recordId and the fields down to bdDataState form the first block; each is set only through
     * its own setter, and no code in the class checks one field against another.
     */
    private String recordId;
    private String tnId;
    private String tnCode;
    private String tnName;
    private String tnRoadId;
    private String tnStake;
    private String tnStartStake;
    private String tnEndStake;
    private String tnLng;
    private String tnLat;
    private String tnDir;
    private String tnLength;
    private String tnLenType;
    private String tnStruType;
    /**
     * Integer rather than int, so an unset value is null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer tnFlag;
    /**
     * Declared Object while tnUpdateTime below is a String, so code that reads both must not
     * assume they share one Java type; the getter hands back whatever instance was stored.
     */
    private Object tnCreateTime;
    private String tnUpdateTime;
    /**
     * Long wrapper that stays null until set; two Long values should be compared with equals,
     * because == compares references and only matches reliably inside the small range of values
     * Java caches.
     */
    private Long tsp;
    private String tnStakeOrder;
    private String rName;
    /**
     * submitToG, tnSbdate and tnReportedPeople accept any object, so a reader has to test with
     * instanceof or cast, and a wrong cast fails with ClassCastException in the caller, not in
     * this class.
     */
    private Object submitToG;
    private Object tnSbdate;
    private Object tnReportedPeople;
    /**
     * Nullable Integer, like tnFlag; unboxing an unset value throws NullPointerException.
     */
    private Integer bdDataState;

    /**
     * Second block of fields, set apart only by a blank line; it gets the same plain accessor
     * pairs and no extra handling.
     */
    private String tnAreaCode;
    private String tnProvince;
    private String tnCity;
    private String tnCounty;
    private String tiChight;
    private String tiCwidth;
    private String tiSwWidth;
    private String tiInType;
    private String tiOutType;
    /**
     * Object-typed, unlike the String fields around it, so any type can be stored here and no
     * accessor converts it.
     */
    private Object tiShaftInfo;
    private String tiShapeType;
    private String tiDraType;
    private String tiWindType;
    private String tiElec;
    private String tiLight;
    private String tiFireInst;
    private String tiLiningType;
    private String tiGrade;
    private Object tiDayPass;
    private String tiFire;
    private String tiEmerCall;
    private String tiPower;
    private String tiCamera;
    private String tiAreaCtl;
    private String tiShowBor;
    private String tiSignalLight;
    private String tiEnvDevi;
    private String tiLimitLabel;
    private String tiRoadIndi;
    private String tiLmmclx;
    private String tiDscl;
    /**
     * Boolean wrapper with three states, true, false and null when unset; the accessor is getTiSp
     * rather than isTiSp, and JavaBeans introspection accepts the get form for a wrapper Boolean,
     * while the is form is recognised only for primitive boolean.
     */
    private Boolean tiSp;
    private String tiVehicleDetect;
    private String tbDesOrg;
    private String tbBudOrg;
    private String tbConsOrg;
    private String tbMatOrg;
    private String tbSueOrg;
    private String tbSurOrg;
    private String tbMatGra;
    private String tbConsDate;
    private String tbFnshDate;
    private String tbEgn;
    private String tbEgnId;
    /**
     * Object-typed, whereas tbMatOrg just above is a String, so these two related fields may hold
     * different Java types.
     */
    private Object tbMatOrgTel;
    private String tbYhOrg;
    private Object tbYhOrgTel;
    private String bdRecordDate;
    private String bdRecordVersion;
    /**
     * From here through whetherInLongSpanCatalog every field is typed Object, so any type can be
     * stored and callers must inspect the value before using it as a number or flag.
     */
    private Object tnSeFortificLevel;
    private Object tnAntiFlood;
    private Object whetherCrossProvincialTunnel;
    private Object designSpeed;
    private Object laneNumber;
    private Object constructionMethod;
    private Object singleLaneWidth;
    private Object laneTotalWidth;
    private Object overhaulRoad;
    private Object overhaulRoadWidth;
    private Object maxGradient;
    private Object liningMaterials;
    private Object emergencyParkNumber;
    private Object whetherEscapePassage;
    private Object configLevel;
    private Object facilityType;
    private Object ventilationInstallationsControllerMode;
    private Object lightingControllerMode;
    private Object entranceProtectionAndTransition;
    private Object exitProtectionAndTransition;
    private Object whetherUnderwaterTunnel;
    private Object whetherInLongSpanCatalog;
    /**
     * Nullable Boolean; an if test on the unboxed value throws NullPointerException when it was
     * never set, whereas Boolean.TRUE.equals(value) treats null as false.
     */
    private Boolean approvedState;
    /**
     * Sole input to the two derived accessors at the end of the class; null is allowed and both of
     * them treat it as having no usable addresses.
     */
    private List<UnityFileVo> imgFileInfoList;

    /**
     * Each accessor pair below returns or replaces its field directly, so a null passed to a
     * setter comes back from the matching getter, and for mutable values the caller and this
     * object share the same instance.
     */
    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getTnId() {
        return tnId;
    }

    public void setTnId(String tnId) {
        this.tnId = tnId;
    }

    public String getTnCode() {
        return tnCode;
    }

    public void setTnCode(String tnCode) {
        this.tnCode = tnCode;
    }

    public String getTnName() {
        return tnName;
    }

    public void setTnName(String tnName) {
        this.tnName = tnName;
    }

    public String getTnRoadId() {
        return tnRoadId;
    }

    public void setTnRoadId(String tnRoadId) {
        this.tnRoadId = tnRoadId;
    }

    public String getTnStake() {
        return tnStake;
    }

    public void setTnStake(String tnStake) {
        this.tnStake = tnStake;
    }

    public String getTnStartStake() {
        return tnStartStake;
    }

    public void setTnStartStake(String tnStartStake) {
        this.tnStartStake = tnStartStake;
    }

    public String getTnEndStake() {
        return tnEndStake;
    }

    public void setTnEndStake(String tnEndStake) {
        this.tnEndStake = tnEndStake;
    }

    public String getTnLng() {
        return tnLng;
    }

    public void setTnLng(String tnLng) {
        this.tnLng = tnLng;
    }

    public String getTnLat() {
        return tnLat;
    }

    public void setTnLat(String tnLat) {
        this.tnLat = tnLat;
    }

    public String getTnDir() {
        return tnDir;
    }

    public void setTnDir(String tnDir) {
        this.tnDir = tnDir;
    }

    public String getTnLength() {
        return tnLength;
    }

    public void setTnLength(String tnLength) {
        this.tnLength = tnLength;
    }

    public String getTnLenType() {
        return tnLenType;
    }

    public void setTnLenType(String tnLenType) {
        this.tnLenType = tnLenType;
    }

    public String getTnStruType() {
        return tnStruType;
    }

    public void setTnStruType(String tnStruType) {
        this.tnStruType = tnStruType;
    }

    public Integer getTnFlag() {
        return tnFlag;
    }

    public void setTnFlag(Integer tnFlag) {
        this.tnFlag = tnFlag;
    }

    public Object getTnCreateTime() {
        return tnCreateTime;
    }

    public void setTnCreateTime(Object tnCreateTime) {
        this.tnCreateTime = tnCreateTime;
    }

    public String getTnUpdateTime() {
        return tnUpdateTime;
    }

    public void setTnUpdateTime(String tnUpdateTime) {
        this.tnUpdateTime = tnUpdateTime;
    }

    public Long getTsp() {
        return tsp;
    }

    public void setTsp(Long tsp) {
        this.tsp = tsp;
    }

    public String getTnStakeOrder() {
        return tnStakeOrder;
    }

    public void setTnStakeOrder(String tnStakeOrder) {
        this.tnStakeOrder = tnStakeOrder;
    }

    /**
     * With the lower-case r after get, JavaBeans decapitalisation yields the property name rName,
     * because Introspector leaves a name whose first letter is already lower case unchanged.
     */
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

    public Object getTnSbdate() {
        return tnSbdate;
    }

    public void setTnSbdate(Object tnSbdate) {
        this.tnSbdate = tnSbdate;
    }

    public Object getTnReportedPeople() {
        return tnReportedPeople;
    }

    public void setTnReportedPeople(Object tnReportedPeople) {
        this.tnReportedPeople = tnReportedPeople;
    }

    public Integer getBdDataState() {
        return bdDataState;
    }

    public void setBdDataState(Integer bdDataState) {
        this.bdDataState = bdDataState;
    }

    public String getTnAreaCode() {
        return tnAreaCode;
    }

    public void setTnAreaCode(String tnAreaCode) {
        this.tnAreaCode = tnAreaCode;
    }

    public String getTnProvince() {
        return tnProvince;
    }

    public void setTnProvince(String tnProvince) {
        this.tnProvince = tnProvince;
    }

    public String getTnCity() {
        return tnCity;
    }

    public void setTnCity(String tnCity) {
        this.tnCity = tnCity;
    }

    public String getTnCounty() {
        return tnCounty;
    }

    public void setTnCounty(String tnCounty) {
        this.tnCounty = tnCounty;
    }

    public String getTiChight() {
        return tiChight;
    }

    public void setTiChight(String tiChight) {
        this.tiChight = tiChight;
    }

    public String getTiCwidth() {
        return tiCwidth;
    }

    public void setTiCwidth(String tiCwidth) {
        this.tiCwidth = tiCwidth;
    }

    public String getTiSwWidth() {
        return tiSwWidth;
    }

    public void setTiSwWidth(String tiSwWidth) {
        this.tiSwWidth = tiSwWidth;
    }

    public String getTiInType() {
        return tiInType;
    }

    public void setTiInType(String tiInType) {
        this.tiInType = tiInType;
    }

    public String getTiOutType() {
        return tiOutType;
    }

    public void setTiOutType(String tiOutType) {
        this.tiOutType = tiOutType;
    }

    public Object getTiShaftInfo() {
        return tiShaftInfo;
    }

    public void setTiShaftInfo(Object tiShaftInfo) {
        this.tiShaftInfo = tiShaftInfo;
    }

    public String getTiShapeType() {
        return tiShapeType;
    }

    public void setTiShapeType(String tiShapeType) {
        this.tiShapeType = tiShapeType;
    }

    public String getTiDraType() {
        return tiDraType;
    }

    public void setTiDraType(String tiDraType) {
        this.tiDraType = tiDraType;
    }

    public String getTiWindType() {
        return tiWindType;
    }

    public void setTiWindType(String tiWindType) {
        this.tiWindType = tiWindType;
    }

    public String getTiElec() {
        return tiElec;
    }

    public void setTiElec(String tiElec) {
        this.tiElec = tiElec;
    }

    public String getTiLight() {
        return tiLight;
    }

    public void setTiLight(String tiLight) {
        this.tiLight = tiLight;
    }

    public String getTiFireInst() {
        return tiFireInst;
    }

    public void setTiFireInst(String tiFireInst) {
        this.tiFireInst = tiFireInst;
    }

    public String getTiLiningType() {
        return tiLiningType;
    }

    public void setTiLiningType(String tiLiningType) {
        this.tiLiningType = tiLiningType;
    }

    public String getTiGrade() {
        return tiGrade;
    }

    public void setTiGrade(String tiGrade) {
        this.tiGrade = tiGrade;
    }

    public Object getTiDayPass() {
        return tiDayPass;
    }

    public void setTiDayPass(Object tiDayPass) {
        this.tiDayPass = tiDayPass;
    }

    public String getTiFire() {
        return tiFire;
    }

    public void setTiFire(String tiFire) {
        this.tiFire = tiFire;
    }

    public String getTiEmerCall() {
        return tiEmerCall;
    }

    public void setTiEmerCall(String tiEmerCall) {
        this.tiEmerCall = tiEmerCall;
    }

    public String getTiPower() {
        return tiPower;
    }

    public void setTiPower(String tiPower) {
        this.tiPower = tiPower;
    }

    public String getTiCamera() {
        return tiCamera;
    }

    public void setTiCamera(String tiCamera) {
        this.tiCamera = tiCamera;
    }

    public String getTiAreaCtl() {
        return tiAreaCtl;
    }

    public void setTiAreaCtl(String tiAreaCtl) {
        this.tiAreaCtl = tiAreaCtl;
    }

    public String getTiShowBor() {
        return tiShowBor;
    }

    public void setTiShowBor(String tiShowBor) {
        this.tiShowBor = tiShowBor;
    }

    public String getTiSignalLight() {
        return tiSignalLight;
    }

    public void setTiSignalLight(String tiSignalLight) {
        this.tiSignalLight = tiSignalLight;
    }

    public String getTiEnvDevi() {
        return tiEnvDevi;
    }

    public void setTiEnvDevi(String tiEnvDevi) {
        this.tiEnvDevi = tiEnvDevi;
    }

    public String getTiLimitLabel() {
        return tiLimitLabel;
    }

    public void setTiLimitLabel(String tiLimitLabel) {
        this.tiLimitLabel = tiLimitLabel;
    }

    public String getTiRoadIndi() {
        return tiRoadIndi;
    }

    public void setTiRoadIndi(String tiRoadIndi) {
        this.tiRoadIndi = tiRoadIndi;
    }

    public String getTiLmmclx() {
        return tiLmmclx;
    }

    public void setTiLmmclx(String tiLmmclx) {
        this.tiLmmclx = tiLmmclx;
    }

    public String getTiDscl() {
        return tiDscl;
    }

    public void setTiDscl(String tiDscl) {
        this.tiDscl = tiDscl;
    }

    public Boolean getTiSp() {
        return tiSp;
    }

    public void setTiSp(Boolean tiSp) {
        this.tiSp = tiSp;
    }

    public String getTiVehicleDetect() {
        return tiVehicleDetect;
    }

    public void setTiVehicleDetect(String tiVehicleDetect) {
        this.tiVehicleDetect = tiVehicleDetect;
    }

    public String getTbDesOrg() {
        return tbDesOrg;
    }

    public void setTbDesOrg(String tbDesOrg) {
        this.tbDesOrg = tbDesOrg;
    }

    public String getTbBudOrg() {
        return tbBudOrg;
    }

    public void setTbBudOrg(String tbBudOrg) {
        this.tbBudOrg = tbBudOrg;
    }

    public String getTbConsOrg() {
        return tbConsOrg;
    }

    public void setTbConsOrg(String tbConsOrg) {
        this.tbConsOrg = tbConsOrg;
    }

    public String getTbMatOrg() {
        return tbMatOrg;
    }

    public void setTbMatOrg(String tbMatOrg) {
        this.tbMatOrg = tbMatOrg;
    }

    public String getTbSueOrg() {
        return tbSueOrg;
    }

    public void setTbSueOrg(String tbSueOrg) {
        this.tbSueOrg = tbSueOrg;
    }

    public String getTbSurOrg() {
        return tbSurOrg;
    }

    public void setTbSurOrg(String tbSurOrg) {
        this.tbSurOrg = tbSurOrg;
    }

    public String getTbMatGra() {
        return tbMatGra;
    }

    public void setTbMatGra(String tbMatGra) {
        this.tbMatGra = tbMatGra;
    }

    public String getTbConsDate() {
        return tbConsDate;
    }

    public void setTbConsDate(String tbConsDate) {
        this.tbConsDate = tbConsDate;
    }

    public String getTbFnshDate() {
        return tbFnshDate;
    }

    public void setTbFnshDate(String tbFnshDate) {
        this.tbFnshDate = tbFnshDate;
    }

    public String getTbEgn() {
        return tbEgn;
    }

    public void setTbEgn(String tbEgn) {
        this.tbEgn = tbEgn;
    }

    public String getTbEgnId() {
        return tbEgnId;
    }

    public void setTbEgnId(String tbEgnId) {
        this.tbEgnId = tbEgnId;
    }

    public Object getTbMatOrgTel() {
        return tbMatOrgTel;
    }

    public void setTbMatOrgTel(Object tbMatOrgTel) {
        this.tbMatOrgTel = tbMatOrgTel;
    }

    public String getTbYhOrg() {
        return tbYhOrg;
    }

    public void setTbYhOrg(String tbYhOrg) {
        this.tbYhOrg = tbYhOrg;
    }

    public Object getTbYhOrgTel() {
        return tbYhOrgTel;
    }

    public void setTbYhOrgTel(Object tbYhOrgTel) {
        this.tbYhOrgTel = tbYhOrgTel;
    }

    public String getBdRecordDate() {
        return bdRecordDate;
    }

    public void setBdRecordDate(String bdRecordDate) {
        this.bdRecordDate = bdRecordDate;
    }

    public String getBdRecordVersion() {
        return bdRecordVersion;
    }

    public void setBdRecordVersion(String bdRecordVersion) {
        this.bdRecordVersion = bdRecordVersion;
    }

    public Object getTnSeFortificLevel() {
        return tnSeFortificLevel;
    }

    public void setTnSeFortificLevel(Object tnSeFortificLevel) {
        this.tnSeFortificLevel = tnSeFortificLevel;
    }

    public Object getTnAntiFlood() {
        return tnAntiFlood;
    }

    public void setTnAntiFlood(Object tnAntiFlood) {
        this.tnAntiFlood = tnAntiFlood;
    }

    public Object getWhetherCrossProvincialTunnel() {
        return whetherCrossProvincialTunnel;
    }

    public void setWhetherCrossProvincialTunnel(Object whetherCrossProvincialTunnel) {
        this.whetherCrossProvincialTunnel = whetherCrossProvincialTunnel;
    }

    public Object getDesignSpeed() {
        return designSpeed;
    }

    public void setDesignSpeed(Object designSpeed) {
        this.designSpeed = designSpeed;
    }

    public Object getLaneNumber() {
        return laneNumber;
    }

    public void setLaneNumber(Object laneNumber) {
        this.laneNumber = laneNumber;
    }

    public Object getConstructionMethod() {
        return constructionMethod;
    }

    public void setConstructionMethod(Object constructionMethod) {
        this.constructionMethod = constructionMethod;
    }

    public Object getSingleLaneWidth() {
        return singleLaneWidth;
    }

    public void setSingleLaneWidth(Object singleLaneWidth) {
        this.singleLaneWidth = singleLaneWidth;
    }

    public Object getLaneTotalWidth() {
        return laneTotalWidth;
    }

    public void setLaneTotalWidth(Object laneTotalWidth) {
        this.laneTotalWidth = laneTotalWidth;
    }

    public Object getOverhaulRoad() {
        return overhaulRoad;
    }

    public void setOverhaulRoad(Object overhaulRoad) {
        this.overhaulRoad = overhaulRoad;
    }

    public Object getOverhaulRoadWidth() {
        return overhaulRoadWidth;
    }

    public void setOverhaulRoadWidth(Object overhaulRoadWidth) {
        this.overhaulRoadWidth = overhaulRoadWidth;
    }

    public Object getMaxGradient() {
        return maxGradient;
    }

    public void setMaxGradient(Object maxGradient) {
        this.maxGradient = maxGradient;
    }

    public Object getLiningMaterials() {
        return liningMaterials;
    }

    public void setLiningMaterials(Object liningMaterials) {
        this.liningMaterials = liningMaterials;
    }

    public Object getEmergencyParkNumber() {
        return emergencyParkNumber;
    }

    public void setEmergencyParkNumber(Object emergencyParkNumber) {
        this.emergencyParkNumber = emergencyParkNumber;
    }

    public Object getWhetherEscapePassage() {
        return whetherEscapePassage;
    }

    public void setWhetherEscapePassage(Object whetherEscapePassage) {
        this.whetherEscapePassage = whetherEscapePassage;
    }

    public Object getConfigLevel() {
        return configLevel;
    }

    public void setConfigLevel(Object configLevel) {
        this.configLevel = configLevel;
    }

    public Object getFacilityType() {
        return facilityType;
    }

    public void setFacilityType(Object facilityType) {
        this.facilityType = facilityType;
    }

    public Object getVentilationInstallationsControllerMode() {
        return ventilationInstallationsControllerMode;
    }

    public void setVentilationInstallationsControllerMode(Object ventilationInstallationsControllerMode) {
        this.ventilationInstallationsControllerMode = ventilationInstallationsControllerMode;
    }

    public Object getLightingControllerMode() {
        return lightingControllerMode;
    }

    public void setLightingControllerMode(Object lightingControllerMode) {
        this.lightingControllerMode = lightingControllerMode;
    }

    public Object getEntranceProtectionAndTransition() {
        return entranceProtectionAndTransition;
    }

    public void setEntranceProtectionAndTransition(Object entranceProtectionAndTransition) {
        this.entranceProtectionAndTransition = entranceProtectionAndTransition;
    }

    public Object getExitProtectionAndTransition() {
        return exitProtectionAndTransition;
    }

    public void setExitProtectionAndTransition(Object exitProtectionAndTransition) {
        this.exitProtectionAndTransition = exitProtectionAndTransition;
    }

    public Object getWhetherUnderwaterTunnel() {
        return whetherUnderwaterTunnel;
    }

    public void setWhetherUnderwaterTunnel(Object whetherUnderwaterTunnel) {
        this.whetherUnderwaterTunnel = whetherUnderwaterTunnel;
    }

    public Object getWhetherInLongSpanCatalog() {
        return whetherInLongSpanCatalog;
    }

    public void setWhetherInLongSpanCatalog(Object whetherInLongSpanCatalog) {
        this.whetherInLongSpanCatalog = whetherInLongSpanCatalog;
    }

    /**
     * Returns the wrapper as stored, which may be null, so unboxing it directly in a condition can
     * throw NullPointerException.
     */
    public Boolean getApprovedState() {
        return approvedState;
    }

    public void setApprovedState(Boolean approvedState) {
        this.approvedState = approvedState;
    }

    /**
     * Returns the same list instance that was set, so adding or removing elements through it
     * changes what the two derived accessors see on their next call.
     */
    public List<UnityFileVo> getImgFileInfoList() {
        return imgFileInfoList;
    }

    /**
     * Stores the reference rather than a copy, so later changes the caller makes to the passed
     * list show up here; passing null makes both derived accessors yield empty results.
     */
    public void setImgFileInfoList(List<UnityFileVo> imgFileInfoList) {
        this.imgFileInfoList = imgFileInfoList;
    }

    /**
     * Builds a new list of save addresses taken from imgFileInfoList, keeping only those that
     * FileUtils accepts, in the same order as the source list; getFirstImgUrl relies on that order
     * when it picks the first entry.
     */
    public List<String> getImgFileInfoList2StringList() {
        // Returns a new empty ArrayList instead of null, so callers can iterate or call size()
        // without a null test; each call gives a separate mutable list.
        if (imgFileInfoList == null) {
            return new ArrayList<>();
        }
        // An element is kept when either FileUtils.isImgUrl or FileUtils.isGaoLuUrl accepts its
        // save address, and the second check runs only when the first returns false. A null
        // element in the list throws NullPointerException at getSaveAddress. Example: for entries
        // A, B and C where only B and C pass a check, the result is [address of B, address of C].
        return imgFileInfoList.stream().filter(x -> FileUtils.isImgUrl(x.getSaveAddress()) || FileUtils.isGaoLuUrl(x.getSaveAddress()))
                .map(UnityFileVo::getSaveAddress)
                .collect(Collectors.toList());
    }

    /**
     * Returns the first address from getImgFileInfoList2StringList, or an empty string when there
     * is none, so the result is never null.
     */
    public String getFirstImgUrl() {
        // The null and size guard skips building the stream when there are no attachments; the
        // helper already handles null, so the guard only avoids work and does not change the
        // result.
        if (imgFileInfoList != null && imgFileInfoList.size() > 0) {
            // Filtering runs again on every call with no caching, so the answer always reflects
            // the current contents of imgFileInfoList.
            List<String> imgAddressList = getImgFileInfoList2StringList();
            // Needed because attachments can exist while none passes the FileUtils checks; for
            // example, two attachments that both fail leave an empty list, and get(0) would throw
            // IndexOutOfBoundsException.
            if (imgAddressList.size() > 0) {
                return imgAddressList.get(0);
            }
        }
        // Reached for a null list, an empty list, or a list with no accepted address, so a caller
        // cannot tell these three cases apart from the returned value.
        return "";
    }
}
