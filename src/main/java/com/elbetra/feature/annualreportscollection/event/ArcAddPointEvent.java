/*
 * Serializable event carrying a route code, a route name, an ldxlh value and a stake number.
 * ArcCollectMainFragment handles it on the main thread: it expands the point panel at the map's
 * current fix, hands this event to that panel's loadData and collapses the road panel.
 */
package com.elbetra.feature.annualreportscollection.event;

import java.io.Serializable;

public class ArcAddPointEvent implements Serializable {

    /**
     * 路线编码
     */
    private String lxbm;

    /**
     * 路线名称
     */
    private String lxmc;

    private String ldxlh;

    /**
     * 桩号
     */
    private Double stake;

    public ArcAddPointEvent() {
    }

    /**
     * No argument is checked, so any of the four fields may be null.
     */
    public ArcAddPointEvent(String lxbm, String lxmc, String ldxlh, Double stake) {
        this.lxbm = lxbm;
        this.lxmc = lxmc;
        this.ldxlh = ldxlh;
        this.stake = stake;
    }

    public String getLdxlh() {
        return ldxlh;
    }

    public void setLdxlh(String ldxlh) {
        this.ldxlh = ldxlh;
    }

    public Double getStake() {
        return stake;
    }

    public void setStake(Double stake) {
        this.stake = stake;
    }

    public String getLxbm() {
        return lxbm;
    }

    public void setLxbm(String lxbm) {
        this.lxbm = lxbm;
    }

    public String getLxmc() {
        return lxmc;
    }

    public void setLxmc(String lxmc) {
        this.lxmc = lxmc;
    }
}
