/*
 * Carries one closed or suspended toll-station record in which every value, counts and coordinates
 * included, is a String, plus one derived value, the road type. Gson's @SerializedName maps the
 * JSON key ID onto id, while RoadID, RoadCode, RoadName, NumLongitude and NumLatitude keep their
 * capitals as field names, so a name-based mapping sees those capitalized keys. getRoadType reads
 * RoadCode, so RoadCode must be set before that getter is called. Numeric values such as lane
 * counts must be parsed by callers.
 */
package com.elbetra.feature.basedata.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 封闭停用收费站vo
 */
public class TollgateCloseVo implements Serializable {
    /**
     * ID
     */
    @SerializedName(value = "ID")
    private String id;


    /**
     * 人口入口车道数
     */
    private String rkkd;

    /**
     * 人口出口车道数
     */
    private String ckkd;

    /**
     * 人口入口ETC车道数
     */
    private String rkzdkd;

    /**
     * 人口出口ETC车道数
     */
    private String ckzdkd;

    /**
     * 路ID
     */
    private String RoadID;

    /**
     * 路编号
     */
    private String RoadCode;

    /**
     * 路名称
     */
    private String RoadName;

    /**
     * 管养单位
     */
    private String gydw;

    /**
     * 省分中心名称
     */
    private String sfzmc;

    /**
     * 桩号
     */
    private String zh;

    /**
     * 是否填报id
     */
    private String sftbid;

    /**
     * 恢复情况
     */
    private String hdqk;

    /**
     * 填报名称
     */
    private String tbmc;

    /**
     * 入口车道数
     */
    private String rkcds;

    /**
     * 入口ETC数
     */
    private String rketc;

    /**
     * 出口车道数
     */
    private String ckcds;

    /**
     * 出口ETC数
     */
    private String cketc;

    /**
     * 状态
     */
    private String zt;

    /**
     * 描述
     */
    private String ms;

    /**
     * 登记时间
     */
    private String djsj;

    /**
     * 预计恢复时间
     */
    private String yjhfsj;

    /**
     * 传流量
     */
    private String cll;

    /**
     * 关闭原因
     */
    private String gbyy;

    /**
     * 经度
     */
    private String NumLongitude;

    /**
     * 纬度
     */
    private String NumLatitude;


    private String ktqk;

    /**
     * 审核情况
     */
    private String shqk;

    /**
     * 修改人员
     */
    private String xgry;

    /**
     * 省分公司ID
     */
    private String sfzid;

    /**
     * 用户系统ID
     */
    private String yhxtid;

    private String drank;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRkkd() {
        return rkkd;
    }

    public void setRkkd(String rkkd) {
        this.rkkd = rkkd;
    }

    public String getCkkd() {
        return ckkd;
    }

    public void setCkkd(String ckkd) {
        this.ckkd = ckkd;
    }

    public String getRkzdkd() {
        return rkzdkd;
    }

    public void setRkzdkd(String rkzdkd) {
        this.rkzdkd = rkzdkd;
    }

    public String getCkzdkd() {
        return ckzdkd;
    }

    public void setCkzdkd(String ckzdkd) {
        this.ckzdkd = ckzdkd;
    }

    public String getRoadID() {
        return RoadID;
    }

    /**
     * The field keeps its capital R, so the setter assigns RoadID directly; the lowercase
     * parameter name is what stops this from being a self-assignment.
     */
    public void setRoadID(String roadID) {
        RoadID = roadID;
    }

    public String getRoadCode() {
        return RoadCode;
    }

    /**
     * Picks the road-type label from the first letter of RoadCode: a code starting with G in
     * either case, such as g5 upper-cased to G5, yields 国家高速, and any other, such as S2, yields
     * 四川高速. An empty code also yields the latter, while a null RoadCode makes toUpperCase throw
     * NullPointerException. The label has no backing field and is recomputed on each call.
     */
    public String getRoadType() {
        if( RoadCode.toUpperCase().startsWith("G")){
            return "国家高速";
        }
        return "四川高速";
    }

    public void setRoadCode(String roadCode) {
        RoadCode = roadCode;
    }

    public String getRoadName() {
        return RoadName;
    }

    public void setRoadName(String roadName) {
        RoadName = roadName;
    }

    public String getGydw() {
        return gydw;
    }

    public void setGydw(String gydw) {
        this.gydw = gydw;
    }

    public String getSfzmc() {
        return sfzmc;
    }

    public void setSfzmc(String sfzmc) {
        this.sfzmc = sfzmc;
    }

    public String getZh() {
        return zh;
    }

    public void setZh(String zh) {
        this.zh = zh;
    }

    public String getSftbid() {
        return sftbid;
    }

    public void setSftbid(String sftbid) {
        this.sftbid = sftbid;
    }

    public String getHdqk() {
        return hdqk;
    }

    public void setHdqk(String hdqk) {
        this.hdqk = hdqk;
    }

    public String getTbmc() {
        return tbmc;
    }

    public void setTbmc(String tbmc) {
        this.tbmc = tbmc;
    }

    /**
     * Lane and ETC counts are Strings, so summing or comparing them needs Integer parsing, which
     * throws NumberFormatException on blank or non-numeric text.
     */
    public String getRkcds() {
        return rkcds;
    }

    public void setRkcds(String rkcds) {
        this.rkcds = rkcds;
    }

    public String getRketc() {
        return rketc;
    }

    public void setRketc(String rketc) {
        this.rketc = rketc;
    }

    public String getCkcds() {
        return ckcds;
    }

    public void setCkcds(String ckcds) {
        this.ckcds = ckcds;
    }

    public String getCketc() {
        return cketc;
    }

    public void setCketc(String cketc) {
        this.cketc = cketc;
    }

    public String getZt() {
        return zt;
    }

    public void setZt(String zt) {
        this.zt = zt;
    }

    public String getMs() {
        return ms;
    }

    public void setMs(String ms) {
        this.ms = ms;
    }

    /**
     * Registration and expected recovery times are plain strings with no format enforced here, so
     * any comparison between them is textual unless the caller parses them.
     */
    public String getDjsj() {
        return djsj;
    }

    public void setDjsj(String djsj) {
        this.djsj = djsj;
    }

    public String getYjhfsj() {
        return yjhfsj;
    }

    public void setYjhfsj(String yjhfsj) {
        this.yjhfsj = yjhfsj;
    }

    public String getCll() {
        return cll;
    }

    public void setCll(String cll) {
        this.cll = cll;
    }

    public String getGbyy() {
        return gbyy;
    }

    public void setGbyy(String gbyy) {
        this.gbyy = gbyy;
    }

    /**
     * Coordinates are kept as text; callers parse them to numbers and must handle a null or empty
     * value before parsing.
     */
    public String getNumLongitude() {
        return NumLongitude;
    }

    public void setNumLongitude(String numLongitude) {
        NumLongitude = numLongitude;
    }

    public String getNumLatitude() {
        return NumLatitude;
    }

    public void setNumLatitude(String numLatitude) {
        NumLatitude = numLatitude;
    }

    public String getKtqk() {
        return ktqk;
    }

    public void setKtqk(String ktqk) {
        this.ktqk = ktqk;
    }

    public String getShqk() {
        return shqk;
    }

    public void setShqk(String shqk) {
        this.shqk = shqk;
    }

    public String getXgry() {
        return xgry;
    }

    public void setXgry(String xgry) {
        this.xgry = xgry;
    }

    public String getSfzid() {
        return sfzid;
    }

    public void setSfzid(String sfzid) {
        this.sfzid = sfzid;
    }

    public String getYhxtid() {
        return yhxtid;
    }

    public void setYhxtid(String yhxtid) {
        this.yhxtid = yhxtid;
    }

    public String getDrank() {
        return drank;
    }

    public void setDrank(String drank) {
        this.drank = drank;
    }


    public void dxx(){
        List<TollgateCloseVo> list = new ArrayList<>();
        list.sort(Comparator.comparing(TollgateCloseVo::getRoadCode));
    }
}
