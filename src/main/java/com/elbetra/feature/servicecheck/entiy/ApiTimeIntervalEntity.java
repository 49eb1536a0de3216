/*
 * Holds one key and value entry, with an id, key code and value codes plus their display names,
 * and a selection flag. All fields except the flag are package-private strings.
 */
package com.elbetra.feature.servicecheck.entiy;

import java.io.Serializable;

public class ApiTimeIntervalEntity implements Serializable {

    /**
     * Package-private fields, so classes in this package can read or write them without going
     * through the accessors.
     */
    String sdId;
    String sdKeyCode;
    String sdKeyCodeName;
    String sdValue;
    String sdValueName;
    /**
     * Defaults to false, so a newly created instance starts unselected until setSelect(true) is
     * called. Unlike the string fields it is private.
     */
    private boolean isSelect;

    /**
     * Named isSelect and setSelect, following the Java boolean accessor form rather than
     * getIsSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getSdId() {
        return sdId;
    }

    public void setSdId(String sdId) {
        this.sdId = sdId;
    }

    public String getSdKeyCode() {
        return sdKeyCode;
    }

    public void setSdKeyCode(String sdKeyCode) {
        this.sdKeyCode = sdKeyCode;
    }

    public String getSdKeyCodeName() {
        return sdKeyCodeName;
    }

    public void setSdKeyCodeName(String sdKeyCodeName) {
        this.sdKeyCodeName = sdKeyCodeName;
    }

    public String getSdValue() {
        return sdValue;
    }

    public void setSdValue(String sdValue) {
        this.sdValue = sdValue;
    }

    public String getSdValueName() {
        return sdValueName;
    }

    public void setSdValueName(String sdValueName) {
        this.sdValueName = sdValueName;
    }
}
