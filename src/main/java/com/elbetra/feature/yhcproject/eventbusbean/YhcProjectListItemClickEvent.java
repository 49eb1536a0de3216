/*
 * Event object that carries the project picked from a list to its receivers, together with a
 * boolean flag.
 */
package com.elbetra.feature.yhcproject.eventbusbean;

import com.elbetra.feature.yhcproject.entity.GljMpBaseInfo;

public class YhcProjectListItemClickEvent {
    private GljMpBaseInfo gljProjectVo;
    /**
     * Starts as true, so the flag has to be switched off through the setter before the event is
     * posted for receivers to see false.
     */
    private boolean moveCenter = true;

    public YhcProjectListItemClickEvent(GljMpBaseInfo gljProjectVo) {
        this.gljProjectVo = gljProjectVo;
    }

    public GljMpBaseInfo getGljProjectVo() {
        return gljProjectVo;
    }

    public void setGljProjectVo(GljMpBaseInfo gljProjectVo) {
        this.gljProjectVo = gljProjectVo;
    }

    public boolean isMoveCenter() {
        return moveCenter;
    }

    public void setMoveCenter(boolean moveCenter) {
        this.moveCenter = moveCenter;
    }
}
