package com.elbetra.feature.constructionmanage.entiy;

import java.io.Serializable;

/**
 * A file attached to a construction record; mfType is its attachment kind.
 */
public class ConstructMaintainFileVo implements Serializable {
    private String mfId;
    private String mfName;
    private String mfType;
    private String mfUrl;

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

    public String getMfUrl() {
        return mfUrl;
    }

    public void setMfUrl(String mfUrl) {
        this.mfUrl = mfUrl;
    }
}
