/*
 * Tells a receiver to start or stop syncing by means of one integer action code.
 */
package com.elbetra.base.eventbusbean;

/**
 * 数据同步事件
 */
public class DataSyncEvent {
    /**
     * 启动同步动作
     */
    public static final int ActionStart = 0x01;
    /**
     * 停止同步动作
     */
    public static final int ActionStop = 0x02;

    /**
     * Meant to hold ActionStart or ActionStop. Its default of 0 matches neither of them.
     */
    private int syncAction;

    public int getSyncAction() {
        return syncAction;
    }

    public void setSyncAction(int syncAction) {
        this.syncAction = syncAction;
    }
}
