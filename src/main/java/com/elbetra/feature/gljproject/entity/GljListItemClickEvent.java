/*
 * Carries a selected GljProjectVo plus a moveCenter flag. The flag starts true and stays true
 * unless setMoveCenter(false) is called after construction.
 */
package com.elbetra.feature.gljproject.entity;

public class GljListItemClickEvent {
    private GljProjectVo gljProjectVo;
    private  boolean moveCenter=true;
    public GljListItemClickEvent(GljProjectVo gljProjectVo) {
        this.gljProjectVo = gljProjectVo;
    }

    public GljProjectVo getGljProjectVo() {
        return gljProjectVo;
    }

    public void setGljProjectVo(GljProjectVo gljProjectVo) {
        this.gljProjectVo = gljProjectVo;
    }

    public boolean isMoveCenter() {
        return moveCenter;
    }

    public void setMoveCenter(boolean moveCenter) {
        this.moveCenter = moveCenter;
    }
}
