/*
 * Holds the road, position and time data for a photo watermark and builds it into two display
 * lines. Callers fill the fields through the setters, then call createMarkRight or
 * createMarkRightForDisasterCollect. Either builder writes line1Txt and line2Txt, sets rightOrLeft
 * to 2 and returns the same object. The two builders differ only in the id on the first line and
 * in whether the second line opens with the element type or with the converted stake.
 */
package com.elbetra.feature.base.vo;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;

import com.elbetra.util.Stake2FloatUtils;

import java.io.Serializable;

/**
 * 抓拍时的水印信息
 */
public class MarkVo implements Serializable {
    //水印第一行内容，道路名称 道路编号
    private String line1Txt;
    //水印第二行内容，要素类型或桩号 经纬度 时间 当前位置
    private String line2Txt;
    //当前位置
    private String nowLocation;
    //水印位置，2 为右侧
    private int rightOrLeft;
    //道路名称
    private String road_name;
    //道路编号
    private String r_id;
    //要素类型
    private String rcType;
    //要素ids
    private String rId;
    //要素桩号
    private float stakeFloat;
    private double jd;//经度
    private double wd;//纬度
    //拍照时间
    private String createTime;

    public String getRcType() {
        return rcType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRoad_name() {
        return road_name;
    }

    public void setRoad_name(String road_name) {
        this.road_name = road_name;
    }

    public String getR_id() {
        return r_id;
    }

    public void setR_id(String r_id) {
        this.r_id = r_id;
    }

    public double getJd() {
        return jd;
    }

    public void setJd(double jd) {
        this.jd = jd;
    }

    public double getWd() {
        return wd;
    }

    public void setWd(double wd) {
        this.wd = wd;
    }

    public String getrId() {
        return rId;
    }

    public void setrId(String rId) {
        this.rId = rId;
    }

    public float getStakeFloat() {
        return stakeFloat;
    }

    public void setStakeFloat(float stakeFloat) {
        this.stakeFloat = stakeFloat;
    }

    public String getNowLocation() {
        return nowLocation;
    }

    public void setNowLocation(String nowLocation) {
        this.nowLocation = nowLocation;
    }

    public String getLine1Txt() {
        return line1Txt;
    }

    public void setLine1Txt(String line1Txt) {
        this.line1Txt = line1Txt;
    }

    public String getLine2Txt() {
        return line2Txt;
    }

    public void setLine2Txt(String line2Txt) {
        this.line2Txt = line2Txt;
    }

    public int getRightOrLeft() {
        return rightOrLeft;
    }

    public void setRightOrLeft(int rightOrLeft) {
        this.rightOrLeft = rightOrLeft;
    }

    public MarkVo createMarkRight() {
        String line1 = road_name + "  " + r_id;
        StringBuilder sb = new StringBuilder();
        sb.append(rcType).append("\n");
        // Coordinates appear only when latitude is non-zero, rounded to six places, so 30.12345678
        // becomes 30.123457. A zero longitude leaves a blank after the space. With zero latitude
        // the row is empty, but its newline stays, so the row count is still four.
        if (wd != 0) {
            sb.append(NumberUtil.round(wd, 6).doubleValue()).append(" ").append(jd != 0 ? NumberUtil.round(jd, 6).doubleValue() : "");
        }
        sb.append("\n").append(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss")).append("\n")
                .append(nowLocation);

        String line2 = sb.toString();

        setLine1Txt(line1);
        setLine2Txt(line2);
        setRightOrLeft(2);
        return this;
    }

    public MarkVo createMarkRightForDisasterCollect() {
        // Same layout as createMarkRight, but the first line uses rId instead of r_id.
        String line1 = road_name + "  " + rId;
        StringBuilder sb = new StringBuilder();
        // The second line opens with stakeFloat as returned by
        // Stake2FloatUtils.FloatToMilestoneNo, in place of rcType.
        sb.append(Stake2FloatUtils.FloatToMilestoneNo(stakeFloat)).append("\n");
        if (wd != 0) {
            sb.append(NumberUtil.round(wd, 6).doubleValue()).append(" ").append(jd != 0 ? NumberUtil.round(jd, 6).doubleValue() : "");
        }
        sb.append("\n").append(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss")).append("\n")
                .append(nowLocation);

        String line2 = sb.toString();

        setLine1Txt(line1);
        setLine2Txt(line2);
        setRightOrLeft(2);
        return this;
    }

    public void setRcType(String rcType) {
        this.rcType = rcType;
    }
}
