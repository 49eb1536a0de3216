/*
 * Extends ConstructMaintainFileVo with one extra string, mfNotes, read and written through a plain
 * getter and setter.
 */
package com.elbetra.feature.rapairmanage.entity;

import com.elbetra.feature.constructionmanage.entiy.ConstructMaintainFileVo;

/**
 * description：工单维修文件对象
 */
public class RWDMaintainFileVo extends ConstructMaintainFileVo {
    String mfNotes;

    public String getMfNotes() {
        return mfNotes;
    }

    public void setMfNotes(String mfNotes) {
        this.mfNotes = mfNotes;
    }
}
