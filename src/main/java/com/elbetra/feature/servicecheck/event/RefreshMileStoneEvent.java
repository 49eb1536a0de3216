/*
 * Event that carries a single MilestoneInfo, given at construction and replaceable later through
 * the setter, so receivers read it with getMilestoneInfo.
 */
package com.elbetra.feature.servicecheck.event;

import com.elbetra.base.service.MilestoneInfo;

import java.io.Serializable;

public class RefreshMileStoneEvent implements Serializable
{
    private MilestoneInfo milestoneInfo;

    public MilestoneInfo getMilestoneInfo() {
        return milestoneInfo;
    }

    public void setMilestoneInfo(MilestoneInfo milestoneInfo) {
        this.milestoneInfo = milestoneInfo;
    }

    /**
     * The value is stored as passed, null included, with no check.
     */
    public RefreshMileStoneEvent(MilestoneInfo milestoneInfo) {
        this.milestoneInfo = milestoneInfo;
    }
}
