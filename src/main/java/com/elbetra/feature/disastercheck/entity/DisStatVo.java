package com.elbetra.feature.disastercheck.entity;

import java.io.Serializable;

/**
 * 灾毁统计：上报、审核、抢通情况；index 为滚动栏中的位置
 */
public class DisStatVo implements Serializable {

    /** 初次上报 */
    private int sbtime_one;
    /** 未审核 */
    private int shqk_wsh;
    /** 已通过 */
    private int shqk_ytg;
    /** 已退回 */
    private int shqk_yth;
    /** 抢通已完成 */
    private int qtqk_ywc;
    /** 抢通未完成 */
    private int qtqk_wwc;
    private int index;

    public int getSbtime_one() {
        return sbtime_one;
    }

    public void setSbtime_one(int sbtime_one) {
        this.sbtime_one = sbtime_one;
    }

    public int getShqk_wsh() {
        return shqk_wsh;
    }

    public void setShqk_wsh(int shqk_wsh) {
        this.shqk_wsh = shqk_wsh;
    }

    public int getShqk_ytg() {
        return shqk_ytg;
    }

    public void setShqk_ytg(int shqk_ytg) {
        this.shqk_ytg = shqk_ytg;
    }

    public int getShqk_yth() {
        return shqk_yth;
    }

    public void setShqk_yth(int shqk_yth) {
        this.shqk_yth = shqk_yth;
    }

    public int getQtqk_ywc() {
        return qtqk_ywc;
    }

    public void setQtqk_ywc(int qtqk_ywc) {
        this.qtqk_ywc = qtqk_ywc;
    }

    public int getQtqk_wwc() {
        return qtqk_wwc;
    }

    public void setQtqk_wwc(int qtqk_wwc) {
        this.qtqk_wwc = qtqk_wwc;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

}
