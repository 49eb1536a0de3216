/*
 * Event object that pairs one GljMpBaseInfo with a moveCenter flag, both stored for whoever
 * receives it.
 */
package com.elbetra.feature.yhcprojectwqgz.eventbusbean;

import com.elbetra.feature.yhcprojectwqgz.entity.GljMpBaseInfo;

public class YhcProjectListItemClickEvent {
    private GljMpBaseInfo gljProjectVo;
    private boolean moveCenter;

    public YhcProjectListItemClickEvent(GljMpBaseInfo gljProjectVo) {
        // The only constructor defaults moveCenter to true, so a sender wanting false must call
        // setMoveCenter(false) before handing the event on.
        this.moveCenter = true;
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
