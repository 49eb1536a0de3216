package com.elbetra.main.view.datasync;

/**
 * One table's row in the data sync dialog: progress 0..100 (below 0 = failed) and whether it
 * succeeded.
 */
public class DataSyncUpdate {
    private String tableName;
    private int progress;
    private boolean success = true;

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
