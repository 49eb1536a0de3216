package com.elbetra.base.eventbusbean;

/**
 * Answer to a PermissionsRequestEventBean: ok is true when every permission was granted.
 */
public class PermissionsResultEventBean {
    private int requestCode;
    private boolean ok;

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public boolean isOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }
}
