/*
 * Event payload that carries only a tip count, which is read and written through its getter and
 * setter.
 */
package com.elbetra.main.eventbean;

import java.io.Serializable;

/**
 * 码上查提示事件
 */
public class CodeForHelpTipEvent implements Serializable {

    private int tipCount;

    public int getTipCount() {
        return tipCount;
    }

    public void setTipCount(int tipCount) {
        this.tipCount = tipCount;
    }
}
