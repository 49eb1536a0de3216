/*
 * Groups BaseRoadStake points with the ids and project records they belong to. getPoints/setPoints
 * and getBaseRoadStakeList/setBaseRoadStakeList are two names for one field, so writing through
 * either replaces what both return.
 */
package com.elbetra.feature.yhcproject.entity;

import com.elbetra.base.entity.BaseRoadStake;

import java.io.Serializable;
import java.util.List;

public class YhcPointListVo implements Serializable {
    private String gmpId;
    /**
     * Backs both the getPoints and the getBaseRoadStakeList accessor pairs.
     */
    private List<BaseRoadStake> baseRoadStakeList;
    private String mgMbiId;
    /**
     * Independent of baseRoadStakeList: setting one never changes the other.
     */
    private List<BaseRoadStake> baseRoadStakeSimpleVos;
    private GljMpBaseInfo gljMpBaseInfo;
    private YhcProjectVo gljProjectVo;

    public List<BaseRoadStake> getBaseRoadStakeSimpleVos() {
        return baseRoadStakeSimpleVos;
    }

    public void setBaseRoadStakeSimpleVos(List<BaseRoadStake> baseRoadStakeSimpleVos) {
        this.baseRoadStakeSimpleVos = baseRoadStakeSimpleVos;
    }

    public String getMgMbiId() {
        return mgMbiId;
    }

    public void setMgMbiId(String mgMbiId) {
        this.mgMbiId = mgMbiId;
    }

    public GljMpBaseInfo getGljMpBaseInfo() {
        return gljMpBaseInfo;
    }

    public void setGljMpBaseInfo(GljMpBaseInfo gljMpBaseInfo) {
        this.gljMpBaseInfo = gljMpBaseInfo;
    }

    public YhcProjectVo getGljProjectVo() {
        return gljProjectVo;
    }

    public void setGljProjectVo(YhcProjectVo gljProjectVo) {
        this.gljProjectVo = gljProjectVo;
    }

    /**
     * Alias of getBaseRoadStakeList that returns the same list object, not a copy.
     */
    public List<BaseRoadStake> getPoints() {
        return baseRoadStakeList;
    }

    public void setPoints(List<BaseRoadStake> baseRoadStakeList) {
        this.baseRoadStakeList = baseRoadStakeList;
    }

    public String getGmpId() {
        return gmpId;
    }

    public void setGmpId(String gmpId) {
        this.gmpId = gmpId;
    }

    public List<BaseRoadStake> getBaseRoadStakeList() {
        return baseRoadStakeList;
    }

    public void setBaseRoadStakeList(List<BaseRoadStake> baseRoadStakeList) {
        this.baseRoadStakeList = baseRoadStakeList;
    }
}
