package com.elbetra.feature.rapairmanage.entity;

import java.io.Serializable;

/**
 * One reply in a repair order's flow: who wrote it, when, and the text (nr).
 */
public class ReplyVo implements Serializable {
    private String userName;
    private String recordDate;
    private String nr;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getNr() {
        return nr;
    }

    public void setNr(String nr) {
        this.nr = nr;
    }
}
