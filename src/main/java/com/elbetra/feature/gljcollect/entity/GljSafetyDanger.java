/*
 * Holds one road span as a road ID plus start and end stakes stored as nullable Doubles. The two
 * Desc getters turn each stake into display text through Stake2FloatUtils.DoubleToMilestoneNo,
 * while the plain getters and setters store and return values unchanged.
 */
package com.elbetra.feature.gljcollect.entity;

import com.elbetra.util.Stake2FloatUtils;

import java.io.Serializable;

public class GljSafetyDanger implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * 公路ID
     */
    private String dRId;
    /**
     * 桩起
     */
    private Double dStartStake;
    /**
     * 桩止
     */
    private Double dEndStake;

    public String getdRId() {
        return dRId;
    }

    public void setdRId(String dRId) {
        this.dRId = dRId;
    }

    public Double getdStartStake() {
        return dStartStake;
    }

    /**
     * 桩号描述
     *
     * @return 桩号描述信息
     */
    public String getdStartStakeDesc() {
        // Formats on every call rather than caching, so the text always follows the current stake.
        // A null stake is passed to the util as is.
        return Stake2FloatUtils.DoubleToMilestoneNo(dStartStake);
    }

    public void setdStartStake(Double dStartStake) {
        this.dStartStake = dStartStake;
    }

    public Double getdEndStake() {
        return dEndStake;
    }

    /**
     * 桩号描述
     *
     * @return 桩号描述信息
     */
    public String getdEndStakeDesc() {
        return Stake2FloatUtils.DoubleToMilestoneNo(dEndStake);
    }

    public void setdEndStake(Double dEndStake) {
        this.dEndStake = dEndStake;
    }
}
