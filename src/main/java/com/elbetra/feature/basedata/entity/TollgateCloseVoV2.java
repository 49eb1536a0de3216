/*
 * Holds a second shape of the closed toll-station record: most names match TollgateCloseVo, but
 * lane counts, cll and the stake are numeric wrappers, coordinates are Doubles, shqk is a Boolean,
 * several fields are typed Object, and it adds czcs, czcsid, czcsmc, flag, sjxzqh, xjxzqh, type
 * and updateTime. Road and coordinate names start lowercase here. The road type is again computed
 * from roadCode on each call rather than stored. Every wrapper field may be null, so unboxing
 * needs a check first.
 */
package com.elbetra.feature.basedata.entity;

import cn.hutool.core.util.StrUtil;

import java.io.Serializable;

public class TollgateCloseVoV2 implements Serializable {
    /**
     * Unlike the String lane counts of TollgateCloseVo, these are Integers, so arithmetic needs
     * only a null check, not parsing.
     */
    private Integer ckcds;

    private Integer cketc;

    /**
     * Typed Object, as are several other fields here; the runtime type depends on what the
     * deserializer produced, so check it before casting.
     */
    private Object ckkd;

    private Object ckzdkd;

    private Integer cll;

    private Object czcs;

    private String czcsid;

    private Object czcsmc;

    private String djsj;

    private Boolean flag;

    private String gbyy;

    private String gydw;

    private Object hdqk;

    private String id;

    private String ms;

    private Double numLatitude;

    private Double numLongitude;

    private Integer rkcds;

    private Integer rketc;

    private Object rkkd;

    private Object rkzdkd;

    private String roadCode;

    private String roadID;

    private String roadName;

    private String sftbid;

    private Object sfzid;

    private String sfzmc;

    /**
     * shqk is a Boolean here but a String in TollgateCloseVo, so values cannot be copied between
     * the two classes without conversion.
     */
    private Boolean shqk;

    private String sjxzqh;

    private Object tbmc;

    private String xgry;

    private String xjxzqh;

    private String yhxtid;

    private String yjhfsj;

    /**
     * The stake is a Double here rather than a String, so ordering by stake is numeric.
     */
    private Double zh;

    private String zt;

    /**
     * The accessors for type sit ahead of the field declaration, which Java allows; type is a
     * plain stored value and is unrelated to the computed getRoadType.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Typed Object, so the timestamp's form is whatever the producer supplied; no parsing happens
     * in this class.
     */
    private Object updateTime;

    private String type;

    /**
     * Chooses the label from roadCode's first letter, ignoring case: G12 or g12 yields 国家高速,
     * anything else yields 省级高速. Because hutool's startWithIgnoreCase returns false for a null
     * string, a missing roadCode gives the provincial label instead of throwing, and this fallback
     * text differs from the one TollgateCloseVo returns.
     */
    public String getRoadType() {
        if(StrUtil.startWithIgnoreCase(roadCode,"G")){
            return "国家高速";
        }
        return "省级高速";
    }

    // 道路类型由 roadCode 推导，传入值被忽略
    public void setRoadType(String roadType) {
    }
    public Integer getCkcds() {
        return ckcds;
    }

    public void setCkcds(Integer ckcds) {
        this.ckcds = ckcds;
    }

    public Integer getCketc() {
        return cketc;
    }

    public void setCketc(Integer cketc) {
        this.cketc = cketc;
    }

    public Object getCkkd() {
        return ckkd;
    }

    public void setCkkd(Object ckkd) {
        this.ckkd = ckkd;
    }

    public Object getCkzdkd() {
        return ckzdkd;
    }

    public void setCkzdkd(Object ckzdkd) {
        this.ckzdkd = ckzdkd;
    }

    public Integer getCll() {
        return cll;
    }

    public void setCll(Integer cll) {
        this.cll = cll;
    }

    public Object getCzcs() {
        return czcs;
    }

    public void setCzcs(Object czcs) {
        this.czcs = czcs;
    }

    public String getCzcsid() {
        return czcsid;
    }

    public void setCzcsid(String czcsid) {
        this.czcsid = czcsid;
    }

    public Object getCzcsmc() {
        return czcsmc;
    }

    public void setCzcsmc(Object czcsmc) {
        this.czcsmc = czcsmc;
    }

    public String getGbyy() {
        return gbyy;
    }

    public void setGbyy(String gbyy) {
        this.gbyy = gbyy;
    }

    public String getGydw() {
        return gydw;
    }

    public void setGydw(String gydw) {
        this.gydw = gydw;
    }

    public Object getHdqk() {
        return hdqk;
    }

    public void setHdqk(Object hdqk) {
        this.hdqk = hdqk;
    }

    public String getMs() {
        return ms;
    }

    public void setMs(String ms) {
        this.ms = ms;
    }

    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public Integer getRkcds() {
        return rkcds;
    }

    public void setRkcds(Integer rkcds) {
        this.rkcds = rkcds;
    }

    public Integer getRketc() {
        return rketc;
    }

    public void setRketc(Integer rketc) {
        this.rketc = rketc;
    }

    public Object getRkkd() {
        return rkkd;
    }

    public void setRkkd(Object rkkd) {
        this.rkkd = rkkd;
    }

    public Object getRkzdkd() {
        return rkzdkd;
    }

    public void setRkzdkd(Object rkzdkd) {
        this.rkzdkd = rkzdkd;
    }

    public String getSftbid() {
        return sftbid;
    }

    public void setSftbid(String sftbid) {
        this.sftbid = sftbid;
    }

    public Object getSfzid() {
        return sfzid;
    }

    public void setSfzid(Object sfzid) {
        this.sfzid = sfzid;
    }

    public String getSfzmc() {
        return sfzmc;
    }

    public void setSfzmc(String sfzmc) {
        this.sfzmc = sfzmc;
    }

    public Boolean getShqk() {
        return shqk;
    }

    public void setShqk(Boolean shqk) {
        this.shqk = shqk;
    }

    public String getSjxzqh() {
        return sjxzqh;
    }

    public void setSjxzqh(String sjxzqh) {
        this.sjxzqh = sjxzqh;
    }

    public Object getTbmc() {
        return tbmc;
    }

    public void setTbmc(Object tbmc) {
        this.tbmc = tbmc;
    }

    public String getXgry() {
        return xgry;
    }

    public void setXgry(String xgry) {
        this.xgry = xgry;
    }

    public String getXjxzqh() {
        return xjxzqh;
    }

    public void setXjxzqh(String xjxzqh) {
        this.xjxzqh = xjxzqh;
    }

    public String getYhxtid() {
        return yhxtid;
    }

    public void setYhxtid(String yhxtid) {
        this.yhxtid = yhxtid;
    }

    public String getYjhfsj() {
        return yjhfsj;
    }

    public void setYjhfsj(String yjhfsj) {
        this.yjhfsj = yjhfsj;
    }

    public Double getZh() {
        return zh;
    }

    public void setZh(Double zh) {
        this.zh = zh;
    }

    public String getZt() {
        return zt;
    }

    public void setZt(String zt) {
        this.zt = zt;
    }

    public String getDjsj() {
        return djsj;
    }

    public void setDjsj(String djsj) {
        this.djsj = djsj;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoadID() {
        return roadID;
    }

    public void setRoadID(String roadID) {
        this.roadID = roadID;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public String getRoadCode() {
        return roadCode;
    }

    /**
     * Changing roadCode changes what getRoadType reports, since that label is computed on every
     * call.
     */
    public void setRoadCode(String roadCode) {
        this.roadCode = roadCode;
    }

    /**
     * Coordinates are Doubles here, so no parsing is needed, but either may be null when absent.
     */
    public Double getNumLongitude() {
        return numLongitude;
    }

    public void setNumLongitude(Double numLongitude) {
        this.numLongitude = numLongitude;
    }

    public Double getNumLatitude() {
        return numLatitude;
    }

    public void setNumLatitude(Double numLatitude) {
        this.numLatitude = numLatitude;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }
}
