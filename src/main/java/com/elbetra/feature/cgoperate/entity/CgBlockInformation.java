/*
 * A Serializable bean with no logic beyond field accessors: each getter returns its field and each
 * setter replaces it. Values are a mix of Strings, nullable Integer, Double and Boolean wrappers,
 * and untyped Objects, so code converting them must handle null and check runtime types. Several
 * fields start with a capital letter, and the accessor names, not the field names, decide the
 * property names that JavaBeans introspection and bean mappers see. No field depends on another,
 * so setters may be called in any order.
 */
package com.elbetra.feature.cgoperate.entity;

import java.io.Serializable;

public class CgBlockInformation implements Serializable {

    private String id;

    private String sjxzqh;

    private String xjxzqh;

    /**
     * Typed Object, unlike the String-typed yhxtid and sftbid, so it can hold any runtime type and
     * must be checked before casting.
     */
    private Object sfzid;

    private String sfzmc;

    /**
     * Capitalized field; getNumLongitude maps to the property numLongitude, because decapitalize
     * lowers a single leading capital, so the property name differs from the field name in case.
     */
    private Double NumLongitude;

    private Double NumLatitude;

    private Double zdzh;

    private String yhxtid;

    private String ms;

    private Double zh;

    private Double qdzh;

    private String sftbid;

    private Object tbmc;

    private String roadCode;

    private String gbyy;

    private String kssj;

    private String yjjssj;

    private Object jssj;

    private String zycd;

    private String type;

    /**
     * Object-typed, so its runtime class depends entirely on whatever code assigns it.
     */
    private Object updateTime;

    private String xgry;

    private String gydw;

    /**
     * This and the other Integer fields are nullable wrappers, and unboxing an unset one throws
     * NullPointerException.
     */
    private Integer suspendState;

    /**
     * A Boolean wrapper, so its accessor is getShqk; the is prefix applies only to primitive
     * boolean, and an unset value reads as null rather than false.
     */
    private Boolean shqk;

    private String lxfx;

    private Integer cll;

    private String wz;

    private String roadName;

    private String sgnr;

    private String yjhfsj;

    private String djsj;

    /**
     * From here on several fields are typed Object while their neighbours are Integer or String,
     * so each needs a type check before use.
     */
    private Object hdqk;

    private Object czcs;

    private String czcsid;

    private Object czcsmc;

    private Integer rkcds;

    private Integer rketc;

    private Object rkkd;

    private Object rkzdkd;

    private Integer ckcds;

    private Integer cketc;

    private Object ckkd;

    private Object ckzdkd;

    private String zt;

    private String ktqk;

    private Integer flag;

    private String fxsj;

    private String xcqk;

    /**
     * getCCState keeps the property name CCState unchanged, since its first two letters are
     * capitals.
     */
    private Integer CCState;

    private String roadId;

    /**
     * MWidth, MHeight and MLen start with two capitals, so getMWidth maps to the property MWidth
     * as written, unlike NumLatitude, which becomes numLatitude.
     */
    private Double MWidth;

    private Double MHeight;

    private Double MLen;

    /**
     * getSGType likewise exposes the property SGType with its capitals kept.
     */
    private String SGType;

    /**
     * These four width-named fields are Strings while MWidth, MHeight and MLen are Doubles, so any
     * comparison between the two groups needs parsing first.
     */
    private String tgInWidth;
    private String tgInMaxWidth;
    private String tgOutWidth;
    private String tgOutMaxWidth;
    private String blockReasonOther;

    /**
     * The accessors below do not follow field declaration order, so locate them by name.
     */
    public String getTgInWidth() {
        return tgInWidth;
    }

    public void setTgInWidth(String tgInWidth) {
        this.tgInWidth = tgInWidth;
    }

    public String getTgOutWidth() {
        return tgOutWidth;
    }

    public void setTgOutWidth(String tgOutWidth) {
        this.tgOutWidth = tgOutWidth;
    }

    public String getTgInMaxWidth() {
        return tgInMaxWidth;
    }

    public void setTgInMaxWidth(String tgInMaxWidth) {
        this.tgInMaxWidth = tgInMaxWidth;
    }

    public String getTgOutMaxWidth() {
        return tgOutMaxWidth;
    }

    public void setTgOutMaxWidth(String tgOutMaxWidth) {
        this.tgOutMaxWidth = tgOutMaxWidth;
    }

    public String getBlockReasonOther() {
        return blockReasonOther;
    }

    public void setBlockReasonOther(String blockReasonOther) {
        this.blockReasonOther = blockReasonOther;
    }

    public String getWz() {
        return wz;
    }

    public void setWz(String wz) {
        this.wz = wz;
    }

    public String getFxsj() {
        return fxsj;
    }

    public void setFxsj(String fxsj) {
        this.fxsj = fxsj;
    }

    public String getXcqk() {
        return xcqk;
    }

    public void setXcqk(String xcqk) {
        this.xcqk = xcqk;
    }

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public Integer getRketc() {
        return rketc;
    }

    public void setRketc(Integer rketc) {
        this.rketc = rketc;
    }

    public String getRoadId() {
        return roadId;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public Integer getCketc() {
        return cketc;
    }

    public void setCketc(Integer cketc) {
        this.cketc = cketc;
    }

    public Object getCzcs() {
        return czcs;
    }

    public void setCzcs(Object czcs) {
        this.czcs = czcs;
    }

    public String getYhxtid() {
        return yhxtid;
    }

    public void setYhxtid(String yhxtid) {
        this.yhxtid = yhxtid;
    }

    public String getGbyy() {
        return gbyy;
    }

    public void setGbyy(String gbyy) {
        this.gbyy = gbyy;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSftbid() {
        return sftbid;
    }

    public void setSftbid(String sftbid) {
        this.sftbid = sftbid;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public String getXgry() {
        return xgry;
    }

    public void setXgry(String xgry) {
        this.xgry = xgry;
    }

    public String getCzcsid() {
        return czcsid;
    }

    public void setCzcsid(String czcsid) {
        this.czcsid = czcsid;
    }

    public String getXjxzqh() {
        return xjxzqh;
    }

    public void setXjxzqh(String xjxzqh) {
        this.xjxzqh = xjxzqh;
    }

    public Object getRkzdkd() {
        return rkzdkd;
    }

    public void setRkzdkd(Object rkzdkd) {
        this.rkzdkd = rkzdkd;
    }

    public String getSfzmc() {
        return sfzmc;
    }

    public void setSfzmc(String sfzmc) {
        this.sfzmc = sfzmc;
    }

    public Double getNumLatitude() {
        return NumLatitude;
    }

    public void setNumLatitude(Double numLatitude) {
        // The parameter differs from the field only in case, so the bare name NumLatitude refers
        // to the field and no this qualifier is needed.
        NumLatitude = numLatitude;
    }

    public Boolean getShqk() {
        return shqk;
    }

    public void setShqk(Boolean shqk) {
        this.shqk = shqk;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getRkcds() {
        return rkcds;
    }

    public void setRkcds(Integer rkcds) {
        this.rkcds = rkcds;
    }

    public Integer getCll() {
        return cll;
    }

    public void setCll(Integer cll) {
        this.cll = cll;
    }

    public Double getNumLongitude() {
        return NumLongitude;
    }

    public void setNumLongitude(Double numLongitude) {
        // Same case-only difference as setNumLatitude: numLongitude is the parameter and
        // NumLongitude the field.
        NumLongitude = numLongitude;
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

    public Object getSfzid() {
        return sfzid;
    }

    public void setSfzid(Object sfzid) {
        this.sfzid = sfzid;
    }

    public String getYjhfsj() {
        return yjhfsj;
    }

    public void setYjhfsj(String yjhfsj) {
        this.yjhfsj = yjhfsj;
    }

    public Object getCkzdkd() {
        return ckzdkd;
    }

    public void setCkzdkd(Object ckzdkd) {
        this.ckzdkd = ckzdkd;
    }

    public Object getRkkd() {
        return rkkd;
    }

    public void setRkkd(Object rkkd) {
        this.rkkd = rkkd;
    }

    public Object getCzcsmc() {
        return czcsmc;
    }

    public void setCzcsmc(Object czcsmc) {
        this.czcsmc = czcsmc;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public String getRoadCode() {
        return roadCode;
    }

    public void setRoadCode(String roadCode) {
        this.roadCode = roadCode;
    }

    public Double getZh() {
        return zh;
    }

    public void setZh(Double zh) {
        this.zh = zh;
    }

    public Integer getCkcds() {
        return ckcds;
    }

    public void setCkcds(Integer ckcds) {
        this.ckcds = ckcds;
    }

    public Object getCkkd() {
        return ckkd;
    }

    public void setCkkd(Object ckkd) {
        this.ckkd = ckkd;
    }

    public String getKtqk() {
        return ktqk;
    }

    public void setKtqk(String ktqk) {
        this.ktqk = ktqk;
    }

    public String getDjsj() {
        return djsj;
    }

    public void setDjsj(String djsj) {
        this.djsj = djsj;
    }

    public Object getTbmc() {
        return tbmc;
    }

    public void setTbmc(Object tbmc) {
        this.tbmc = tbmc;
    }

    public String getGydw() {
        return gydw;
    }

    public void setGydw(String gydw) {
        this.gydw = gydw;
    }

    public String getZt() {
        return zt;
    }

    public void setZt(String zt) {
        this.zt = zt;
    }

    public String getSjxzqh() {
        return sjxzqh;
    }

    public void setSjxzqh(String sjxzqh) {
        this.sjxzqh = sjxzqh;
    }

    public Double getZdzh() {
        return zdzh;
    }

    public void setZdzh(Double zdzh) {
        this.zdzh = zdzh;
    }

    public Integer getSuspendState() {
        return suspendState;
    }

    public void setSuspendState(Integer suspendState) {
        this.suspendState = suspendState;
    }

    public Double getMHeight() {
        return MHeight;
    }

    public void setMHeight(Double mHeight) {
        // Parameter mHeight differs from field MHeight by case, so the bare MHeight assigns the
        // field.
        MHeight = mHeight;
    }

    public String getLxfx() {
        return lxfx;
    }

    public void setLxfx(String lxfx) {
        this.lxfx = lxfx;
    }

    public Double getMLen() {
        return MLen;
    }

    public void setMLen(Double mLen) {
        // Lowercase-m parameter, so MLen here is unambiguously the field.
        MLen = mLen;
    }

    public String getKssj() {
        return kssj;
    }

    public void setKssj(String kssj) {
        this.kssj = kssj;
    }

    public String getSgnr() {
        return sgnr;
    }

    public void setSgnr(String sgnr) {
        this.sgnr = sgnr;
    }

    public Integer getCCState() {
        return CCState;
    }

    public void setCCState(Integer CCState) {
        // The parameter has the same name as the field and shadows it, so this.CCState is
        // required; a bare CCState = CCState would assign the parameter to itself and leave the
        // field unchanged.
        this.CCState = CCState;
    }

    public Object getJssj() {
        return jssj;
    }

    public void setJssj(Object jssj) {
        this.jssj = jssj;
    }

    public String getYjjssj() {
        return yjjssj;
    }

    public void setYjjssj(String yjjssj) {
        this.yjjssj = yjjssj;
    }

    public Double getQdzh() {
        return qdzh;
    }

    public void setQdzh(Double qdzh) {
        this.qdzh = qdzh;
    }

    public String getZycd() {
        return zycd;
    }

    public void setZycd(String zycd) {
        this.zycd = zycd;
    }

    public Double getMWidth() {
        return MWidth;
    }

    public void setMWidth(Double MWidth) {
        // The parameter shadows the field of the same name, so this.MWidth is needed here, unlike
        // setMHeight and setMLen, whose lowercase-m parameters differ from their fields.
        this.MWidth = MWidth;
    }

    public String getSGType() {
        return SGType;
    }

    public void setSGType(String SGType) {
        // Same shadowing as setCCState: without this, the assignment would only touch the
        // parameter.
        this.SGType = SGType;
    }
}
