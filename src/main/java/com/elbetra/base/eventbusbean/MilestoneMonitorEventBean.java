/*
 * Carries a start or stop flag for milestone monitoring, together with a listener for the result.
 * The listener is null until setListener is called.
 */
package com.elbetra.base.eventbusbean;

import com.elbetra.base.service.IRequestResultListener;

public class MilestoneMonitorEventBean {
    private boolean isStart;
    private IRequestResultListener listener;

    public boolean isStart() {
        return isStart;
    }

    public void setStart(boolean start) {
        this.isStart = start;
    }

    public IRequestResultListener getListener() {
        return listener;
    }

    public void setListener(IRequestResultListener listener) {
        this.listener = listener;
    }
}
