/*
 * Holds one tunnel's record as a serializable value object: tn-prefixed scalar fields, descriptive
 * string attributes, an image file list and four nested Vo objects, reached through plain getters
 * and setters with no validation. Three getters derive values from the stored state. The two Desc
 * getters turn a numeric string code into a label by using it as an index into a static lookup
 * array, and return an empty string for anything unusable. getFirstImgUrl builds on
 * getImgFileInfoList2StringList, so both read imgFileInfoList and reflect whatever list was last
 * set.
 */
package com.elbetra.feature.btcmanage.entity;

import cn.hutool.core.util.NumberUtil;

import com.elbetra.feature.basedata.entity.BaseRoadSectionVo;
import com.elbetra.util.FileUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 隧道Base
 */
public class BaseTunnelVo implements Serializable {

	/**
	 * Lookup for getTnSeFortificLevelDesc, indexed by the integer value of tnSeFortificLevel; slot
	 * 0 is empty, so code "0" gives the same empty string as an invalid code, and the non-empty
	 * labels sit at indices 1 to 5. The array is static, public and not final, so reassigning or
	 * editing it changes the description for every instance.
	 */
	public static String[] tnSeFortificLevelArray = {"", "＜0.05g或6度以下", "0.05g或6度", "0.10g、0.15g或7度", "0.20g、0.30g或8度", "≥0.40g或9度及以上"};

	/**
	 * Lookup for getTnAntiFloodDesc, indexed by the integer value of tnAntiFlood. Position alone
	 * decides the label: index 5 is the "其他" entry and indices 6 to 9 follow it with more numbers,
	 * so the values are not sorted, and new codes can only be appended at the end without shifting
	 * existing ones.
	 */
	public static String[] tnAntiFloodArray = {"", "300", "100", "50", "25", "其他", "30", "20", "15", "10"};

	/**
	 * 距离起始点距离
	 */
	private double distance;

	/**
	 * distance is a primitive, so an unset instance reports 0.0 rather than null, unlike the boxed
	 * stake and coordinate fields.
	 */
	public double getDistance() {
		return distance;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}

	/**
	 * 道路名
	 */
	private String rName;

	public String getrName() {
		return rName;
	}

	public void setrName(String rName) {
		this.rName = rName;
	}



	private String emapLxbm;

	public String getEmapLxbm() {
		return emapLxbm;
	}

	public void setEmapLxbm(String emapLxbm) {
		this.emapLxbm = emapLxbm;
	}

	/**
	 * Maps tnSeFortificLevel, declared further down, to its label. Example: "3" passes
	 * NumberUtil.isNumber, parses to 3, and returns tnSeFortificLevelArray[3], "0.10g、0.15g或7度".
	 */
	public String getTnSeFortificLevelDesc() {
		// NumberUtil.isNumber also accepts forms that Integer.parseInt rejects, such as "2.5";
		// those throw inside the try and end up as an empty string.
		if(NumberUtil.isNumber(tnSeFortificLevel)) {
			try {
				final String report = tnSeFortificLevelArray[Integer.parseInt(tnSeFortificLevel)];
				return report;
			} catch (Exception e) {
				// Catches both NumberFormatException and ArrayIndexOutOfBoundsException: "6" or
				// "-1" parse fine but fall outside indices 0 to 5, so they also return an empty
				// string instead of propagating.
				return "";
			}
		}
		// Reached when the code is not numeric text, so callers get an empty string in every
		// failure case.
		return "";
	}

	private String tnAntiFlood;

	public String getTnAntiFlood() {
		return tnAntiFlood;
	}

	public void setTnAntiFlood(String tnAntiFlood) {
		this.tnAntiFlood = tnAntiFlood;
	}

	/**
	 * Same scheme as getTnSeFortificLevelDesc, over tnAntiFloodArray, whose valid indices are 0 to
	 * 9. Example: "2" returns "100", "5" returns "其他", and "10" overruns the array and returns an
	 * empty string through the catch.
	 */
	public String getTnAntiFloodDesc() {
		if(NumberUtil.isNumber(tnAntiFlood)) {
			try {
				final String report = tnAntiFloodArray[Integer.parseInt(tnAntiFlood)];
				return report;
			} catch (Exception e) {
				return "";
			}
		}
		return "";
	}

	/**
	 * 地震设防
	 */
	private String tnSeFortificLevel;

	public String getTnSeFortificLevel() {
		return tnSeFortificLevel;
	}

	public void setTnSeFortificLevel(String tnSeFortificLevel) {
		this.tnSeFortificLevel = tnSeFortificLevel;
	}

	/**
	 * 是否属于水下隧道
	 */
	private String whetherUnderwaterTunnel;


	public String getWhetherUnderwaterTunnel() {
		return whetherUnderwaterTunnel;
	}

	public void setWhetherUnderwaterTunnel(String whetherUnderwaterTunnel) {
		this.whetherUnderwaterTunnel = whetherUnderwaterTunnel;
	}

	/**
	 * 是否在特大桥梁清册
	 */
	private String whetherInLongSpanCatalog;

	public String getWhetherInLongSpanCatalog() {
		return whetherInLongSpanCatalog;
	}

	public void setWhetherInLongSpanCatalog(String whetherInLongSpanCatalog) {
		this.whetherInLongSpanCatalog = whetherInLongSpanCatalog;
	}

	/**
	 * 是否属于跨省隧道
	 */
	private String whetherCrossProvincialTunnel;

	/**
	 * 进口检修道宽度
	 */
	private String overhaulRoadWidth;


	/**
	 * 进口检修道
	 */
	private String overhaulRoad;

	public String getOverhaulRoad() {
		return overhaulRoad;
	}

	public void setOverhaulRoad(String overhaulRoad) {
		this.overhaulRoad = overhaulRoad;
	}

	public String getOverhaulRoadWidth() {
		return overhaulRoadWidth;
	}

	public void setOverhaulRoadWidth(String overhaulRoadWidth) {
		this.overhaulRoadWidth = overhaulRoadWidth;
	}

	public String getWhetherCrossProvincialTunnel() {
		return whetherCrossProvincialTunnel;
	}

	public void setWhetherCrossProvincialTunnel(String whetherCrossProvincialTunnel) {
		this.whetherCrossProvincialTunnel = whetherCrossProvincialTunnel;
	}

	/**
	 * 是否设置紧急停车带
	 */
	private String whetherEscapePassage;

	public String getWhetherEscapePassage() {
		return whetherEscapePassage;
	}

	public void setWhetherEscapePassage(String whetherEscapePassage) {
		this.whetherEscapePassage = whetherEscapePassage;
	}

	/**
	 * 地市连接线技术等级 configLevel
	 */
	private String configLevel;

	public String getConfigLevel() {
		return configLevel;
	}

	public void setConfigLevel(String configLevel) {
		this.configLevel = configLevel;
	}

	/**
	 * 施工方法 constructionMethod
	 */
	private String constructionMethod;

	public String getConstructionMethod() {
		return constructionMethod;
	}

	public void setConstructionMethod(String constructionMethod) {
		this.constructionMethod = constructionMethod;
	}

	/**
	 * 设计速度 designSpeed
	 */
	private String designSpeed;

	public String getDesignSpeed() {
		return designSpeed;
	}

	public void setDesignSpeed(String designSpeed) {
		this.designSpeed = designSpeed;
	}

	/**
	 * 设置紧急停车带数量
	 */
	private String emergencyParkNumber;

	public String getEmergencyParkNumber() {
		return emergencyParkNumber;
	}

	public void setEmergencyParkNumber(String emergencyParkNumber) {
		this.emergencyParkNumber = emergencyParkNumber;
	}

	/**
	 * 入口防护及过渡段
	 * entranceProtectionAndTransition
	 */
	private String entranceProtectionAndTransition;

	public String getEntranceProtectionAndTransition() {
		return entranceProtectionAndTransition;
	}

	public void setEntranceProtectionAndTransition(String entranceProtectionAndTransition) {
		this.entranceProtectionAndTransition = entranceProtectionAndTransition;
	}

	/**
	 * 出口防护及过渡段
	 * exitProtectionAndTransition
	 */
	private String exitProtectionAndTransition;

	public String getExitProtectionAndTransition() {
		return exitProtectionAndTransition;
	}

	public void setExitProtectionAndTransition(String exitProtectionAndTransition) {
		this.exitProtectionAndTransition = exitProtectionAndTransition;
	}

	/**
	 * 设施类型
	 * facilityType
	 */
	private String facilityType;

	public String getFacilityType() {
		return facilityType;
	}

	public void setFacilityType(String facilityType) {
		this.facilityType = facilityType;
	}

	/**
	 * 车道数目
	 * laneNumber
	 */
	private String laneNumber;

	public String getLaneNumber() {
		return laneNumber;
	}

	public void setLaneNumber(String laneNumber) {
		this.laneNumber = laneNumber;
	}

	/**
	 * 单洞车道总宽度
	 */
	private String laneTotalWidth;

	public String getLaneTotalWidth() {
		return laneTotalWidth;
	}

	public void setLaneTotalWidth(String laneTotalWidth) {
		this.laneTotalWidth = laneTotalWidth;
	}

	/**
	 * 平均单车道宽度
	 * singleLaneWidth
	 */
	private String singleLaneWidth;

	public String getSingleLaneWidth() {
		return singleLaneWidth;
	}

	public void setSingleLaneWidth(String singleLaneWidth) {
		this.singleLaneWidth = singleLaneWidth;
	}

	/**
	 * 照明控制模式
	 * lightingControllerMode
	 */
	private String lightingControllerMode;

	public String getLightingControllerMode() {
		return lightingControllerMode;
	}

	public void setLightingControllerMode(String lightingControllerMode) {
		this.lightingControllerMode = lightingControllerMode;
	}

	/**
	 * 衬砌材料
	 * liningMaterials
	 */
	private String liningMaterials;

	public String getLiningMaterials() {
		return liningMaterials;
	}

	public void setLiningMaterials(String liningMaterials) {
		this.liningMaterials = liningMaterials;
	}

	/**
	 * 最大纵坡
	 * maxGradient
	 */
	private String maxGradient;

	public String getMaxGradient() {
		return maxGradient;
	}

	public void setMaxGradient(String maxGradient) {
		this.maxGradient = maxGradient;
	}

	/**
	 * 通风设施控制模式
	 * ventilationInstallationsControllerMode
	 */
	private String ventilationInstallationsControllerMode;

	public String getVentilationInstallationsControllerMode() {
		return ventilationInstallationsControllerMode;
	}

	public void setVentilationInstallationsControllerMode(String ventilationInstallationsControllerMode) {
		this.ventilationInstallationsControllerMode = ventilationInstallationsControllerMode;
	}

	/**
	 * 隧道结构类型
	 * tnStruTypeDesc
	 */
	private String tnStruTypeDesc;

	public String getTnStruTypeDesc() {
		return tnStruTypeDesc;
	}

	public void setTnStruTypeDesc(String tnStruTypeDesc) {
		this.tnStruTypeDesc = tnStruTypeDesc;
	}

	/**
	 * 隧道长度类型
	 * tnLenTypeDesc
	 */
	private String tnLenTypeDesc;

	public String getTnLenTypeDesc() {
		return tnLenTypeDesc;
	}

	public void setTnLenTypeDesc(String tnLenTypeDesc) {
		this.tnLenTypeDesc = tnLenTypeDesc;
	}

	/**
	 * Accessors for baseRoadSection, whose field is declared with the other nested objects below;
	 * like them, it stays null until set.
	 */
	public BaseRoadSectionVo getBaseRoadSection() {
		return baseRoadSection;
	}

	public void setBaseRoadSection(BaseRoadSectionVo baseRoadSection) {
		this.baseRoadSection = baseRoadSection;
	}

	/**
	 * Raw file records for this tunnel; may be null, and both image helpers below check for that
	 * before reading it.
	 */
	private List<UnityFileVo> imgFileInfoList;

	public List<UnityFileVo> getImgFileInfoList() {
		return imgFileInfoList;
	}

	public void setImgFileInfoList(List<UnityFileVo> imgFileInfoList) {
		this.imgFileInfoList = imgFileInfoList;
	}

	/**
	 * Returns the saveAddress of each entry that FileUtils.isImgUrl or FileUtils.isGaoLuUrl
	 * accepts, in list order. A null list gives a new empty list instead of null, and the result
	 * is always a fresh list, so adding to it does not touch imgFileInfoList.
	 */
	public List<String> getImgFileInfoList2StringList() {
		if (imgFileInfoList == null) {
			return new ArrayList<>();
		}
		// getSaveAddress is called once or twice in the filter and once more in the map. An entry
		// whose address fails both checks is dropped: entries A (accepted), B (rejected), C
		// (accepted) yield A's and C's addresses in that order.
		List<String> fileUrls = imgFileInfoList.stream().filter(x -> FileUtils.isImgUrl(x.getSaveAddress()) || FileUtils.isGaoLuUrl(x.getSaveAddress())).map(x -> x.getSaveAddress()).collect(Collectors.toList());
		return fileUrls;
	}

	/**
	 * Returns the first address that passes the same filter, or an empty string when the list is
	 * null, empty, or has no accepted entry. It rebuilds the whole filtered list on each call, so
	 * the cost grows with the list size.
	 */
	public String getFirstImgUrl() {
		if (imgFileInfoList != null && imgFileInfoList.size() > 0) {
			List<String> fileUrls = getImgFileInfoList2StringList();
			// The raw list can be non-empty while no entry passes the filter, so the filtered size
			// is checked separately.
			if (fileUrls.size() > 0) {
				return fileUrls.get(0);
			}
		}
		return "";
	}

	/**
	 * Core tunnel columns. The numeric ones are boxed types, so each getter returns null until its
	 * setter runs, and callers unboxing them into double or int must handle that.
	 */
	private String tnId;
	private String tnCode;
	private String tnName;
	private String tnRoadId;
	private Double tnStake;
	private Double tnStartStake;
	private Double tnEndStake;
	private Double tnLng;
	private Double tnLat;
	private Integer tnDir;
	private Double tnLength;
	private String tnLenType;
	private String tnStruType;
	private Integer tnFlag;
	private String tnCreateTime;
	private Double tnStakeOrder;
	private String tnUpdateTime;
	private Long tsp;

	/**
	 * Nested related objects, each null until set; this class never loads or links them itself.
	 */
	private BaseRoadVo baseRoad;
	private BaseRoadSectionVo baseRoadSection;
	private BaseTunnelBuildVo baseTunnelBuild;
	private BaseTunnelInfoVo baseTunnelInfo;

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

	public Double getTnStake() {
		return tnStake;
	}

	public void setTnStake(Double tnStake) {
		this.tnStake = tnStake;
	}

	public Double getTnStartStake() {
		return tnStartStake;
	}

	public void setTnStartStake(Double tnStartStake) {
		this.tnStartStake = tnStartStake;
	}

	public Double getTnEndStake() {
		return tnEndStake;
	}

	public void setTnEndStake(Double tnEndStake) {
		this.tnEndStake = tnEndStake;
	}

	public Double getTnLng() {
		return tnLng;
	}

	public void setTnLng(Double tnLng) {
		this.tnLng = tnLng;
	}

	public Double getTnLat() {
		return tnLat;
	}

	public void setTnLat(Double tnLat) {
		this.tnLat = tnLat;
	}

	public Integer getTnDir() {
		return tnDir;
	}

	public void setTnDir(Integer tnDir) {
		this.tnDir = tnDir;
	}

	public Double getTnLength() {
		return tnLength;
	}

	public void setTnLength(Double tnLength) {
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

	public String getTnCreateTime() {
		return tnCreateTime;
	}

	public void setTnCreateTime(String tnCreateTime) {
		this.tnCreateTime = tnCreateTime;
	}

	public Double getTnStakeOrder() {
		return tnStakeOrder;
	}

	public void setTnStakeOrder(Double tnStakeOrder) {
		this.tnStakeOrder = tnStakeOrder;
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

	public BaseRoadVo getBaseRoad() {
		return baseRoad;
	}

	public void setBaseRoad(BaseRoadVo baseRoad) {
		this.baseRoad = baseRoad;
	}

	public BaseTunnelBuildVo getBaseTunnelBuild() {
		return baseTunnelBuild;
	}

	public void setBaseTunnelBuild(BaseTunnelBuildVo baseTunnelBuild) {
		this.baseTunnelBuild = baseTunnelBuild;
	}

	public BaseTunnelInfoVo getBaseTunnelInfo() {
		return baseTunnelInfo;
	}

	public void setBaseTunnelInfo(BaseTunnelInfoVo baseTunnelInfo) {
		this.baseTunnelInfo = baseTunnelInfo;
	}
}
