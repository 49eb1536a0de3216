/*
 * Holds one record's data as a serializable bean of plain getters and setters, plus a joined road
 * section and a list of attached file records. Three getters compute values on every call instead
 * of reading a field. getHbFinishDateShort reformats hbFinishDate, and
 * getImgFileInfoList2StringList filters imgFileInfoList down to image addresses. getFirstImgUrl
 * builds on that list. Nothing derived is cached, so a value read after a setter call always
 * reflects the new field contents, and nothing has to be called in any particular order.
 */
package com.elbetra.feature.basedata.entity;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.elbetra.base.entity.BaseRoadSection;
import com.elbetra.feature.btcmanage.entity.UnityFileVo;
import com.elbetra.util.FileUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class BaseHubRecordVo implements Serializable{

	/**
	 * The version is fixed at 1, so serialized instances stay compatible across changes to the
	 * field list until this number is changed.
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * Every field starts as null, including the boxed Double, Integer, Long and Boolean ones, so
	 * their getters return null until set and callers that unbox them must check first.
	 */
	private String hbRoadName;
	private String rName;
	private String rCode;
	
	private String hbId;
	private String hbName;
	private String hbNo;
	private String hbRoadId;
	private Double hbStake;
	private String hbDir;
	private Double hbLng;
	private Double hbLat;
	private String hbIntType;
	private String hbStruType;
	private String hbIcType;
	private String hbIrcType;
	private Double hbSrLen;
	private Double hbSrWidth;
	private Double hbDrLen;
	private Double hbDrWidth;
	private String hbConsOrg;
	private String hbSurOrg;
	/**
	 * Kept as free text; it is parsed only when getHbFinishDateShort is called, so this setter
	 * accepts any string, including ones that will not parse.
	 */
	private String hbFinishDate;
	private Integer hbFlag;
	private String hbCreateTime;
	private String hbUpdateTime;
	private Long tsp;
	private Double hbStakeOrder;
	private Double hbZdzs;
	private Double hbQlzs;
	private Double hbHdzs;
	private Double hbZzj;
	private String hbMqjszk;
	private Boolean submitToG;
	//上报日期
	private String hbSbDate;
	//上报人
	private String hbReportedPeople;
	//系统标签
	private String sysDataComeFrom;
	//行政区划代码(管养单位端)
	private String hbAreaCode;
	//所属省
	private String hbProvince;
	//所属市
	private String hbCity;
	//所属区县
	private String hbCounty;
	
	private Integer bdDataState;
	
	/**
	 * The setter stores the given object reference as is, so later changes made through either
	 * reference are seen by both.
	 */
	private BaseRoadSection baseRoadSection;
	
	/**
	 * May be null; the two derived image getters treat null the same as an empty list.
	 */
	private List<UnityFileVo> imgFileInfoList;
	
	
	public String getHbRoadName() {
		return hbRoadName;
	}
	public void setHbRoadName(String hbRoadName) {
		this.hbRoadName = hbRoadName;
	}
	public String getrName() {
		return rName;
	}
	public void setrName(String rName) {
		this.rName = rName;
	}
	public String getrCode() {
		return rCode;
	}
	public void setrCode(String rCode) {
		this.rCode = rCode;
	}
	public String getHbId() {
		return hbId;
	}
	public void setHbId(String hbId) {
		this.hbId = hbId;
	}
	public String getHbName() {
		return hbName;
	}
	public void setHbName(String hbName) {
		this.hbName = hbName;
	}
	public String getHbNo() {
		return hbNo;
	}
	public void setHbNo(String hbNo) {
		this.hbNo = hbNo;
	}
	public String getHbRoadId() {
		return hbRoadId;
	}
	public void setHbRoadId(String hbRoadId) {
		this.hbRoadId = hbRoadId;
	}
	public Double getHbStake() {
		return hbStake;
	}
	public void setHbStake(Double hbStake) {
		this.hbStake = hbStake;
	}
	public String getHbDir() {
		return hbDir;
	}
	public void setHbDir(String hbDir) {
		this.hbDir = hbDir;
	}
	public Double getHbLng() {
		return hbLng;
	}
	public void setHbLng(Double hbLng) {
		this.hbLng = hbLng;
	}
	public Double getHbLat() {
		return hbLat;
	}
	public void setHbLat(Double hbLat) {
		this.hbLat = hbLat;
	}
	public String getHbIntType() {
		return hbIntType;
	}
	public void setHbIntType(String hbIntType) {
		this.hbIntType = hbIntType;
	}
	public String getHbStruType() {
		return hbStruType;
	}
	public void setHbStruType(String hbStruType) {
		this.hbStruType = hbStruType;
	}
	public String getHbIcType() {
		return hbIcType;
	}
	public void setHbIcType(String hbIcType) {
		this.hbIcType = hbIcType;
	}
	public String getHbIrcType() {
		return hbIrcType;
	}
	public void setHbIrcType(String hbIrcType) {
		this.hbIrcType = hbIrcType;
	}
	public Double getHbSrLen() {
		return hbSrLen;
	}
	public void setHbSrLen(Double hbSrLen) {
		this.hbSrLen = hbSrLen;
	}
	public Double getHbSrWidth() {
		return hbSrWidth;
	}
	public void setHbSrWidth(Double hbSrWidth) {
		this.hbSrWidth = hbSrWidth;
	}
	public Double getHbDrLen() {
		return hbDrLen;
	}
	public void setHbDrLen(Double hbDrLen) {
		this.hbDrLen = hbDrLen;
	}
	public Double getHbDrWidth() {
		return hbDrWidth;
	}
	public void setHbDrWidth(Double hbDrWidth) {
		this.hbDrWidth = hbDrWidth;
	}
	public String getHbConsOrg() {
		return hbConsOrg;
	}
	public void setHbConsOrg(String hbConsOrg) {
		this.hbConsOrg = hbConsOrg;
	}
	public String getHbSurOrg() {
		return hbSurOrg;
	}
	public void setHbSurOrg(String hbSurOrg) {
		this.hbSurOrg = hbSurOrg;
	}
	public String getHbFinishDate() {
		return hbFinishDate;
	}
	/**
	 * Following JavaBeans naming, this exposes a read-only derived property hbFinishDateShort next
	 * to hbFinishDate. A null or empty field gives "" without parsing. Otherwise Hutool's
	 * DateUtil.parse detects the input's format and the result is written back as year-month-day
	 * only, so a value that also carries a time of day loses the time part.
	 */
	public String getHbFinishDateShort() {
		if(StrUtil.isEmpty(hbFinishDate)){
			return "";
		}
		// Any failure while parsing or formatting, such as an unrecognised date format, is caught
		// and turned into "", so callers never see an exception from this getter.
		try {
			return DateUtil.format(DateUtil.parse(hbFinishDate),"yyyy-MM-dd");
		}catch (Exception e){
			return "";
		}
	}
	public void setHbFinishDate(String hbFinishDate) {
		this.hbFinishDate = hbFinishDate;
	}
	// no-op: the short date is derived from hbFinishDate
	public void setHbFinishDateShort(String hbFinishDateShort){
	
	}
	public Integer getHbFlag() {
		return hbFlag;
	}
	public void setHbFlag(Integer hbFlag) {
		this.hbFlag = hbFlag;
	}
	public String getHbCreateTime() {
		return hbCreateTime;
	}
	public void setHbCreateTime(String hbCreateTime) {
		this.hbCreateTime = hbCreateTime;
	}
	public String getHbUpdateTime() {
		return hbUpdateTime;
	}
	public void setHbUpdateTime(String hbUpdateTime) {
		this.hbUpdateTime = hbUpdateTime;
	}
	public Long getTsp() {
		return tsp;
	}
	public void setTsp(Long tsp) {
		this.tsp = tsp;
	}
	public Double getHbStakeOrder() {
		return hbStakeOrder;
	}
	public void setHbStakeOrder(Double hbStakeOrder) {
		this.hbStakeOrder = hbStakeOrder;
	}
	public Double getHbZdzs() {
		return hbZdzs;
	}
	public void setHbZdzs(Double hbZdzs) {
		this.hbZdzs = hbZdzs;
	}
	public Double getHbQlzs() {
		return hbQlzs;
	}
	public void setHbQlzs(Double hbQlzs) {
		this.hbQlzs = hbQlzs;
	}
	public Double getHbHdzs() {
		return hbHdzs;
	}
	public void setHbHdzs(Double hbHdzs) {
		this.hbHdzs = hbHdzs;
	}
	public Double getHbZzj() {
		return hbZzj;
	}
	public void setHbZzj(Double hbZzj) {
		this.hbZzj = hbZzj;
	}
	public String getHbMqjszk() {
		return hbMqjszk;
	}
	public void setHbMqjszk(String hbMqjszk) {
		this.hbMqjszk = hbMqjszk;
	}
	
	public Boolean getSubmitToG() {
		return submitToG;
	}
	public void setSubmitToG(Boolean submitToG) {
		this.submitToG = submitToG;
	}
	
	public String getHbSbDate() {
		return hbSbDate;
	}
	public void setHbSbDate(String hbSbDate) {
		this.hbSbDate = hbSbDate;
	}
	public String getHbReportedPeople() {
		return hbReportedPeople;
	}
	public void setHbReportedPeople(String hbReportedPeople) {
		this.hbReportedPeople = hbReportedPeople;
	}
	public String getSysDataComeFrom() {
		return sysDataComeFrom;
	}
	public void setSysDataComeFrom(String sysDataComeFrom) {
		this.sysDataComeFrom = sysDataComeFrom;
	}
	public String getHbAreaCode() {
		return hbAreaCode;
	}
	public void setHbAreaCode(String hbAreaCode) {
		this.hbAreaCode = hbAreaCode;
	}
	public String getHbProvince() {
		return hbProvince;
	}
	public void setHbProvince(String hbProvince) {
		this.hbProvince = hbProvince;
	}
	public String getHbCity() {
		return hbCity;
	}
	public void setHbCity(String hbCity) {
		this.hbCity = hbCity;
	}
	public String getHbCounty() {
		return hbCounty;
	}
	public void setHbCounty(String hbCounty) {
		this.hbCounty = hbCounty;
	}
	public Integer getBdDataState() {
		return bdDataState;
	}
	public void setBdDataState(Integer bdDataState) {
		this.bdDataState = bdDataState;
	}
	public BaseRoadSection getBaseRoadSection() {
		return baseRoadSection;
	}
	public void setBaseRoadSection(BaseRoadSection baseRoadSection) {
		this.baseRoadSection = baseRoadSection;
	}
	
	
	/**
	 * Returns a new list on each call. A null file list gives an empty ArrayList. Otherwise each
	 * file's save address is kept only if FileUtils.isImgUrl or FileUtils.isGaoLuUrl accepts it,
	 * and list order is preserved. For example, if two of three files pass either check, the
	 * result holds just those two addresses in their original order.
	 */
	public List<String> getImgFileInfoList2StringList() {
		if(imgFileInfoList==null){
			return new ArrayList<>();
		}
		// The save address is read twice per element in the filter and once more in the map, so
		// every address in the list must be non-null and stable for the duration of the call.
		return imgFileInfoList.stream().filter(e->FileUtils.isImgUrl(e.getSaveAddress()) || FileUtils.isGaoLuUrl(e.getSaveAddress())).map(f->f.getSaveAddress()).collect(Collectors.toList());
	}
	
	/**
	 * Returns the first address that getImgFileInfoList2StringList yields, or "" when the file
	 * list is null, empty or has no entry that passes the image checks; it never returns null.
	 */
	public String getFirstImgUrl() {
		// This outer check skips building the filtered list when there are no files at all. The
		// inner check then covers lists where files exist but none pass.
		if(imgFileInfoList!=null && imgFileInfoList.size()>0) {
			List<String> imgFileInfoList2StringList = getImgFileInfoList2StringList();
			if(imgFileInfoList2StringList.size()>0) {
				return imgFileInfoList2StringList.get(0);
			}
		}
		return "";
	}
	
	/**
	 * Hands out the stored list itself, so adding to or removing from it changes what the derived
	 * image getters return afterwards.
	 */
	public List<UnityFileVo> getImgFileInfoList() {
		return imgFileInfoList;
	}
	/**
	 * The list reference is stored without copying; null is accepted and handled by the derived
	 * getters.
	 */
	public void setImgFileInfoList(List<UnityFileVo> imgFileInfoList) {
		this.imgFileInfoList = imgFileInfoList;
	}

	
	
	
}
