package com.elbetra.base.eventbusbean;

import com.elbetra.base.entity.TSysStructure;
import com.elbetra.base.service.MilestoneInfo;

import java.util.List;

/**
 * One round of the structure reminder: the structures near the current position, the ones new
 * since the last round, and the position they were matched against.
 */
public class StructureRemindResultEvent {
    private List<TSysStructure> newAddData;
    private List<TSysStructure> nowRemindStructures;
    private MilestoneInfo currentMilInfoVo;

    public List<TSysStructure> getNewAddData() {
        return newAddData;
    }

    public void setNewAddData(List<TSysStructure> newAddData) {
        this.newAddData = newAddData;
    }

    public List<TSysStructure> getNowRemindStructures() {
        return nowRemindStructures;
    }

    public void setNowRemindStructures(List<TSysStructure> nowRemindStructures) {
        this.nowRemindStructures = nowRemindStructures;
    }

    public MilestoneInfo getCurrentMilInfoVo() {
        return currentMilInfoVo;
    }

    public void setCurrentMilInfoVo(MilestoneInfo currentMilInfoVo) {
        this.currentMilInfoVo = currentMilInfoVo;
    }
}
