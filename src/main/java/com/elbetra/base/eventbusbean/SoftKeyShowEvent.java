package com.elbetra.base.eventbusbean;

/**
 * The soft keyboard was shown (with its height in pixels) or hidden.
 */
public class SoftKeyShowEvent {
    private boolean isShow;
    private int softHight;

    public SoftKeyShowEvent(boolean isShow, int softHight) {
        this.isShow = isShow;
        this.softHight = softHight;
    }

    public boolean isShow() {
        return isShow;
    }

    public int getSoftHight() {
        return softHight;
    }
}
