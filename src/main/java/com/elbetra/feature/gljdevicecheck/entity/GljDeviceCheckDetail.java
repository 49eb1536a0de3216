/*
 * Describes one device entry of a device check: identity and type strings, a comma-joined files
 * string, and a long set of Integer count fields named by short codes with numeric suffixes. It is
 * a plain Serializable bean with no database annotations, held by GljDeviceCheck in its detail
 * list rather than in a table of its own. getBeforePicList is the only member with logic, turning
 * files into a fresh list. Every other method is a pass-through getter or setter, and toString
 * prints the identity fields plus only part of the counts.
 */
package com.elbetra.feature.gljdevicecheck.entity;

import cn.hutool.core.util.StrUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 定期核查设备明细
 */
public class GljDeviceCheckDetail implements Serializable {
    /**
     * A fixed version id keeps serialized copies readable when fields are added or removed.
     */
    private static final long serialVersionUID = 1L;
    /** 核查检查设备明细编号*/
    private String dcdId;

    /** 核查检查设备明细标志*/
    private Integer dcdFlag;

    /** 创建时间*/
    private String createTime;
    /**
     * 名称
     */
    private String name;
    /**
     * 型号
     */
    private String model;
    /**
     * 编号
     */
    private String fid;
    /**
     * type, belongType and belongOrg are free strings; nothing here restricts their values.
     */
    private String type;
    /**
     * Comma-joined values that getBeforePicList reads back as a list; setFiles stores the string
     * unchanged.
     */
    private String files;
    private String belongType;
    private String belongOrg;

    /**
     * Every count field below is a boxed Integer, so null marks a value never set and differs from
     * 0. A caller that unboxes a null one into an int gets a NullPointerException.
     */
    private Integer glry1;
    private Integer glry2;

    private Integer glry3;

    private Integer gcjsry1;

    private Integer gcjsry2;

    private Integer gcjsry3;

    private Integer jxczs1;

    private Integer jxczs2;

    private Integer jxczs3;

    private Integer yxzg1;

    private Integer yxzg2;

    private Integer yxzg3;

    private Integer sxl1;

    private Integer zhyh1;

    private Integer xfc1;
    private Integer ssc1;

    private Integer pkc1;

    private Integer wrj1;

    private Integer wrj2;

    private Integer wrj3;

    private Integer zxqc3;

    private Integer zxqc4;

    private Integer zxqc5;

    private Integer pbtc4;

    private Integer zzj5;

    /**
     * The numbered fields are separate members with no array behind them. Code that walks, say,
     * wjj1 to wjj8 must call each getter by name, and a new suffix needs its own field, getter,
     * setter and, if it should print, a toString entry.
     */
    private Integer wjj1;
    private Integer wjj2;
    private Integer wjj3;
    private Integer wjj4;
    private Integer wjj5;
    private Integer wjj6;
    private Integer wjj7;
    private Integer wjj8;
    private Integer zzj1;
    private Integer zzj2;
    private Integer zzj3;
    private Integer zzj4;
    private Integer yscl1;
    private Integer yscl2;
    private Integer yscl3;
    private Integer yscl4;

    private Integer yscl5;



    private Integer pbtc1;
    private Integer pbtc2;
    private Integer pbtc3;
    private Integer zxqc1;
    private Integer zxqc2;
    private Integer qzj1;
    private Integer qzj2;
    private Integer qzj3;
    private Integer ttj1;
    private Integer ylj1;
    private Integer dc1;
    private Integer cxc1;


    /**
     * Getters and setters pass the boxed value through as is, so null stays null in both
     * directions.
     */
    public Integer getGlry1() {
        return glry1;
    }

    public void setGlry1(Integer glry1) {
        this.glry1 = glry1;
    }

    public Integer getGlry2() {
        return glry2;
    }

    public void setGlry2(Integer glry2) {
        this.glry2 = glry2;
    }

    public Integer getGlry3() {
        return glry3;
    }

    public void setGlry3(Integer glry3) {
        this.glry3 = glry3;
    }

    public Integer getGcjsry1() {
        return gcjsry1;
    }

    public void setGcjsry1(Integer gcjsry1) {
        this.gcjsry1 = gcjsry1;
    }

    public Integer getGcjsry2() {
        return gcjsry2;
    }

    public void setGcjsry2(Integer gcjsry2) {
        this.gcjsry2 = gcjsry2;
    }

    public Integer getGcjsry3() {
        return gcjsry3;
    }

    public void setGcjsry3(Integer gcjsry3) {
        this.gcjsry3 = gcjsry3;
    }

    public Integer getJxczs1() {
        return jxczs1;
    }

    public void setJxczs1(Integer jxczs1) {
        this.jxczs1 = jxczs1;
    }

    public Integer getJxczs2() {
        return jxczs2;
    }

    public void setJxczs2(Integer jxczs2) {
        this.jxczs2 = jxczs2;
    }

    public Integer getJxczs3() {
        return jxczs3;
    }

    public void setJxczs3(Integer jxczs3) {
        this.jxczs3 = jxczs3;
    }

    public Integer getYxzg1() {
        return yxzg1;
    }

    public void setYxzg1(Integer yxzg1) {
        this.yxzg1 = yxzg1;
    }

    public Integer getYxzg2() {
        return yxzg2;
    }

    public void setYxzg2(Integer yxzg2) {
        this.yxzg2 = yxzg2;
    }

    public Integer getYxzg3() {
        return yxzg3;
    }

    public void setYxzg3(Integer yxzg3) {
        this.yxzg3 = yxzg3;
    }

    public Integer getSxl1() {
        return sxl1;
    }

    public void setSxl1(Integer sxl1) {
        this.sxl1 = sxl1;
    }

    public Integer getZhyh1() {
        return zhyh1;
    }

    public void setZhyh1(Integer zhyh1) {
        this.zhyh1 = zhyh1;
    }

    public Integer getXfc1() {
        return xfc1;
    }

    public void setXfc1(Integer xfc1) {
        this.xfc1 = xfc1;
    }

    public Integer getSsc1() {
        return ssc1;
    }

    public void setSsc1(Integer ssc1) {
        this.ssc1 = ssc1;
    }

    public Integer getPkc1() {
        return pkc1;
    }

    public void setPkc1(Integer pkc1) {
        this.pkc1 = pkc1;
    }

    public Integer getWrj2() {
        return wrj2;
    }

    public void setWrj2(Integer wrj2) {
        this.wrj2 = wrj2;
    }

    public Integer getWrj3() {
        return wrj3;
    }

    public void setWrj3(Integer wrj3) {
        this.wrj3 = wrj3;
    }

    public Integer getZxqc3() {
        return zxqc3;
    }

    public void setZxqc3(Integer zxqc3) {
        this.zxqc3 = zxqc3;
    }

    public Integer getZxqc4() {
        return zxqc4;
    }

    public void setZxqc4(Integer zxqc4) {
        this.zxqc4 = zxqc4;
    }

    public Integer getZxqc5() {
        return zxqc5;
    }

    public void setZxqc5(Integer zxqc5) {
        this.zxqc5 = zxqc5;
    }

    public Integer getPbtc4() {
        return pbtc4;
    }

    public void setPbtc4(Integer pbtc4) {
        this.pbtc4 = pbtc4;
    }

    public Integer getZzj5() {
        return zzj5;
    }

    public void setZzj5(Integer zzj5) {
        this.zzj5 = zzj5;
    }

    public Integer getWrj1() {
        return wrj1;
    }

    public void setWrj1(Integer wrj1) {
        this.wrj1 = wrj1;
    }

    /**
     * dcdId is a plain field here; no uniqueness or format is enforced on it.
     */
    public String getDcdId() {
        return dcdId;
    }

    public void setDcdId(String dcdId) {
        this.dcdId = dcdId;
    }

    public Integer getDcdFlag() {
        return dcdFlag;
    }

    public void setDcdFlag(Integer dcdFlag) {
        this.dcdFlag = dcdFlag;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the raw joined string; getBeforePicList gives the split values.
     */
    public String getFiles() {
        return files;
    }
    public void setFiles(String files) {
        this.files = files;
    }
    public void setBeforePicList(List<String> beforePicList) {
    }
    /**
     * 获取图片列表（files 按逗号拆分）
     */
    public List<String> getBeforePicList() {
        // Reads through getFiles, so a subclass that overrides that getter changes the source
        // string.
        String files = this.getFiles();
        // A new list is built on each call, so adding or removing entries never changes files or
        // this object.
        List<String> mFileIdList2 = new ArrayList<>();
        // StrUtil.isNotEmpty is false for null and for an empty string, so both give an empty
        // list. A blank string such as a single space is not empty and gives a one-element list
        // holding that space.
        if (StrUtil.isNotEmpty(files)) {
            // String.split drops trailing empty pieces but keeps inner ones and does not trim. For
            // example, a,,b gives a, an empty string and b; a,b, gives a and b; a, b gives a and a
            // value with a leading space.
            mFileIdList2.addAll(Arrays.asList(files.split(",")));
        }
        return mFileIdList2;
    }

    public String getBelongType() {
        return belongType;
    }

    public void setBelongType(String belongType) {
        this.belongType = belongType;
    }

    public String getBelongOrg() {
        return belongOrg;
    }

    public void setBelongOrg(String belongOrg) {
        this.belongOrg = belongOrg;
    }
    public String getModel() {
        return model;
    }
    public void setModel(String model) {
        this.model = model;
    }
    /**
     * fid is kept as a String, so leading zeros and non-digit characters survive unchanged.
     */
    public String getFid() {
        return fid;
    }
    public void setFid(String fid) {
        this.fid = fid;
    }

    public Integer getWjj1() {
        return wjj1;
    }

    public void setWjj1(Integer wjj1) {
        this.wjj1 = wjj1;
    }

    public Integer getWjj2() {
        return wjj2;
    }

    public void setWjj2(Integer wjj2) {
        this.wjj2 = wjj2;
    }

    public Integer getWjj3() {
        return wjj3;
    }

    public void setWjj3(Integer wjj3) {
        this.wjj3 = wjj3;
    }

    public Integer getWjj4() {
        return wjj4;
    }

    public void setWjj4(Integer wjj4) {
        this.wjj4 = wjj4;
    }

    public Integer getWjj5() {
        return wjj5;
    }

    public void setWjj5(Integer wjj5) {
        this.wjj5 = wjj5;
    }

    public Integer getWjj6() {
        return wjj6;
    }

    public void setWjj6(Integer wjj6) {
        this.wjj6 = wjj6;
    }

    public Integer getWjj7() {
        return wjj7;
    }

    public void setWjj7(Integer wjj7) {
        this.wjj7 = wjj7;
    }

    public Integer getWjj8() {
        return wjj8;
    }

    public void setWjj8(Integer wjj8) {
        this.wjj8 = wjj8;
    }

    public Integer getZzj1() {
        return zzj1;
    }

    public void setZzj1(Integer zzj1) {
        this.zzj1 = zzj1;
    }

    public Integer getZzj2() {
        return zzj2;
    }

    public void setZzj2(Integer zzj2) {
        this.zzj2 = zzj2;
    }

    public Integer getZzj3() {
        return zzj3;
    }

    public void setZzj3(Integer zzj3) {
        this.zzj3 = zzj3;
    }

    public Integer getZzj4() {
        return zzj4;
    }

    public void setZzj4(Integer zzj4) {
        this.zzj4 = zzj4;
    }


    public Integer getYscl1() {
        return yscl1;
    }

    public void setYscl1(Integer yscl1) {
        this.yscl1 = yscl1;
    }

    public Integer getYscl2() {
        return yscl2;
    }

    public void setYscl2(Integer yscl2) {
        this.yscl2 = yscl2;
    }

    public Integer getYscl3() {
        return yscl3;
    }

    public void setYscl3(Integer yscl3) {
        this.yscl3 = yscl3;
    }

    public Integer getYscl4() {
        return yscl4;
    }

    public Integer getYscl5() {
        return yscl5;
    }

    public void setYscl5(Integer yscl5) {
        this.yscl5 = yscl5;
    }

    public void setYscl4(Integer yscl4) {
        this.yscl4 = yscl4;
    }

    public Integer getPbtc1() {
        return pbtc1;
    }

    public void setPbtc1(Integer pbtc1) {
        this.pbtc1 = pbtc1;
    }

    public Integer getPbtc2() {
        return pbtc2;
    }

    public void setPbtc2(Integer pbtc2) {
        this.pbtc2 = pbtc2;
    }

    public Integer getPbtc3() {
        return pbtc3;
    }

    public void setPbtc3(Integer pbtc3) {
        this.pbtc3 = pbtc3;
    }

    public Integer getZxqc1() {
        return zxqc1;
    }

    public void setZxqc1(Integer zxqc1) {
        this.zxqc1 = zxqc1;
    }

    public Integer getZxqc2() {
        return zxqc2;
    }

    public void setZxqc2(Integer zxqc2) {
        this.zxqc2 = zxqc2;
    }


    public Integer getQzj1() {
        return qzj1;
    }

    public void setQzj1(Integer qzj1) {
        this.qzj1 = qzj1;
    }


    public Integer getQzj2() {
        return qzj2;
    }

    public void setQzj2(Integer qzj2) {
        this.qzj2 = qzj2;
    }


    public Integer getQzj3() {
        return qzj3;
    }

    public void setQzj3(Integer qzj3) {
        this.qzj3 = qzj3;
    }


    public Integer getTtj1() {
        return ttj1;
    }

    public void setTtj1(Integer ttj1) {
        this.ttj1 = ttj1;
    }

    public Integer getYlj1() {
        return ylj1;
    }

    public void setYlj1(Integer ylj1) {
        this.ylj1 = ylj1;
    }


    public Integer getDc1() {
        return dc1;
    }

    public void setDc1(Integer dc1) {
        this.dc1 = dc1;
    }


    public Integer getCxc1() {
        return cxc1;
    }

    public void setCxc1(Integer cxc1) {
        this.cxc1 = cxc1;
    }


    /**
     * Prints the identity fields and the counts wjj1 to wjj8, zzj1 to zzj4, yscl1 to yscl4, pbtc1
     * to pbtc3, zxqc1, zxqc2, qzj1 to qzj3, ttj1, ylj1, dc1 and cxc1. glry, gcjsry, jxczs, yxzg,
     * sxl1, zhyh1, xfc1, ssc1, pkc1, wrj, zxqc3 to zxqc5, pbtc4, zzj5 and yscl5 are left out, so
     * log output does not show them even when set.
     */
    @Override
    public String toString() {
        return "GljDeviceCheckDetail{" +
                "dcdId=" + dcdId +
                ", dcdFlag=" + dcdFlag +
                ", createTime=" + createTime +
                ", name=" + name +
                ", type=" + type +
                ", files=" + files +
                ", belongType=" + belongType +
                ", belongOrg=" + belongOrg +
                ", model=" + model +
                ", fid=" + fid +
                ", wjj1=" + wjj1 +
                ", wjj2=" + wjj2 +
                ", wjj3=" + wjj3 +
                ", wjj4=" + wjj4 +
                ", wjj5=" + wjj5 +
                ", wjj6=" + wjj6 +
                ", wjj7=" + wjj7 +
                ", wjj8=" + wjj8 +

                ", zzj1=" + zzj1 +
                ", zzj2=" + zzj2 +

                ", zzj3=" + zzj3 +
                ", zzj4=" + zzj4 +
                ", yscl1=" + yscl1 +
                ", yscl2=" + yscl2 +
                ", yscl3=" + yscl3 +
                ", yscl4=" + yscl4 +
                ", pbtc1=" + pbtc1 +
                ", pbtc2=" + pbtc2 +
                ", pbtc3=" + pbtc3 +
                ", zxqc1=" + zxqc1 +
                ", zxqc2=" + zxqc2 +
                ", qzj1=" + qzj1 +
                ", qzj2=" + qzj2 +
                ", qzj3=" + qzj3 +
                ", ttj1=" + ttj1 +
                ", ylj1=" + ylj1 +
                ", dc1=" + dc1 +
                ", cxc1=" + cxc1 +

                "}";
    }
}
