/*
 * Event object carrying the GljMpBaseInfo of a clicked project list item together with a
 * moveCenter flag.
 */
package com.elbetra.feature.yhcprojectqljc.eventbusbean;

import com.elbetra.feature.yhcprojectqljc.entity.GljMpBaseInfo;

public class YhcProjectListItemClickEvent {
    /**
     * Defaults to true, so an event built with only the constructor reports true unless
     * setMoveCenter(false) is called before it is posted.
     */
    private boolean moveCenter = true;
    private GljMpBaseInfo gljProjectVo;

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
