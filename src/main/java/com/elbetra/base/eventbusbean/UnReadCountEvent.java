package com.elbetra.base.eventbusbean;

/**
 * Number of unread messages to show on the patrol screen.
 */
public class UnReadCountEvent {
    private int unReadCount;

    public UnReadCountEvent(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public int getUnReadCount() {
        return unReadCount;
    }
}
