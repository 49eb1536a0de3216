/*
 * Maps one row of the glj_ghxmhc_xcl table through ORMLite annotations, keyed by the string xclId
 * and extending GhxmBase. Nearly every member is a plain accessor pair, so values move between
 * ORMLite, Java serialization and callers without conversion. Several columns hold raw JSON text,
 * and only two methods read any of it. getXcgjListAll flattens the xcgjJson track into one point
 * list whether it is stored nested or flat, and getFirstPoint takes the first point of the first
 * segment in cstjJson. Both re-parse on every call, swallow parse errors, and have setters that
 * ignore their input, so the JSON columns are the only source of those values.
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

/**
 * The annotation takes its name from TABLE_NAME, so the constant and the mapped table always
 * agree; editing the string points the class at a different table instead of renaming the stored
 * one.
 */
@DatabaseTable(tableName = GhxmhcXcl.TABLE_NAME)
public class GhxmhcXcl extends GhxmBase implements Serializable {
    public static final String TABLE_NAME = "glj_ghxmhc_xcl";

    /**
     * Primitive boolean, so a newly constructed instance starts as false and can never be null in
     * memory.
     */
    @DatabaseField(columnName = "checked")
    private boolean checked;
    /**
     * Kept as unparsed text; unlike xcgjJson and cstjJson, no method in this class interprets it.
     */
    @DatabaseField(columnName = "allPicListJsonStr")
    private String allPicListJsonStr;
    /**
     * Primitive int, so it is 0 on a new instance and can never be null in memory.
     */
    @DatabaseField(columnName = "updateFlag")
    private int updateFlag;
    /**
     * Primary key declared with id = true and without generatedId, so ORMLite never assigns it. It
     * must be set before the row is created, and two instances with the same value address the
     * same row in id-based calls such as queryForId, update or createOrUpdate.
     */
    @DatabaseField(columnName = "xclId", id = true)
    private String xclId;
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
    @DatabaseField(columnName = "dlxzHj")
    private String dlxzHj;
    @DatabaseField(columnName = "dlxzYj")
    private String dlxzYj;
    @DatabaseField(columnName = "dlxzEj")
    private String dlxzEj;
    @DatabaseField(columnName = "dlxzSj")
    private String dlxzSj;
    @DatabaseField(columnName = "dlxzSjsc")
    private String dlxzSjsc;
    @DatabaseField(columnName = "dlxzSjdc")
    private String dlxzSjdc;
    @DatabaseField(columnName = "dlxzDwwl")
    private String dlxzDwwl;
    /**
     * Like most columns in this class, typed String, so ORMLite stores whatever text is set and no
     * numeric or format check happens on the way in or out.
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
    @DatabaseField(columnName = "cspfPhwh")
    private String cspfPhwh;
    @DatabaseField(columnName = "cspfPhtime")
    private String cspfPhtime;
    @DatabaseField(columnName = "cspfJsdj")
    private String cspfJsdj;
    @DatabaseField(columnName = "cspfJslc")
    private String cspfJslc;
    @DatabaseField(columnName = "cspfZtz")
    private String cspfZtz;
    @DatabaseField(columnName = "cspfJaf")
    private String cspfJaf;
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
    @DatabaseField(columnName = "zbggSfyz")
    private String zbggSfyz;
    @DatabaseField(columnName = "zbggZbtime")
    private String zbggZbtime;
    @DatabaseField(columnName = "zbggZbtzs")
    private String zbggZbtzs;
    @DatabaseField(columnName = "sghtQdtime")
    private String sghtQdtime;
    @DatabaseField(columnName = "sghtKgtime")
    private String sghtKgtime;
    @DatabaseField(columnName = "sghtHtgq")
    private String sghtHtgq;
    @DatabaseField(columnName = "sghtHtje")
    private String sghtHtje;
    @DatabaseField(columnName = "sghtEpc")
    private String sghtEpc;
    @DatabaseField(columnName = "gttjJszt")
    private String gttjJszt;
    @DatabaseField(columnName = "gttjZtz")
    private String gttjZtz;
    @DatabaseField(columnName = "gttjBnwctz")
    private String gttjBnwctz;
    @DatabaseField(columnName = "gttjLjwctz")
    private String gttjLjwctz;
    @DatabaseField(columnName = "gttjBncjlc")
    private String gttjBncjlc;
    @DatabaseField(columnName = "gttjLjcjlc")
    private String gttjLjcjlc;
    @DatabaseField(columnName = "zsbzYsze")
    private String zsbzYsze;
    @DatabaseField(columnName = "zsbzLjxdze")
    private String zsbzLjxdze;
    @DatabaseField(columnName = "zsbzLjzcze")
    private String zsbzLjzcze;
    @DatabaseField(columnName = "jgqkSfjg")
    private String jgqkSfjg;
    @DatabaseField(columnName = "jgqkJgtime")
    private String jgqkJgtime;
    @DatabaseField(columnName = "jgqkSjtz")
    private String jgqkSjtz;
    @DatabaseField(columnName = "jgqkJggm")
    private String jgqkJggm;
    @DatabaseField(columnName = "xchcHctime")
    private String xchcHctime;
    @DatabaseField(columnName = "xchcSfkg")
    private String xchcSfkg;
    @DatabaseField(columnName = "xchcDqjszt")
    private String xchcDqjszt;
    @DatabaseField(columnName = "xchcSfzy")
    private String xchcSfzy;
    @DatabaseField(columnName = "xchcTgywkg")
    private String xchcTgywkg;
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
    @DatabaseField(columnName = "xchcCjlc")
    private String xchcCjlc;
    @DatabaseField(columnName = "xchcLjgx")
    private String xchcLjgx;
    @DatabaseField(columnName = "xchcChlc")
    private String xchcChlc;
    @DatabaseField(columnName = "xchcLmjgyz")
    private String xchcLmjgyz;
    @DatabaseField(columnName = "xchcLmkdyz")
    private String xchcLmkdyz;
    @DatabaseField(columnName = "bz")
    private String bz;
    @DatabaseField(columnName = "sfxsxkg")
    private String sfxsxkg;
    @DatabaseField(columnName = "xzjsdj")
    private String xzjsdj;
    /**
     * One of the few numeric columns; Double rather than double, so it can be null and any caller
     * that unboxes it must handle that case.
     */
    @DatabaseField(columnName = "xzlmkd")
    private Double xzlmkd;
    @DatabaseField(columnName = "xzlmkdYb")
    private String xzlmkdYb;
    @DatabaseField(columnName = "dlxjcd")
    private String dlxjcd;
    @DatabaseField(columnName = "sfjnjc")
    private String sfjnjc;
    @DatabaseField(columnName = "xcsglmjg")
    private String xcsglmjg;
    @DatabaseField(columnName = "lmjgYz")
    private String lmjgYz;
    /**
     * Nullable Double, like xzlmkd, unlike the float columns just below.
     */
    @DatabaseField(columnName = "ljcjlj")
    private Double ljcjlj;
    @DatabaseField(columnName = "ljcjlm")
    private Double ljcjlm;
    /**
     * Primitive float, unlike the Double columns around it: it defaults to 0 and cannot hold null,
     * so an unset value and zero look the same.
     */
    @DatabaseField(columnName = "ljcjljZjh")
    private float ljcjljZjh;
    @DatabaseField(columnName = "ljcjlmZjh")
    private float ljcjlmZjh;
    @DatabaseField(columnName = "cjgjLjgx")
    private String cjgjLjgx;
    @DatabaseField(columnName = "cjgjChlc")
    private Double cjgjChlc;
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
    /**
     * Track points as JSON text, either a list of segments or a flat list; the text is kept as
     * set, and getXcgjListAll is what turns it into points.
     */
    @DatabaseField(columnName = "xcgjJson")
    private String xcgjJson;
    /**
     * This column and the two below are raw JSON text returned as set; nothing in this class
     * parses them.
     */
    @DatabaseField(columnName = "qdzpJson")
    private String qdzpJson;
    @DatabaseField(columnName = "zdzpJson")
    private String zdzpJson;
    @DatabaseField(columnName = "qtzpJson")
    private String qtzpJson;
    /**
     * JSON read by getFirstPoint, which accepts only the nested list-of-lists shape; a flat list
     * here yields no first point.
     */
    @DatabaseField(columnName = "cstjJson")
    private String cstjJson;
    /**
     * Integer rather than int, so it may be null; compare with equals or null-check before
     * unboxing.
     */
    @DatabaseField(columnName = "delFlag")
    private Integer delFlag;
    @DatabaseField(columnName = "cjrId")
    private String cjrId;
    @DatabaseField(columnName = "cjrName")
    private String cjrName;
    @DatabaseField(columnName = "cjTime")
    private String cjTime;
    /**
     * Nullable Integer, with the same unboxing caveat as delFlag.
     */
    @DatabaseField(columnName = "shFlag")
    private Integer shFlag;
    @DatabaseField(columnName = "orgAreaCode")
    private String orgAreaCode;
    /**
     * Plain text column; no method here builds it from other fields, so it changes only through
     * setKeyWords.
     */
    @DatabaseField(columnName = "keyWords")
    private String keyWords;

    /**
     * Uses the is-prefix, the name Java bean tools expect for a primitive boolean property.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getAllPicListJsonStr() {
        return allPicListJsonStr;
    }

    /**
     * Stores the text without checking that it is valid JSON; malformed text is only noticed by
     * whatever code parses it later.
     */
    public void setAllPicListJsonStr(String allPicListJsonStr) {
        this.allPicListJsonStr = allPicListJsonStr;
    }

    public int getUpdateFlag() {
        return updateFlag;
    }

    /**
     * Changes only the in-memory value; the table sees it only when the entity is saved again
     * through ORMLite, which holds for every setter here.
     */
    public void setUpdateFlag(int updateFlag) {
        this.updateFlag = updateFlag;
    }

    /**
     * Null on an instance whose key was never assigned; ORMLite id-based calls need it set.
     */
    public String getXclId() {
        return xclId;
    }

    /**
     * Changing the key on an already stored instance makes the next update or createOrUpdate
     * address the row under the new value, not the old one; ORMLite's Dao.updateId is the call
     * that changes a stored key.
     */
    public void setXclId(String xclId) {
        this.xclId = xclId;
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

    public String getDlxzHj() {
        return dlxzHj;
    }

    public void setDlxzHj(String dlxzHj) {
        this.dlxzHj = dlxzHj;
    }

    public String getDlxzYj() {
        return dlxzYj;
    }

    public void setDlxzYj(String dlxzYj) {
        this.dlxzYj = dlxzYj;
    }

    public String getDlxzEj() {
        return dlxzEj;
    }

    public void setDlxzEj(String dlxzEj) {
        this.dlxzEj = dlxzEj;
    }

    public String getDlxzSj() {
        return dlxzSj;
    }

    public void setDlxzSj(String dlxzSj) {
        this.dlxzSj = dlxzSj;
    }

    public String getDlxzSjsc() {
        return dlxzSjsc;
    }

    public void setDlxzSjsc(String dlxzSjsc) {
        this.dlxzSjsc = dlxzSjsc;
    }

    public String getDlxzSjdc() {
        return dlxzSjdc;
    }

    public void setDlxzSjdc(String dlxzSjdc) {
        this.dlxzSjdc = dlxzSjdc;
    }

    public String getDlxzDwwl() {
        return dlxzDwwl;
    }

    public void setDlxzDwwl(String dlxzDwwl) {
        this.dlxzDwwl = dlxzDwwl;
    }

    /**
     * Returns the stored reference as is; Strings are immutable, so callers cannot alter the
     * entity through the returned value.
     */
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

    public String getCspfJsdj() {
        return cspfJsdj;
    }

    public void setCspfJsdj(String cspfJsdj) {
        this.cspfJsdj = cspfJsdj;
    }

    public String getCspfJslc() {
        return cspfJslc;
    }

    public void setCspfJslc(String cspfJslc) {
        this.cspfJslc = cspfJslc;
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

    public String getZbggSfyz() {
        return zbggSfyz;
    }

    public void setZbggSfyz(String zbggSfyz) {
        this.zbggSfyz = zbggSfyz;
    }

    public String getZbggZbtime() {
        return zbggZbtime;
    }

    public void setZbggZbtime(String zbggZbtime) {
        this.zbggZbtime = zbggZbtime;
    }

    public String getZbggZbtzs() {
        return zbggZbtzs;
    }

    public void setZbggZbtzs(String zbggZbtzs) {
        this.zbggZbtzs = zbggZbtzs;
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

    public String getSghtEpc() {
        return sghtEpc;
    }

    public void setSghtEpc(String sghtEpc) {
        this.sghtEpc = sghtEpc;
    }

    public String getGttjJszt() {
        return gttjJszt;
    }

    public void setGttjJszt(String gttjJszt) {
        this.gttjJszt = gttjJszt;
    }

    public String getGttjZtz() {
        return gttjZtz;
    }

    public void setGttjZtz(String gttjZtz) {
        this.gttjZtz = gttjZtz;
    }

    public String getGttjBnwctz() {
        return gttjBnwctz;
    }

    public void setGttjBnwctz(String gttjBnwctz) {
        this.gttjBnwctz = gttjBnwctz;
    }

    public String getGttjLjwctz() {
        return gttjLjwctz;
    }

    public void setGttjLjwctz(String gttjLjwctz) {
        this.gttjLjwctz = gttjLjwctz;
    }

    public String getGttjBncjlc() {
        return gttjBncjlc;
    }

    public void setGttjBncjlc(String gttjBncjlc) {
        this.gttjBncjlc = gttjBncjlc;
    }

    public String getGttjLjcjlc() {
        return gttjLjcjlc;
    }

    public void setGttjLjcjlc(String gttjLjcjlc) {
        this.gttjLjcjlc = gttjLjcjlc;
    }

    public String getZsbzYsze() {
        return zsbzYsze;
    }

    public void setZsbzYsze(String zsbzYsze) {
        this.zsbzYsze = zsbzYsze;
    }

    public String getZsbzLjxdze() {
        return zsbzLjxdze;
    }

    public void setZsbzLjxdze(String zsbzLjxdze) {
        this.zsbzLjxdze = zsbzLjxdze;
    }

    public String getZsbzLjzcze() {
        return zsbzLjzcze;
    }

    public void setZsbzLjzcze(String zsbzLjzcze) {
        this.zsbzLjzcze = zsbzLjzcze;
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

    public String getJgqkSjtz() {
        return jgqkSjtz;
    }

    public void setJgqkSjtz(String jgqkSjtz) {
        this.jgqkSjtz = jgqkSjtz;
    }

    public String getJgqkJggm() {
        return jgqkJggm;
    }

    public void setJgqkJggm(String jgqkJggm) {
        this.jgqkJggm = jgqkJggm;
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

    public String getXchcChlc() {
        return xchcChlc;
    }

    public void setXchcChlc(String xchcChlc) {
        this.xchcChlc = xchcChlc;
    }

    public String getXchcLmjgyz() {
        return xchcLmjgyz;
    }

    public void setXchcLmjgyz(String xchcLmjgyz) {
        this.xchcLmjgyz = xchcLmjgyz;
    }

    public String getXchcLmkdyz() {
        return xchcLmkdyz;
    }

    public void setXchcLmkdyz(String xchcLmkdyz) {
        this.xchcLmkdyz = xchcLmkdyz;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getSfxsxkg() {
        return sfxsxkg;
    }

    public void setSfxsxkg(String sfxsxkg) {
        this.sfxsxkg = sfxsxkg;
    }

    public String getXzjsdj() {
        return xzjsdj;
    }

    public void setXzjsdj(String xzjsdj) {
        this.xzjsdj = xzjsdj;
    }

    /**
     * Returns null when unset; auto-unboxing the result into a double at the caller would then
     * throw NullPointerException.
     */
    public Double getXzlmkd() {
        return xzlmkd;
    }

    public void setXzlmkd(Double xzlmkd) {
        this.xzlmkd = xzlmkd;
    }

    public String getXzlmkdYb() {
        return xzlmkdYb;
    }

    public void setXzlmkdYb(String xzlmkdYb) {
        this.xzlmkdYb = xzlmkdYb;
    }

    public String getDlxjcd() {
        return dlxjcd;
    }

    public void setDlxjcd(String dlxjcd) {
        this.dlxjcd = dlxjcd;
    }

    public String getSfjnjc() {
        return sfjnjc;
    }

    public void setSfjnjc(String sfjnjc) {
        this.sfjnjc = sfjnjc;
    }

    public String getXcsglmjg() {
        return xcsglmjg;
    }

    public void setXcsglmjg(String xcsglmjg) {
        this.xcsglmjg = xcsglmjg;
    }

    public String getLmjgYz() {
        return lmjgYz;
    }

    public void setLmjgYz(String lmjgYz) {
        this.lmjgYz = lmjgYz;
    }

    /**
     * May return null, with the same unboxing caveat as getXzlmkd.
     */
    public Double getLjcjlj() {
        return ljcjlj;
    }

    public void setLjcjlj(Double ljcjlj) {
        this.ljcjlj = ljcjlj;
    }

    public Double getLjcjlm() {
        return ljcjlm;
    }

    public void setLjcjlm(Double ljcjlm) {
        this.ljcjlm = ljcjlm;
    }

    /**
     * Never null; an unset value reads as 0.0f.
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

    public String getCjgjLjgx() {
        return cjgjLjgx;
    }

    public void setCjgjLjgx(String cjgjLjgx) {
        this.cjgjLjgx = cjgjLjgx;
    }

    public Double getCjgjChlc() {
        return cjgjChlc;
    }

    public void setCjgjChlc(Double cjgjChlc) {
        this.cjgjChlc = cjgjChlc;
    }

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
     * Returns the raw text exactly as set, in whichever shape it was stored; getXcgjListAll is the
     * parsed view.
     */
    public String getXcgjJson() {
        return xcgjJson;
    }

    /**
     * The only way to change what getXcgjListAll returns, since that method re-parses this field
     * on every call and its setter discards its argument. No JSON check happens here.
     */
    public void setXcgjJson(String xcgjJson) {
        this.xcgjJson = xcgjJson;
    }

    // The track JSON may be stored either as a list of segments or as a flat list of points.
    public List<GhxmGps> getXcgjListAll() {
        // A fresh list is built on each call, so the result is never null and editing it does not
        // touch xcgjJson.
        List<GhxmGps> xcgjListAll = new ArrayList<>();
        // First attempt reads the text as a list of segments, each a list of points. A flat list
        // fails here because its elements are objects where Gson expects arrays; the exception is
        // swallowed before anything is added, so the second attempt starts from an empty list.
        try {
            List<List<GhxmGps>> xcgjList = new Gson().fromJson(xcgjJson, new TypeToken<List<List<GhxmGps>>>() {
            }.getType());
            // CollectionUtil.isNotEmpty is false for both null and an empty list, so a null column
            // (Gson returns null for null input) or the text [] adds nothing.
            if (CollectionUtil.isNotEmpty(xcgjList)) {
                // Segments are appended in order, so [[p1,p2],[p3]] yields p1, p2, p3 with the
                // segment boundaries dropped.
                xcgjList.forEach(list -> {
                    xcgjListAll.addAll(list);
                });
            }
        } catch (Exception e) {
        }
        // Second attempt reads the same text as a flat list of points. With Gson's default object
        // mapping, nested text fails here the mirror way, arrays where objects are expected, and
        // is swallowed, so for valid text at most one attempt contributes points.
        try {
            List<GhxmGps> xcgjList = new Gson().fromJson(xcgjJson, new TypeToken<List<GhxmGps>>() {
            }.getType());
            if (CollectionUtil.isNotEmpty(xcgjList)) {
                // A flat list such as [p1,p2] gets here after the first attempt has thrown, giving
                // p1, p2.
                xcgjListAll.addAll(xcgjList);
            }
        } catch (Exception e) {
        }
        // Text that is not valid JSON fails both attempts and gives an empty list instead of an
        // exception, so a malformed column looks the same as an empty track.
        return xcgjListAll;
    }

    /**
     * The body is empty: the argument is discarded and getXcgjListAll keeps deriving its result
     * from xcgjJson, so assign xcgjJson to change the track.
     */
    public void setXcgjListAll(List<GhxmGps> xcgjList) {
    }

    /**
     * Returned exactly as set; no parsing happens in this class.
     */
    public String getQdzpJson() {
        return qdzpJson;
    }

    public void setQdzpJson(String qdzpJson) {
        this.qdzpJson = qdzpJson;
    }

    public String getZdzpJson() {
        return zdzpJson;
    }

    public void setZdzpJson(String zdzpJson) {
        this.zdzpJson = zdzpJson;
    }

    public String getQtzpJson() {
        return qtzpJson;
    }

    public void setQtzpJson(String qtzpJson) {
        this.qtzpJson = qtzpJson;
    }

    /**
     * getFirstPoint reads the column through this getter rather than the field.
     */
    public String getCstjJson() {
        return cstjJson;
    }

    /**
     * Parses cstjJson as a list of segments and returns the first point of the first segment, or
     * null when the column is null, when the text is a flat list or otherwise unreadable (the
     * exception is swallowed), or when the outer list or its first segment is empty. Each call
     * re-parses with a new Gson, so callers that need the point repeatedly can keep the result.
     */
    public GhxmGps getFirstPoint() {
        try {
            List<List<GhxmGps>> cstjJsonList = new Gson().fromJson(getCstjJson(), new TypeToken<List<List<GhxmGps>>>() {
            }.getType());
            if (CollectionUtil.isNotEmpty(cstjJsonList)) {
                // Only index 0 is examined, so a non-empty later segment does not make up for an
                // empty first one: [[],[p1]] returns null.
                List<GhxmGps> points = cstjJsonList.get(0);
                if (CollectionUtil.isNotEmpty(points)) {
                    return points.get(0);
                }
            }
        } catch (Exception e) {
        }
        // Every failure path ends here, so callers must null-check the result.
        return null;
    }

    /**
     * Ignores its argument; the first point always comes from cstjJson, so set that column
     * instead.
     */
    public void setFirstPoint(GhxmGps firstPoint) {
    }

    /**
     * Changing this column is what changes getFirstPoint's result, since that method re-parses it
     * on every call.
     */
    public void setCstjJson(String cstjJson) {
        this.cstjJson = cstjJson;
    }

    public Integer getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(Integer delFlag) {
        this.delFlag = delFlag;
    }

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
     * Kept as a String; no date parsing or formatting happens here, so the format is whatever was
     * set.
     */
    public String getCjTime() {
        return cjTime;
    }

    public void setCjTime(String cjTime) {
        this.cjTime = cjTime;
    }

    /**
     * May return null like getDelFlag; comparing it with == against an int literal unboxes it and
     * throws on null.
     */
    public Integer getShFlag() {
        return shFlag;
    }

    public void setShFlag(Integer shFlag) {
        this.shFlag = shFlag;
    }

    public String getOrgAreaCode() {
        return orgAreaCode;
    }

    public void setOrgAreaCode(String orgAreaCode) {
        this.orgAreaCode = orgAreaCode;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }
}
