/*
 * Serializable carrier pairing a YhcProjectVo with a list of BaseRoadStake points and a gmpId
 * string.
 */
package com.elbetra.feature.yhcprojectqljc.entity;

import com.elbetra.base.entity.BaseRoadStake;

import java.io.Serializable;
import java.util.List;

public class YhcPointListVo implements Serializable {
    private List<BaseRoadStake> baseRoadStakeList;
    private YhcProjectVo gljProjectVo;
    private String gmpId;

    public YhcProjectVo getGljProjectVo() {
        return gljProjectVo;
    }

    public void setGljProjectVo(YhcProjectVo gljProjectVo) {
        this.gljProjectVo = gljProjectVo;
    }

    /**
     * getPoints/setPoints and getBaseRoadStakeList/setBaseRoadStakeList read and write the same
     * baseRoadStakeList field, so a value set through either pair is returned by both.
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

    /**
     * Same field as getPoints; two accessor names for one list.
     */
    public List<BaseRoadStake> getBaseRoadStakeList() {
        return baseRoadStakeList;
    }

    public void setBaseRoadStakeList(List<BaseRoadStake> baseRoadStakeList) {
        this.baseRoadStakeList = baseRoadStakeList;
    }
}
