/*
 * Carries one record's extra string fields on top of the shared patrol record it inherits, plus an
 * added flag. Each accessor reads or writes its field directly with no checks, conversion or
 * defaults, so every string starts as null.
 */
package com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol;

import java.io.Serializable;

/**
 * 病毒库
 */
public class AviraDeviceMonthlyCheckVo extends DeviceMonthlyCheckVo implements Serializable {
    /**
     * The ai-prefixed strings are stored as given, including count-like values such as
     * aiVirusTotal, so any numeric check or parsing is left to the caller.
     */
    private String aiIp;
    private String aiVirusTotal;
    private String aiResult;
    private String aiReason;
    private String aiResultContent;
    private String aiCheckUser;
    /**
     * Starts false. Because the accessors are isAdded()/setAdded, JavaBeans introspection sees the
     * property as "added" rather than "isAdded".
     */
    private boolean isAdded;

    public boolean isAdded() {
        return isAdded;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }

    public String getAiIp() {
        return aiIp;
    }

    public void setAiIp(String aiIp) {
        this.aiIp = aiIp;
    }

    public String getAiVirusTotal() {
        return aiVirusTotal;
    }

    public void setAiVirusTotal(String aiVirusTotal) {
        this.aiVirusTotal = aiVirusTotal;
    }

    public String getAiResult() {
        return aiResult;
    }

    public void setAiResult(String aiResult) {
        this.aiResult = aiResult;
    }

    public String getAiReason() {
        return aiReason;
    }

    public void setAiReason(String aiReason) {
        this.aiReason = aiReason;
    }

    public String getAiResultContent() {
        return aiResultContent;
    }

    public void setAiResultContent(String aiResultContent) {
        this.aiResultContent = aiResultContent;
    }

    public String getAiCheckUser() {
        return aiCheckUser;
    }

    public void setAiCheckUser(String aiCheckUser) {
        this.aiCheckUser = aiCheckUser;
    }
}
