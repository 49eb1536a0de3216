package com.elbetra.base.eventbusbean;

/**
 * The sort chosen in the maintenance list menu: its index in the menu (1 = nearest first, other
 * values = by time).
 */
public class MaintainSortEvent {
    private int sortType;

    public MaintainSortEvent(int sortType) {
        this.sortType = sortType;
    }

    public int getSortType() {
        return sortType;
    }
}
