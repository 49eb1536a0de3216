package com.elbetra.feature.constructionmanage.entiy;

import java.io.Serializable;

/**
 * One section of a road. rId and rName name its road; pickers fill them in.
 * rId and rName are public because Kotlin callers read and write them as fields.
 */
public class ConstructionRoadSection implements Serializable {
    private String rsId;
    private String rsName;
    private String rspId;
    public String rId;
    public String rName;

    public String getRsId() {
        return rsId;
    }

    public void setRsId(String rsId) {
        this.rsId = rsId;
    }

    public String getRsName() {
        return rsName;
    }

    public void setRsName(String rsName) {
        this.rsName = rsName;
    }

    public String getRspId() {
        return rspId;
    }

    public void setRspId(String rspId) {
        this.rspId = rspId;
    }

    public String getrId() {
        return rId;
    }

    public void setrId(String rId) {
        this.rId = rId;
    }

    public String getrName() {
        return rName;
    }

    public void setrName(String rName) {
        this.rName = rName;
    }
}
