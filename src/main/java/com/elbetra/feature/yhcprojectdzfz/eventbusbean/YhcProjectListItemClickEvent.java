/*
 * Event carrying the GljMpBaseInfo of a clicked project list item and a moveCenter flag. The flag
 * starts as true, so a receiver sees true unless the sender calls setMoveCenter(false) before
 * posting.
 */
package com.elbetra.feature.yhcprojectdzfz.eventbusbean;

import com.elbetra.feature.yhcprojectdzfz.entity.GljMpBaseInfo;

public class YhcProjectListItemClickEvent {

    private GljMpBaseInfo gljProjectVo;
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
