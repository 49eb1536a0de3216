/*
 * Serializable holder for one attachment record, read by AttachListAdapter for the row name and
 * for the URL that picks the thumbnail or file-type icon. Fields are package-private, and the
 * getters and setters read and write them unchanged.
 */
package com.elbetra.feature.specialproject.bean;

import java.io.Serializable;

public class AttachVo implements Serializable {
    String mfId; // 附件ID
    String mfName; // 附件名称
    String mfType; // 附件类型
    String mfBzId; // 附件所属ID
    String mfUrl; // 附件URL
    /**
     * Primitive doubles, so an unset mime type or flag reads as 0.0 rather than null.
     */
    double mfMimeType; // 附件mime类型
    double mfFlag; // 附件有效标识

    public String getMfId() {
        return mfId;
    }

    public void setMfId(String mfId) {
        this.mfId = mfId;
    }

    public String getMfName() {
        return mfName;
    }

    public void setMfName(String mfName) {
        this.mfName = mfName;
    }

    public String getMfType() {
        return mfType;
    }

    public void setMfType(String mfType) {
        this.mfType = mfType;
    }

    public String getMfBzId() {
        return mfBzId;
    }

    public void setMfBzId(String mfBzId) {
        this.mfBzId = mfBzId;
    }

    public String getMfUrl() {
        return mfUrl;
    }

    public void setMfUrl(String mfUrl) {
        this.mfUrl = mfUrl;
    }

    public double getMfMimeType() {
        return mfMimeType;
    }

    public void setMfMimeType(double mfMimeType) {
        this.mfMimeType = mfMimeType;
    }

    public double getMfFlag() {
        return mfFlag;
    }

    public void setMfFlag(double mfFlag) {
        this.mfFlag = mfFlag;
    }
}
