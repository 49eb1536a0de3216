package com.elbetra.base.eventbusbean;

/**
 * Asks the portal activity to request the given permissions; the answer comes back as a
 * PermissionsResultEventBean with the same request code.
 */
public class PermissionsRequestEventBean {
    private int requestCode;
    private String[] needPermissions;

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public String[] getNeedPermissions() {
        return needPermissions;
    }

    public void setNeedPermissions(String[] needPermissions) {
        this.needPermissions = needPermissions;
    }
}
