/*
 * Carries one toll station's record as a serializable bean: codes, lane counts, stake positions,
 * coordinates, road links and a list of attached files, each reached through a plain getter and
 * setter. The only computed reads work over the file list. getImgFileInfoList2StringList keeps the
 * save addresses that FileUtils accepts as image or GaoLu URLs. getFirstImgUrl builds on that
 * result to pick one picture. Both return an empty value rather than null, so callers can use the
 * result without a null check even when no files were set.
 */
package com.elbetra.feature.basedata.entity;

import com.elbetra.feature.btcmanage.entity.UnityFileVo;
import com.elbetra.util.FileUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
* 收费站基础信息
* DTO 封装收费站基础信息
*/

public class BaseTollgateVo implements Serializable{

	private String orgId;//Organization表主键ID
	
	/**
	 * Read by two getters, getrName and getRName, but written only through setrName, so both
	 * spellings always return the same value.
	 */
	private String rName;// 本表外键 路名；业务字段
	
	private String rsName;// 本表外键 路段名；业务字段
	
	private String rCode;// 本表外键 路编号；业务字段
	
	private String tgAllowDate;// 准许运营时间；业务字段
	
	private String tgAllowYears;// 准许运营年限/年；业务字段
	
	private String tgCode;// 收费站编码；业务字段
	
	private String tgCreateTime;// 行记录创建时间；业务字段
	
	private String tgDesc;// 备注；业务字段
	
	/**
	 * An Integer code, while tgNature, tgTollDir and tgType hold their codes as Strings, so those
	 * must be compared as text ("1", not 1).
	 */
	private Integer tgDir;// 收费站Stake方向（0 正方向；1 反方向）；业务字段
	
	private Integer tgEtcNumType;// ETC车道数量类型；业务字段
	
	/**
	 * A wrapper type, so it can also be null when the source gives no value; callers testing for 0
	 * or 1 must allow for that.
	 */
	private Integer tgFlag;// 此行删除标识，数据同步时使用，0表示正常，1表示删除；业务字段
	
	private String tgId;// 收费站ID；主键
	
	private Integer tgInEtcNum;// 入口ETC车道数；业务字段
	
	private Integer tgInNum;// 入口所有车道数；业务字段
	
	private String tgInWidth;// 入口车道宽度；业务字段
	
	private Double tgLat;// 纬度；业务字段
	
	private String tgLinkCity;// 收费站所属市；业务字段
	
	private String tgLinkRoad;// 收费站所在路；业务字段
	
	private Double tgLng;// 经度；业务字段
	
	private String tgMatOrg;// 材料器具管理处；业务字段
	
	private String tgName;// 收费站名字；业务字段
	
	/**
	 * Stored as text, e.g. "2" for the composite kind; tgNatureDesc holds the matching label and
	 * is set separately, with nothing here keeping the two aligned.
	 */
	private String tgNature;// Detail_Property 收费站功能属性（1：简易；2：复合；3：匝道[主线/匝道]；4：枢纽）；业务字段
	
	private Integer tgOutNum;// 收费站出口所有车道数；业务字段
	
	private String tgOutWidth;// 出口车道宽度；业务字段
	
	private String tgRoadId;// 路段ID（外键）；  （数据同步时使用）
	
	/**
	 * The stake fields are Double here, unlike the String stakes used by the tunnel facility bean.
	 */
	private Double tgStake;// 收费站位置桩号；  （数据同步时使用）
	
	private Double tgStakeMax;// 所在路段最大桩号；  （数据同步时使用）
	
	private Double tgStakeMin;// 所在路段最小桩号；  （数据同步时使用）
	
	private Double tgStakeOrder;// 同一收费站的第几次桩号；  （数据同步时使用）
	
	private String tgSupPhone;// 材料器具供应商位置；业务字段
	
	private String tgTollDir;// Tollgate_Direction收费方向（11：双向；12：不停车双向，13：单向）；业务字段
	
	private String tgType;// Direction_Type收费站性质（0：省界；1：一般；2：匝道，6：专快、7：绕行）；业务字段
	
	private String tgUpdateTime;// 行记录更新时间；业务字段
	
	private Long tsp;// 此行记录最后一次更新时的时间戳；业务字段
	
	private String tgNatureDesc;//收费站功能属性描述
	
	private String tgTypeDesc;//收费站类型描述
	
	private Integer tgOutEtcNum;//出口ETC车道数量
	
	/**
	 * baseRoad, baseRoadSection and tgRsId are set independently; no code here derives one from
	 * another or checks that they agree.
	 */
	private BaseRoadVo baseRoad;//收费站的路段，中间表

	private BaseRoadSectionVo baseRoadSection;//收费站的路段，中间表

	/**
	 * May stay null; the setter stores the caller's list reference and the getter hands that same
	 * reference back, so changes made through either side show in the other.
	 */
	private List<UnityFileVo> imgFileInfoList;
	
	private String tgRsId;//收费站所属路段中间Id
	
	/**
	 * Boolean wrapper with three states: null for not set, plus true and false.
	 */
	private Boolean tgSubmitToG;//是否上报
	
	private String tgSbdate;//行车调查开始时间；数据同步使用

	
	private String tgReportedPeople;//上报联系人
	
	private String sysDataComeFrom;//行记录来源；数据同步使用；业务字段
	
	private String tgTollDirDesc;//收费站方向描述
	
	/**
	 * Like tgNature, the code is text and its label lives in tgLocationTypeDesc, which callers
	 * fill on their own.
	 */
	private String tgLocationType;//收费站选址（0：容城枢纽;1：卡口;2：服务区;3：枢纽;4：其它）
	private String tgLocationTypeDesc;//收费站选址描述
	
	public String getTgTollDirDesc() {
		return tgTollDirDesc;
	}

	public void setTgTollDirDesc(String tgTollDirDesc) {
		this.tgTollDirDesc = tgTollDirDesc;
	}

	public List<UnityFileVo> getImgFileInfoList() {
		return imgFileInfoList;
	}

	public void setImgFileInfoList(List<UnityFileVo> imgFileInfoList) {
		this.imgFileInfoList = imgFileInfoList;
	}
	
	/** 获取文件信息*/
	public List<String> getImgFileInfoList2StringList() {
		if(this.imgFileInfoList == null) {
			return new ArrayList<String>();
		}
		// Keeps list order and drops any file whose saveAddress neither check accepts. For
		// example, files [doc, photo] yield a one-element list holding only the photo's address.
		// The result is a new list, so editing it does not touch imgFileInfoList.
		return this.imgFileInfoList.stream()
		   .filter(x -> FileUtils.isImgUrl(x.getSaveAddress()) || FileUtils.isGaoLuUrl(x.getSaveAddress()))
		   .map(x -> x.getSaveAddress())
		   .collect(Collectors.toList());
	}
	
	/** 获取第一个图片*/
	public String getFirstImgUrl() {
		// Returns "" rather than null when no files are attached, so callers can use the result
		// directly in string work.
		if(this.imgFileInfoList == null || this.imgFileInfoList.size() <= 0) {
			return "";
		}
		// Runs the same filter as the list method, so the first element is the first acceptable
		// address, not the first file. For example, with files [pdf, pdf, jpg], the result is the
		// jpg's address.
		List<String> list = this.getImgFileInfoList2StringList();
		if(list.size() > 0 ) {
			return list.get(0);
		}
		// Reached when files exist but none passes the image or GaoLu check; this gives the same
		// "" as having no files at all.
		return "";
	}

	public String getTgLocationType() {
		return tgLocationType;
	}

	public void setTgLocationType(String tgLocationType) {
		this.tgLocationType = tgLocationType;
	}

	public String getTgLocationTypeDesc() {
		return tgLocationTypeDesc;
	}

	public void setTgLocationTypeDesc(String tgLocationTypeDesc) {
		this.tgLocationTypeDesc = tgLocationTypeDesc;
	}

	public BaseRoadVo getBaseRoad() {
		return baseRoad;
	}

	public void setBaseRoad(BaseRoadVo baseRoad) {
		this.baseRoad = baseRoad;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public String getrName() {
		return rName;
	}

	public void setrName(String rName) {
		this.rName = rName;
	}
	
	/**
	 * Reads the same rName field as getrName above; it has no matching setter.
	 */
	public String getRName() {
		return rName;
	}

	public String getTgAllowDate() {
		return tgAllowDate;
	}

	public void setTgAllowDate(String tgAllowDate) {
		this.tgAllowDate = tgAllowDate;
	}

	public String getTgAllowYears() {
		return tgAllowYears;
	}

	public void setTgAllowYears(String tgAllowYears) {
		this.tgAllowYears = tgAllowYears;
	}

	public String getTgCode() {
		return tgCode;
	}

	public void setTgCode(String tgCode) {
		this.tgCode = tgCode;
	}

	public String getTgCreateTime() {
		return tgCreateTime;
	}

	public void setTgCreateTime(String tgCreateTime) {
		this.tgCreateTime = tgCreateTime;
	}

	public String getTgDesc() {
		return tgDesc;
	}

	public void setTgDesc(String tgDesc) {
		this.tgDesc = tgDesc;
	}

	public Integer getTgDir() {
		return tgDir;
	}

	public void setTgDir(Integer tgDir) {
		this.tgDir = tgDir;
	}

	public Integer getTgEtcNumType() {
		return tgEtcNumType;
	}

	public void setTgEtcNumType(Integer tgEtcNumType) {
		this.tgEtcNumType = tgEtcNumType;
	}

	public Integer getTgFlag() {
		return tgFlag;
	}

	public void setTgFlag(Integer tgFlag) {
		this.tgFlag = tgFlag;
	}

	public String getTgId() {
		return tgId;
	}

	public void setTgId(String tgId) {
		this.tgId = tgId;
	}

	public Integer getTgInEtcNum() {
		return tgInEtcNum;
	}

	public void setTgInEtcNum(Integer tgInEtcNum) {
		this.tgInEtcNum = tgInEtcNum;
	}

	public Integer getTgInNum() {
		return tgInNum;
	}

	public void setTgInNum(Integer tgInNum) {
		this.tgInNum = tgInNum;
	}

	public String getTgInWidth() {
		return tgInWidth;
	}

	public void setTgInWidth(String tgInWidth) {
		this.tgInWidth = tgInWidth;
	}

	public Double getTgLat() {
		return tgLat;
	}

	public void setTgLat(Double tgLat) {
		this.tgLat = tgLat;
	}

	public String getTgLinkCity() {
		return tgLinkCity;
	}

	public void setTgLinkCity(String tgLinkCity) {
		this.tgLinkCity = tgLinkCity;
	}

	public String getTgLinkRoad() {
		return tgLinkRoad;
	}

	public void setTgLinkRoad(String tgLinkRoad) {
		this.tgLinkRoad = tgLinkRoad;
	}

	public Double getTgLng() {
		return tgLng;
	}

	public void setTgLng(Double tgLng) {
		this.tgLng = tgLng;
	}

	public String getTgMatOrg() {
		return tgMatOrg;
	}

	public void setTgMatOrg(String tgMatOrg) {
		this.tgMatOrg = tgMatOrg;
	}

	public String getTgName() {
		return tgName;
	}

	public void setTgName(String tgName) {
		this.tgName = tgName;
	}

	public String getTgNature() {
		return tgNature;
	}

	public void setTgNature(String tgNature) {
		this.tgNature = tgNature;
	}

	public Integer getTgOutNum() {
		return tgOutNum;
	}

	public void setTgOutNum(Integer tgOutNum) {
		this.tgOutNum = tgOutNum;
	}

	public String getTgOutWidth() {
		return tgOutWidth;
	}

	public void setTgOutWidth(String tgOutWidth) {
		this.tgOutWidth = tgOutWidth;
	}

	public String getTgRoadId() {
		return tgRoadId;
	}

	public void setTgRoadId(String tgRoadId) {
		this.tgRoadId = tgRoadId;
	}

	public Double getTgStake() {
		return tgStake;
	}

	public void setTgStake(Double tgStake) {
		this.tgStake = tgStake;
	}

	public Double getTgStakeMax() {
		return tgStakeMax;
	}

	public void setTgStakeMax(Double tgStakeMax) {
		this.tgStakeMax = tgStakeMax;
	}

	public Double getTgStakeMin() {
		return tgStakeMin;
	}

	public void setTgStakeMin(Double tgStakeMin) {
		this.tgStakeMin = tgStakeMin;
	}

	public Double getTgStakeOrder() {
		return tgStakeOrder;
	}

	public void setTgStakeOrder(Double tgStakeOrder) {
		this.tgStakeOrder = tgStakeOrder;
	}

	public String getTgSupPhone() {
		return tgSupPhone;
	}

	public void setTgSupPhone(String tgSupPhone) {
		this.tgSupPhone = tgSupPhone;
	}

	public String getTgTollDir() {
		return tgTollDir;
	}

	public void setTgTollDir(String tgTollDir) {
		this.tgTollDir = tgTollDir;
	}

	public String getTgType() {
		return tgType;
	}

	public void setTgType(String tgType) {
		this.tgType = tgType;
	}

	public String getTgUpdateTime() {
		return tgUpdateTime;
	}

	public void setTgUpdateTime(String tgUpdateTime) {
		this.tgUpdateTime = tgUpdateTime;
	}

	public Long getTsp() {
		return tsp;
	}

	public void setTsp(Long tsp) {
		this.tsp = tsp;
	}

	public String getTgNatureDesc() {
		return tgNatureDesc;
	}

	public void setTgNatureDesc(String tgNatureDesc) {
		this.tgNatureDesc = tgNatureDesc;
	}

	public String getTgTypeDesc() {
		return tgTypeDesc;
	}

	public void setTgTypeDesc(String tgTypeDesc) {
		this.tgTypeDesc = tgTypeDesc;
	}

	public Integer getTgOutEtcNum() {
		return tgOutEtcNum;
	}

	public void setTgOutEtcNum(Integer tgOutEtcNum) {
		this.tgOutEtcNum = tgOutEtcNum;
	}

	public String getTgRsId() {
		return tgRsId;
	}

	public void setTgRsId(String tgRsId) {
		this.tgRsId = tgRsId;
	}

	public Boolean getTgSubmitToG() {
		return tgSubmitToG;
	}

	public void setTgSubmitToG(Boolean tgSubmitToG) {
		this.tgSubmitToG = tgSubmitToG;
	}

	public String getTgSbdate() {
		return tgSbdate;
	}

	public void setTgSbdate(String tgSbdate) {
		this.tgSbdate = tgSbdate;
	}

	public String getTgReportedPeople() {
		return tgReportedPeople;
	}

	public void setTgReportedPeople(String tgReportedPeople) {
		this.tgReportedPeople = tgReportedPeople;
	}

	public String getSysDataComeFrom() {
		return sysDataComeFrom;
	}

	public void setSysDataComeFrom(String sysDataComeFrom) {
		this.sysDataComeFrom = sysDataComeFrom;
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

	public BaseRoadSectionVo getBaseRoadSection() {
		return baseRoadSection;
	}

	public void setBaseRoadSection(BaseRoadSectionVo baseRoadSection) {
		this.baseRoadSection = baseRoadSection;
	}



}
