/*
 * Pairs a project record with its list of road stakes and an id string. It exposes the stake list
 * under two accessor pairs that share one field.
 */
package com.elbetra.feature.yhcprojectwqgz.entity;

import com.elbetra.base.entity.BaseRoadStake;

import java.io.Serializable;
import java.util.List;

public class YhcPointListVo implements Serializable {

    private YhcProjectVo gljProjectVo;
    private List<BaseRoadStake> baseRoadStakeList;
    private String gmpId;

    public YhcProjectVo getGljProjectVo() {
        return gljProjectVo;
    }

    public void setGljProjectVo(YhcProjectVo gljProjectVo) {
        this.gljProjectVo = gljProjectVo;
    }

    /**
     * getPoints and getBaseRoadStakeList read the same field, and both setters write it, so a
     * value set through either pair is seen by both.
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
