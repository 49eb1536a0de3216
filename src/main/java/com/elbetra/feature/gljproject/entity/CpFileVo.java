/*
 * Serializable attached-file record plus shared lookup tables of file type codes. A static
 * initializer fills the tables once when the class loads, and each of the three is...File methods
 * tests this file's cfType against one table. Codes are compared as exact strings, so "2" matches
 * but "02" does not. The three category tables share no code, so a given file answers true to at
 * most one of those methods.
 */
package com.elbetra.feature.gljproject.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CpFileVo implements Serializable {
    /**
     * These tables are public, static and mutable, so adding or removing a code changes the
     * category tests for every CpFileVo in the process.
     */
    public static List<String> qianQiFileTypeArr = new ArrayList<>();
    public static List<String> jianSheQiFileTypeArr = new ArrayList<>();
    public static List<String> jiaojunGongYanShouFileTypeArr = new ArrayList<>();
    /**
     * Only defaultFtcArr_Qq gets entries from this class's initializer: ten codes, each of which
     * also appears in qianQiFileTypeArr.
     */
    public static List<String> defaultFtcArr_Qq = new ArrayList<>();
    public static List<DictInfoVo> defaultFtcDict_Qq = new ArrayList<>();
    public static List<String> defaultFtcArr_JSQ = new ArrayList<>();
    public static List<DictInfoVo> defaultFtcDict_JSQ = new ArrayList<>();
    public static List<String> defaultFtcArr_JG = new ArrayList<>();
    public static List<DictInfoVo> defaultFtcDict_JG = new ArrayList<>();

    static {
        // Insertion order is kept, so code that iterates these lists sees the codes in the order
        // written here, not in numeric order.
        defaultFtcArr_Qq.add("32");
        defaultFtcArr_Qq.add("21");
        defaultFtcArr_Qq.add("22");
        defaultFtcArr_Qq.add("23");
        defaultFtcArr_Qq.add("2");
        defaultFtcArr_Qq.add("3");
        defaultFtcArr_Qq.add("4");
        defaultFtcArr_Qq.add("5");
        defaultFtcArr_Qq.add("7");
        defaultFtcArr_Qq.add("8");

        qianQiFileTypeArr.add("32");
        qianQiFileTypeArr.add("21");
        qianQiFileTypeArr.add("22");
        qianQiFileTypeArr.add("23");
        qianQiFileTypeArr.add("1");
        qianQiFileTypeArr.add("2");
        qianQiFileTypeArr.add("27");
        qianQiFileTypeArr.add("3");
        qianQiFileTypeArr.add("28");
        qianQiFileTypeArr.add("4");
        qianQiFileTypeArr.add("5");
        qianQiFileTypeArr.add("6");
        qianQiFileTypeArr.add("7");
        qianQiFileTypeArr.add("8");
        qianQiFileTypeArr.add("9");
        qianQiFileTypeArr.add("10");
        qianQiFileTypeArr.add("26");

        jianSheQiFileTypeArr.add("24");
        jianSheQiFileTypeArr.add("25");
        jianSheQiFileTypeArr.add("29");
        jianSheQiFileTypeArr.add("30");

        jiaojunGongYanShouFileTypeArr.add("11");
        jiaojunGongYanShouFileTypeArr.add("12");
        jiaojunGongYanShouFileTypeArr.add("13");
        jiaojunGongYanShouFileTypeArr.add("14");
        jiaojunGongYanShouFileTypeArr.add("15");
        jiaojunGongYanShouFileTypeArr.add("16");
        jiaojunGongYanShouFileTypeArr.add("17");
        jiaojunGongYanShouFileTypeArr.add("31");
    }

    private String cfId;
    private String cfCbiId;
    private String cfType;
    private String cfName;
    private String cfUrl;
    private String cfCreateTime;
    private String cfUpdateTime;
    private Integer cfFlag;

    public String getCfId() {
        return cfId;
    }

    public void setCfId(String cfId) {
        this.cfId = cfId;
    }

    public String getCfCbiId() {
        return cfCbiId;
    }

    public void setCfCbiId(String cfCbiId) {
        this.cfCbiId = cfCbiId;
    }

    public String getCfType() {
        return cfType;
    }

    /**
     * A null cfType returns false, because none of the tables holds null.
     */
    public boolean isQianQiFile() {
        return qianQiFileTypeArr.contains(cfType);
    }

    public boolean isJianSheQiFile() {
        return jianSheQiFileTypeArr.contains(cfType);
    }

    public boolean isJiaoJunGongYanShouFile() {
        return jiaojunGongYanShouFileTypeArr.contains(cfType);
    }

    public void setCfType(String cfType) {
        this.cfType = cfType;
    }

    /**
     * A null or empty name becomes "", while getCfUrl and the other getters may return null.
     */
    public String getCfName() {
        return TextUtils.isEmpty(cfName)?"":cfName;
    }

    public void setCfName(String cfName) {
        this.cfName = cfName;
    }

    public String getCfUrl() {
        return cfUrl;
    }

    public void setCfUrl(String cfUrl) {
        this.cfUrl = cfUrl;
    }

    public String getCfCreateTime() {
        return cfCreateTime;
    }

    public void setCfCreateTime(String cfCreateTime) {
        this.cfCreateTime = cfCreateTime;
    }

    public String getCfUpdateTime() {
        return cfUpdateTime;
    }

    public void setCfUpdateTime(String cfUpdateTime) {
        this.cfUpdateTime = cfUpdateTime;
    }

    public Integer getCfFlag() {
        return cfFlag;
    }

    public void setCfFlag(Integer cfFlag) {
        this.cfFlag = cfFlag;
    }
}
