/*
 * Holds one hub or interchange record as a serializable value object. It keeps the raw codes and
 * values, a linked road section and a list of attached files. Getters ending in Desc turn stored
 * codes into Chinese display labels, either through if-chains (direction, interchange form) or
 * through the static lookup maps at the end of the class (structure, interchange and crossing-road
 * types). Each of these getters returns an empty string when the code is missing or not
 * recognised. The matching setters for the derived values discard their argument, so a derived
 * label always follows its underlying field. The image helpers filter the attached files down to
 * usable addresses and pick the first one.
 */
package com.elbetra.feature.basedata.entity;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.StrUtil;

import com.elbetra.base.entity.BaseRoadSection;
import com.elbetra.feature.btcmanage.entity.UnityFileVo;
import com.elbetra.util.FileUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Implements Serializable, so every instance field must stay serializable; the static dictionaries
 * are not part of an instance's serialized state.
 */
public class BaseHubVo  implements Serializable {
    
    private static final long serialVersionUID = 1L;
    /**
     * 枢纽ID
     */
    private String hbId;
    
    /**
     * 道路名称
     */
    private String hbRoadName;
    
    private String rName;
    
    private String rCode;
    /**
     * 枢纽名称
     */
    private String hbName;
    /**
     * 枢纽编码
     */
    private String hbNo;

    
    /**
     * 路段编码
     */
    private String hbRoadId;
    
    /**
     * 桩号
     */
    private Double hbStake;
    /**
     * 方向：0 上行，1 下行，2 上下
     */
    private Integer hbDir;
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
    public Integer getHbDir() {
        return hbDir;
    }
    /**
     * Maps the direction code to a label by comparing the unboxed Integer with int literals. For
     * example, 1 gives "下行方向". The null check comes first because unboxing null would throw
     * NullPointerException. Any value other than 0, 1 or 2 falls through to "".
     */
    public String getHbDirDesc() {
        if(hbDir != null){
            if(hbDir == 0){
                return "上行方向";
            }else if(hbDir==1){
                return "下行方向";
            }else if(hbDir==2){
                return "上下方向";
            }
        }
        return "";
    }
    /**
     * Discards its argument, because the label is always computed from hbDir; setting hbDir is the
     * only way to change it.
     */
    public void setHbDirDesc(String hbDirDesc) {
    }
    public void setHbDir(Integer hbDir) {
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
    /**
     * The interchange form is stored as a string code, and StrUtil.equals compares content
     * exactly. So "1" and "2" map to labels, while a value such as "01" or " 1" returns "" just
     * like a null or empty code.
     */
    public String getHbIntTypeDesc() {
        if(StrUtil.isEmpty(hbIntType)){
            return "";
        }
        if(StrUtil.equals("1", hbIntType)){
            return "枢纽（高接高）互通" ;
        }else if(StrUtil.equals("2", hbIntType)){
            return "一般互通";
        }
        return "";
    }
    
    
    /**
     * Writes are ignored; the description is always derived from hbIntType.
     */
    public void setHbIntTypeDesc(String hbIntTypeDesc) {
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
    /**
     * Looks up hbStruType in hbStruTypeDict, and MapUtil.getStr supplies "" when the key is
     * absent. For example, "3" gives "三层交叉" and "10" gives "" because the map only holds "1" to
     * "9".
     */
    public String getHbStruTypeDesc() {
        return MapUtil.getStr(hbStruTypeDict, hbStruType,"");
    }
    
    /**
     * Writes are ignored; the description is derived from hbStruType through the dictionary.
     */
    public void setHbStruTypeDesc(String hbStruTypeDesc) {
    }
    public String getHbIcType() {
        return hbIcType;
    }
    
    public void setHbIcType(String hbIcType) {
        this.hbIcType = hbIcType;
    }
    /**
     * Uses the same lookup pattern against hbIcTypeDict, which holds codes "1" to "13"; unknown
     * codes give "".
     */
    public String getHbIcTypeDesc() {
        return MapUtil.getStr(hbIcTypeDict, hbIcType,"");
    }
    
    
    /**
     * Writes are ignored; the description is derived from hbIcType.
     */
    public void setHbIcTypeDesc(String hbIcTypeDesc) {
        
    }
    /**
     * Uses the same lookup pattern against hbIrcTypeDict, which holds codes "1" to "14"; unknown
     * codes give "".
     */
    public String getHbIrcTypeDesc() {
        return MapUtil.getStr(hbIrcTypeDict, hbIrcType,"");
    }
    
    
    /**
     * Writes are ignored; the description is derived from hbIrcType.
     */
    public void setHbIrcTypeDesc(String hbIrcTypeDesc) {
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
     * Lets Hutool's DateUtil.parse recognise the stored date text, then reformats it to the date
     * part alone. For example, "2019-06-30 12:00:00" becomes "2019-06-30". Empty input returns ""
     * before parsing is tried, and any exception from parsing or formatting is caught and also
     * yields "", so this getter never throws for bad text.
     */
    public String getHbFinishDateShort() {
        if(StrUtil.isEmpty(hbFinishDate)){
            return "";
        }
        
        try {
            return DateUtil.format( DateUtil.parse(hbFinishDate), "yyyy-MM-dd");
        } catch (Exception e) {
            return "";
        }
    }
    
    /**
     * Writes are ignored; the short form is always recomputed from hbFinishDate.
     */
    public void setHbFinishDateShort(String  hbFinishDateShort) {
    	
    }
    
    /**
     * Stored as free text; only getHbFinishDateShort interprets it as a date.
     */
    public void setHbFinishDate(String hbFinishDate) {
        this.hbFinishDate = hbFinishDate;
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
    /**
     * 经度
     */
    private Double hbLng;
    /**
     * 纬度
     */
    private Double hbLat;
    /**
     * 枢纽互通形式
     */
    private String hbIntType;
    /**
     * 结构总类
     */
    private String hbStruType;
    /**
     * 互通类型
     */
    private String hbIcType;
    /**
     * 交叉道路类型
     */
    private String hbIrcType;
    
    /**
     * 上层主跨孔径长度
     */
    private Double hbSrLen;
    /**
     * 上层宽度
     */
    private Double hbSrWidth;
    /**
     * 下层主跨孔径长度
     */
    private Double hbDrLen;
    /**
     * 下层宽度
     */
    private Double hbDrWidth;
    /**
     * 建设单位
     */
    private String hbConsOrg;
    /**
     * 监理单位
     */
    private String hbSurOrg;
    /**
     * 建成日期
     */
    private String hbFinishDate;
    
    private Integer hbFlag;

    
    /**
     * 行政区域编码
     */
    private String hbAreaCode;
    
    
    /**
     * 创建时间
     */
    private String hbCreateTime;
    /**
     * 修改时间
     */
    private String hbUpdateTime;

    /**
     * 时间戳
     */
    private Long tsp;
    /**
     *  桩号的顺序值
     */
    private Double hbStakeOrder;
    
    private Double hbZdzs;
    
    private Double hbQlzs;
    
    private Double hbHdzs;
    
    private Double hbZzj;
    
    private String hbMqjszk;
    
    private Boolean submitToG;
    
    /**
     * 上报时间
     */
    private String hbSbDate;
    
    /**
     * 上报人
     */
    private String hbReportedPeople;
    
    /**
     * 数据标记来源
     */
    private String sysDataComeFrom;
    
    
    /**
     * 行政区域省级名称
     */
    private String hbProvince;
    
    /**
     * 行政区域市级名称
     */
    private String hbCity;
    
    /**
     * 行政区域县名称
     */
    private String hbCounty;
    
    private Integer bdDataState;
    
    /**
     * Linked road section. The setter stores the given reference, so later changes to that object
     * are visible here.
     */
    private BaseRoadSection  baseRoadSection;

    
    public BaseRoadSection getBaseRoadSection() {
        return baseRoadSection;
    }
    
    public void setBaseRoadSection(BaseRoadSection baseRoadSection) {
        this.baseRoadSection = baseRoadSection;
    }

    /**
     * Built with double-brace initialization, which creates an anonymous HashMap subclass filled
     * in its instance initializer. The map is public, static and mutable, so it is shared by every
     * instance. Any entry added or removed at runtime changes the structure-type labels for all
     * records.
     */
    public static HashMap<String, String> hbStruTypeDict=new HashMap<String, String> (){
        // The anonymous subclass inherits Serializable from HashMap, so it declares its own
        // version id.
        private static final long serialVersionUID = 1L;
        {
            put("1", "单层");
            put("2", "两层交叉");
            put("3", "三层交叉");
            put("4", "十字交叉");
            put("5", "Y型");
            put("6", "T型");
            put("7", "A型单喇叭");
            put("8", "环型交叉");
            put("9", "其它");
        }
    };
    
    //===互通类型=================================

    public static HashMap<String, String> hbIcTypeDict=new HashMap<String, String> (){
        private static final long serialVersionUID = 1L;
        {
            // Keys are decimal strings compared as text, not numbers, so "10" and "1" are separate
            // keys. getHbIcTypeDesc reads this map, and changes to it affect every instance.
            put("1", "分离式立体交叉");
            put("2", "三路喇叭形立体交叉");
            put("3", "四路菱形立体交叉");
            put("4", "三路环线立体交叉");
            put("5", "三路叶形立体交叉");
            put("6", "苜蓿叶形立体交叉");
            put("7", "三路定向T形立体交叉");
            put("8", "定向式立体交叉");
            put("9", "半定向形立体交叉");
            put("10", "组合式立体交叉");
            put("11", "上跨铁路立体交叉");
            put("12", "下穿铁路立体交叉");
            put("13", "其他");
            
        }
    };
    //====交叉道路类型======================================
    public static HashMap<String, String> hbIrcTypeDict=new HashMap<String, String> (){
        private static final long serialVersionUID = 1L;
        {
            // Codes "1" to "14" cover crossing pairs of road grades; getHbIrcTypeDesc reads this
            // map by exact string key.
            put("1", "国道与国道交叉");
            put("2", "国道与省道交叉");
            put("3", "国道与县道交叉");
            put("4", "国道与乡道交叉");
            put("5", "国道与专用公路交叉");
            put("6", "省道与省道交叉");
            put("7", "省道与县道交叉");
            put("8", "省道与乡道交叉");
            put("9", "省道与专用公路交叉");
            put("10", "县道与县道交叉");
            put("11", "县道与乡道交叉");
            put("12", "县道与专用公路交叉");
            put("13", "乡道与乡道交叉");
            put("14", "乡道与专用公路交叉");
        }
    };
    
    /**
     * Files attached to the hub. The field may be null, and both image helpers treat null as
     * having no images.
     */
    private List<UnityFileVo> imgFileInfoList;
    
    /**
     * Returns a new list on every call. A null field gives an empty list. Otherwise each entry is
     * kept, in its original order, when its save address passes either FileUtils.isImgUrl or
     * FileUtils.isGaoLuUrl, and only the addresses are collected.
     */
    public List<String> getImgFileInfoList2StringList() {
        if(imgFileInfoList == null){
            return new ArrayList<>();
        }
        
        return imgFileInfoList.stream().filter(vo->FileUtils.isImgUrl(vo.getSaveAddress()) || FileUtils.isGaoLuUrl(vo.getSaveAddress()) ).map(vo -> vo.getSaveAddress()).collect(Collectors.toList());
    }
    
    /**
     * Returns "" early for a null or empty list, then takes the first address that survives the
     * filter. If the list holds three files and only the second passes, that file's address is
     * returned. If none pass, the result is "".
     */
    public String getFirstImgUrl() {
        if(imgFileInfoList==null||imgFileInfoList.size()<=0) {
            return "";
        }
        List<String> imgFileInfoList2StringList = getImgFileInfoList2StringList();
        if(imgFileInfoList2StringList.size() > 0){
            return imgFileInfoList2StringList.get(0);
        }
        return "";
    }

    /**
     * Returns the stored list itself, so changes made by the caller affect what the image helpers
     * see.
     */
    public List<UnityFileVo> getImgFileInfoList() {
        return imgFileInfoList;
    }

    public void setImgFileInfoList(List<UnityFileVo> imgFileInfoList) {
        this.imgFileInfoList = imgFileInfoList;
    }
    
    
    
}
