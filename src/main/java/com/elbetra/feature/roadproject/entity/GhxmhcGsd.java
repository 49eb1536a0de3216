/*
 * Maps one row of the glj_ghxmhc_gsd table to a Java object through ORMLite annotations, with
 * gsdId as the key and almost every other column stored as text. Callers read and write columns
 * through plain getters and setters, which hold no state beyond the fields. Two getters do more
 * than that: getXcgjListAll decodes the JSON in xcgjJson into a flat point list, and getFirstPoint
 * decodes cstjJson and returns its first point. Both decode again with Gson on every call, so a
 * later setXcgjJson or setCstjJson changes the next result.
 */
package com.elbetra.feature.roadproject.entity;

import cn.hutool.core.collection.CollectionUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = GhxmhcGsd.TABLE_NAME)
public class GhxmhcGsd extends GhxmBase implements Serializable {
    public static final String TABLE_NAME = "glj_ghxmhc_gsd";

    /**
     * This is the primary key (id = true rather than generatedId), so ORMLite does not create it.
     * The caller must set it before a create. ORMLite's queryForId, update and delete all find the
     * row by this value.
     */
    @DatabaseField(columnName = "gsdId", id = true)
    private String gsdId;
    /**
     * Each columnName here matches its field name. Renaming a Java field is therefore harmless
     * while columnName stays the same, but changing a columnName stops existing rows in that
     * column from being read into the field.
     */
    @DatabaseField(columnName = "xh")
    private String xh;
    @DatabaseField(columnName = "sz")
    private String sz;
    @DatabaseField(columnName = "xqs")
    private String xqs;
    @DatabaseField(columnName = "xzqhdm")
    private String xzqhdm;
    @DatabaseField(columnName = "xmmc")
    private String xmmc;
    @DatabaseField(columnName = "xmwybm")
    private String xmwybm;
    @DatabaseField(columnName = "jsxz")
    private String jsxz;
    /**
     * Like most columns in this class, this one is stored as TEXT. Numbers or dates in it reach
     * callers as strings that they must parse. The setter assigns without checks, so malformed or
     * null values are accepted as they are.
     */
    @DatabaseField(columnName = "cspfhj")
    private String cspfhj;
    @DatabaseField(columnName = "cspfyj")
    private String cspfyj;
    @DatabaseField(columnName = "xjg")
    private String xjg;
    @DatabaseField(columnName = "lmgz")
    private String lmgz;
    @DatabaseField(columnName = "cspfej")
    private String cspfej;
    @DatabaseField(columnName = "cspfejXjg")
    private String cspfejXjg;
    @DatabaseField(columnName = "cspfejLm")
    private String cspfejLm;
    @DatabaseField(columnName = "cspfsj")
    private String cspfsj;
    @DatabaseField(columnName = "cspfsjXjg")
    private String cspfsjXjg;
    @DatabaseField(columnName = "cspfsjLm")
    private String cspfsjLm;
    @DatabaseField(columnName = "cspfYlyl")
    private String cspfYlyl;
    @DatabaseField(columnName = "cspfXjtdqLen")
    private String cspfXjtdqLen;
    @DatabaseField(columnName = "cspfXjtdqWidth")
    private String cspfXjtdqWidth;
    @DatabaseField(columnName = "cspfXjtdqType")
    private String cspfXjtdqType;
    @DatabaseField(columnName = "cspfXjsdLen")
    private String cspfXjsdLen;
    @DatabaseField(columnName = "cspfXjsdWidth")
    private String cspfXjsdWidth;
    @DatabaseField(columnName = "cspfXjsdLong")
    private String cspfXjsdLong;
    @DatabaseField(columnName = "cspfZtz")
    private String cspfZtz;
    @DatabaseField(columnName = "cspfJaf")
    private String cspfJaf;
    @DatabaseField(columnName = "cspfPhwh")
    private String cspfPhwh;
    @DatabaseField(columnName = "cspfPhtime")
    private String cspfPhtime;
    @DatabaseField(columnName = "ydysXzyjs")
    private String ydysXzyjs;
    @DatabaseField(columnName = "hyjcyj")
    private String hyjcyj;
    /**
     * This prefix group is plain String columns too. A value that looks numeric is not validated
     * or converted here, and in SQL it sorts and compares as text: "10" sorts before "9".
     */
    @DatabaseField(columnName = "gkpfPhwh")
    private String gkpfPhwh;
    @DatabaseField(columnName = "gkpfPhtime")
    private String gkpfPhtime;
    @DatabaseField(columnName = "gkpfJsdj")
    private String gkpfJsdj;
    @DatabaseField(columnName = "gkpfJslc")
    private String gkpfJslc;
    @DatabaseField(columnName = "gkpfZtz")
    private String gkpfZtz;
    @DatabaseField(columnName = "gkpfJaf")
    private String gkpfJaf;
    /**
     * The same text storage applies to these columns. A reader must handle null, because a row
     * saved without a value comes back with a null field.
     */
    @DatabaseField(columnName = "sspfPhwh")
    private String sspfPhwh;
    @DatabaseField(columnName = "sspfPhtime")
    private String sspfPhtime;
    @DatabaseField(columnName = "sspfJsdj")
    private String sspfJsdj;
    @DatabaseField(columnName = "sspfJslc")
    private String sspfJslc;
    @DatabaseField(columnName = "sspfZtz")
    private String sspfZtz;
    @DatabaseField(columnName = "sspfJaf")
    private String sspfJaf;
    /**
     * These columns are also strings. Any date or amount written into them is stored exactly as
     * the caller formatted it.
     */
    @DatabaseField(columnName = "sghtQdtime")
    private String sghtQdtime;
    @DatabaseField(columnName = "sghtKgtime")
    private String sghtKgtime;
    @DatabaseField(columnName = "sghtHtgq")
    private String sghtHtgq;
    @DatabaseField(columnName = "sghtHtje")
    private String sghtHtje;
    @DatabaseField(columnName = "sghtFqfd")
    private String sghtFqfd;
    @DatabaseField(columnName = "sghtEpc")
    private String sghtEpc;
    @DatabaseField(columnName = "sghtTxjy")
    private String sghtTxjy;
    @DatabaseField(columnName = "qtyjZbgw")
    private String qtyjZbgw;
    @DatabaseField(columnName = "qtyjZbtzs")
    private String qtyjZbtzs;
    /**
     * This prefix group is text as well. Summing or comparing these values needs explicit parsing
     * on the caller's side.
     */
    @DatabaseField(columnName = "xmjsJszt")
    private String xmjsJszt;
    @DatabaseField(columnName = "xmjsZtz")
    private String xmjsZtz;
    @DatabaseField(columnName = "xmjsBnwctz")
    private String xmjsBnwctz;
    @DatabaseField(columnName = "xmjsLjwctz")
    private String xmjsLjwctz;
    @DatabaseField(columnName = "xmjsBncjlc")
    private String xmjsBncjlc;
    @DatabaseField(columnName = "xmjsLjcjlc")
    private String xmjsLjcjlc;
    @DatabaseField(columnName = "xmjsYsze")
    private String xmjsYsze;
    @DatabaseField(columnName = "xmjsLjxdze")
    private String xmjsLjxdze;
    @DatabaseField(columnName = "xmjsLjzcze")
    private String xmjsLjzcze;
    @DatabaseField(columnName = "jgqkSfjg")
    private String jgqkSfjg;
    @DatabaseField(columnName = "jgqkJgtime")
    private String jgqkJgtime;
    @DatabaseField(columnName = "jgqkJggm")
    private String jgqkJggm;
    @DatabaseField(columnName = "jgqkJgje")
    private String jgqkJgje;
    /**
     * This is the largest group of text columns. Like the rest, each one is written and read
     * without conversion, so any yes/no style value is whatever string the caller stored.
     */
    @DatabaseField(columnName = "xchcHctime")
    private String xchcHctime;
    @DatabaseField(columnName = "xchcSfkg")
    private String xchcSfkg;
    @DatabaseField(columnName = "xchcWkgjsdj")
    private String xchcWkgjsdj;
    @DatabaseField(columnName = "xchcDqjszt")
    private String xchcDqjszt;
    @DatabaseField(columnName = "xchcSfzy")
    private String xchcSfzy;
    @DatabaseField(columnName = "xchcTgywkg")
    private String xchcTgywkg;
    @DatabaseField(columnName = "xchcQzd")
    private String xchcQzd;
    @DatabaseField(columnName = "xchcTjd")
    private String xchcTjd;
    @DatabaseField(columnName = "xchcCjlc")
    private String xchcCjlc;
    @DatabaseField(columnName = "xchcLjgx")
    private String xchcLjgx;
    @DatabaseField(columnName = "xchcSfyz")
    private String xchcSfyz;
    @DatabaseField(columnName = "xchcLjcjlj")
    private String xchcLjcjlj;
    @DatabaseField(columnName = "xchcLjcjlm")
    private String xchcLjcjlm;
    @DatabaseField(columnName = "xchcQlgc")
    private String xchcQlgc;
    @DatabaseField(columnName = "xchcSdgc")
    private String xchcSdgc;
    @DatabaseField(columnName = "xchcTzwcgq")
    private String xchcTzwcgq;
    @DatabaseField(columnName = "xchcJlpz")
    private String xchcJlpz;
    @DatabaseField(columnName = "xchcZfpz")
    private String xchcZfpz;
    @DatabaseField(columnName = "xchcZjzcgq")
    private String xchcZjzcgq;
    @DatabaseField(columnName = "xchcJcgm")
    private String xchcJcgm;
    @DatabaseField(columnName = "xchcWxqcj")
    private String xchcWxqcj;
    @DatabaseField(columnName = "xchcCjwclc")
    private String xchcCjwclc;
    @DatabaseField(columnName = "xchcXjtdqgm")
    private String xchcXjtdqgm;
    @DatabaseField(columnName = "xchcXjsdgm")
    private String xchcXjsdgm;
    @DatabaseField(columnName = "xchcJcgmyz")
    private String xchcJcgmyz;
    @DatabaseField(columnName = "bz")
    private String bz;
    /**
     * These column names contain digits and are used as they stand. They are ordinary text columns
     * like the others.
     */
    @DatabaseField(columnName = "jhxd2024")
    private String jhxd2024;
    @DatabaseField(columnName = "jhxd2025d1")
    private String jhxd2025d1;
    @DatabaseField(columnName = "jhxd2025d2")
    private String jhxd2025d2;
    @DatabaseField(columnName = "sfkg")
    private String sfkg;
    @DatabaseField(columnName = "sffqfd")
    private String sffqfd;
    @DatabaseField(columnName = "sjjsdd")
    private String sjjsdd;
    @DatabaseField(columnName = "sfxjtdq")
    private String sfxjtdq;
    @DatabaseField(columnName = "xjsdJzqk")
    private String xjsdJzqk;
    @DatabaseField(columnName = "tdqJzqk")
    private String tdqJzqk;
    /**
     * The type is boxed Double, so a missing value stays null rather than becoming 0.0. A caller
     * that unboxes it into a primitive double throws NullPointerException on null.
     */
    @DatabaseField(columnName = "ljcjlj")
    private Double ljcjlj;
    @DatabaseField(columnName = "ljcjlm")
    private Double ljcjlm;

    /**
     * This one is a primitive float, unlike the Double fields beside it. A new instance starts at
     * 0.0f, and the field can never be null, so "no value" and zero look the same.
     */
    @DatabaseField(columnName = "ljcjljZjh")
    private float ljcjljZjh;
    @DatabaseField(columnName = "ljcjlmZjh")
    private float ljcjlmZjh;

    /**
     * This is a boxed Double like ljcjlj, so it can hold null. Check for null before any
     * arithmetic.
     */
    @DatabaseField(columnName = "gcjlWctz")
    private Double gcjlWctz;
    @DatabaseField(columnName = "gcjlZjzf")
    private Double gcjlZjzf;

    @DatabaseField(columnName = "tgddZjh")
    private String tgddZjh;
    @DatabaseField(columnName = "tgyy")
    private String tgyy;
    @DatabaseField(columnName = "wkgddZjh")
    private String wkgddZjh;
    @DatabaseField(columnName = "wkgyy")
    private String wkgyy;
    @DatabaseField(columnName = "qtjzqk")
    private String qtjzqk;
    @DatabaseField(columnName = "wtjl")
    private String wtjl;

    // 巡查轨迹
    @DatabaseField(columnName = "xcgjJson")
    private String xcgjJson;
    // 建设前照片 json
    @DatabaseField(columnName = "qdzpJson")
    private String qdzpJson;
    // 施工中照片 json
    @DatabaseField(columnName = "zdzpJson")
    private String zdzpJson;
    // 其他照片 json
    @DatabaseField(columnName = "qtzpJson")
    private String qtzpJson;

    // 测绘数据集合
    @DatabaseField(columnName = "cstjJson")
    private String cstjJson;

    /**
     * The column holds a raw JSON string. Nothing in this class parses it; the getter and setter
     * pass it through unchanged.
     */
    @DatabaseField(columnName = "allPicListJsonStr")
    private String allPicListJsonStr;

    /**
     * The accessors come before the field they wrap. The value is a persisted column, so a
     * selection flag set here is saved with the row when the entity is written.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * This is a primitive boolean, so a new instance starts unchecked (false).
     */
    @DatabaseField(columnName = "checked")
    private boolean checked;

    /**
     * This is a boxed Integer, so a row with no value yields null rather than 0. Any comparison
     * against a flag value must handle null first.
     */
    @DatabaseField(columnName = "delFlag")
    private Integer delFlag;

    /**
     * This is a text column with the same plain get/set access as the rest.
     */
    @DatabaseField(columnName = "cjrId")
    private String cjrId;

    @DatabaseField(columnName = "cjrName")
    private String cjrName;

    /**
     * It is kept as text, so any time format is whatever the caller wrote.
     */
    @DatabaseField(columnName = "cjTime")
    private String cjTime;

    /**
     * This is also a boxed Integer that can be null. Compare it with equals or after a null check,
     * not with == against an int literal on a null value.
     */
    @DatabaseField(columnName = "shFlag")
    private Integer shFlag;

    /**
     * This is a primitive int, so it starts at 0 and cannot be null, unlike delFlag and shFlag.
     */
    @DatabaseField(columnName = "updateFlag")
    private int updateFlag;

    /**
     * The getter returns the stored JSON text without parsing it.
     */
    public String getAllPicListJsonStr() {
        return allPicListJsonStr;
    }

    public void setAllPicListJsonStr(String allPicListJsonStr) {
        this.allPicListJsonStr = allPicListJsonStr;
    }

    /**
     * This returns the primary key. It stays null until a caller sets it.
     */
    public String getGsdId() {
        return gsdId;
    }

    /**
     * Changing the key on a loaded object redirects the next ORMLite update or delete to the row
     * with the new key, not the one it was read from.
     */
    public void setGsdId(String gsdId) {
        this.gsdId = gsdId;
    }

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public String getSz() {
        return sz;
    }

    public void setSz(String sz) {
        this.sz = sz;
    }

    public String getXqs() {
        return xqs;
    }

    public void setXqs(String xqs) {
        this.xqs = xqs;
    }

    public String getXzqhdm() {
        return xzqhdm;
    }

    public void setXzqhdm(String xzqhdm) {
        this.xzqhdm = xzqhdm;
    }

    public String getXmmc() {
        return xmmc;
    }

    public void setXmmc(String xmmc) {
        this.xmmc = xmmc;
    }

    public String getXmwybm() {
        return xmwybm;
    }

    public void setXmwybm(String xmwybm) {
        this.xmwybm = xmwybm;
    }

    public String getJsxz() {
        return jsxz;
    }

    public void setJsxz(String jsxz) {
        this.jsxz = jsxz;
    }

    public String getCspfhj() {
        return cspfhj;
    }

    public void setCspfhj(String cspfhj) {
        this.cspfhj = cspfhj;
    }

    public String getCspfyj() {
        return cspfyj;
    }

    public void setCspfyj(String cspfyj) {
        this.cspfyj = cspfyj;
    }

    public String getXjg() {
        return xjg;
    }

    public void setXjg(String xjg) {
        this.xjg = xjg;
    }

    public String getLmgz() {
        return lmgz;
    }

    public void setLmgz(String lmgz) {
        this.lmgz = lmgz;
    }

    public String getCspfej() {
        return cspfej;
    }

    public void setCspfej(String cspfej) {
        this.cspfej = cspfej;
    }

    public String getCspfejXjg() {
        return cspfejXjg;
    }

    public void setCspfejXjg(String cspfejXjg) {
        this.cspfejXjg = cspfejXjg;
    }

    public String getCspfejLm() {
        return cspfejLm;
    }

    public void setCspfejLm(String cspfejLm) {
        this.cspfejLm = cspfejLm;
    }

    public String getCspfsj() {
        return cspfsj;
    }

    public void setCspfsj(String cspfsj) {
        this.cspfsj = cspfsj;
    }

    public String getCspfsjXjg() {
        return cspfsjXjg;
    }

    public void setCspfsjXjg(String cspfsjXjg) {
        this.cspfsjXjg = cspfsjXjg;
    }

    public String getCspfsjLm() {
        return cspfsjLm;
    }

    public void setCspfsjLm(String cspfsjLm) {
        this.cspfsjLm = cspfsjLm;
    }

    public String getCspfYlyl() {
        return cspfYlyl;
    }

    public void setCspfYlyl(String cspfYlyl) {
        this.cspfYlyl = cspfYlyl;
    }

    public String getCspfXjtdqLen() {
        return cspfXjtdqLen;
    }

    public void setCspfXjtdqLen(String cspfXjtdqLen) {
        this.cspfXjtdqLen = cspfXjtdqLen;
    }

    public String getCspfXjtdqWidth() {
        return cspfXjtdqWidth;
    }

    public void setCspfXjtdqWidth(String cspfXjtdqWidth) {
        this.cspfXjtdqWidth = cspfXjtdqWidth;
    }

    public String getCspfXjtdqType() {
        return cspfXjtdqType;
    }

    public void setCspfXjtdqType(String cspfXjtdqType) {
        this.cspfXjtdqType = cspfXjtdqType;
    }

    public String getCspfXjsdLen() {
        return cspfXjsdLen;
    }

    public void setCspfXjsdLen(String cspfXjsdLen) {
        this.cspfXjsdLen = cspfXjsdLen;
    }

    public String getCspfXjsdWidth() {
        return cspfXjsdWidth;
    }

    public void setCspfXjsdWidth(String cspfXjsdWidth) {
        this.cspfXjsdWidth = cspfXjsdWidth;
    }

    public String getCspfXjsdLong() {
        return cspfXjsdLong;
    }

    public void setCspfXjsdLong(String cspfXjsdLong) {
        this.cspfXjsdLong = cspfXjsdLong;
    }

    public String getCspfZtz() {
        return cspfZtz;
    }

    public void setCspfZtz(String cspfZtz) {
        this.cspfZtz = cspfZtz;
    }

    public String getCspfJaf() {
        return cspfJaf;
    }

    public void setCspfJaf(String cspfJaf) {
        this.cspfJaf = cspfJaf;
    }

    public String getCspfPhwh() {
        return cspfPhwh;
    }

    public void setCspfPhwh(String cspfPhwh) {
        this.cspfPhwh = cspfPhwh;
    }

    public String getCspfPhtime() {
        return cspfPhtime;
    }

    public void setCspfPhtime(String cspfPhtime) {
        this.cspfPhtime = cspfPhtime;
    }

    public String getYdysXzyjs() {
        return ydysXzyjs;
    }

    public void setYdysXzyjs(String ydysXzyjs) {
        this.ydysXzyjs = ydysXzyjs;
    }

    public String getHyjcyj() {
        return hyjcyj;
    }

    public void setHyjcyj(String hyjcyj) {
        this.hyjcyj = hyjcyj;
    }

    public String getGkpfPhwh() {
        return gkpfPhwh;
    }

    public void setGkpfPhwh(String gkpfPhwh) {
        this.gkpfPhwh = gkpfPhwh;
    }

    public String getGkpfPhtime() {
        return gkpfPhtime;
    }

    public void setGkpfPhtime(String gkpfPhtime) {
        this.gkpfPhtime = gkpfPhtime;
    }

    public String getGkpfJsdj() {
        return gkpfJsdj;
    }

    public void setGkpfJsdj(String gkpfJsdj) {
        this.gkpfJsdj = gkpfJsdj;
    }

    public String getGkpfJslc() {
        return gkpfJslc;
    }

    public void setGkpfJslc(String gkpfJslc) {
        this.gkpfJslc = gkpfJslc;
    }

    public String getGkpfZtz() {
        return gkpfZtz;
    }

    public void setGkpfZtz(String gkpfZtz) {
        this.gkpfZtz = gkpfZtz;
    }

    public String getGkpfJaf() {
        return gkpfJaf;
    }

    public void setGkpfJaf(String gkpfJaf) {
        this.gkpfJaf = gkpfJaf;
    }

    public String getSspfPhwh() {
        return sspfPhwh;
    }

    public void setSspfPhwh(String sspfPhwh) {
        this.sspfPhwh = sspfPhwh;
    }

    public String getSspfPhtime() {
        return sspfPhtime;
    }

    public void setSspfPhtime(String sspfPhtime) {
        this.sspfPhtime = sspfPhtime;
    }

    public String getSspfJsdj() {
        return sspfJsdj;
    }

    public void setSspfJsdj(String sspfJsdj) {
        this.sspfJsdj = sspfJsdj;
    }

    public String getSspfJslc() {
        return sspfJslc;
    }

    public void setSspfJslc(String sspfJslc) {
        this.sspfJslc = sspfJslc;
    }

    public String getSspfZtz() {
        return sspfZtz;
    }

    public void setSspfZtz(String sspfZtz) {
        this.sspfZtz = sspfZtz;
    }

    public String getSspfJaf() {
        return sspfJaf;
    }

    public void setSspfJaf(String sspfJaf) {
        this.sspfJaf = sspfJaf;
    }

    public String getSghtQdtime() {
        return sghtQdtime;
    }

    public void setSghtQdtime(String sghtQdtime) {
        this.sghtQdtime = sghtQdtime;
    }

    public String getSghtKgtime() {
        return sghtKgtime;
    }

    public void setSghtKgtime(String sghtKgtime) {
        this.sghtKgtime = sghtKgtime;
    }

    public String getSghtHtgq() {
        return sghtHtgq;
    }

    public void setSghtHtgq(String sghtHtgq) {
        this.sghtHtgq = sghtHtgq;
    }

    public String getSghtHtje() {
        return sghtHtje;
    }

    public void setSghtHtje(String sghtHtje) {
        this.sghtHtje = sghtHtje;
    }

    public String getSghtFqfd() {
        return sghtFqfd;
    }

    public void setSghtFqfd(String sghtFqfd) {
        this.sghtFqfd = sghtFqfd;
    }

    public String getSghtEpc() {
        return sghtEpc;
    }

    public void setSghtEpc(String sghtEpc) {
        this.sghtEpc = sghtEpc;
    }

    public String getSghtTxjy() {
        return sghtTxjy;
    }

    public void setSghtTxjy(String sghtTxjy) {
        this.sghtTxjy = sghtTxjy;
    }

    public String getQtyjZbgw() {
        return qtyjZbgw;
    }

    public void setQtyjZbgw(String qtyjZbgw) {
        this.qtyjZbgw = qtyjZbgw;
    }

    public String getQtyjZbtzs() {
        return qtyjZbtzs;
    }

    public void setQtyjZbtzs(String qtyjZbtzs) {
        this.qtyjZbtzs = qtyjZbtzs;
    }

    public String getXmjsJszt() {
        return xmjsJszt;
    }

    public void setXmjsJszt(String xmjsJszt) {
        this.xmjsJszt = xmjsJszt;
    }

    public String getXmjsZtz() {
        return xmjsZtz;
    }

    public void setXmjsZtz(String xmjsZtz) {
        this.xmjsZtz = xmjsZtz;
    }

    public String getXmjsBnwctz() {
        return xmjsBnwctz;
    }

    public void setXmjsBnwctz(String xmjsBnwctz) {
        this.xmjsBnwctz = xmjsBnwctz;
    }

    public String getXmjsLjwctz() {
        return xmjsLjwctz;
    }

    public void setXmjsLjwctz(String xmjsLjwctz) {
        this.xmjsLjwctz = xmjsLjwctz;
    }

    public String getXmjsBncjlc() {
        return xmjsBncjlc;
    }

    public void setXmjsBncjlc(String xmjsBncjlc) {
        this.xmjsBncjlc = xmjsBncjlc;
    }

    public String getXmjsLjcjlc() {
        return xmjsLjcjlc;
    }

    public void setXmjsLjcjlc(String xmjsLjcjlc) {
        this.xmjsLjcjlc = xmjsLjcjlc;
    }

    public String getXmjsYsze() {
        return xmjsYsze;
    }

    public void setXmjsYsze(String xmjsYsze) {
        this.xmjsYsze = xmjsYsze;
    }

    public String getXmjsLjxdze() {
        return xmjsLjxdze;
    }

    public void setXmjsLjxdze(String xmjsLjxdze) {
        this.xmjsLjxdze = xmjsLjxdze;
    }

    public String getXmjsLjzcze() {
        return xmjsLjzcze;
    }

    public void setXmjsLjzcze(String xmjsLjzcze) {
        this.xmjsLjzcze = xmjsLjzcze;
    }

    public String getJgqkSfjg() {
        return jgqkSfjg;
    }

    public void setJgqkSfjg(String jgqkSfjg) {
        this.jgqkSfjg = jgqkSfjg;
    }

    public String getJgqkJgtime() {
        return jgqkJgtime;
    }

    public void setJgqkJgtime(String jgqkJgtime) {
        this.jgqkJgtime = jgqkJgtime;
    }

    public String getJgqkJggm() {
        return jgqkJggm;
    }

    public void setJgqkJggm(String jgqkJggm) {
        this.jgqkJggm = jgqkJggm;
    }

    public String getJgqkJgje() {
        return jgqkJgje;
    }

    public void setJgqkJgje(String jgqkJgje) {
        this.jgqkJgje = jgqkJgje;
    }

    public String getXchcHctime() {
        return xchcHctime;
    }

    public void setXchcHctime(String xchcHctime) {
        this.xchcHctime = xchcHctime;
    }

    public String getXchcSfkg() {
        return xchcSfkg;
    }

    public void setXchcSfkg(String xchcSfkg) {
        this.xchcSfkg = xchcSfkg;
    }

    public String getXchcWkgjsdj() {
        return xchcWkgjsdj;
    }

    public void setXchcWkgjsdj(String xchcWkgjsdj) {
        this.xchcWkgjsdj = xchcWkgjsdj;
    }

    public String getXchcDqjszt() {
        return xchcDqjszt;
    }

    public void setXchcDqjszt(String xchcDqjszt) {
        this.xchcDqjszt = xchcDqjszt;
    }

    public String getXchcSfzy() {
        return xchcSfzy;
    }

    public void setXchcSfzy(String xchcSfzy) {
        this.xchcSfzy = xchcSfzy;
    }

    public String getXchcTgywkg() {
        return xchcTgywkg;
    }

    public void setXchcTgywkg(String xchcTgywkg) {
        this.xchcTgywkg = xchcTgywkg;
    }

    public String getXchcQzd() {
        return xchcQzd;
    }

    public void setXchcQzd(String xchcQzd) {
        this.xchcQzd = xchcQzd;
    }

    public String getXchcTjd() {
        return xchcTjd;
    }

    public void setXchcTjd(String xchcTjd) {
        this.xchcTjd = xchcTjd;
    }

    public String getXchcCjlc() {
        return xchcCjlc;
    }

    public void setXchcCjlc(String xchcCjlc) {
        this.xchcCjlc = xchcCjlc;
    }

    public String getXchcLjgx() {
        return xchcLjgx;
    }

    public void setXchcLjgx(String xchcLjgx) {
        this.xchcLjgx = xchcLjgx;
    }

    public String getXchcSfyz() {
        return xchcSfyz;
    }

    public void setXchcSfyz(String xchcSfyz) {
        this.xchcSfyz = xchcSfyz;
    }

    public String getXchcLjcjlj() {
        return xchcLjcjlj;
    }

    public void setXchcLjcjlj(String xchcLjcjlj) {
        this.xchcLjcjlj = xchcLjcjlj;
    }

    public String getXchcLjcjlm() {
        return xchcLjcjlm;
    }

    public void setXchcLjcjlm(String xchcLjcjlm) {
        this.xchcLjcjlm = xchcLjcjlm;
    }

    public String getXchcQlgc() {
        return xchcQlgc;
    }

    public void setXchcQlgc(String xchcQlgc) {
        this.xchcQlgc = xchcQlgc;
    }

    public String getXchcSdgc() {
        return xchcSdgc;
    }

    public void setXchcSdgc(String xchcSdgc) {
        this.xchcSdgc = xchcSdgc;
    }

    public String getXchcTzwcgq() {
        return xchcTzwcgq;
    }

    public void setXchcTzwcgq(String xchcTzwcgq) {
        this.xchcTzwcgq = xchcTzwcgq;
    }

    public String getXchcJlpz() {
        return xchcJlpz;
    }

    public void setXchcJlpz(String xchcJlpz) {
        this.xchcJlpz = xchcJlpz;
    }

    public String getXchcZfpz() {
        return xchcZfpz;
    }

    public void setXchcZfpz(String xchcZfpz) {
        this.xchcZfpz = xchcZfpz;
    }

    public String getXchcZjzcgq() {
        return xchcZjzcgq;
    }

    public void setXchcZjzcgq(String xchcZjzcgq) {
        this.xchcZjzcgq = xchcZjzcgq;
    }

    public String getXchcJcgm() {
        return xchcJcgm;
    }

    public void setXchcJcgm(String xchcJcgm) {
        this.xchcJcgm = xchcJcgm;
    }

    public String getXchcWxqcj() {
        return xchcWxqcj;
    }

    public void setXchcWxqcj(String xchcWxqcj) {
        this.xchcWxqcj = xchcWxqcj;
    }

    public String getXchcCjwclc() {
        return xchcCjwclc;
    }

    public void setXchcCjwclc(String xchcCjwclc) {
        this.xchcCjwclc = xchcCjwclc;
    }

    public String getXchcXjtdqgm() {
        return xchcXjtdqgm;
    }

    public void setXchcXjtdqgm(String xchcXjtdqgm) {
        this.xchcXjtdqgm = xchcXjtdqgm;
    }

    public String getXchcXjsdgm() {
        return xchcXjsdgm;
    }

    public void setXchcXjsdgm(String xchcXjsdgm) {
        this.xchcXjsdgm = xchcXjsdgm;
    }

    public String getXchcJcgmyz() {
        return xchcJcgmyz;
    }

    public void setXchcJcgmyz(String xchcJcgmyz) {
        this.xchcJcgmyz = xchcJcgmyz;
    }

    /**
     * This returns a plain text column.
     */
    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    /**
     * This returns the stored string unchanged.
     */
    public String getJhxd2024() {
        return jhxd2024;
    }

    public void setJhxd2024(String jhxd2024) {
        this.jhxd2024 = jhxd2024;
    }

    public String getJhxd2025d1() {
        return jhxd2025d1;
    }

    public void setJhxd2025d1(String jhxd2025d1) {
        this.jhxd2025d1 = jhxd2025d1;
    }

    public String getJhxd2025d2() {
        return jhxd2025d2;
    }

    public void setJhxd2025d2(String jhxd2025d2) {
        this.jhxd2025d2 = jhxd2025d2;
    }

    public String getSfkg() {
        return sfkg;
    }

    public void setSfkg(String sfkg) {
        this.sfkg = sfkg;
    }

    public String getSffqfd() {
        return sffqfd;
    }

    public void setSffqfd(String sffqfd) {
        this.sffqfd = sffqfd;
    }

    public String getSjjsdd() {
        return sjjsdd;
    }

    public void setSjjsdd(String sjjsdd) {
        this.sjjsdd = sjjsdd;
    }

    public String getSfxjtdq() {
        return sfxjtdq;
    }

    public void setSfxjtdq(String sfxjtdq) {
        this.sfxjtdq = sfxjtdq;
    }

    public String getXjsdJzqk() {
        return xjsdJzqk;
    }

    public void setXjsdJzqk(String xjsdJzqk) {
        this.xjsdJzqk = xjsdJzqk;
    }

    public String getTdqJzqk() {
        return tdqJzqk;
    }

    public void setTdqJzqk(String tdqJzqk) {
        this.tdqJzqk = tdqJzqk;
    }

    /**
     * The result may be null. Unboxing it directly throws NullPointerException.
     */
    public Double getLjcjlj() {
        return ljcjlj;
    }

    public void setLjcjlj(Double ljcjlj) {
        this.ljcjlj = ljcjlj;
    }

    /**
     * Because the field is primitive, this returns 0.0f when nothing was ever set.
     */
    public float getLjcjljZjh() {
        return ljcjljZjh;
    }

    public void setLjcjljZjh(float ljcjljZjh) {
        this.ljcjljZjh = ljcjljZjh;
    }

    public float getLjcjlmZjh() {
        return ljcjlmZjh;
    }

    public void setLjcjlmZjh(float ljcjlmZjh) {
        this.ljcjlmZjh = ljcjlmZjh;
    }

    /**
     * The result can be null in the same way as getLjcjlj.
     */
    public Double getLjcjlm() {
        return ljcjlm;
    }

    public void setLjcjlm(Double ljcjlm) {
        this.ljcjlm = ljcjlm;
    }

    /**
     * It returns the boxed value, which may be null.
     */
    public Double getGcjlWctz() {
        return gcjlWctz;
    }

    public void setGcjlWctz(Double gcjlWctz) {
        this.gcjlWctz = gcjlWctz;
    }

    public Double getGcjlZjzf() {
        return gcjlZjzf;
    }

    public void setGcjlZjzf(Double gcjlZjzf) {
        this.gcjlZjzf = gcjlZjzf;
    }

    public String getTgddZjh() {
        return tgddZjh;
    }

    public void setTgddZjh(String tgddZjh) {
        this.tgddZjh = tgddZjh;
    }

    public String getTgyy() {
        return tgyy;
    }

    public void setTgyy(String tgyy) {
        this.tgyy = tgyy;
    }

    public String getWkgddZjh() {
        return wkgddZjh;
    }

    public void setWkgddZjh(String wkgddZjh) {
        this.wkgddZjh = wkgddZjh;
    }

    public String getWkgyy() {
        return wkgyy;
    }

    public void setWkgyy(String wkgyy) {
        this.wkgyy = wkgyy;
    }

    public String getQtjzqk() {
        return qtjzqk;
    }

    public void setQtjzqk(String qtjzqk) {
        this.qtjzqk = qtjzqk;
    }

    public String getWtjl() {
        return wtjl;
    }

    public void setWtjl(String wtjl) {
        this.wtjl = wtjl;
    }

    /**
     * This returns the raw track JSON. Use getXcgjListAll to get the decoded points.
     */
    public String getXcgjJson() {
        return xcgjJson;
    }

    /**
     * Only the string is stored. The next call to getXcgjListAll decodes the new text because
     * nothing is cached.
     */
    public void setXcgjJson(String xcgjJson) {
        this.xcgjJson = xcgjJson;
    }

    // xcgjJson may hold either a list of segments or a flat list of points
    public List<GhxmGps> getXcgjListAll() {
        // A raw ArrayList collects the result so that both parse attempts can add to it. A new
        // list is built on every call, so changes made to the returned list are never written back
        // to xcgjJson.
        List list = new ArrayList();
        // The first attempt reads the text as a list of segments. A flat array of point objects
        // makes Gson throw when it meets an object where an inner array should be, and the empty
        // catch skips this attempt.
        try {
            // A new Gson is created per call. A null xcgjJson makes fromJson return null rather
            // than throw, and the isNotEmpty check below then skips it.
            List<List<GhxmGps>> xcgjList = new Gson().fromJson(this.xcgjJson, new TypeToken<List<List<GhxmGps>>>() {
            }.getType());
            // CollectionUtil.isNotEmpty is null-safe. addAll runs only after a full successful
            // parse, so a failed attempt never leaves partial points in the list.
            if (CollectionUtil.isNotEmpty(xcgjList)) {
                // The segments are concatenated in order, which drops the boundaries between them.
                // For example, [[p1,p2],[p3]] becomes [p1,p2,p3].
                xcgjList.forEach(it -> list.addAll(it));
            }
        } catch (Exception e) {
        }

        // The second attempt reads the same text as a flat point list. Nested input throws here
        // and is caught silently, so for any given non-empty string at most one of the two
        // attempts adds points.
        try {
            List<GhxmGps> xcgjList2 = new Gson().fromJson(this.xcgjJson, new TypeToken<List<GhxmGps>>() {
            }.getType());
            // If both parses succeed, as with "[]", each result is empty and nothing is added.
            if (CollectionUtil.isNotEmpty(xcgjList2)) {
                list.addAll(xcgjList2);
            }
        } catch (Exception e) {
        }

        // The method never returns null. Text that fits neither shape, or a null xcgjJson, gives
        // an empty list. For example, [p1,p2] gives [p1,p2], and [[p1],[p2,p3]] gives [p1,p2,p3].
        return list;
    }

    // Derived from xcgjJson; the value is ignored
    public void setXcgjListAll(List<GhxmGps> xcgjListAll) {

    }

    /**
     * This returns the stored JSON text as is; no decoding happens in this class.
     */
    public String getQdzpJson() {
        return qdzpJson;
    }

    public void setQdzpJson(String qdzpJson) {
        this.qdzpJson = qdzpJson;
    }

    /**
     * This returns raw JSON text unchanged.
     */
    public String getZdzpJson() {
        return zdzpJson;
    }

    public void setZdzpJson(String zdzpJson) {
        this.zdzpJson = zdzpJson;
    }

    /**
     * This returns raw JSON text unchanged.
     */
    public String getQtzpJson() {
        return qtzpJson;
    }

    public void setQtzpJson(String qtzpJson) {
        this.qtzpJson = qtzpJson;
    }

    /**
     * This returns the raw text that getFirstPoint decodes.
     */
    public String getCstjJson() {
        return cstjJson;
    }

    /**
     * This method reads cstjJson, not xcgjJson, and accepts only the nested shape: a list of lists
     * of points. It returns the first point of the first inner list, or null in every other case.
     */
    public GhxmGps getFirstPoint() {
        // Any parse failure is caught below. A flat array of point objects throws inside Gson and
        // ends in the null return.
        try {
            // A new Gson decodes the whole string on each call. The result is not cached, so
            // calling this repeatedly decodes again each time.
            List<List<GhxmGps>> xcgjList = new Gson().fromJson(getCstjJson(), new TypeToken<List<List<GhxmGps>>>() {
            }.getType());
            // A null cstjJson makes fromJson return null, and an empty outer array gives an empty
            // list; both fail this null-safe check.
            if (CollectionUtil.isNotEmpty(xcgjList)) {
                // Only the first inner list is examined. If it is empty, the method returns null
                // even when later inner lists hold points.
                List<GhxmGps> lists = xcgjList.get(0);
                // A JSON null as the first element gives a null inner list. This check rejects it
                // instead of throwing.
                if (CollectionUtil.isNotEmpty(lists)) {
                    // For example, [[a,b],[c]] yields a.
                    return lists.get(0);
                }
            }
        } catch (Exception e) {
        }
        // Null here covers every failure case: null or unparseable text, an empty outer list, or
        // an empty or null first inner list. Callers must check for null before using the point.
        return null;
    }

    // Derived from cstjJson; the value is ignored
    public void setFirstPoint(GhxmGps firstPoint) {

    }

    /**
     * Setting new text changes what getFirstPoint returns on its next call, since it decodes this
     * field fresh each time.
     */
    public void setCstjJson(String cstjJson) {
        this.cstjJson = cstjJson;
    }

    /**
     * The result may be null for rows saved without the flag.
     */
    public Integer getDelFlag() {
        return delFlag;
    }

    /**
     * This accepts null, which is stored as SQL NULL rather than 0.
     */
    public void setDelFlag(Integer delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * This is a plain text column read back as stored.
     */
    public String getCjrId() {
        return cjrId;
    }

    public void setCjrId(String cjrId) {
        this.cjrId = cjrId;
    }

    public String getCjrName() {
        return cjrName;
    }

    public void setCjrName(String cjrName) {
        this.cjrName = cjrName;
    }

    /**
     * The time is returned exactly as it was written, with no parsing or formatting.
     */
    public String getCjTime() {
        return cjTime;
    }

    public void setCjTime(String cjTime) {
        this.cjTime = cjTime;
    }

    /**
     * The result may be null, so compare with a null-safe check.
     */
    public Integer getShFlag() {
        return shFlag;
    }

    public void setShFlag(Integer shFlag) {
        this.shFlag = shFlag;
    }

    /**
     * The result is never null, and it is 0 when never set.
     */
    public int getUpdateFlag() {
        return updateFlag;
    }

    /**
     * The value is written to the updateFlag column on the next save of this entity.
     */
    public void setUpdateFlag(int updateFlag) {
        this.updateFlag = updateFlag;
    }
}
