/*
 * Event that gathers SqOperationLog entries into a list built up one addSqOperationLog call at a
 * time.
 */
package com.elbetra.feature.servicecheck.event;

import com.elbetra.feature.servicecheck.entiy.SqOperationLog;

import java.util.ArrayList;
import java.util.List;

public class UploadHandleLogEvent {

    /**
     * Null until the first addSqOperationLog call, so a fresh event's getter returns null.
     */
    private List<SqOperationLog> sqOperationLogs;

    public List<SqOperationLog> getSqOperationLogs() {
        return sqOperationLogs;
    }

    public void addSqOperationLog(SqOperationLog sqOperationLog) {
        if(sqOperationLogs == null) {
            sqOperationLogs = new ArrayList<>();
        }
        // The list is created before this check, so adding null still leaves an empty, non-null
        // list.
        if(sqOperationLog == null) {
            return ;
        }
        sqOperationLogs.add(sqOperationLog);
    }
}
