/*
 * Region node for tree-style views: it holds the region's fields, links to children and parent, a
 * list of roads, and two display flags. Nodes sort by where their name appears in a fixed list of
 * 21 city names.
 */
package com.elbetra.base.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AadminRegionVo implements Serializable,Comparable<AadminRegionVo>{
    private String arId;

    private String arName;

    private String arCode;

    private Integer arFlag;

    private Object arNote;

    private Long tsp;

    /**
     * Stays null until set; nothing here creates it.
     */
    private List<AadminRegionVo> children;

    private AadminRegionVo parent;

    /**
     * Starts empty and is never replaced, so a reference from getBaseRoads stays valid after
     * addBaseRoads.
     */
    private List<BaseRoad> baseRoads = new ArrayList<>();

    public AadminRegionVo getParent() {
        return parent;
    }

    public void setParent(AadminRegionVo parent) {
        this.parent = parent;
    }

    public AadminRegionVo() {
    }

    public String getArId() {
        return arId;
    }

    public void setArId(String arId) {
        this.arId = arId;
    }

    public String getArName() {
        // Null or empty names come back as "", so getSort and callers never see null.
        return TextUtils.isEmpty(arName)?"":arName;
    }

    public void setArName(String arName) {
        this.arName = arName;
    }

    public String getArCode() {
        return arCode;
    }

    public void setArCode(String arCode) {
        this.arCode = arCode;
    }

    public Integer getArFlag() {
        return arFlag;
    }

    public void setArFlag(Integer arFlag) {
        this.arFlag = arFlag;
    }

    public Object getArNote() {
        return arNote;
    }

    public void setArNote(Object arNote) {
        this.arNote = arNote;
    }

    public Long getTsp() {
        return tsp;
    }

    public void setTsp(Long tsp) {
        this.tsp = tsp;
    }

    public List<AadminRegionVo> getChildren() {
        return children;
    }

    public void setChildren(List<AadminRegionVo> children) {
        this.children = children;
    }

    /**
     * Returns the name's index in the list below. Names not in the list also get 0, the same as
     * the first entry, so they sort alongside it. For example, the third name gives 2 and an
     * unlisted name gives 0.
     */
    public int getSort(){
        String[] names = {"成都市","绵阳市","自贡市","攀枝花市","泸州市","德阳市","广元市","遂宁市","内江市",
                "乐山市","资阳市","宜宾市","南充市","达州市","雅安市","阿坝州","甘孜州","凉山州","广安市","巴中市","眉山市"};
        for(int i=0;i<21;i++){
            String name = names[i];
            if(TextUtils.equals(getArName(),name)){
                return i;
            }
        }
        return 0;
    }


    @Override
    public int compareTo(AadminRegionVo o) {
        // Both sort values lie between 0 and 20, so the subtraction cannot overflow.
        return this.getSort()-o.getSort();
    }

    /**
     * Marks whether roads and stakes have been loaded for this node.
     */
    private boolean isLoadBaseRoadStake = false;
    public boolean isLoadBaseRoadStake() {
        return isLoadBaseRoadStake;
    }

    public void setLoadBaseRoadStake(boolean loadBaseRoadStake) {
        isLoadBaseRoadStake = loadBaseRoadStake;
    }

    public List<BaseRoad> getBaseRoads() {
        return baseRoads;
    }

    /**
     * Clears the existing list and copies the new entries in, rather than storing the caller's
     * list.
     */
    public void addBaseRoads(List<BaseRoad> baseRoads) {
        this.baseRoads.clear();
        this.baseRoads.addAll(baseRoads);
    }


    /**
     * Display flag for whether this node's road list is shown; starts false.
     */
    private boolean areaRoadRvListVisible = false;

    public boolean isAreaRoadRvListVisible() {
        return areaRoadRvListVisible;
    }

    public void setAreaRoadRvListVisible(boolean areaRoadRvListVisible) {
        this.areaRoadRvListVisible = areaRoadRvListVisible;
    }
}
