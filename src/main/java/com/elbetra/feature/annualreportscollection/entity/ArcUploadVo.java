/*
 * Bundles one entry that can carry a record of any of six bean types, along with a type string, a
 * time string, a name, a checked flag and a timestamp. It has no ORMLite annotations, so it is
 * never stored as a table of its own. Callers fill whichever slots apply through the setters and
 * read them back through the getters. Nothing here enforces which bean slots, or how many, are
 * filled, so any of those getters may return null.
 */
package com.elbetra.feature.annualreportscollection.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Serializing an
 * instance also serializes every non-null bean it references, so each of those beans must itself
 * be Serializable.
 */
public class ArcUploadVo implements Serializable{
    private ArcRoadBean arcRoadBean;
    private ArcVillageBean arcVillageBean;
    private ArcJzcBean arcJzcBean;
    private ArcBridgeBean arcBridgeBean;
    private ArcTunnelBean arcTunnelBean;
    private String checjType;
    private String checjTime;
    private ArcZrcBean arcZrcBean;
    /**
     * Name and Checked begin with capitals, which lets setName and setChecked assign them without
     * this.
     */
    private String Name;
    private boolean Checked;
    /**
     * tsp is a boxed Long, so it is null until set. Being protected, it is also reachable directly
     * from subclasses and from classes in this package.
     */
    protected Long tsp;

    public Long getTsp() {
        return tsp;
    }

    public void setTsp(Long tsp) {
        this.tsp = tsp;
    }

    public ArcRoadBean getArcRoadBean() {
        return arcRoadBean;
    }

    public void setArcRoadBean(ArcRoadBean arcRoadBean) {
        this.arcRoadBean = arcRoadBean;
    }

    public String getChecjTime() {
        return checjTime;
    }

    public void setChecjTime(String checjTime) {
        this.checjTime = checjTime;
    }

    public ArcVillageBean getArcVillageBean() {
        return arcVillageBean;
    }

    public void setArcVillageBean(ArcVillageBean arcVillageBean) {
        this.arcVillageBean = arcVillageBean;
    }

    public ArcJzcBean getArcJzcBean() {
        return arcJzcBean;
    }

    public void setArcJzcBean(ArcJzcBean arcJzcBean) {
        this.arcJzcBean = arcJzcBean;
    }

    public  ArcZrcBean getArcZrcBean() {
        return arcZrcBean;
    }

    public void setArcZrcBean( ArcZrcBean arcZrcBean) {
        this.arcZrcBean = arcZrcBean;
    }

    public ArcTunnelBean getArcTunnelBean() {
        return arcTunnelBean;
    }

    public void setArcTunnelBean(ArcTunnelBean arcTunnelBean) {
        this.arcTunnelBean = arcTunnelBean;
    }

    public String getChecjType() {
        return checjType;
    }

    public void setChecjType(String checjType) {
        this.checjType = checjType;
    }

    public ArcBridgeBean getArcBridgeBean() {
        return arcBridgeBean;
    }

    public void setArcBridgeBean(ArcBridgeBean arcBridgeBean) {
        this.arcBridgeBean = arcBridgeBean;
    }

    /**
     * Checked is a primitive boolean, so a new instance reports false until setChecked(true) is
     * called.
     */
    public boolean isChecked() {
        return Checked;
    }

    public void setChecked(boolean checked) {
        Checked = checked;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
