package com.elbetra.base.eventbusbean;

/**
 * Number of maintenance records the server holds for one status tab.
 */
public class MaintainCountEvent {
    private int statu;
    private int count;

    public MaintainCountEvent(int statu, int count) {
        this.statu = statu;
        this.count = count;
    }

    public int getStatu() {
        return statu;
    }

    public int getCount() {
        return count;
    }
}
