/*
 * Reports database sync progress: whether the sync is done, the table being processed, the tables
 * already finished and the full list of tables. Both lists start empty and are never null.
 */
package com.elbetra.base.eventbusbean;

import java.util.ArrayList;
import java.util.List;

public class DataBaseSyncProgressEvent {
    private boolean isFinish;

    private String currenTableName;

    private List<String> finishTableNames = new ArrayList<>();

    private List<String> tableNames = new ArrayList<>();

    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public String getCurrenTableName() {
        return currenTableName;
    }

    public void setCurrenTableName(String currenTableName) {
        this.currenTableName = currenTableName;
    }

    /**
     * Returns the live list, so changes a caller makes to it are visible through this event.
     */
    public List<String> getFinishTableNames() {
        return finishTableNames;
    }

    /**
     * Appends instead of replacing, so calling it twice adds the same names twice. Passing null
     * throws NullPointerException from addAll.
     */
    public void setFinishTableNames(List<String> finishTableNames) {
        this.finishTableNames.addAll(finishTableNames);
    }

    public List<String> getTableNames() {
        return tableNames;
    }

    public void setTableNames(List<String> tableNames) {
        this.tableNames.addAll(tableNames);
    }
}
