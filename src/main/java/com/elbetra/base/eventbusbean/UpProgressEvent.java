package com.elbetra.base.eventbusbean;

/**
 * Progress of the background data upload: records done, records in all, and the percent.
 */
public class UpProgressEvent {
    private int currentCount;
    private int totalCount;
    private int currentPercent;

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getCurrentPercent() {
        return currentPercent;
    }

    public void setCurrentPercent(int currentPercent) {
        this.currentPercent = currentPercent;
    }
}
