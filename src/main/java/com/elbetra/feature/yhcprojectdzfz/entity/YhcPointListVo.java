/*
 * Serializable value object grouping one record's two ids (gmpId, mgMbiId), its GljMpBaseInfo, a
 * YhcProjectVo and two BaseRoadStake lists. The two lists are separate fields. baseRoadStakeList
 * is read and written through two pairs of accessors, while baseRoadStakeSimpleVos has its own
 * pair.
 */
package com.elbetra.feature.yhcprojectdzfz.entity;

import com.elbetra.base.entity.BaseRoadStake;

import java.io.Serializable;
import java.util.List;

public class YhcPointListVo implements Serializable {
    private String gmpId;
    private String mgMbiId;
    private GljMpBaseInfo gljMpBaseInfo;
    private YhcProjectVo gljProjectVo;
    //关联点位
    private List<BaseRoadStake> baseRoadStakeList;
    //road点位id及点位名称
    private List<BaseRoadStake> baseRoadStakeSimpleVos;

    /**
     * This list is kept apart from baseRoadStakeList, so setting one never changes the other.
     */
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
     * Same field as getBaseRoadStakeList, so a list set through setPoints is what
     * getBaseRoadStakeList returns, and the other way round.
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
